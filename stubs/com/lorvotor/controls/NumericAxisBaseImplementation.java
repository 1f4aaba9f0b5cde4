// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class NumericAxisBaseImplementation extends AxisImplementation
{
	private double _minimumValue = Double.NaN;

	public double setMinimumValue(double value)
	{
		_minimumValue = value;
		return value;
	}

	public double getMinimumValue()
	{
		return _minimumValue;
	}

	private double _maximumValue = Double.NaN;

	public double setMaximumValue(double value)
	{
		_maximumValue = value;
		return value;
	}

	public double getMaximumValue()
	{
		return _maximumValue;
	}

	private double _interval = Double.NaN;

	public double setInterval(double value)
	{
		_interval = value;
		return value;
	}

	public double getInterval()
	{
		return _interval;
	}

	private double _referenceValue = Double.NaN;

	public double setReferenceValue(double value)
	{
		_referenceValue = value;
		return value;
	}

	public double getReferenceValue()
	{
		return _referenceValue;
	}

	private boolean _isLogarithmic;

	public boolean setIsLogarithmic(boolean value)
	{
		_isLogarithmic = value;
		return value;
	}

	public boolean getIsLogarithmic()
	{
		return _isLogarithmic;
	}

	private int _logarithmBase = 10;

	public int setLogarithmBase(int value)
	{
		_logarithmBase = value;
		return value;
	}

	public int getLogarithmBase()
	{
		return _logarithmBase;
	}

	public double getActualMinimumValue()
	{
		return _minimumValue;
	}

	public double getActualMaximumValue()
	{
		return _maximumValue;
	}

	public boolean getHasUserMinimum()
	{
		return !Double.isNaN(_minimumValue);
	}

	public boolean getHasUserMaximum()
	{
		return !Double.isNaN(_maximumValue);
	}

	public boolean getActualIsLogarithmic()
	{
		return _isLogarithmic;
	}

	public boolean getIsReallyLogarithmic()
	{
		return _isLogarithmic && _logarithmBase > 1;
	}

	public AxisRange getAxisRange()
	{
		return null;
	}

	public double unscaleValue(double value)
	{
		return value;
	}
}
