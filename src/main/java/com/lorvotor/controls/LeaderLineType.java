package com.lorvotor.controls;

public enum LeaderLineType 
{
	STRAIGHT(0),
	ARC(1),
	SPLINE(2);

	/**
	 * Fixed int code matching the declaration order.
	 */
	private int _value;

	LeaderLineType(int value)
	{
		_value = value;
	}

	/**
	 * Returns the int value of the LeaderLineType.
	 *
	 * @return An int value of the LeaderLineType enumeration.
	 */
	public int getValue()
	{
		return _value;
	}

	/**
	 * Returns null for any int outside 0 to 2.
	 */
	public static LeaderLineType valueOf(int value)
	{
		switch (value)
		{
			case 0:
				return STRAIGHT;
			case 1:
				return ARC;
			case 2:
				return SPLINE;
			default:
				return null;
		}
	}
}
