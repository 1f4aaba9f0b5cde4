// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.graphics;

public class Size
{
	private double _width;
	private double _height;

	public Size()
	{
	}

	public Size(double width, double height)
	{
		_width = width;
		_height = height;
	}

	public double setWidth(double value)
	{
		_width = value;
		return value;
	}

	public double getWidth()
	{
		return _width;
	}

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
