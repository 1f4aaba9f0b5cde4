// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Compare
{
	public static int compare(double a, double b)
	{
		return Double.compare(a, b);
	}
}
