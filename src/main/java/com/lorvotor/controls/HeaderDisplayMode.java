/*
 * Maps two header display modes to the int codes 0 and 1; valueOf(int) returns null for any other
 * code.
 */
package com.lorvotor.controls;

public enum HeaderDisplayMode
{

	HIDE(0),

	SHOW(1);
	private int _value;
	HeaderDisplayMode(int value) {
		_value = value;
	}
	public int getValue() {
		return _value;
	}
	public static HeaderDisplayMode valueOf(int swigValue) {
		switch(swigValue)
		{

			case 0: return HIDE;
			case 1: return SHOW;
			default: return null;
		}
	}
}
