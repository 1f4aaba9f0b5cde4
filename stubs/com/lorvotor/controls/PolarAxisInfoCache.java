// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PolarAxisInfoCache
{
	private NumericAngleAxisImplementation _angleAxis;
	private NumericRadiusAxisImplementation _radiusAxis;
	private IFastItemsSource _fastItemsSource;

	public PolarAxisInfoCache(NumericAngleAxisImplementation angleAxis, NumericRadiusAxisImplementation radiusAxis, IFastItemsSource fastItemsSource)
	{
		_angleAxis = angleAxis;
		_radiusAxis = radiusAxis;
		_fastItemsSource = fastItemsSource;
	}

	public NumericAngleAxisImplementation getAngleAxis()
	{
		return _angleAxis;
	}

	public NumericRadiusAxisImplementation getRadiusAxis()
	{
		return _radiusAxis;
	}

	public IFastItemsSource getFastItemsSource()
	{
		return _fastItemsSource;
	}

	public boolean getAngleAxisIsInverted()
	{
		return _angleAxis.getIsInverted();
	}

	public boolean getAngleAxisIsLogarithmic()
	{
		return _angleAxis.getIsReallyLogarithmic();
	}

	public boolean getRadiusAxisIsInverted()
	{
		return _radiusAxis.getIsInverted();
	}

	public boolean getRadiusAxisIsLogarithmic()
	{
		return _radiusAxis.getIsReallyLogarithmic();
	}

	public double getRadiusExtentScale()
	{
		return _radiusAxis.getActualRadiusExtentScale();
	}

	public double getInnerRadiusExtentScale()
	{
		return _radiusAxis.getActualInnerRadiusExtentScale();
	}
}
