// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ScatterAxisInfoCache
{
	private NumericXAxisImplementation _xAxis;
	private NumericYAxisImplementation _yAxis;
	private IFastItemsSource _fastItemsSource;

	public ScatterAxisInfoCache(NumericXAxisImplementation xAxis, NumericYAxisImplementation yAxis, IFastItemsSource fastItemsSource)
	{
		_xAxis = xAxis;
		_yAxis = yAxis;
		_fastItemsSource = fastItemsSource;
	}

	public NumericXAxisImplementation getXAxis()
	{
		return _xAxis;
	}

	public NumericYAxisImplementation getYAxis()
	{
		return _yAxis;
	}

	public IFastItemsSource getFastItemsSource()
	{
		return _fastItemsSource;
	}

	public boolean getXAxisIsInverted()
	{
		return _xAxis.getIsInverted();
	}

	public boolean getYAxisIsInverted()
	{
		return _yAxis.getIsInverted();
	}
}
