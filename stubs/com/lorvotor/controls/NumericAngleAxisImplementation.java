// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class NumericAngleAxisImplementation extends NumericAxisBaseImplementation
{
	private NumericRadiusAxisImplementation _radiusAxis;

	public NumericRadiusAxisImplementation getRadiusAxis()
	{
		return _radiusAxis;
	}

	public double getScaledAngle(double unscaledValue, boolean isLogarithmic, boolean isInverted)
	{
		return unscaledValue;
	}
}
