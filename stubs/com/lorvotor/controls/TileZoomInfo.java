// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class TileZoomInfo
{

	private Rect _actualRect;

	public Rect setActualRect(Rect value)
	{
		_actualRect = value;
		return value;
	}

	public Rect getActualRect()
	{
		return _actualRect;
	}

	private Rect _zoomRect;

	public Rect setZoomRect(Rect value)
	{
		_zoomRect = value;
		return value;
	}

	public Rect getZoomRect()
	{
		return _zoomRect;
	}

	private int _currentZoomLevel;

	public int setCurrentZoomLevel(int value)
	{
		_currentZoomLevel = value;
		return value;
	}

	public int getCurrentZoomLevel()
	{
		return _currentZoomLevel;
	}

	private double _zoomWidth;

	public double setZoomWidth(double value)
	{
		_zoomWidth = value;
		return value;
	}

	public double getZoomWidth()
	{
		return _zoomWidth;
	}

	private double _zoomHeight;

	public double setZoomHeight(double value)
	{
		_zoomHeight = value;
		return value;
	}

	public double getZoomHeight()
	{
		return _zoomHeight;
	}

	private double _actualWidth;

	public double setActualWidth(double value)
	{
		_actualWidth = value;
		return value;
	}

	public double getActualWidth()
	{
		return _actualWidth;
	}

	private double _actualHeight;

	public double setActualHeight(double value)
	{
		_actualHeight = value;
		return value;
	}

	public double getActualHeight()
	{
		return _actualHeight;
	}
}
