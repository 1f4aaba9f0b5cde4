// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public enum CategoryMode
{
	MODE0(0),
	MODE1(1),
	MODE2(2);

	private int _value;
	CategoryMode(int value)
	{
		this._value = value;
	}

	public int getValue()
	{
		return this._value;
	}
}
