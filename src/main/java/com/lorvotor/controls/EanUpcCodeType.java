/*
 * Barcode types EAN-13, EAN-8, UPC-A and UPC-E, each with a fixed integer code.
 */
package com.lorvotor.controls;

public enum EanUpcCodeType
{
	EAN13(0),
	EAN8(1),
	UPCA(2),
	UPCE(3),
;
	;
	private int value;
	private EanUpcCodeType(int value)
	{
		this.value = value;
	}
	public int getValue()
	{
		return this.value;
	}
	/**
	 * Codes 0 to 3 map back to their constants; any other number returns null.
	 */
	public static EanUpcCodeType valueOf(int value)
	{
		EanUpcCodeType e = null;
		switch (value)
		{
			case 0:
				e = EAN13;
				break;
			case 1:
				e = EAN8;
				break;
			case 2:
				e = UPCA;
				break;
			case 3:
				e = UPCE;
				break;
		}
		return e;
	}
}
