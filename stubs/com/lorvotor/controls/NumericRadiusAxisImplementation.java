// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class NumericRadiusAxisImplementation extends NumericAxisBaseImplementation
{
	private double _radiusExtentScale = 0.7;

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

	public boolean getIsRadial()
	{
		return true;
	}

	public double getEffectiveMaximumLength()
	{
		return _radiusExtentScale - _innerRadiusExtentScale;
	}

	public double getScaledValue(double unscaledValue)
	{
		return unscaledValue;
	}

	public double getUnscaledValue(double scaledValue)
	{
		return scaledValue;
	}

	public void defineClipRegion(GeometryGroup clipGroup, Rect windowRect, Rect viewportRect)
	{
	}

	public double getScaledValue(double unscaledValue, boolean isLogarithmic, boolean isInverted, double radiusExtentScale, double innerRadiusExtentScale)
	{
		return unscaledValue;
	}
}
