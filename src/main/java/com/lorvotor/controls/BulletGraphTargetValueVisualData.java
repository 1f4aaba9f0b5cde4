/*
 * Holds a bullet graph target value and serializes it as an object literal tagged with type
 * 'targetValue', shaped like { value: <number>, type: 'targetValue'}.
 */
package com.lorvotor.controls;

class BulletGraphTargetValueVisualData extends ToolTipItemVisualData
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
	
	public String serialize()
	{
		String json = "{";

		json += " value: " + NumberUtil.doubleToString(getValue());

		json += ", type: '" + getType() + "'";

		json += "}";

		return json;
	}

	public String getType()
	{
		return "targetValue";
	}
}
