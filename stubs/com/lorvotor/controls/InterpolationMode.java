// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public enum InterpolationMode
{
	RGB(0),
	HSV(1);

	private int _value;
	InterpolationMode(int value) { _value = value; }
	public int getValue() { return _value; }
	public static InterpolationMode valueOf(int value)
	{
		for (InterpolationMode item : values())
		{
			if (item._value == value)
			{
				return item;
			}
		}
		return null;
	}
}
