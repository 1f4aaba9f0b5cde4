/*
 * Maps values linearly between the data range minimum..maximum and the position range start..end,
 * optionally inverted. scale and unscale are inverse mappings, apart from scale's rounding.
 */
package com.lorvotor.controls;

class LinearGraphScaler
{
	private double _minimumValue;
	private double _maximumValue;
	private double _startValue;
	private double _endValue;
	private boolean _isScaleInverted;
	private double _scaleStartValue;
	private double _scaleEndValue;

	public double getStartValue()
	{
		return _startValue;
	}

	public double getEndValue()
	{
		return _endValue;
	}

	public LinearGraphScaler(double minimumValue, double maximumValue, double startValue, double endValue, boolean isScaleInverted)
	{
		_scaleStartValue = startValue;
		_scaleEndValue = endValue;
		_isScaleInverted = isScaleInverted;

		this._minimumValue = minimumValue;
		this._maximumValue = maximumValue;
		this._startValue = startValue;
		this._endValue = endValue;
	}
	
	/**
	 * Rounds the result to two decimals; for example min 0, max 100, start 10 and end 210 map 25
	 * to 60, or to 160 when inverted.
	 */
	public double scale(double value)
	{
		double d = (value - _minimumValue) / (_maximumValue - _minimumValue);
		double d2 = (this._isScaleInverted ? (1d - d) : d);
		return Math.round((_startValue + (_endValue - _startValue) * d2) * 100) / 100d;
	}
	
	/**
	 * Unlike scale, the result here is not rounded; with the same settings, 60 maps back to 25.
	 */
	public double unscale(double value)
	{
		double d = (value - this._startValue) / (this._endValue - this._startValue);
		double d2 = (this._isScaleInverted ? (1d - d) : d);
		return this._minimumValue + (this._maximumValue - this._minimumValue) * d2;
	}
}
