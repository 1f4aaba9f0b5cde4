/*
 * Positions for a tooltip's pointer. Each carries an int code from 0 to 12 in declaration order,
 * which getValue returns.
 */
package com.lorvotor.controls;

public enum PointerTooltipPointerLocation
{
	AUTO(0),
	TOPLEFT(1),
	TOPMIDDLE(2),
	TOPRIGHT(3),
	RIGHTTOP(4),
	RIGHTMIDDLE(5),
	RIGHTBOTTOM(6),
	BOTTOMRIGHT(7),
	BOTTOMMIDDLE(8),
	BOTTOMLEFT(9),
	LEFTBOTTOM(10),
	LEFTMIDDLE(11),
	LEFTTOP(12);

	private PointerTooltipPointerLocation( int val ) { this._value = val; }
	private int _value;
	public int getValue() { return _value; }

	/**
	 * Overloads the built-in valueOf(String) to map a code back to its constant. For example, 5
	 * gives RIGHTMIDDLE, while 13 or -1 gives null rather than throwing.
	 */
	public static PointerTooltipPointerLocation valueOf(int value)
	{
		switch (value)
		{
			case 0: return AUTO;
			case 1: return TOPLEFT;
			case 2: return TOPMIDDLE;
			case 3: return TOPRIGHT;
			case 4: return RIGHTTOP;
			case 5: return RIGHTMIDDLE;
			case 6: return RIGHTBOTTOM;
			case 7: return BOTTOMRIGHT;
			case 8: return BOTTOMMIDDLE;
			case 9: return BOTTOMLEFT;
			case 10: return LEFTBOTTOM;
			case 11: return LEFTMIDDLE;
			case 12: return LEFTTOP;
			default: return null;
		}
	}
}
