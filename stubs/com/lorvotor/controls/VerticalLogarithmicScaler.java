// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class VerticalLogarithmicScaler extends LogarithmicScaler
{
	@Override
	public double getScaledValue(double unscaledValue, ScalerParamsImplementation scalerParams)
	{
		double perc = (Math.log(unscaledValue) - this.getLogActualMinimumValue()) / (this.getLogActualMaximumValue() - this.getLogActualMinimumValue());
		if (!scalerParams.isInverted)
		{
			perc = 1.0 - perc;
		}
		return scalerParams.viewportRect._top + scalerParams.viewportRect._height * (perc - scalerParams.windowRect._top) / scalerParams.windowRect._height;
	}

	@Override
	public double getUnscaledValue(double scaledValue, ScalerParamsImplementation scalerParams)
	{
		double perc = scalerParams.windowRect._top + (scaledValue - scalerParams.viewportRect._top) * scalerParams.windowRect._height / scalerParams.viewportRect._height;
		if (!scalerParams.isInverted)
		{
			perc = 1.0 - perc;
		}
		return Math.exp(this.getLogActualMinimumValue() + perc * (this.getLogActualMaximumValue() - this.getLogActualMinimumValue()));
	}
}
