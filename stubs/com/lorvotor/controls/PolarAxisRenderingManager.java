// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PolarAxisRenderingManager
{
	public double getClosestRadiusValue(Rect windowRect)
	{
		return 0.0;
	}

	public double getFurthestRadiusValue(Rect windowRect)
	{
		return 1.0;
	}

	public void getMinMaxAngle(Rect windowRect, ByRefParam<Double> minAngle, ByRefParam<Double> maxAngle)
	{
		minAngle.value = 0.0;
		maxAngle.value = 2.0 * Math.PI;
	}
}
