/*
 * Lists the needle shapes with fixed integer codes 0 to 4. valueOf(int) maps a code back to its
 * constant and returns null for any other code, e.g. valueOf(7) is null.
 */
package com.lorvotor.controls;

public enum LinearGraphNeedleShape
{
	CUSTOM(0),
	RECTANGLE(1),
	TRIANGLE(2),
	NEEDLE(3),
	TRAPEZOID(4);
	
	private LinearGraphNeedleShape(int value)
	{
		this._value = value;
	}
	
	private int _value;
	
	public int getValue()
	{
		return this._value;
	}
	
	public static LinearGraphNeedleShape valueOf(int value)
	{
		switch (value)
		{
			case  0:
					return CUSTOM;
				
			case  1:
					return RECTANGLE;
				
			case  2:
					return TRIANGLE;
				
			case  3:
					return NEEDLE;
				
			case  4:
					return TRAPEZOID;
				
			default:
					return null;
		}
	}
}
