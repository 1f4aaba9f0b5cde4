/*
 * Computes an axis range through AutoRangeCalculator with fixed arguments false and -1, gathering
 * its results in local holders before copying them into the caller's min and max.
 */
package com.lorvotor.controls;

abstract class LinearScaler extends NumericScaler
{
	@Override
	public void calculateRange(NumericAxisBaseImplementation axis, double actualMin, double actualMax, ByRefParam<Double> min, ByRefParam<Double> max)
	{
		ByRefParam<Double> outMin = new ByRefParam<Double>(0.0);
		ByRefParam<Double> outMax = new ByRefParam<Double>(0.0);

		AutoRangeCalculator.calculateRange(axis, actualMin, actualMax, false, -1, outMin, outMax);

		min.value = outMin.value;
		max.value = outMax.value;
	}
}
