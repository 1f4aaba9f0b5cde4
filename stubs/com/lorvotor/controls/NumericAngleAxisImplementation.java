// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A numeric axis around the angle of a radial chart: the actual minimum to maximum make one turn.
 */
class NumericAngleAxisImplementation extends NumericAxisBaseImplementation
{
	/**
	 * The radius axis this axis crosses.
	 */
	public NumericRadiusAxisImplementation getRadiusAxis()
	{
		return (NumericRadiusAxisImplementation)Caster.dynamicCast(getCrossingAxis(), NumericRadiusAxisImplementation.class);
	}

	/**
	 * The angle in radians of unscaledValue.
	 */
	public double getScaledAngle(double unscaledValue, boolean isLogarithmic, boolean isInverted)
	{
		double minimum = getActualMinimumValue();
		double maximum = getActualMaximumValue();
		double fraction = isLogarithmic
				? (Math.log(unscaledValue) - Math.log(minimum)) / (Math.log(maximum) - Math.log(minimum))
				: (unscaledValue - minimum) / (maximum - minimum);
		if (isInverted)
		{
			fraction = 1 - fraction;
		}
		return 2 * Math.PI * fraction;
	}
}
