// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Maps data values linearly onto the viewport from bottom to top, through the window (the zoomed part, 0 to 1).
 */
class VerticalLinearScaler extends NumericScaler
{
	@Override
	public void calculateRange(NumericAxisBaseImplementation axis, double minZoomWindow, double maxZoomWindow, ByRefParam<Double> actualMin, ByRefParam<Double> actualMax)
	{
		double min = Double.isNaN(axis.getMinimumValue()) ? 0 : axis.getMinimumValue();
		double max = Double.isNaN(axis.getMaximumValue()) ? 10 : axis.getMaximumValue();
		actualMin.value = min;
		actualMax.value = max > min ? max : min + 1;
	}

	@Override
	public double getScaledValue(double unscaledValue, ScalerParamsImplementation p)
	{
		double range = getActualMaximumValue() - getActualMinimumValue();
		double unit = range == 0 ? 0 : (unscaledValue - getActualMinimumValue()) / range;
		if (!p.isInverted)
			unit = 1 - unit;
		return p.viewportRect.getTop() + p.viewportRect.getHeight() * (unit - p.windowRect.getTop()) / p.windowRect.getHeight();
	}

	@Override
	public double getUnscaledValue(double scaledValue, ScalerParamsImplementation p)
	{
		double range = getActualMaximumValue() - getActualMinimumValue();
		double unit = p.windowRect.getTop() + p.windowRect.getHeight() * (scaledValue - p.viewportRect.getTop()) / p.viewportRect.getHeight();
		if (!p.isInverted)
			unit = 1 - unit;
		return getActualMinimumValue() + unit * range;
	}
}
