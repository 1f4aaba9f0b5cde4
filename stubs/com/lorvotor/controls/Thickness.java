// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class Thickness
{
	private double _left;
	private double _top;
	private double _right;
	private double _bottom;

	public Thickness(double left, double top, double right, double bottom)
	{
		_left = left;
		_top = top;
		_right = right;
		_bottom = bottom;
	}

	public double getLeft()
	{
		return _left;
	}

	public double getTop()
	{
		return _top;
	}

	public double getRight()
	{
		return _right;
	}

	public double getBottom()
	{
		return _bottom;
	}
}
