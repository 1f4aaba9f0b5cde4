// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class MathUtil
{
	public static double clamp(double value, double minimum, double maximum)
	{
		return Math.max(minimum, Math.min(maximum, value));
	}

	public static double radians(double degrees)
	{
		return degrees * Math.PI / 180.0;
	}
}
