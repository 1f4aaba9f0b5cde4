// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class LinearGraphAlignLabelEvent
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
	public String setLabel(String value)
	{
		this._label = value;
		return value;
	}

	private double _width;
	public double getWidth()
	{
		return this._width;
	}
	public double setWidth(double value)
	{
		this._width = value;
		return value;
	}

	private double _height;
	public double getHeight()
	{
		return this._height;
	}
	public double setHeight(double value)
	{
		this._height = value;
		return value;
	}

	private double _offsetX;
	public double getOffsetX()
	{
		return this._offsetX;
	}
	public double setOffsetX(double value)
	{
		this._offsetX = value;
		return value;
	}

	private double _offsetY;
	public double getOffsetY()
	{
		return this._offsetY;
	}
	public double setOffsetY(double value)
	{
		this._offsetY = value;
		return value;
	}

}
