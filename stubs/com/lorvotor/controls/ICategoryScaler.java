// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface ICategoryScaler
{
	public boolean getIsInverted();
	public double getScaledValue(double unscaledValue, ScalerParams p);
	public double getUnscaledValue(double scaledValue, ScalerParams p);
}
