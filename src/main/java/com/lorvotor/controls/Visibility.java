package com.lorvotor.controls;

/** 
 * Represents element visibility.
 */
public enum Visibility
{
	/** 
	 * An element is rendered and occupies layout space.
	 */
	VISIBLE(0),

	/** 
	 * An element is not rendered and does not occupy layout space.
	 */
	COLLAPSED(1);

	private int _value;

	private Visibility(int value)
	{
		_value = value;
	}

	public int getValue()
	{
		return _value;
	}

	/**
	 * Only 0 and 1 map to constants. Any other integer returns null instead of throwing.
	 */
	public static Visibility valueOf(int value)
	{
		switch (value)
		{
			case 0: return VISIBLE;
			case 1: return COLLAPSED;
		}

		return null;
	}
}
