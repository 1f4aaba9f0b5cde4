package com.lorvotor.controls;

/** 
 * Labels position.
 * 
 */
public enum LabelsPosition 
{

	/** 
	 * The labels are not visible.
	 * 
	 */
	NONE(0),

	/** 
	 * Places labels at the center.
	 * 
	 */
	CENTER(1),

	/** 
	 * Places labels at the inside end.
	 * 
	 */
	INSIDEEND(2),

	/** 
	 * Places labels at the outside end.
	 * 
	 */
	OUTSIDEEND(3),

	/** 
	 * Labels are placed where they fit best.
	 * 
	 */
	BESTFIT(4);

	/**
	 * Fixed int code, used by getValue and valueOf for conversion in both directions.
	 */
	private int _value;

	LabelsPosition(int value)
	{
		_value = value;
	}

	/**
	 * Returns the int value of the LabelsPosition.
	 *
	 * @return An int value of the LabelsPosition enumeration.
	 */
	public int getValue()
	{
		return _value;
	}

	/**
	 * Returns null for any int outside 0 to 4 rather than throwing.
	 */
	public static LabelsPosition valueOf(int value)
	{
		switch (value)
		{
			case 0:
				return NONE;
			case 1:
				return CENTER;
			case 2:
				return INSIDEEND;
			case 3:
				return OUTSIDEEND;
			case 4:
				return BESTFIT;
			default:
				return null;
		}
	}
}
