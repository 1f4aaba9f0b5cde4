package com.lorvotor.controls;

/**
 * An enumeration to specify valid measurement units supported by GridRow and
 * GridColumn.
 */
public enum GridUnitType
{
	/**
	 * Size determined by content.
	 */
	AUTO(0),
	/**
	 * Constant size specified in pixels.
	 */
	PIXEL(1),
	/**
	 * Proportional sizing based on available remaining space.
	 */
	STAR(2);
	
	private int _value;
	GridUnitType(int value) {
		_value = value;
	}
	
	/**
	 * Return value of enum constant.
	 */
	public int getValue() {
		return _value;
	}
	
	/**
	 * Return enum constant by int value.
	 */
	public static GridUnitType valueOf(int swigValue) {
		// Only 0, 1 and 2 map to a unit type. Every other code yields null instead of throwing.
		switch(swigValue)
		{

			case 0: return AUTO;
			case 1: return PIXEL;
			case 2: return STAR;
			default: return null;
		}
	}
}
