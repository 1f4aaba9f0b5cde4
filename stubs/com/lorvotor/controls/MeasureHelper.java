// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class MeasureHelper
{
	private static final double MillimetersPerInch = 25.4;

	public static double getXPixels(double millimeters)
	{
		return millimeters * android.content.res.Resources.getSystem().getDisplayMetrics().xdpi / MillimetersPerInch;
	}

	public static double getYPixels(double millimeters)
	{
		return millimeters * android.content.res.Resources.getSystem().getDisplayMetrics().ydpi / MillimetersPerInch;
	}

	public static double getXMilimeters(double pixels)
	{
		return pixels * MillimetersPerInch / android.content.res.Resources.getSystem().getDisplayMetrics().xdpi;
	}
}
