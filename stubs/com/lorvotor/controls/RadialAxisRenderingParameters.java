// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class RadialAxisRenderingParameters extends CategoryAxisRenderingParameters
{
	private Point _center;
	private double _minLength;
	private double _maxLength;
	private double _effectiveMaximum;
	private double _minAngle;
	private double _maxAngle;

	public Point setCenter(Point value)
	{
		_center = value;
		return value;
	}

	public Point getCenter()
	{
		return _center;
	}

	public double setMinLength(double value)
	{
		_minLength = value;
		return value;
	}

	public double getMinLength()
	{
		return _minLength;
	}

	public double setMaxLength(double value)
	{
		_maxLength = value;
		return value;
	}

	public double getMaxLength()
	{
		return _maxLength;
	}

	public double setEffectiveMaximum(double value)
	{
		_effectiveMaximum = value;
		return value;
	}

	public double setMinAngle(double value)
	{
		_minAngle = value;
		return value;
	}

	public double getMinAngle()
	{
		return _minAngle;
	}

	public double setMaxAngle(double value)
	{
		_maxAngle = value;
		return value;
	}

	public double getMaxAngle()
	{
		return _maxAngle;
	}
}
