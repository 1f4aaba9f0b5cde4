package com.lorvotor.controls;

/**
 * Defines modes for choosing which item to highlight among series.
 */
public enum HighlightingMode
{
	/**
	 * for each series that has markers, highlight the closest to the current mouse position.
	 */
	CLOSEST(0),
	/**
	 * all markers that are directly under the mouse should be highlighted.
	 */
	DIRECTLYOVER(1);
	
	private int _value;
	HighlightingMode(int value) {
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
	public static HighlightingMode valueOf(int swigValue) {
		switch(swigValue)
		{

			case 0: return CLOSEST;
			case 1: return DIRECTLYOVER;
			default: return null;
		}
	}
}
