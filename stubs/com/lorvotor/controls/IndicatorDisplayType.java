// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public enum IndicatorDisplayType
{
	AREA(0);

	private int _value;
	IndicatorDisplayType(int value) { _value = value; }
	public int getValue() { return _value; }
	public static IndicatorDisplayType valueOf(int value)
	{
		for (IndicatorDisplayType item : values())
		{
			if (item._value == value)
			{
				return item;
			}
		}
		return null;
	}
}
