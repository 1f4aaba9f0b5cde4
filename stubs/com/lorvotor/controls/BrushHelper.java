// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Converts between Android colour ints and the implementation's brushes.
 */
class BrushHelper
{
	public static Brush getIGBrush(int color)
	{
		Brush brush = new Brush();
		brush.setColor(Color.fromArgb((byte)android.graphics.Color.alpha(color), (byte)android.graphics.Color.red(color),
			(byte)android.graphics.Color.green(color), (byte)android.graphics.Color.blue(color)));
		return brush;
	}

	public static int getDroidColor(Brush brush)
	{
		if (brush == null)
			return android.graphics.Color.TRANSPARENT;
		Color color = brush.getColor();
		return android.graphics.Color.argb(color.getA() & 0xff, color.getR() & 0xff, color.getG() & 0xff, color.getB() & 0xff);
	}
}
