/*
 * Error-bar choices: none, both, positive only or negative only, each with an integer code.
 */
package com.lorvotor.controls;

public enum EnableErrorBars
{
	NONE(0),
	BOTH(1),
	POSITIVE(2),
	NEGATIVE(3),
;
	;
	private int value;
	private EnableErrorBars(int value)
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
	public static EnableErrorBars valueOf(int value)
	{
		EnableErrorBars e = null;
		switch (value)
		{
			case 0:
				e = NONE;
				break;
			case 1:
				e = BOTH;
				break;
			case 2:
				e = POSITIVE;
				break;
			case 3:
				e = NEGATIVE;
				break;
		}
		return e;
	}
}
