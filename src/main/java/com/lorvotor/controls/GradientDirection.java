/*
 * Gradient directions, each paired with an int code from 0 to 4. valueOf(int) converts a code back
 * to its constant and returns null for any other value.
 */
package com.lorvotor.controls;

public enum GradientDirection
{
	TOPBOTTOM(0),
	BOTTOMTOP(1),
	LEFTRIGHT(2),
	RIGHTLEFT(3),
	RADIAL(4);

	private int _value;
	GradientDirection(int value)
	{
		_value = value;
	}
	
	public int getValue()
	{
		return _value;
	}
	
	public static GradientDirection valueOf(int value)
	{
		switch (value)
		{

			case 0:
				return TOPBOTTOM;

			case 1:
				return BOTTOMTOP;

			case 2:
				return LEFTRIGHT;

			case 3:
				return RIGHTLEFT;

			case 4:
				return RADIAL;
		}

		return null;
	}
}
