// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A point. As in Rect, the fields are public so hot drawing loops can read them directly.
 */
public class Point
{
	public double _x;
	public double _y;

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
