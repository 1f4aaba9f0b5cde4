// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class NumericAxisBaseImplementation extends AxisImplementation
{
	private boolean _actualIsLogarithmic;
	private boolean _hasUserMaximum;
	private boolean _hasUserMinimum;
	private boolean _isLogarithmic;
	private double _actualMaximumValue;
	private double _actualMinimumValue;
	private double _interval;
	private double _maximumValue;
	private double _minimumValue;
	private double _referenceValue;
	private int _logarithmBase;
	private static boolean _isReallyLogarithmic;
	public static boolean getIsReallyLogarithmic() { return _isReallyLogarithmic; }
	public double getMinimumValue() { return _minimumValue; }
	public double setMinimumValue(double value) { _minimumValue = value; return value; }
	public double getActualMinimumValue() { return _actualMinimumValue; }
	public double getMaximumValue() { return _maximumValue; }
	public double setMaximumValue(double value) { _maximumValue = value; return value; }
	public double getActualMaximumValue() { return _actualMaximumValue; }
	public double getInterval() { return _interval; }
	public double setInterval(double value) { _interval = value; return value; }
	public double getReferenceValue() { return _referenceValue; }
	public double setReferenceValue(double value) { _referenceValue = value; return value; }
	public boolean getIsLogarithmic() { return _isLogarithmic; }
	public boolean setIsLogarithmic(boolean value) { _isLogarithmic = value; return value; }
	public boolean getActualIsLogarithmic() { return _actualIsLogarithmic; }
	public int getLogarithmBase() { return _logarithmBase; }
	public int setLogarithmBase(int value) { _logarithmBase = value; return value; }
	public boolean getHasUserMinimum() { return _hasUserMinimum; }
	public boolean getHasUserMaximum() { return _hasUserMaximum; }
	public NumericScaler cachedActualScaler;
	private Rect _viewportRect = Rect.getEmpty();
	private AxisRange _axisRange;
	public Rect setViewportRect(Rect value) { _viewportRect = value; return value; }
	public Rect getViewportRect() { return _viewportRect; }
	public AxisRange getAxisRange() { return _axisRange; }
}
