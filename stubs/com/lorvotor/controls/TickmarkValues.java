// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class TickmarkValues extends DependencyObject
{
	public void initialize(TickmarkValuesInitializationParameters parameters)
	{
		this._visibleMaximum = parameters.getVisibleMaximum();
	}

	private double _visibleMaximum;
	public double getVisibleMaximum()
	{
		return this._visibleMaximum;
	}

	public abstract double[] majorValuesArray();

	public abstract double[] minorValuesArray();

	private double _interval;
	public double getInterval()
	{
		return this._interval;
	}
	public double setInterval(double value)
	{
		this._interval = value;
		return value;
	}

	private int _firstIndex;
	public int getFirstIndex()
	{
		return this._firstIndex;
	}
	public int setFirstIndex(int value)
	{
		this._firstIndex = value;
		return value;
	}

	private int _lastIndex;
	public int getLastIndex()
	{
		return this._lastIndex;
	}
	public int setLastIndex(int value)
	{
		this._lastIndex = value;
		return value;
	}

	private int _minorCount;
	public int getMinorCount()
	{
		return this._minorCount;
	}
	public int setMinorCount(int value)
	{
		this._minorCount = value;
		return value;
	}

}
