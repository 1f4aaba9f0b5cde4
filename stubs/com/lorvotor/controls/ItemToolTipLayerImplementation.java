// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ItemToolTipLayerImplementation extends AnnotationLayerImplementation
{
	private SeriesImplementation _targetSeries;
	private boolean _skipUnknownValues;
	private boolean _useInterpolation;
	private boolean _isDefaultTooltipBehaviorDisabled;
	public SeriesImplementation getTargetSeries() { return _targetSeries; }
	public SeriesImplementation setTargetSeries(SeriesImplementation value) { _targetSeries = value; return value; }
	public boolean getUseInterpolation() { return _useInterpolation; }
	public boolean setUseInterpolation(boolean value) { _useInterpolation = value; return value; }
	public boolean getSkipUnknownValues() { return _skipUnknownValues; }
	public boolean setSkipUnknownValues(boolean value) { _skipUnknownValues = value; return value; }
}
