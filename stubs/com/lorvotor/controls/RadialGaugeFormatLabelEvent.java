// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class RadialGaugeFormatLabelEvent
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

	private double _startAngle;
	public double getStartAngle()
	{
		return this._startAngle;
	}
	public double setStartAngle(double value)
	{
		this._startAngle = value;
		return value;
	}

	private double _endAngle;
	public double getEndAngle()
	{
		return this._endAngle;
	}
	public double setEndAngle(double value)
	{
		this._endAngle = value;
		return value;
	}

	private double _angle;
	public double getAngle()
	{
		return this._angle;
	}
	public double setAngle(double value)
	{
		this._angle = value;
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
	public String setLabel(String value)
	{
		this._label = value;
		return value;
	}

}
