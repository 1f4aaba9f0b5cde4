// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LabelPanelsArrangeState
{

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

	private double _insideLeft;

	public double setInsideLeft(double value)
	{
		_insideLeft = value;
		return value;
	}

	public double getInsideLeft()
	{
		return _insideLeft;
	}

	private double _insideRight;

	public double setInsideRight(double value)
	{
		_insideRight = value;
		return value;
	}

	public double getInsideRight()
	{
		return _insideRight;
	}

	private double _insideTop;

	public double setInsideTop(double value)
	{
		_insideTop = value;
		return value;
	}

	public double getInsideTop()
	{
		return _insideTop;
	}

	private double _insideBottom;

	public double setInsideBottom(double value)
	{
		_insideBottom = value;
		return value;
	}

	public double getInsideBottom()
	{
		return _insideBottom;
	}
}
