// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A numeric axis along the radius of a radial chart. Values map linearly (or logarithmically)
 * from the actual minimum and maximum onto the radius, between the inner and outer extent scales;
 * the radial center is window point (0.5, 0.5), so a full extent scale is a radius of 0.5.
 */
class NumericRadiusAxisImplementation extends NumericAxisBaseImplementation
{
	private double _radiusExtentScale = 0.75;

	public double setRadiusExtentScale(double value)
	{
		_radiusExtentScale = value;
		return value;
	}

	public double getRadiusExtentScale()
	{
		return _radiusExtentScale;
	}

	private double _innerRadiusExtentScale = 0.0;

	public double setInnerRadiusExtentScale(double value)
	{
		_innerRadiusExtentScale = value;
		return value;
	}

	public double getInnerRadiusExtentScale()
	{
		return _innerRadiusExtentScale;
	}

	public double getActualRadiusExtentScale()
	{
		return _radiusExtentScale;
	}

	public double getActualInnerRadiusExtentScale()
	{
		return _innerRadiusExtentScale;
	}

	private AxisImplementation _angleAxis;

	/**
	 * The angle axis this axis crosses, as its last onAngleAxisChanged call named it.
	 */
	public AxisImplementation getAngleAxis()
	{
		return _angleAxis;
	}

	public void onAngleAxisChanged(AxisImplementation angleAxis)
	{
		_angleAxis = angleAxis;
	}

	public boolean getIsRadial()
	{
		return true;
	}

	/**
	 * The radius of the outer edge, in window units.
	 */
	public double getEffectiveMaximumLength()
	{
		return getActualRadiusExtentScale() * 0.5;
	}

	public double getScaledValue(double unscaledValue, boolean isLogarithmic, boolean isInverted, double radiusExtentScale, double innerRadiusExtentScale)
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
		return (innerRadiusExtentScale + fraction * (radiusExtentScale - innerRadiusExtentScale)) * 0.5;
	}

	public double getScaledValue(double unscaledValue)
	{
		return getScaledValue(unscaledValue, getIsReallyLogarithmic(), getIsInverted(), getActualRadiusExtentScale(), getActualInnerRadiusExtentScale());
	}

	@Override
	public double getScaledValue(double unscaledValue, ScalerParamsImplementation p)
	{
		return getScaledValue(unscaledValue);
	}

	public double getUnscaledValue(double scaledValue)
	{
		double inner = getActualInnerRadiusExtentScale();
		double fraction = (scaledValue * 2 - inner) / (getActualRadiusExtentScale() - inner);
		if (getIsInverted())
		{
			fraction = 1 - fraction;
		}
		double minimum = getActualMinimumValue();
		double maximum = getActualMaximumValue();
		if (getIsReallyLogarithmic())
		{
			return Math.exp(Math.log(minimum) + fraction * (Math.log(maximum) - Math.log(minimum)));
		}
		return minimum + fraction * (maximum - minimum);
	}

	/**
	 * Adds the clip shape of the radial plot area to clipGroup; the stand-in adds none.
	 */
	public void defineClipRegion(GeometryGroup clipGroup, Rect windowRect, Rect viewportRect)
	{
	}
}
