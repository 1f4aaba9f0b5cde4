/*
 * Data encoding modes numeric, alphanumeric, byte and kanji, plus UNDEFINED with code -1.
 */
package com.lorvotor.controls;

public enum EncodingMode
{
	UNDEFINED(-1),
	NUMERIC(0),
	ALPHANUMERIC(1),
	BYTE1(2),
	KANJI(3),
;
	;
	private int value;
	private EncodingMode(int value)
	{
		this.value = value;
	}
	public int getValue()
	{
		return this.value;
	}
	/**
	 * Codes -1 to 3 map back to their constants; any other number returns null.
	 */
	public static EncodingMode valueOf(int value)
	{
		EncodingMode e = null;
		switch (value)
		{
			case -1:
				e = UNDEFINED;
				break;
			case 0:
				e = NUMERIC;
				break;
			case 1:
				e = ALPHANUMERIC;
				break;
			case 2:
				e = BYTE1;
				break;
			case 3:
				e = KANJI;
				break;
		}
		return e;
	}
}
