/*
 * Static helpers convert between a TypedValue unit and pixels using the system display metrics,
 * and parse a font size from a semicolon-separated string.
 */
package com.lorvotor.controls;

import android.content.res.Resources;
import android.util.TypedValue;

public class APIHelpers
{
	public static double toPixelUnits(int unit, double value)
	{
		return TypedValue.applyDimension(unit, (float)value, Resources.getSystem().getDisplayMetrics());
	}

	public static double fromPixelUnits(int unit, double value)
	{
		// Pixels per unit is applyDimension(unit, 2) / 2; at density 3 with dips that is 3, so 30
		// px becomes 10.
		return value * (2.0 / TypedValue.applyDimension(unit, 2.0f, Resources.getSystem().getDisplayMetrics()));
	}

	public static double toMarginPixelUnits(int unit, double value)
	{
		return TypedValue.applyDimension(unit, (float)value, Resources.getSystem().getDisplayMetrics());
	}

	public static double get12FontSize()
	{
		return APIHelpers.toPixelUnits(2, 12);
	}

	public static double getFontSize(String size)
	{
		// "x;14" yields 14; a string with no semicolon, or with text after it that is not a
		// number, falls back to 12 sp in pixels.
		String[] tokens = size.split("(;)");

		if (tokens.length < 2)
		{
			return APIHelpers.get12FontSize();
		}

		try
		{
			return (float)Double.parseDouble(tokens[1]);
		}
		catch (RuntimeException ex)
		{
			return APIHelpers.get12FontSize();
		}
	}
}
