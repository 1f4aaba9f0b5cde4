// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * What an axis draws: its lines, strips and labels, and the font they use.
 */
class AxisView
{
	private GeometryCollection _axisLinesGeometry;
	private GeometryCollection _majorLinesGeometry;
	private GeometryCollection _minorLinesGeometry;
	private GeometryCollection _stripsGeometry;
	private PathRenderingInfo _axisLinesPathInfo;
	private PathRenderingInfo _majorLinesPathInfo;
	private PathRenderingInfo _minorLinesPathInfo;
	private double _labelPanelCrossingValue;
	private double _labelPanelInterval;
	private AxisImplementation _model;

	public AxisView(AxisImplementation model)
	{
		_model = model;
	}

	public AxisImplementation getModel()
	{
		return _model;
	}
	public GeometryCollection getAxisLinesGeometry() { return _axisLinesGeometry; }
	public GeometryCollection getStripsGeometry() { return _stripsGeometry; }
	public GeometryCollection getMajorLinesGeometry() { return _majorLinesGeometry; }
	public GeometryCollection getMinorLinesGeometry() { return _minorLinesGeometry; }
	public PathRenderingInfo getAxisLinesPathInfo() { return _axisLinesPathInfo; }
	public PathRenderingInfo getMajorLinesPathInfo() { return _majorLinesPathInfo; }
	public PathRenderingInfo getMinorLinesPathInfo() { return _minorLinesPathInfo; }
	public void updateLabelPanel(AxisImplementation arg0, Rect arg1, Rect arg2) {}
	public void clearLabelPanel() {}
	public double setLabelPanelCrossingValue(double value) { _labelPanelCrossingValue = value; return value; }
	public double setLabelPanelInterval(double value) { _labelPanelInterval = value; return value; }
	public void updateLabelPanelContent(Object arg0, Object arg1) {}
	public AxisLabelPanelBase getLabelPanel() { return getModel().getLabelPanel(); }
	public void labelNeedRearrange() {}
}
