/*
 * Carries one label-formatting request for a linear graph: the value being labeled, the scale's
 * actual minimum and maximum, and a label string that can be read or set.
 */
package com.lorvotor.controls;

public class LinearGraphFormatLabelEvent
{
	private double _actualMinimumValue;
	public double getActualMinimumValue()
	{
		return this._actualMinimumValue;
	}
	public double setActualMinimumValue(double value)
	{
		this._actualMinimumValue = value;
		return value;
	}

	private double _actualMaximumValue;
	public double getActualMaximumValue()
	{
		return this._actualMaximumValue;
	}
	public double setActualMaximumValue(double value)
	{
		this._actualMaximumValue = value;
		return value;
	}

	private double _value;
	public double getValue()
	{
		return this._value;
	}
	public double setValue(double value)
	{
		this._value = value;
		return value;
	}

	private String _label;
	public String getLabel()
	{
		return this._label;
	}
	/**
	 * Like the other setters, returns the value it stores.
	 */
	public String setLabel(String value)
	{
		this._label = value;
		return value;
	}
}
