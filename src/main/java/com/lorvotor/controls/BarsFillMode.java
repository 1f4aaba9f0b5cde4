package com.lorvotor.controls;

/** Specifies the mode to use when distributing bars along a given axis.  */
public enum BarsFillMode  {
    /** Indicates that the bars will consume all available space in the direction they are being drawn.  */
	FILLSPACE(0), 
    /** Indicates that the bars will be forced to be equal thicknesses.  */
	ENSUREEQUALSIZE(1);

	/**
	 * Returns the integer value for this enumeration
	 */
	public int getValue() {
		// Matches the number given to the constructor; keep it in step with valueOf.
		return _value;
	}

	/**
	 * Returns the BarsFillMode for the given integer value
	 */
	public static BarsFillMode valueOf(int value) {
		// Unknown integers yield null rather than an exception, so callers must check the result.
		switch (value) {
		case 0:
			return FILLSPACE;
		case 1:
			return ENSUREEQUALSIZE;
		default:
			return null;
		}
	}

	/**
	 * INTERNAL ONLY: Stores the integer value of this enumeration
	 */
	private int _value;
	
	/**
	 * INTERNAL ONLY: Creates a new instance of the enumeration
	 */
	BarsFillMode(int value)
	{
		_value = value;
	}
}
