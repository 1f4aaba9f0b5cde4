package com.lorvotor.controls;

/**
 * Each constant carries a fixed int code matching its declaration order. valueOf(int) must list
 * every code.
 */
public enum GridEventTypes
{
	/**
	 * a cell has been created.
	 */
	ONCELLCREATED(0),
	/**
	 * a cell has been selected.
	 */
	ONCELLSELECTED(1),
	/**
	 * a row has been selected.
	 */
	ONROWSELECTED(2),
	/**
	 * a cell has been deselected.
	 */
	ONCELLDESELECTED(3),
	/**
	 * a row has been deselected.
	 */
	ONROWDESELECTED(4),
	/**
	 * a cell is about to be selected. This event could be canceled.
	 */
	ONCELLSELECTING(5),
	/**
	 * a row is about to be selected. This event could be canceled.
	 */
	ONROWSELECTING(6),
	/**
	 * a cell is about to be deselected. This event could be canceled.
	 */
	ONCELLDESELECTING(7),
	/**
	 * a row is about to be deselected. This event could be canceled.
	 */
	ONROWDESELECTING(8),
	/**
	 * a scroll to cell has been made.
	 */
	ONSCROLLTO(9),
	/**
	 * a scroll to point has been made.
	 */
	ONSCROLLTOPOINT(10);
	
	private int _value;
	GridEventTypes(int value) {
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
	public static GridEventTypes valueOf(int swigValue) {
		// Unknown codes, including negatives and anything above 10, return null instead of
		// throwing. This overloads the String-based valueOf every enum has.
		switch(swigValue)
		{

			case 0: return ONCELLCREATED;
			case 1: return ONCELLSELECTED;
			case 2: return ONROWSELECTED;
			case 3: return ONCELLDESELECTED;
			case 4: return ONROWDESELECTED;
			case 5: return ONCELLSELECTING;
			case 6: return ONROWSELECTING;
			case 7: return ONCELLDESELECTING;
			case 8: return ONROWDESELECTING;
			case 9: return ONSCROLLTO;
			case 10: return ONSCROLLTOPOINT;
			default: return null;
		}
	}
}
