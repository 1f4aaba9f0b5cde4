/*
 * Holds a needle's numeric value and serializes it as "{ value: <number>, type: 'needle'}", with
 * the type fixed by getType.
 */
package com.lorvotor.controls;

class LinearNeedleVisualData extends ToolTipItemVisualData
{
	private double _value;
	public double setValue(double value)
	{
		_value = value;
		return value;
	}

	public double getValue()
	{
		return _value;
	}

	@Override
	public String serialize()
	{
		return "{ value: " + NumberUtil.doubleToString(getValue()) + ", type: '" + getType() + "'}";
	}

	@Override
	public String getType()
	{
		return "needle";
	}
}
