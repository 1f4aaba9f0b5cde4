package com.lorvotor.controls;

/**
 * Specifies whether the grid is visible
 */
public enum GridMode
{
	/**
	 * Grid is not rendered
	 */
	NONE(0),
	/**
	 * Grid is rendered before the series
	 */
	BEFORESERIES(1),
	/**
	 * Grid is rendered behind the series
	 */
	BEHINDSERIES(2);
	
	private int _value;
	GridMode(int value) {
		_value = value;
	}
	
	/**
	 * Return value of enum constant.
	 */
	public int getValue() {
		return _value;
	}
	
	/**
	 * Return enum constant by int value.
	 */
	public static GridMode valueOf(int swigValue) {
		// Any code other than 0, 1 or 2 gives null rather than an exception, so callers must
		// handle null.
		switch(swigValue)
		{

			case 0: return NONE;
			case 1: return BEFORESERIES;
			case 2: return BEHINDSERIES;
			default: return null;
		}
	}
}
