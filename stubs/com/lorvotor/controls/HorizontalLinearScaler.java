// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class HorizontalLinearScaler extends LinearScaler
{
	@Override
	public double getScaledValue(double unscaledValue, ScalerParamsImplementation scalerParams)
	{
		double perc = (unscaledValue - this.cachedActualMinimumValue) / this.getActualRange();
		if (scalerParams.isInverted)
		{
			perc = 1.0 - perc;
		}
		return scalerParams.viewportRect._left + scalerParams.viewportRect._width * (perc - scalerParams.windowRect._left) / scalerParams.windowRect._width;
	}

	@Override
	public double getUnscaledValue(double scaledValue, ScalerParamsImplementation scalerParams)
	{
		double perc = scalerParams.windowRect._left + (scaledValue - scalerParams.viewportRect._left) * scalerParams.windowRect._width / scalerParams.viewportRect._width;
		if (scalerParams.isInverted)
		{
			perc = 1.0 - perc;
		}
		return this.cachedActualMinimumValue + perc * this.getActualRange();
	}
}
