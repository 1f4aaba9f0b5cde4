// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public enum SweepDirection
{
	COUNTERCLOCKWISE(0),
	CLOCKWISE(1);

	private int _value;
	SweepDirection(int value) { _value = value; }
	public int getValue() { return _value; }
	public static SweepDirection valueOf(int value)
	{
		for (SweepDirection item : values())
		{
			if (item._value == value)
			{
				return item;
			}
		}
		return null;
	}
}
