// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public enum PenLineCap
{
	FLAT(0),
	ROUND(1);

	private int _value;
	PenLineCap(int value)
	{
		this._value = value;
	}

	public int getValue()
	{
		return this._value;
	}
}
