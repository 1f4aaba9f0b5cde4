// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AngleRadiusPair
{
	private int _index;

	public int setIndex(int value)
	{
		_index = value;
		return value;
	}

	public int getIndex()
	{
		return _index;
	}

	private double _angle;

	public double setAngle(double value)
	{
		_angle = value;
		return value;
	}

	public double getAngle()
	{
		return _angle;
	}

	private double _radius;

	public double setRadius(double value)
	{
		_radius = value;
		return value;
	}

	public double getRadius()
	{
		return _radius;
	}
}
