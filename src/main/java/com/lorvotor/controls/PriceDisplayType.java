/*
 * Lists the price display styles, each with a fixed integer code. valueOf(int) maps codes 0 and 1
 * back to their constants and returns null for any other code.
 */
package com.lorvotor.controls;

public enum PriceDisplayType
{
	CANDLESTICK(0),
	OHLC(1);

	private int _value = 0;

	private PriceDisplayType(int value)
	{
		this._value = value;
	}

	public int getValue()
	{
		return this._value;
	}

	public static PriceDisplayType valueOf(int val)
	{
		switch (val)
		{
		case 0:
			return PriceDisplayType.CANDLESTICK;
		case 1:
			return PriceDisplayType.OHLC;
		default:
			return null;
		}
	}
}
