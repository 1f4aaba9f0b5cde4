// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AxisRange
{
	private double _minimum;
	private double _maximum;

	public AxisRange(double minimum, double maximum)
	{
		_minimum = minimum;
		_maximum = maximum;
	}

	public double getMinimum()
	{
		return _minimum;
	}

	public double getMaximum()
	{
		return _maximum;
	}
}
