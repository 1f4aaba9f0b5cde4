// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Where along an axis a label is anchored, in pixels.
 */
class LabelPosition
{
	private double _value;

	public LabelPosition(double value)
	{
		_value = value;
	}

	public double getValue()
	{
		return _value;
	}
}
