// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public enum TimeAxisDisplayType
{
	CONTINUOUS(0),
	DISCRETE(1);

	private int _value;
	TimeAxisDisplayType(int value) { _value = value; }
	public int getValue() { return _value; }
	public static TimeAxisDisplayType valueOf(int value)
	{
		for (TimeAxisDisplayType item : values())
		{
			if (item._value == value)
			{
				return item;
			}
		}
		return null;
	}
}
