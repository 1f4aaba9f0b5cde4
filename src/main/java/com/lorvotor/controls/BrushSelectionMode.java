/*
 * Two brush selection modes with int codes 0 and 1; valueOf(int) maps a code back and returns null
 * for any other code.
 */
package com.lorvotor.controls;

public enum BrushSelectionMode
{
	SELECT(0),

	INTERPOLATE(1);

	private int _value;

	private BrushSelectionMode(int value)
	{
		_value = value;
	}

	public int getValue()
	{
		return _value;
	}

	public static BrushSelectionMode valueOf(int value)
	{
		switch (value)
		{
			case 0:
				return SELECT;
			case 1:
				return INTERPOLATE;
			default:
				return null;
		}
	}
}
