// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.graphics;

public class Point
{
	private double _x;
	private double _y;

	public Point()
	{
	}

	public Point(double x, double y)
	{
		_x = x;
		_y = y;
	}

	public double setX(double value)
	{
		_x = value;
		return value;
	}

	public double getX()
	{
		return _x;
	}

	public double setY(double value)
	{
		_y = value;
		return value;
	}

	public double getY()
	{
		return _y;
	}
}
