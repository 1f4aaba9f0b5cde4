// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class MathUtil
{
	public static double clamp(double value, double min, double max)
	{
		return Math.max(min, Math.min(max, value));
	}

	public static double radians(double degrees)
	{
		return degrees * Math.PI / 180.0;
	}
}
