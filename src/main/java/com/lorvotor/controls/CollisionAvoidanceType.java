package com.lorvotor.controls;

/**
 * Defines the types of collision avoidance that will be performed on the
 *  intervals.
 */
public enum CollisionAvoidanceType
{
	/**
	 * No collision avoidance will be performed.
	 */
	NONE(0),
	/**
	 * The label of the 'other' interval will be omitted if the two labels
	 *  intersect.
	 */
	OMIT(1),
	/**
	 * The label of the 'other' interval will be faded if the two labels
	 *  intersect.
	 */
	FADE(2),
	/**
	 * The label of the 'other' interval will be both omitted and shifted if
	 *  the two labels intersect.
	 */
	OMITANDSHIFT(3),
	/**
	 * The label of the 'other' interval will be both shifted and faded if
	 *  the two labels intersect.
	 */
	FADEANDSHIFT(4);

	private int _value;

	CollisionAvoidanceType(int enumValue)
	{
		this._value = enumValue;
	}

	public int getValue()
	{
		return _value;
	}

	/**
	 * Maps the numbers from getValue back to constants. Any other number, such as 5 or -1, gives
	 * null instead of throwing. This overloads the enum's own valueOf(String).
	 */
	public static CollisionAvoidanceType valueOf(int val)
	{
		switch (val)
		{
			case 0:
				return CollisionAvoidanceType.NONE;
			case 1:
				return CollisionAvoidanceType.OMIT;
			case 2:
				return CollisionAvoidanceType.FADE;
			case 3:
				return CollisionAvoidanceType.OMITANDSHIFT;
			case 4:
				return CollisionAvoidanceType.FADEANDSHIFT;
		}
		return null;
	}
}


//******************* End Of File *******************
