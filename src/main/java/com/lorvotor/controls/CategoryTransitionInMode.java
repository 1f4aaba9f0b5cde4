package com.lorvotor.controls;

/**
 * Specifies the transition in animation to play on a category series.
 */
public enum CategoryTransitionInMode
{
	/**
	 * No preference.
	 */
	AUTO(0),
	/**
	 * Animate the series from zero.
	 */
	FROMZERO(1),
	/**
	 * Animate by gradually revealing the series content from left to right.
	 */
	SWEEPFROMLEFT(2),
	/**
	 * Animate by gradually revealing the series content from right to left.
	 */
	SWEEPFROMRIGHT(3),
	/**
	 * Animate by gradually revealing the series content from top to bottom.
	 */
	SWEEPFROMTOP(4),
	/**
	 * Animate by gradually revealing the series content from bottom to top.
	 */
	SWEEPFROMBOTTOM(5),
	/**
	 * Animate by gradually revealing the series content from center to outsides.
	 */
	SWEEPFROMCENTER(6),
	/**
	 * Accordion animation from left to right.
	 */
	ACCORDIONFROMLEFT(7),
	/**
	 * Accordion animation from right to left.
	 */
	ACCORDIONFROMRIGHT(8),
	/**
	 * Accordion animation from top to bottom.
	 */
	ACCORDIONFROMTOP(9),
	/**
	 * Accordion animation from bottom to top.
	 */
	ACCORDIONFROMBOTTOM(10),
	/**
	 * Animate by expanding to the final value.
	 */
	EXPAND(11),
	/**
	 * Animate by gradually revealing the series content from Category Axis minimum to maximum direction.
	 */
	SWEEPFROMCATEGORYAXISMINIMUM(12),
	/**
	 * Animate by gradually revealing the series content from Category Axis maximum to minimum direction.
	 */
	SWEEPFROMCATEGORYAXISMAXIMUM(13),
	/**
	 * Animate by gradually revealing the series content from Value Axis minimum to maximum direction.
	 */
	SWEEPFROMVALUEAXISMINIMUM(14),
	/**
	 * Animate by gradually revealing the series content from Value Axis maximum to minimum direction.
	 */
	SWEEPFROMVALUEAXISMAXIMUM(15),
	/**
	 * Accordion animation from Category Axis minimum to maximum direction.
	 */
	ACCORDIONFROMCATEGORYAXISMINIMUM(16),
	/**
	 * Accordion animation from Category Axis maximum to minimum direction.
	 */
	ACCORDIONFROMCATEGORYAXISMAXIMUM(17),
	/**
	 * Accordion animation from Value Axis minimum to maximum direction.
	 */
	ACCORDIONFROMVALUEAXISMINIMUM(18),
	/**
	 * Accordion animation from Value Axis maximum to minimum direction.
	 */
	ACCORDIONFROMVALUEAXISMAXIMUM(19);

	/**
	 * Numeric code for each mode. The codes run 0 to 19 in declaration order.
	 */
	private int _value;

	CategoryTransitionInMode(int value)
	{
		_value = value;
	}

	/**
	 * Returns the code given at declaration; valueOf(int) maps it back.
	 */
	public int getValue()
	{
		return _value;
	}

	/**
	 * This overloads the built-in valueOf(String), which looks up by name and throws on an unknown
	 * one. This version takes the numeric code and returns null for anything outside 0 to 19, so
	 * callers must check the result.
	 */
	public static CategoryTransitionInMode valueOf(int value)
	{
		switch(value)
		{
			case 0: return AUTO;
			case 1: return FROMZERO;
			case 2: return SWEEPFROMLEFT;
			case 3: return SWEEPFROMRIGHT;
			case 4: return SWEEPFROMTOP;
			case 5: return SWEEPFROMBOTTOM;
			case 6: return SWEEPFROMCENTER;
			case 7: return ACCORDIONFROMLEFT;
			case 8: return ACCORDIONFROMRIGHT;
			case 9: return ACCORDIONFROMTOP;
			case 10: return ACCORDIONFROMBOTTOM;
			case 11: return EXPAND;
			case 12: return SWEEPFROMCATEGORYAXISMINIMUM;
			case 13: return SWEEPFROMCATEGORYAXISMAXIMUM;
			case 14: return SWEEPFROMVALUEAXISMINIMUM;
			case 15: return SWEEPFROMVALUEAXISMAXIMUM;
			case 16: return ACCORDIONFROMCATEGORYAXISMINIMUM;
			case 17: return ACCORDIONFROMCATEGORYAXISMAXIMUM;
			case 18: return ACCORDIONFROMVALUEAXISMINIMUM;
			case 19: return ACCORDIONFROMVALUEAXISMAXIMUM;
			default: return null;
		}
	}
}
