// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * An axis range before and after a change.
 */
class AxisRangeChangedEventArgs extends EventArgs
{
	private double _oldMinimumValue;
	private double _minimumValue;
	private double _oldMaximumValue;
	private double _maximumValue;

	public AxisRangeChangedEventArgs(double oldMinimumValue, double minimumValue, double oldMaximumValue, double maximumValue)
	{
		_oldMinimumValue = oldMinimumValue;
		_minimumValue = minimumValue;
		_oldMaximumValue = oldMaximumValue;
		_maximumValue = maximumValue;
	}

	public double getOldMinimumValue()
	{
		return _oldMinimumValue;
	}

	public double getMinimumValue()
	{
		return _minimumValue;
	}

	public double getOldMaximumValue()
	{
		return _oldMaximumValue;
	}

	public double getMaximumValue()
	{
		return _maximumValue;
	}
}
