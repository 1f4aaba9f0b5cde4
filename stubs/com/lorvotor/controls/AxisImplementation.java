// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AxisImplementation extends Control
{
	private AxisExtentType _smartAxisExtentType;
	private AxisFormatLabelHandler _formatLabel;
	private AxisImplementation _crossingAxis;
	private AxisLabelPanelBase _labelPanel;
	private AxisLabelSettings _labelSettings;
	private AxisRangeChangedEventHandler _rangeChanged;
	private AxisView _view;
	private Brush _actualMajorStroke;
	private Brush _actualMinorStroke;
	private Brush _actualStroke;
	private Brush _majorStroke;
	private Brush _minorStroke;
	private Brush _strip;
	private Brush _stroke;
	private Brush _tickStroke;
	private Object _crossingValue;
	private Object _label;
	private Object _userExtent;
	private Pool__1<TextBlock> _textBlocks;
	private String _name;
	private String _smartAxisFont;
	private String _title;
	private TextBlock _titleTextBlock;
	private TitleSettings _titleSettings;
	private VerticalAlignment _smartAxisVerticalAlignment;
	private XamDataChartImplementation _chart;
	private boolean _isAngular;
	private boolean _isDateTime;
	private boolean _isDisabled;
	private boolean _isInverted;
	private boolean _isInvertedCached;
	private boolean _isNumeric;
	private boolean _isSorting;
	private boolean _mustInvalidateLabels;
	private boolean _useSmartAxis;
	private boolean _usingTemplate;
	private double _actualSmartAxisAngle;
	private double _actualSmartAxisExtent;
	private double _actualSmartAxisFontSize;
	private double _majorStrokeThickness;
	private double _minorStrokeThickness;
	private double _smartAxisAngle;
	private double _smartAxisExtent;
	private double _smartAxisFontSize;
	private double _smartAxisMaximumAngle;
	private double _smartAxisMaximumExtent;
	private double _smartAxisMaximumFontSize;
	private double _smartAxisMinimumAngle;
	private double _smartAxisMinimumExtent;
	private double _smartAxisMinimumFontSize;
	private double _smartAxisProximityMargin;
	private double _smartAxisTopMargin;
	private double _strokeThickness;
	private double _tickLength;
	private double _tickStrokeThickness;
	private int _actualSmartAxisNumberOfStaggerLevels;
	private int _smartAxisMaximumStaggerLevels;
	private int _smartAxisMinimumStaggerLevels;
	private int _smartAxisNumberOfStaggerLevels;
	private boolean _isCategory;
	private SeriesViewerImplementation _seriesViewer;
	private boolean _expectFunctions;
	private boolean _isRadial;
	private boolean _isVertical;
	public AxisImplementation setCrossingAxis(AxisImplementation value) { _crossingAxis = value; return value; }
	public String setName(String value) { _name = value; return value; }
	public AxisLabelSettings getLabelSettings() { return _labelSettings; }
	public AxisLabelSettings setLabelSettings(AxisLabelSettings value) { _labelSettings = value; return value; }
	public TitleSettings getTitleSettings() { return _titleSettings; }
	public TitleSettings setTitleSettings(TitleSettings value) { _titleSettings = value; return value; }
	public String getSmartAxisFont() { return _smartAxisFont; }
	public String setSmartAxisFont(String value) { _smartAxisFont = value; return value; }
	public double getSmartAxisMinimumFontSize() { return _smartAxisMinimumFontSize; }
	public double setSmartAxisMinimumFontSize(double value) { _smartAxisMinimumFontSize = value; return value; }
	public double getSmartAxisMaximumFontSize() { return _smartAxisMaximumFontSize; }
	public double setSmartAxisMaximumFontSize(double value) { _smartAxisMaximumFontSize = value; return value; }
	public AxisRangeChangedEventHandler getRangeChanged() { return _rangeChanged; }
	public double getStrokeThickness() { return _strokeThickness; }
	public double setStrokeThickness(double value) { _strokeThickness = value; return value; }
	public double getMajorStrokeThickness() { return _majorStrokeThickness; }
	public double setMajorStrokeThickness(double value) { _majorStrokeThickness = value; return value; }
	public double getMinorStrokeThickness() { return _minorStrokeThickness; }
	public double setMinorStrokeThickness(double value) { _minorStrokeThickness = value; return value; }
	public double getTickStrokeThickness() { return _tickStrokeThickness; }
	public double setTickStrokeThickness(double value) { _tickStrokeThickness = value; return value; }
	public double getTickLength() { return _tickLength; }
	public double setTickLength(double value) { _tickLength = value; return value; }
	public boolean getIsNumeric() { return _isNumeric; }
	public boolean getIsAngular() { return _isAngular; }
	public boolean getIsSorting() { return _isSorting; }
	public boolean getIsDateTime() { return _isDateTime; }
	public boolean getUseSmartAxis() { return _useSmartAxis; }
	public boolean setUseSmartAxis(boolean value) { _useSmartAxis = value; return value; }
	public double getSmartAxisExtent() { return _smartAxisExtent; }
	public double setSmartAxisExtent(double value) { _smartAxisExtent = value; return value; }
	public double getActualSmartAxisExtent() { return _actualSmartAxisExtent; }
	public double getSmartAxisMinimumExtent() { return _smartAxisMinimumExtent; }
	public double setSmartAxisMinimumExtent(double value) { _smartAxisMinimumExtent = value; return value; }
	public double getSmartAxisMaximumExtent() { return _smartAxisMaximumExtent; }
	public double setSmartAxisMaximumExtent(double value) { _smartAxisMaximumExtent = value; return value; }
	public AxisExtentType getSmartAxisExtentType() { return _smartAxisExtentType; }
	public AxisExtentType setSmartAxisExtentType(AxisExtentType value) { _smartAxisExtentType = value; return value; }
	public double getSmartAxisAngle() { return _smartAxisAngle; }
	public double setSmartAxisAngle(double value) { _smartAxisAngle = value; return value; }
	public double getActualSmartAxisAngle() { return _actualSmartAxisAngle; }
	public double getSmartAxisMinimumAngle() { return _smartAxisMinimumAngle; }
	public double setSmartAxisMinimumAngle(double value) { _smartAxisMinimumAngle = value; return value; }
	public double getSmartAxisMaximumAngle() { return _smartAxisMaximumAngle; }
	public double setSmartAxisMaximumAngle(double value) { _smartAxisMaximumAngle = value; return value; }
	public double getActualSmartAxisFontSize() { return _actualSmartAxisFontSize; }
	public int getSmartAxisNumberOfStaggerLevels() { return _smartAxisNumberOfStaggerLevels; }
	public int setSmartAxisNumberOfStaggerLevels(int value) { _smartAxisNumberOfStaggerLevels = value; return value; }
	public int getSmartAxisMinimumStaggerLevels() { return _smartAxisMinimumStaggerLevels; }
	public int setSmartAxisMinimumStaggerLevels(int value) { _smartAxisMinimumStaggerLevels = value; return value; }
	public int getSmartAxisMaximumStaggerLevels() { return _smartAxisMaximumStaggerLevels; }
	public int setSmartAxisMaximumStaggerLevels(int value) { _smartAxisMaximumStaggerLevels = value; return value; }
	public int getActualSmartAxisNumberOfStaggerLevels() { return _actualSmartAxisNumberOfStaggerLevels; }
	public VerticalAlignment getSmartAxisVerticalAlignment() { return _smartAxisVerticalAlignment; }
	public VerticalAlignment setSmartAxisVerticalAlignment(VerticalAlignment value) { _smartAxisVerticalAlignment = value; return value; }
	public double getSmartAxisTopMargin() { return _smartAxisTopMargin; }
	public double setSmartAxisTopMargin(double value) { _smartAxisTopMargin = value; return value; }
	public double getSmartAxisProximityMargin() { return _smartAxisProximityMargin; }
	public double setSmartAxisProximityMargin(double value) { _smartAxisProximityMargin = value; return value; }
	public String getTitle() { return _title; }
	public Brush getStroke() { return _stroke; }
	public Brush setStroke(Brush value) { _stroke = value; return value; }
	public Brush getActualStroke() { return _actualStroke; }
	public Brush getStrip() { return _strip; }
	public Brush setStrip(Brush value) { _strip = value; return value; }
	public Brush getMajorStroke() { return _majorStroke; }
	public Brush setMajorStroke(Brush value) { _majorStroke = value; return value; }
	public Brush getActualMajorStroke() { return _actualMajorStroke; }
	public Brush setActualMajorStroke(Brush value) { _actualMajorStroke = value; return value; }
	public Brush getMinorStroke() { return _minorStroke; }
	public Brush setMinorStroke(Brush value) { _minorStroke = value; return value; }
	public Brush getActualMinorStroke() { return _actualMinorStroke; }
	public Brush setActualMinorStroke(Brush value) { _actualMinorStroke = value; return value; }
	public Brush getTickStroke() { return _tickStroke; }
	public Brush setTickStroke(Brush value) { _tickStroke = value; return value; }
	public boolean getIsDisabled() { return _isDisabled; }
	public boolean setIsDisabled(boolean value) { _isDisabled = value; return value; }
	public boolean getIsInverted() { return _isInverted; }
	public boolean setIsInverted(boolean value) { _isInverted = value; return value; }
	public void renderAxis() {}
	public boolean updateRange() { return false; }
	public boolean updateRange(boolean arg0) { return false; }
	public boolean registerSeries(SeriesImplementation arg0) { return false; }
	public boolean deregisterSeries(SeriesImplementation arg0) { return false; }
	public double getScaledValue(double arg0, Rect arg1, Rect arg2) { return 0; }
	public double getUnscaledValue(double arg0, Rect arg1, Rect arg2) { return 0; }
	public double scaleValue(double arg0) { return 0; }
	public boolean setMustInvalidateLabels(boolean value) { _mustInvalidateLabels = value; return value; }
	public double getScaledValue(double arg0, ScalerParamsImplementation arg1) { return 0; }
	public AxisView getView() { return _view; }

	protected AxisImplementation()
	{
		// the view and the label pool are in place before any property callback asks for them
		_textBlocks = new Pool__1<TextBlock>(new TypeInfo(TextBlock.class));
		_textBlocks.setCreate(new Func__1<TextBlock>()
		{
			public TextBlock invoke()
			{
				return new TextBlock();
			}
		});
		_view = createView();
		onViewCreated(_view);
	}
	public void renderAxis(boolean animate) { renderAxisOverride(false); }
	protected void renderAxisOverride(boolean invalidating) { }
	public AxisRangeChangedEventHandler setRangeChanged(AxisRangeChangedEventHandler value) { _rangeChanged = value; return value; }
	public Pool__1<TextBlock> getTextBlocks() { return _textBlocks; }
	public AxisLabelPanelBase getLabelPanel() { return _labelPanel; }
	public boolean getUsingTemplate() { return _usingTemplate; }
	public Object getUserExtent() { return _userExtent; }
	public TextBlock getTitleTextBlock() { return _titleTextBlock; }
	public double setActualSmartAxisExtent(double value) { _actualSmartAxisExtent = value; return value; }
	public double setActualSmartAxisAngle(double value) { _actualSmartAxisAngle = value; return value; }
	public double getSmartAxisFontSize() { return _smartAxisFontSize; }
	public double setActualSmartAxisFontSize(double value) { _actualSmartAxisFontSize = value; return value; }
	public int setActualSmartAxisNumberOfStaggerLevels(int value) { _actualSmartAxisNumberOfStaggerLevels = value; return value; }
	public void refresh() {}
	public double unscaleValue(double arg0) { return 0; }
	public AxisLabelPanelBase createLabelPanel() { return null; }
	public boolean getIsInvertedCached() { return _isInvertedCached; }
	public AxisImplementation getCrossingAxis() { return _crossingAxis; }
	public void verticalLine(Object arg0, double arg1, Rect arg2, Object arg3) {}
	public Object horizontalStrip(GeometryCollection arg0, double arg1, double arg2, Rect arg3) { return null; }
	public Object horizontalLine(Object arg0, double arg1, Rect arg2, Object arg3) { return null; }
	public void verticalStrip(GeometryCollection arg0, double arg1, double arg2, Rect arg3) {}
	public double getUnscaledValue(double pixelValue, ScalerParamsImplementation scalerParams) { return 0; }
	public Object setCrossingValue(Object value) { _crossingValue = value; return value; }
	public Object getCrossingValue() { return _crossingValue; }
	public Object setLabel(Object value) { _label = value; return value; }
	public AxisView createView() { return new AxisView(this); }
	public AxisVisualData exportVisualData() { return null; }
	public AxisFormatLabelHandler setFormatLabel(AxisFormatLabelHandler value) { _formatLabel = value; return value; }
	public AxisFormatLabelHandler getFormatLabel() { return _formatLabel; }
	public Object getLabel(Object item) { return item; }
	public Object getLabel() { return _label; }
	public XamDataChartImplementation getChart() { return _chart; }
	public void getScaledValueList(IList__1<Double> values, int startIndex, int count, ScalerParamsImplementation p) { }
	public void getUnscaledValueList(IList__1<Double> values, int startIndex, int count, ScalerParamsImplementation p) { }
	public void onViewCreated(AxisView view) {}
	public SyncSettings getSyncSettings() { return getSeriesViewer() != null ? getSeriesViewer().getSyncSettings() : null; }
	public double getScaledValue(double value, ScalerParams scalerParams) { return getScaledValue(value, scalerParams.getImplementation()); }
	private List__1<SeriesImplementation> _series = new List__1<SeriesImplementation>(new TypeInfo(SeriesImplementation.class));
	private ContentInfo _contentInfo;
	public boolean isValid() { return false; }
	public List__1<SeriesImplementation> getSeries() { return _series; }
	public ContentInfo getContentInfo() { return _contentInfo; }
	private Rect _axisViewportRect = Rect.getEmpty();
	public Rect getViewportRect() { return _axisViewportRect; }
	public boolean hasCrossingValue() { return getCrossingValue() != null; }
	public void onApplyTemplate() { }
	public void overrideViewport() {}
	private Rect _viewportOverride;
	public Rect setViewportOverride(Rect value) { _viewportOverride = value; return value; }
	public boolean hasUserExtent() { return getUserExtent() != null; }
	public AxisOrientation getOrientation() { return null; }
}
