// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import com.lorvotor.graphics.SolidColorBrush;

/**
 * Converts between the public types (com.lorvotor.graphics) and the implementation's types of the
 * same names. Null converts to null.
 */
class APIConverters
{
	public static Brush convertBrush(com.lorvotor.graphics.Brush value)
	{
		if (value == null)
			return null;
		Brush brush = new Brush();
		if (value instanceof SolidColorBrush)
		{
			int color = ((SolidColorBrush)value).getColor();
			brush.setColor(Color.fromArgb((byte)android.graphics.Color.alpha(color), (byte)android.graphics.Color.red(color),
				(byte)android.graphics.Color.green(color), (byte)android.graphics.Color.blue(color)));
		}
		return brush;
	}

	public static com.lorvotor.graphics.Brush convertBrush(Brush value)
	{
		if (value == null)
			return null;
		Color color = value.getColor();
		return new SolidColorBrush(android.graphics.Color.argb(color.getA() & 0xff, color.getR() & 0xff, color.getG() & 0xff, color.getB() & 0xff));
	}

	public static Point convertPoint(com.lorvotor.graphics.Point value)
	{
		if (value == null)
			return null;
		return new Point(value.getX(), value.getY());
	}

	public static com.lorvotor.graphics.Point convertPoint(Point value)
	{
		if (value == null)
			return null;
		return new com.lorvotor.graphics.Point(value.getX(), value.getY());
	}

	public static Rect convertRect(com.lorvotor.graphics.Rect value)
	{
		if (value == null)
			return null;
		return new Rect(value.getX(), value.getY(), value.getWidth(), value.getHeight());
	}

	public static com.lorvotor.graphics.Rect convertRect(Rect value)
	{
		if (value == null)
			return null;
		return new com.lorvotor.graphics.Rect(value.getX(), value.getY(), value.getWidth(), value.getHeight());
	}

	public static Style convertStyle(com.lorvotor.graphics.Style value)
	{
		if (value == null)
			return null;
		Style style = new Style();
		style.setFill(convertBrush(value.getFill()));
		style.setStroke(convertBrush(value.getStroke()));
		style.setStrokeThickness(value.getStrokeThickness());
		style.setOpacity(value.getOpacity());
		return style;
	}

	public static com.lorvotor.graphics.Style convertStyle(Style value)
	{
		if (value == null)
			return null;
		com.lorvotor.graphics.Style style = new com.lorvotor.graphics.Style();
		style.setFill(convertBrush(value.getFill()));
		style.setStroke(convertBrush(value.getStroke()));
		style.setStrokeThickness(value.getStrokeThickness());
		style.setOpacity(value.getOpacity());
		return style;
	}
}
