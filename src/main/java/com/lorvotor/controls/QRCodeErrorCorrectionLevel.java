/*
 * Error correction levels whose integer codes do not follow declaration order (LOW is 1, MEDIUM is
 * 0). getValue, not ordinal, therefore gives the code, and valueOf(int) maps a code back to a
 * level, returning null for anything outside 0 to 3.
 */
package com.lorvotor.controls;

public enum QRCodeErrorCorrectionLevel
{
	LOW(1),
	MEDIUM(0),
	QUARTIL(3),
	HIGH(2);

	private int _value;

	QRCodeErrorCorrectionLevel(int value)
	{
		this._value = value;
	}

	public int getValue()
	{
		return _value;
	}

	public static QRCodeErrorCorrectionLevel valueOf(int value)
	{
		switch (value)
		{
			case 1:
				return LOW;

			case 0:
				return MEDIUM;

			case 3:
				return QUARTIL;

			case 2:
				return HIGH;

			default:
				return null;
		}
	}
}
