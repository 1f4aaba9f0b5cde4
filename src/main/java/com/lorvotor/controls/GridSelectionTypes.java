package com.lorvotor.controls;

/**
 * The type of selection that is provided by the grid.
 */
public enum GridSelectionTypes
{
	/**
	 * no selection is allowed.
	 */
	NONE(0),
	/**
	 * single cell should be selected.
	 */
	CELL(1),
	/**
	 * contiguous cells in a row should be selected.
	 */
	ROW(2);
	
	private int _value;
	GridSelectionTypes(int value) {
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
	public static GridSelectionTypes valueOf(int swigValue) {
		// Codes outside 0 to 2 return null, not an exception. Callers must check the result.
		switch(swigValue)
		{

			case 0: return NONE;
			case 1: return CELL;
			case 2: return ROW;
			default: return null;
		}
	}
}
