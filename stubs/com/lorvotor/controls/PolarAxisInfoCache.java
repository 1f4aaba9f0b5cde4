// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PolarAxisInfoCache
{
	private NumericAngleAxisImplementation _angleAxis;
	private IFastItemsSource _fastItemsSource;

	public PolarAxisInfoCache(NumericAngleAxisImplementation angleAxis, IFastItemsSource fastItemsSource)
	{
		_angleAxis = angleAxis;
		_fastItemsSource = fastItemsSource;
	}

	public NumericAngleAxisImplementation getAngleAxis()
	{
		return _angleAxis;
	}

	public IFastItemsSource getFastItemsSource()
	{
		return _fastItemsSource;
	}
}
