// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LinearGraphRectFrame
{
	public static LinearGraphRectFrame interpolate(double t, double remaining, LinearGraphRectFrame first, LinearGraphRectFrame second)
	{
		return new LinearGraphRectFrame();
	}
}
