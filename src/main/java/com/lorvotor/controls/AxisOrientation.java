package com.lorvotor.controls;


// <summary>
// Defines possible orientation of an Axis.
// </summary>
public enum AxisOrientation
{
	// <summary>
	// The linear data is laid out horizontally.
	// </summary>
	HORIZONTAL(0),
	// <summary>
	// The linear data is laid out vertically.
	// </summary>
	VERTICAL(1),
	// <summary>
	// The linear data is laid out in angular format.
	// </summary>
	ANGULAR(2),
	// <summary>
	// The linear data is laid out in radial format from the center outward.
	// </summary>
	RADIAL(3);
	
	private int _value;
	AxisOrientation(int value)
	{
		this._value = value;
	}
	
	public int getValue()
	{
		return this._value;
	}
	
	/**
	 * This overload takes the numeric code, unlike the generated valueOf(String).
	 */
	public static AxisOrientation valueOf(int value)
	{
		switch (value)
		{
			case 0:
				return HORIZONTAL;
			case 1:
				return VERTICAL;
			case 2:
				return ANGULAR;
			case 3:
				return RADIAL;
		}
		// Any unknown code gives null.
		return null;
	}
}
