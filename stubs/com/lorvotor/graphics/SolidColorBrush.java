// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.graphics;

/**
 * A brush of one colour, an Android colour int.
 */
public class SolidColorBrush extends Brush
{
	private int _color;

	public SolidColorBrush()
	{
	}

	public SolidColorBrush(int color)
	{
		_color = color;
	}

	@Override
	public BrushType getBrushType()
	{
		return BrushType.SOLID_COLOR;
	}

	public int setColor(int value)
	{
		_color = value;
		return value;
	}

	public int getColor()
	{
		return _color;
	}
}
