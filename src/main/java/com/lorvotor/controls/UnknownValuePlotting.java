/*
 * Sets how a series treats missing values: bridging them by linear interpolation or leaving them
 * unplotted.
 */
package com.lorvotor.controls;

public enum UnknownValuePlotting {
	LINEARINTERPOLATE(0),
	DONTPLOT(1);

	private UnknownValuePlotting(int value) {
		_value = value;
	}
	private int _value;
	public int getValue() {
		return _value;
	}
	
	/**
	 * Code 0 or 1 gives a constant, and any other code gives null.
	 */
	public static UnknownValuePlotting valueOf(int v) {
		switch (v) {
		case 0:
			return UnknownValuePlotting.LINEARINTERPOLATE;
		case 1:
			return UnknownValuePlotting.DONTPLOT;
		default:
			return null;
		}
	}
}
