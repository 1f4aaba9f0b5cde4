/*
 * Maps each highlighting-layer state to the int 0, 1 or 2 and back again; valueOf returns null for
 * any other int.
 */
package com.lorvotor.controls;

/**
 *	Determines the current state of the highlighting layer.
 */
public enum HighlightingState
{
	OUT(0),
	IN(1),
	STATIC(2);

	private int _value;

	HighlightingState(int value) { _value = value; }
	public int getValue() { return _value; }

	public static HighlightingState valueOf(int value)
	{
		switch (value)
		{
			case 0: return HighlightingState.OUT;
			case 1: return HighlightingState.IN;
			case 2: return HighlightingState.STATIC;
			default: return null;
		}
	}
}
