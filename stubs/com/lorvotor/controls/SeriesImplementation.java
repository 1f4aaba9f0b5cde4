// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SeriesImplementation extends Control
{
	private Brush _actualBrush;
	private Brush _actualMarkerBrush;
	private Brush _actualMarkerOutlineBrush;
	private Brush _actualOutline;
	private Brush _brush;
	private Brush _outline;
	private Canvas _rootCanvas;
	private DoubleCollection _dashArray;
	private LegendBaseImplementation _actualLegend;
	private Object _tooltipTemplate;
	private Object _transitionEasingFunction;
	private Object _transitionInEasingFunction;
	private PenLineCap _dashCap;
	private Rect _viewport;
	private String _name;
	private String _title;
	private TransitionInSpeedType _transitionInSpeedType;
	private Visibility _legendItemVisibility;
	private boolean _hasMarkers;
	private boolean _isAnnotationLayer;
	private boolean _isDefaultCrosshairBehaviorDisabled;
	private boolean _isDefaultTooltipBehaviorDisabled;
	private boolean _isFinancial;
	private boolean _isHighlightingEnabled;
	private boolean _isIndexed;
	private boolean _isPolar;
	private boolean _isRange;
	private boolean _isScatter;
	private boolean _isStacked;
	private boolean _isUsableInLegend;
	private double _actualAreaFillOpacity;
	private double _areaFillOpacity;
	private double _resolution;
	private double _thickness;
	private int _index;
	private int _transitionDuration;
	private int _transitionInDuration;
	private boolean _isCategory;
	private CreateCustomContentHandler _createLegendItemContent;
	private CustomContent _currentLegendItemContent;
	private DataTemplate _legendItemBadgeTemplate;
	private LegendBaseImplementation _legend;
	private Object _itemsSource;
	private Object _toolTip;
	private Series _externalObject;
	private SeriesViewerImplementation _seriesViewer;
	private boolean _expectFunctions;
	private boolean _isRadial;
	private boolean _isVertical;
	public String setName(String value) { _name = value; return value; }
	public double getThickness() { return _thickness; }
	public double setThickness(double value) { _thickness = value; return value; }
	public double getResolution() { return _resolution; }
	public double setResolution(double value) { _resolution = value; return value; }
	public Object setTransitionEasingFunction(Object value) { _transitionEasingFunction = value; return value; }
	public Object setTransitionInEasingFunction(Object value) { _transitionInEasingFunction = value; return value; }
	public boolean getIsAnnotationLayer() { return _isAnnotationLayer; }
	public boolean getIsPolar() { return _isPolar; }
	public boolean getIsScatter() { return _isScatter; }
	public boolean getIsStacked() { return _isStacked; }
	public boolean getIsFinancial() { return _isFinancial; }
	public boolean getIsRange() { return _isRange; }
	public boolean getIsDefaultCrosshairBehaviorDisabled() { return _isDefaultCrosshairBehaviorDisabled; }
	public boolean getIsDefaultTooltipBehaviorDisabled() { return _isDefaultTooltipBehaviorDisabled; }
	public boolean getHasMarkers() { return _hasMarkers; }
	public boolean getIsIndexed() { return _isIndexed; }
	public boolean getIsUsableInLegend() { return _isUsableInLegend; }
	public LegendBaseImplementation getActualLegend() { return _actualLegend; }
	public Visibility getLegendItemVisibility() { return _legendItemVisibility; }
	public Visibility setLegendItemVisibility(Visibility value) { _legendItemVisibility = value; return value; }
	public int getTransitionDuration() { return _transitionDuration; }
	public int setTransitionDuration(int value) { _transitionDuration = value; return value; }
	public Brush getBrush() { return _brush; }
	public Brush setBrush(Brush value) { _brush = value; return value; }
	public Brush getActualBrush() { return _actualBrush; }
	public Brush getOutline() { return _outline; }
	public Brush setOutline(Brush value) { _outline = value; return value; }
	public Brush getActualOutline() { return _actualOutline; }
	public boolean getIsHighlightingEnabled() { return _isHighlightingEnabled; }
	public boolean setIsHighlightingEnabled(boolean value) { _isHighlightingEnabled = value; return value; }
	public double getAreaFillOpacity() { return _areaFillOpacity; }
	public double setAreaFillOpacity(double value) { _areaFillOpacity = value; return value; }
	public double getActualAreaFillOpacity() { return _actualAreaFillOpacity; }
	public int getTransitionInDuration() { return _transitionInDuration; }
	public int setTransitionInDuration(int value) { _transitionInDuration = value; return value; }
	public TransitionInSpeedType getTransitionInSpeedType() { return _transitionInSpeedType; }
	public TransitionInSpeedType setTransitionInSpeedType(TransitionInSpeedType value) { _transitionInSpeedType = value; return value; }
	public Object getTooltipTemplate() { return _tooltipTemplate; }
	public Object setTooltipTemplate(Object value) { _tooltipTemplate = value; return value; }
	public double getExactItemIndex(Point arg0) { return 0; }
	public int getItemIndex(Point arg0) { return 0; }
	public Object getItem(Point arg0) { return null; }
	public int getPreviousOrExactIndex(Point arg0, boolean arg1) { return 0; }
	public int getNextOrExactIndex(Point arg0, boolean arg1) { return 0; }
	public double getSeriesValue(Point arg0, boolean arg1, boolean arg2) { return 0; }
	public Point getSeriesValuePosition(Point arg0, boolean arg1, boolean arg2) { return null; }
	public double getSeriesHighValue(Point arg0, boolean arg1, boolean arg2) { return 0; }
	public Point getSeriesHighValuePosition(Point arg0, boolean arg1, boolean arg2) { return null; }
	public double getSeriesLowValue(Point arg0, boolean arg1, boolean arg2) { return 0; }
	public Point getSeriesLowValuePosition(Point arg0, boolean arg1, boolean arg2) { return null; }
	public Point getSeriesValuePositionFromSeriesPixel(Point arg0, boolean arg1, boolean arg2) { return null; }
	public double getSeriesValueFromSeriesPixel(Point arg0, boolean arg1, boolean arg2) { return 0; }
	public Point getSeriesHighValuePositionFromSeriesPixel(Point arg0, boolean arg1, boolean arg2) { return null; }
	public double getSeriesHighValueFromSeriesPixel(Point arg0, boolean arg1, boolean arg2) { return 0; }
	public Point getSeriesLowValuePositionFromSeriesPixel(Point arg0, boolean arg1, boolean arg2) { return null; }
	public double getSeriesLowValueFromSeriesPixel(Point arg0, boolean arg1, boolean arg2) { return 0; }
	public int getItemIndexFromSeriesPixel(Point arg0) { return 0; }
	public double getExactItemIndexFromSeriesPixel(Point arg0) { return 0; }
	public Object getItemFromSeriesPixel(Point arg0) { return null; }
	public Brush getActualMarkerBrush() { return _actualMarkerBrush; }
	public Brush getActualMarkerOutlineBrush() { return _actualMarkerOutlineBrush; }
	public Point toWorldPosition(Point arg0) { return null; }
	public Point fromWorldPosition(Point arg0) { return null; }
	public boolean scrollIntoView(Object arg0) { return false; }
	public void renderSeries(boolean arg0) {}
	public Rect getEffectiveViewport(SeriesView arg0) { return null; }
	public void notifyVisualPropertiesChanged() {}
	public void replayTransitionIn() {}
	public void simulateHover(Point arg0) {}
	public static IEnumerable__1<Double> sMA(IEnumerable__1<Double> arg0, int arg1) { return null; }
	public static IEnumerable__1<Double> eMA(IEnumerable__1<Double> arg0, int arg1) { return null; }
	public static IEnumerable__1<Double> mMA(IEnumerable__1<Double> arg0, int arg1) { return null; }
	public static IEnumerable__1<Double> cMA(IEnumerable__1<Double> arg0) { return null; }
	public static IEnumerable__1<Double> wMA(IEnumerable__1<Double> arg0, int arg1) { return null; }
	public static IEnumerable__1<Double> sTDEV(IEnumerable__1<Double> arg0, int arg1) { return null; }
	public DoubleCollection getDashArray() { return _dashArray; }
	public PenLineCap getDashCap() { return _dashCap; }
	public SeriesImplementation()
	{
		_view = createView();
		onViewCreated(_view);
	}

	public void onViewCreated(SeriesView view) { }
	protected SeriesView createView() { return new SeriesView(this); }
	public SeriesVisualData exportVisualData() { return null; }
	public boolean validateSeries(Rect viewportRect, Rect windowRect, SeriesView view) { return view != null && !viewportRect.getIsEmpty() && !windowRect.getIsEmpty(); }
	public boolean clearAndAbortIfInvalid(SeriesView view) { return false; }
	public <T> double getSeriesValueHelper(Object values, Point point, AxisImplementation axis, ScalerParamsImplementation sp, double offset, Func__2<Point, Double> getIndex, boolean getClosest, boolean isPreciseScaling) { return Double.NaN; }
	public Rect getViewport() { return _viewport; }
	public Canvas getRootCanvas() { return _rootCanvas; }
	public IFastItemColumn__1<Double> registerDoubleColumn(String memberPath) { return null; }
	public int getIndex() { return _index; }
	public void notifyThumbnailAppearanceChanged() { }
	public void notifySizeScalesDirty() { }
	private boolean _useSingleShadow;
	private Color _shadowColor;
	private double _shadowBlur;
	private double _shadowOffsetX;
	private double _shadowOffsetY;
	public boolean setUseSingleShadow(boolean value) { _useSingleShadow = value; return value; }
	public boolean getUseSingleShadow() { return _useSingleShadow; }
	public Color setShadowColor(Color value) { _shadowColor = value; return value; }
	public Color getShadowColor() { return _shadowColor; }
	public double setShadowBlur(double value) { _shadowBlur = value; return value; }
	public double getShadowBlur() { return _shadowBlur; }
	public double setShadowOffsetX(double value) { _shadowOffsetX = value; return value; }
	public double getShadowOffsetX() { return _shadowOffsetX; }
	public double setShadowOffsetY(double value) { _shadowOffsetY = value; return value; }
	public double getShadowOffsetY() { return _shadowOffsetY; }
	public void notifyBrushScalesDirty() { }
	protected CategoryRenderManager renderManager = new CategoryRenderManager();
	private SeriesView _thumbnailView;
	public SeriesView getThumbnailView() { return _thumbnailView; }
	public void clearRendering(boolean wipeClean, SeriesView view) { }
	private Frame _previousFrame;
	private Frame _currentFrame;
	private Frame _transitionFrame;
	private SeriesView _view;
	private ContentInfo _contentInfo = new ContentInfo();
	private boolean _isDefaultToolTipSelected;
	public Frame setPreviousFrame(Frame value) { _previousFrame = value; return value; }
	public Frame setCurrentFrame(Frame value) { _currentFrame = value; return value; }
	public Frame setTransitionFrame(Frame value) { _transitionFrame = value; return value; }
	public SeriesView getView() { return _view; }
	public ContentInfo getContentInfo() { return _contentInfo; }
	protected void onDependentAxisRender(AxisImplementation axis, boolean isPending) { }
	protected void onDependentSeriesRender(SeriesImplementation series, boolean isPending) { }
	protected void prepareFrame(Frame frame, SeriesView view) { }
	protected void renderFrame(Frame frame, SeriesView view) { }
	public boolean getIsDefaultToolTipSelected() { return _isDefaultToolTipSelected; }
	public DataContext getTooltipContext(Object item) { DataContext context = new DataContext(); context.setItem(item); context.setSeries(this); return context; }
}
