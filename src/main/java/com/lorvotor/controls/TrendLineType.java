/*
 * Lists the trend line kinds a series can draw: none, eight least-squares fits and five averages,
 * each tied to a fixed integer code.
 */
package com.lorvotor.controls;

public enum TrendLineType {
	NONE(0),
	LINEARFIT(1),
	QUADRATICFIT(2),
	CUBICFIT(3),
	QUARTICFIT(4),
	QUINTICFIT(5),
	LOGARITHMICFIT(6),
	EXPONENTIALFIT(7),
	POWERLAWFIT(8),
	SIMPLEAVERAGE(9),
	EXPONENTIALAVERAGE(10),
	MODIFIEDAVERAGE(11),
	CUMULATIVEAVERAGE(12),
	WEIGHTEDAVERAGE(13);

	private TrendLineType(int value) {
		_value = value;
	}
	/**
	 * Integer code given by the constructor; valueOf(int) maps the same codes back.
	 */
	private int _value;
	public int getValue() {
		return _value;
	}

	/**
	 * Reverse lookup by integer code, separate from the built-in valueOf(String). Any code outside
	 * 0 to 13 gives null, not an exception.
	 */
	public static TrendLineType valueOf(int v) { 
		switch (v) {
		case 0:
			return TrendLineType.NONE;
		case 1:
			return TrendLineType.LINEARFIT;
		case 2:
			return TrendLineType.QUADRATICFIT;
		case 3:
			return TrendLineType.CUBICFIT;
		case 4:
			return TrendLineType.QUARTICFIT;
		case 5:
			return TrendLineType.QUINTICFIT;
		case 6:
			return TrendLineType.LOGARITHMICFIT;
		case 7:
			return TrendLineType.EXPONENTIALFIT;
		case 8:
			return TrendLineType.POWERLAWFIT;
		case 9:
			return TrendLineType.SIMPLEAVERAGE;
		case 10:
			return TrendLineType.EXPONENTIALAVERAGE;
		case 11:
			return TrendLineType.MODIFIEDAVERAGE;
		case 12:
			return TrendLineType.CUMULATIVEAVERAGE;
		case 13:
			return TrendLineType.WEIGHTEDAVERAGE;
		default:
			return null;
		}
	}
}
