// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public enum MarkerType
{
	UNSET(0),
	NONE(1),
	AUTOMATIC(2);

	private int _value;
	MarkerType(int value)
	{
		this._value = value;
	}

	public int getValue()
	{
		return this._value;
	}
}
