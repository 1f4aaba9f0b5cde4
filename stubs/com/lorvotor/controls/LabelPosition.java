// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Where along the axis (in pixels) a label goes.
 */
class LabelPosition
{
	private double _value;

	public LabelPosition(double value)
	{
		_value = value;
	}

	public double getValue() { return _value; }
	public double setValue(double value) { _value = value; return value; }
}
