/*
 * Segment mode indicators, each tied to an integer code that getValue returns. valueOf(int)
 * returns the matching constant, or null for any code not listed, and it overloads the built-in
 * valueOf(String) rather than replacing it.
 */
package com.lorvotor.controls;

enum QRModeIndicator
{
	ECI(111),
	NUMERIC(1),
	ALPHANUMERIC(10),
	BYTE1(100),
	KANJI(1000),
	STRUCTUREDAPPEND(11),
	FNC1FIRST(101),
	FNC1SECOND(1001),
	TERMINATOR(0);


	private int _value;

	QRModeIndicator(int value)
	{
		this._value = value;
	}

	public int getValue()
	{
		return _value;
	}

	/**
	 * Each listed code maps to exactly one constant, so getValue followed by valueOf returns the
	 * same constant.
	 */
	public static QRModeIndicator valueOf(int value)
	{
		switch (value)
		{
			case 111:
				return ECI;

			case 1:
				return NUMERIC;

			case 10:
				return ALPHANUMERIC;

			case 100:
				return BYTE1;

			case 1000:
				return KANJI;

			case 11:
				return STRUCTUREDAPPEND;

			case 101:
				return FNC1FIRST;

			case 1001:
				return FNC1SECOND;

			case 0:
				return TERMINATOR;

			default:
				return null;
		}
	}
}
