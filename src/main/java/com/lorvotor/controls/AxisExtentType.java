/*
 * Axis extent unit, pixels or percent, coded 0 and 1; valueOf(int) maps a code back and returns
 * null for any other number.
 */
package com.lorvotor.controls;

public enum AxisExtentType
{ 
	PIXEL(0),
	PERCENT(1);

	private int _value;
	AxisExtentType(int value) { _value = value; }
	public int getValue() { return _value; }
	public static AxisExtentType valueOf(int value)
	{
		switch (value)
		{
			case 0: return PIXEL;
			case 1: return PERCENT;
			default: return null;
		}
	}
}
