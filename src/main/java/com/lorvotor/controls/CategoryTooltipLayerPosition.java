package com.lorvotor.controls;

/**
 * Determines the position of the tooltips for the CategoryToolTipLayer.
 */
public enum CategoryTooltipLayerPosition
{
	/**
	 * Places each tooltip automatically.
	 */
	AUTO(0),
	/**
	 * Positions the tooltips just outside the start.
	 */
	OUTSIDESTART(1),
	/**
	 * Positions the tooltips just inside the start.
	 */
	INSIDESTART(2),
	/**
	 * Positions the tooltips just inside the end.
	 */
	INSIDEEND(3),
	/**
	 * Positions the tooltips just outside the end.
	 */
	OUTSIDEEND(4);

	/**
	 * Numeric code for each position. The codes run 0 to 4 in declaration order.
	 */
	private int _value;

	CategoryTooltipLayerPosition(int value)
	{
		_value = value;
	}

	public int getValue()
	{
		return _value;
	}

	/**
	 * Maps a code back to its constant. Any code outside 0 to 4 gives null instead of throwing.
	 */
	public static CategoryTooltipLayerPosition valueOf(int value)
	{
		switch(value)
		{
			case 0: return AUTO;
			case 1: return OUTSIDESTART;
			case 2: return INSIDESTART;
			case 3: return INSIDEEND;
			case 4: return OUTSIDEEND;
			default: return null;
		}
	}
}
