/*
 * Vertical alignment choices, each tied to an integer code from 0 to 3.
 */
package com.lorvotor.controls;

public enum VerticalAlignment {
	TOP(0),
	CENTER(1),
	BOTTOM(2),
	STRETCH(3);

	private VerticalAlignment(int value) {
		_value = value;
	}
	private int _value;
	public int getValue() {
		return _value;
	}

	/**
	 * Any code other than 0 to 3 gives null.
	 */
	public static VerticalAlignment valueOf(int v) {
		switch (v) {
		case 0:
			return VerticalAlignment.TOP;
		case 1:
			return VerticalAlignment.CENTER;
		case 2:
			return VerticalAlignment.BOTTOM;
		case 3:
			return VerticalAlignment.STRETCH;
		default:
			return null;
		}
	}
}
