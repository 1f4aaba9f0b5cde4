// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Annotation layer that highlights the data item of a target series nearest the pointer, by a
 * marker or a band. The settings are kept here; the layer draws nothing of its own.
 */
class CategoryItemHighlightLayerImplementation extends AnnotationLayerImplementation
{
	private SeriesImplementation _targetSeries;
	private boolean _useInterpolation;
	private CategoryItemHighlightType _highlightType = CategoryItemHighlightType.MARKER;
	private DataTemplate _markerTemplate;
	private double _bandHighlightWidth = 10.0;
	private boolean _skipUnknownValues;

	public CategoryItemHighlightLayerImplementation()
	{
		this.setPreviousFrame(new CategoryItemHighlightLayerFrame());
		this.setCurrentFrame(new CategoryItemHighlightLayerFrame());
		this.setTransitionFrame(new CategoryItemHighlightLayerFrame());
		this.setDefaultStyleKey(CategoryItemHighlightLayerImplementation.class);
	}

	public SeriesImplementation getTargetSeries() { return _targetSeries; }
	public void setTargetSeries(SeriesImplementation value) { _targetSeries = value; }
	public boolean getUseInterpolation() { return _useInterpolation; }
	public void setUseInterpolation(boolean value) { _useInterpolation = value; }
	public CategoryItemHighlightType getHighlightType() { return _highlightType; }
	public void setHighlightType(CategoryItemHighlightType value) { _highlightType = value; }
	public DataTemplate getMarkerTemplate() { return _markerTemplate; }
	public void setMarkerTemplate(DataTemplate value) { _markerTemplate = value; }
	public double getBandHighlightWidth() { return _bandHighlightWidth; }
	public void setBandHighlightWidth(double value) { _bandHighlightWidth = value; }
	public boolean getSkipUnknownValues() { return _skipUnknownValues; }
	public void setSkipUnknownValues(boolean value) { _skipUnknownValues = value; }
}
