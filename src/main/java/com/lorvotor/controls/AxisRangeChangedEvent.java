/*
 * Stores four doubles, the old and new minimum and maximum, with no checks: nothing requires the
 * minimum to be below the maximum, each stays 0.0 until its setter runs, and setters return their
 * argument.
 */
package com.lorvotor.controls;

public class AxisRangeChangedEvent
{
	private double _minimumValue;
	private double _oldMinimumValue;
	public double setOldMinimumValue(double value)
	{
		this._oldMinimumValue = value;
		return value;
	}
	public double getOldMinimumValue()
	{
		return this._oldMinimumValue;
	}
	
	public double setMinimumValue(double value)
	{
		this._minimumValue = value;
		return value;
	}
	public double getMinimumValue()
	{
		return this._minimumValue;
	}
	
	private double _maximumValue;
	private double _oldMaximumValue;
	public double setOldMaximumValue(double value)
	{
		this._oldMaximumValue = value;
		return value;
	}
	public double getOldMaximumValue()
	{
		return this._oldMaximumValue;
	}
	
	public double setMaximumValue(double value)
	{
		this._maximumValue = value;
		return value;
	}
	public double getMaximumValue()
	{
		return this._maximumValue;
	}
	

}
