/*
 * Lists three FNC1 modes, each carrying a fixed integer code, and maps a code back to its
 * constant.
 */
package com.lorvotor.controls;

public enum Fnc1Mode
{
	NONE(0),
	GS1(1),
	INDUSTRY(2);

	private int _value;

	Fnc1Mode(int value) {
		_value = value;
	}

	public int getValue() {
		return _value;
	}

	/**
	 * An unknown code returns null rather than throwing. This int overload sits alongside the
	 * enum's built-in String valueOf.
	 */
	public static Fnc1Mode valueOf(int code) {
		switch (code) {
			case 0: return NONE;
			case 1: return GS1;
			case 2: return INDUSTRY;
			default: return null;
		}
	}
}
