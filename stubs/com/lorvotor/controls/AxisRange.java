// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A minimum and maximum of data values.
 */
class AxisRange
{
	private double _minimum;
	private double _maximum;

	public AxisRange(double minimum, double maximum)
	{
		_minimum = minimum;
		_maximum = maximum;
	}

	public double getMinimum() { return _minimum; }
	public double getMaximum() { return _maximum; }
}
