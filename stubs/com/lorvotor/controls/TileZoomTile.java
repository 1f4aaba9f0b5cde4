// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class TileZoomTile
{

	private int _iD;

	public int setID(int value)
	{
		_iD = value;
		return value;
	}

	public int getID()
	{
		return _iD;
	}

	private TileZoomTileInfo _info;

	public TileZoomTileInfo setInfo(TileZoomTileInfo value)
	{
		_info = value;
		return value;
	}

	public TileZoomTileInfo getInfo()
	{
		return _info;
	}

	private Object _content;

	public Object setContent(Object value)
	{
		_content = value;
		return value;
	}

	public Object getContent()
	{
		return _content;
	}

	private double _xPosition;

	public double setXPosition(double value)
	{
		_xPosition = value;
		return value;
	}

	public double getXPosition()
	{
		return _xPosition;
	}

	private double _yPosition;

	public double setYPosition(double value)
	{
		_yPosition = value;
		return value;
	}

	public double getYPosition()
	{
		return _yPosition;
	}

	private double _width;

	public double setWidth(double value)
	{
		_width = value;
		return value;
	}

	public double getWidth()
	{
		return _width;
	}

	private double _height;

	public double setHeight(double value)
	{
		_height = value;
		return value;
	}

	public double getHeight()
	{
		return _height;
	}
}
