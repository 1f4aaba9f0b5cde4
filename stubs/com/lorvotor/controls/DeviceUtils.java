// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import android.util.TypedValue;

/**
 * Converts between device-independent units (dp, sp for fonts) and the screen's pixels.
 */
class DeviceUtils
{
	public static double toPixelUnits(double value)
	{
		return APIHelpers.toPixelUnits(TypedValue.COMPLEX_UNIT_DIP, value);
	}

	public static double fromPixelUnits(double value)
	{
		return APIHelpers.fromPixelUnits(TypedValue.COMPLEX_UNIT_DIP, value);
	}

	public static Rect fromPixelUnits(Rect value)
	{
		return new Rect(fromPixelUnits(value._left), fromPixelUnits(value._top), fromPixelUnits(value._width), fromPixelUnits(value._height));
	}

	public static double fromFontPixelUnits(double value)
	{
		return APIHelpers.fromPixelUnits(TypedValue.COMPLEX_UNIT_SP, value);
	}
}
