// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Util
{
	public static boolean isNaN(double value)
	{
		return Double.isNaN(value);
	}
}
