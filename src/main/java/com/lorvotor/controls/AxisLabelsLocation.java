package com.lorvotor.controls;

// <summary>
// Defines possible options for location of Axis Labels.
// </summary>
public enum AxisLabelsLocation
{
	// <summary>
	// Axis Labels are placed on the top of the Axis.
	// </summary>
	OUTSIDETOP(0),
	// <summary>
	// Axis Labels are placed on the bottom of the Axis.
	// </summary>
	OUTSIDEBOTTOM(1),
	// <summary>
	// Labels are placed on the left of the Axis.
	// </summary>
	OUTSIDELEFT(2),
	// <summary>
	// Labels are placed on the right of the Axis.
	// </summary>
	OUTSIDERIGHT(3),
	// <summary>
	// Labels are placed on the top of the Axis inside of the plot area.
	// </summary>
	INSIDETOP(4),
	// <summary>
	// Labels are placed on the bottom of the Axis inside of the plot area.
	// </summary>
	INSIDEBOTTOM(5),
	// <summary>
	// Labels are placed on the left of the Axis inside of the plot area.
	// </summary>
	INSIDELEFT(6),
	// <summary>
	// Labels are placed on the right of the Axis inside of the plot area.
	// </summary>
	INSIDERIGHT(7);
	
	
	/**
	 * These numbers are what valueOf(int) maps back from, so they must stay unique and match the
	 * switch below.
	 */
	private int _value;
	AxisLabelsLocation(int value)
	{
		this._value = value;
	}
	
	public int getValue()
	{
		return this._value;
	}
	
	public static AxisLabelsLocation valueOf(int value)
	{
		switch (value)
		{
			case 0:
				return OUTSIDETOP;
			case 1:
				return OUTSIDEBOTTOM;
			case 2:
				return OUTSIDELEFT;
			case 3:
				return OUTSIDERIGHT;
			case 4:
				return INSIDETOP;
			case 5:
				return INSIDEBOTTOM;
			case 6:
				return INSIDELEFT;
			case 7:
				return INSIDERIGHT;
		}
		// Any number outside 0 to 7 gives null, not an exception.
		return null;
	}
}
