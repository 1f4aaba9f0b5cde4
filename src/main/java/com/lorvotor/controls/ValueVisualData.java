/*
 * Tooltip item that holds one numeric value and serializes it as a small object literal, with the
 * type tag "value".
 */
package com.lorvotor.controls;

class ValueVisualData extends ToolTipItemVisualData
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
        // Gives text like { value: <number>, type: 'value'}, with the number formatted by
        // NumberUtil.doubleToString.
        return "{ value: " + NumberUtil.doubleToString(getValue()) + ", type: '" + getType() + "'}";
    }

    public String getType()
    {
        return "value";
    }
}
