// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public enum FastItemsSourceEventAction
{
	RESET(0),
	INSERT(1),
	REMOVE(2),
	REPLACE(3),
	CHANGE(4);

	private int _value;
	FastItemsSourceEventAction(int value)
	{
		this._value = value;
	}

	public int getValue()
	{
		return this._value;
	}
}
