// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class StraightNumericAxisBaseImplementation extends NumericAxisBaseImplementation
{
	private NumericAxisRenderer _renderer;
	private NumericScaleMode _scaleMode;
	private NumericScaler _actualScaler;
	private Rect _viewportRect;
	private Class<NumericXAxisImplementation> _defaultStyleKey;
	private boolean _isLogarithmic;
	private double _actualMaximumValue;
	private double _actualMinimumValue;
	private double _referenceValue;
	public NumericAxisRenderer setRenderer(NumericAxisRenderer value) { _renderer = value; return value; }
	public NumericScaler getActualScaler() { return _actualScaler; }
	public Rect getViewportRect() { return _viewportRect; }
	public NumericAxisRenderer getRenderer() { return _renderer; }
	public NumericScaleMode getScaleMode() { return _scaleMode; }
	public Object LINEAR;
	public Object LOGARITHMIC;
	public NumericAxisRenderer createRenderer() { return new NumericAxisRenderer(); }
	public NumericAxisRenderingParameters createRenderingParams(Rect viewportRect, Rect windowRect) { return null; }
	protected void viewportChangedOverride(Rect oldViewport, Rect newViewport) {}
	public AxisOrientation getOrientation() { return null; }
	public NumericScaler createScalerOverride() { return null; }
	protected NumericScaler createLinearScaler() { return null; }
	private Object _isInvertedCached;
	private Object _crossingAxis;
}
