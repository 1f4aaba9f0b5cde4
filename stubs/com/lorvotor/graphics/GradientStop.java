// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.graphics;

/**
 * A colour at an offset (0 to 1) along a gradient.
 */
public class GradientStop
{
	private int _color;
	private double _offset;

	public GradientStop()
	{
	}

	public GradientStop(int color, double offset)
	{
		_color = color;
		_offset = offset;
	}

	public int setColor(int value) { _color = value; return value; }
	public int getColor() { return _color; }
	public double setOffset(double value) { _offset = value; return value; }
	public double getOffset() { return _offset; }
}
