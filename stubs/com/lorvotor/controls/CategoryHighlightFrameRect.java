// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class CategoryHighlightFrameRect
{
	private long _timeStamp;
	public long setTimeStamp(long value)
	{
		_timeStamp = value;
		return value;
	}
	public long getTimeStamp()
	{
		return _timeStamp;
	}

	private double _top;
	public double setTop(double value)
	{
		_top = value;
		return value;
	}
	public double getTop()
	{
		return _top;
	}

	private double _left;
	public double setLeft(double value)
	{
		_left = value;
		return value;
	}
	public double getLeft()
	{
		return _left;
	}

	private double _right;
	public double setRight(double value)
	{
		_right = value;
		return value;
	}
	public double getRight()
	{
		return _right;
	}

	private double _bottom;
	public double setBottom(double value)
	{
		_bottom = value;
		return value;
	}
	public double getBottom()
	{
		return _bottom;
	}

	private Brush _brush;
	public Brush setBrush(Brush value)
	{
		_brush = value;
		return value;
	}
	public Brush getBrush()
	{
		return _brush;
	}

	private Brush _outline;
	public Brush setOutline(Brush value)
	{
		_outline = value;
		return value;
	}
	public Brush getOutline()
	{
		return _outline;
	}

	private double _strokeThickness;
	public double setStrokeThickness(double value)
	{
		_strokeThickness = value;
		return value;
	}
	public double getStrokeThickness()
	{
		return _strokeThickness;
	}
}
