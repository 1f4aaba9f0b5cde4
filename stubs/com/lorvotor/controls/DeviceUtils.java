// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Converts between device pixels and density-independent units.
 */
class DeviceUtils
{
	private static double density()
	{
		return android.content.res.Resources.getSystem().getDisplayMetrics().density;
	}

	public static double toPixelUnits(double value) { return value * density(); }
	public static double fromPixelUnits(double value) { return value / density(); }
	public static double fromFontPixelUnits(double value) { return value / android.content.res.Resources.getSystem().getDisplayMetrics().scaledDensity; }

	public static Rect fromPixelUnits(Rect value)
	{
		if (value == null)
			return null;
		return new Rect(fromPixelUnits(value.getLeft()), fromPixelUnits(value.getTop()), fromPixelUnits(value.getWidth()), fromPixelUnits(value.getHeight()));
	}
}
