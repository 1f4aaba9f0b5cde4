// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class MathHelpers
{
	public static double logBase(double value, double base)
	{
		return Math.log(value) / Math.log(base);
	}
}
