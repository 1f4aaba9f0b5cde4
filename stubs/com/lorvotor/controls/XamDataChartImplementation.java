// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class XamDataChartImplementation extends SeriesViewerImplementation
{
	private Brush _axisLineBrush;
	private Brush _defaultAxisMajorStroke;
	private Brush _defaultAxisMinorStroke;
	private Brush _defaultAxisStroke;
	private BrushCollection _markerBrushes;
	private BrushCollection _markerOutlines;
	private GridMode _gridMode;
	private InteractionState _state;
	private ObservableCollection__1<AxisImplementation> _axes;
	private XamDataChartView _chartView;
	private boolean _alignsGridLinesToPixels;
	private boolean _horizontalZoomable;
	private boolean _isSquare;
	private boolean _verticalZoomable;
	private double _actualWindowScaleHorizontal;
	private double _actualWindowScaleVertical;
	private double _windowScaleHorizontal;
	private double _windowScaleVertical;
	private BrushCollection _brushes;
	private BrushCollection _outlines;
	private LegendBaseImplementation _legend;
	public boolean getAlignsGridLinesToPixels() { return _alignsGridLinesToPixels; }
	public InteractionState getState() { return _state; }
	public ObservableCollection__1<AxisImplementation> getAxes() { return _axes; }
	public boolean getIsSquare() { return _isSquare; }
	public boolean setIsSquare(boolean value) { _isSquare = value; return value; }
	public double getWindowScaleHorizontal() { return _windowScaleHorizontal; }
	public double setWindowScaleHorizontal(double value) { _windowScaleHorizontal = value; return value; }
	public double getWindowScaleVertical() { return _windowScaleVertical; }
	public double setWindowScaleVertical(double value) { _windowScaleVertical = value; return value; }
	public double getActualWindowScaleHorizontal() { return _actualWindowScaleHorizontal; }
	public double getActualWindowScaleVertical() { return _actualWindowScaleVertical; }
	public boolean getHorizontalZoomable() { return _horizontalZoomable; }
	public boolean setHorizontalZoomable(boolean value) { _horizontalZoomable = value; return value; }
	public boolean getVerticalZoomable() { return _verticalZoomable; }
	public boolean setVerticalZoomable(boolean value) { _verticalZoomable = value; return value; }
	public GridMode getGridMode() { return _gridMode; }
	public GridMode setGridMode(GridMode value) { _gridMode = value; return value; }
	public boolean setAlignsGridLinesToPixels(boolean value) { _alignsGridLinesToPixels = value; return value; }
	public BrushCollection getMarkerBrushes() { return _markerBrushes; }
	public BrushCollection setMarkerBrushes(BrushCollection value) { _markerBrushes = value; return value; }
	public BrushCollection getMarkerOutlines() { return _markerOutlines; }
	public BrushCollection setMarkerOutlines(BrushCollection value) { _markerOutlines = value; return value; }
	public Brush getDefaultAxisStroke() { return _defaultAxisStroke; }
	public Brush setDefaultAxisStroke(Brush value) { _defaultAxisStroke = value; return value; }
	public Brush getDefaultAxisMajorStroke() { return _defaultAxisMajorStroke; }
	public Brush setDefaultAxisMajorStroke(Brush value) { _defaultAxisMajorStroke = value; return value; }
	public Brush getDefaultAxisMinorStroke() { return _defaultAxisMinorStroke; }
	public Brush setDefaultAxisMinorStroke(Brush value) { _defaultAxisMinorStroke = value; return value; }
	public double fetchActualWindowScaleHorizontal() { return 1; }
	public double fetchActualWindowScaleVertical() { return 1; }
	public XamDataChartView getChartView() { return _chartView; }
	public ChartVisualData exportVisualData() { return null; }
	public Brush getAxisLineBrush() { return _axisLineBrush; }
}
