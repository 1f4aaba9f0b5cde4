// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IAngleScaler
{
	public double getScaledAngle(double unscaledValue);
	public double getUnscaledAngle(double scaledAngle);
	public void getScalerMinMaxAngle(Rect windowRect, ByRefParam<Double> visibleMinimum, ByRefParam<Double> visibleMaximum);
}
