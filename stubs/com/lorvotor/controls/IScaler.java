// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Turns data values into pixel positions and back.
 */
interface IScaler
{
	double getScaledValue(double unscaledValue, ScalerParamsImplementation p);
	double getUnscaledValue(double scaledValue, ScalerParamsImplementation p);
	void getScaledValueList(IList__1<Double> values, int startIndex, int count, ScalerParamsImplementation p);
	void getUnscaledValueList(IList__1<Double> values, int startIndex, int count, ScalerParamsImplementation p);
	boolean getIsInverted();
}
