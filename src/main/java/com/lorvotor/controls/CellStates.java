/*
 * Lifecycle states of a cell view, each with an int code that valueOf(int) maps back, returning
 * null for unknown codes.
 */
package com.lorvotor.controls;

public enum CellStates {
	NEW(0),
	RECYCLED(1),
	INVIEW(2);
	
	private int _value;
	CellStates(int val) {
		_value = val;
	}
	
	public int getValue() {
		return _value;
	}
	
	public static CellStates valueOf(int value) {
	    switch (value) {
	    case 0: return NEW;
	    case 1: return RECYCLED;
	    case 2: return INVIEW;
	    }
	    return null;
	 }
}
