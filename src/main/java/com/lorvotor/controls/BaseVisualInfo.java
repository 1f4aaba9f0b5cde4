/*
 * Holds one background brush; the setter stores the value and returns it.
 */
package com.lorvotor.controls;

class BaseVisualInfo {
	private Brush _background;

	public Brush setBackground(Brush value)
	{
		_background = value;
		return value;
	}
	public Brush getBackground()
	{
		return _background;
	}
}
