package com.lorvotor.controls;

/**
 *	Determines how elements will be aligned horizontally in their available space.
 */
public enum HorizontalAlignment
{
	/**
	 *	Aligns the element to the left of the content area.
	 */
	LEFT(0),
	/**
	 *	Centers the element horizontally on the content area.
	 */
	CENTER(1),
	/**
	 *	Aligns the element to the right of the content area.
	 */
	RIGHT(2),
	/**
	 *	Stretches the element horizontally to fill the full width of the content area.
	 */
	STRETCH(3);

	private int _value;

	HorizontalAlignment(int value) { _value = value; }
	public int getValue() { return _value; }

	/**
	 * Inverse of getValue: 0 to 3 map to LEFT, CENTER, RIGHT and STRETCH, and any other integer
	 * returns null rather than throwing.
	 */
	public static HorizontalAlignment valueOf(int value)
	{
		switch (value)
		{
			case 0: return HorizontalAlignment.LEFT;
			case 1: return HorizontalAlignment.CENTER;
			case 2: return HorizontalAlignment.RIGHT;
			case 3: return HorizontalAlignment.STRETCH;
			default: return null;
		}
	}
}
