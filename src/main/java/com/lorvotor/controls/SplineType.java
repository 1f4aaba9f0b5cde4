package com.lorvotor.controls;

/** 
 Specifies how the curve is generated when the spline style is chosen. Using all possible values curves drawn by the series will start and end at the first and last item in logical order. 
*/
public enum SplineType
{
	/** 
	 Natural cubic splines tries to create as smooth curve as possible, the first and last segments will start and end at the first and last item in logical order respectively. 
	*/
	NATURAL(0),

	/** 
	 Clamped cubic splines tries to create smooth plausible curve (not as ideally smooth as natural). The first and last segments will start and end at the first and last item in logical order respectively. 
	*/
	CLAMPED(1);

	/**
	 * This numeric value is what getValue returns and what valueOf(int) reads back: 0 is NATURAL,
	 * 1 is CLAMPED.
	 */
	private int _value;

	SplineType(int __enumValue)
	{
	_value = __enumValue; 

	}

	public int getValue() { return _value; }

	/**
	 * This overload takes a number. Any value other than 0 or 1 returns null instead of throwing.
	 */
	public static SplineType valueOf(int value)
	{
		switch (value)
		{
			case 0:
				return NATURAL;
			case 1:
				return CLAMPED;
			default:
				return null;
		}
	}
}
