// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SeriesViewerImplementation extends Control
{
	private ComponentProxy _renderContainer;
	private SeriesViewerView _view;
	private ObservableCollection__1<SeriesImplementation> _series;

	public SeriesViewerImplementation()
	{
		_view = new SeriesViewerView(this);
		_series = new ObservableCollection__1<SeriesImplementation>(new TypeInfo(SeriesImplementation.class));
		_syncSettings = new SyncSettings();
	}

	/**
	 * Draws the chart whenever its surface is drawn.
	 */
	public void provideContainer(ComponentProxy container)
	{
		_renderContainer = container;
		container.getEventProxy().setContactCompleted(new Action__1<Point>()
		{
			public void invoke(Point point)
			{
				onContactCompleted(point);
			}
		});
		container.setInvalidated(FunctionDelegate.combine(container.getInvalidated(), new ContainerInvalidatedEventHandler()
		{
			public void invoke(IRenderer renderer)
			{
				if (renderer.getUnderlyingContext() instanceof android.graphics.Canvas)
					render((android.graphics.Canvas)renderer.getUnderlyingContext(), _renderContainer.getWidth(), _renderContainer.getHeight());
			}
		}));
	}

	protected void render(android.graphics.Canvas canvas, double width, double height)
	{
	}

	public void invalidate()
	{
		if (_renderContainer != null)
			_renderContainer.invalidate();
	}

	protected void onContactCompleted(Point point)
	{
	}

	private Brush _defaultHorizontalAxisColor;
	private Brush _plotAreaBackground;
	private Brush _subtitleTextColor;
	private Brush _titleTextColor;
	private CanvasRenderScheduler _canvasRenderScheduler;
	private DataChartCursorEventHandler _seriesCursorMouseMove;
	private DataChartMouseButtonEventHandler _seriesMouseLeftButtonDown;
	private DataChartMouseButtonEventHandler _seriesMouseLeftButtonUp;
	private DataChartMouseEventHandler _seriesMouseEnter;
	private DataChartMouseEventHandler _seriesMouseLeave;
	private DataChartMouseEventHandler _seriesMouseMove;
	private DataTemplate _circleMarkerTemplate;
	private DataTemplate _diamondMarkerTemplate;
	private DataTemplate _hexagonMarkerTemplate;
	private DataTemplate _hexagramMarkerTemplate;
	private DataTemplate _pentagonMarkerTemplate;
	private DataTemplate _pentagramMarkerTemplate;
	private DataTemplate _pyramidMarkerTemplate;
	private DataTemplate _squareMarkerTemplate;
	private DataTemplate _tetragramMarkerTemplate;
	private DataTemplate _triangleMarkerTemplate;
	private HorizontalAlignment _subtitleHorizontalAlignment;
	private HorizontalAlignment _titleHorizontalAlignment;
	private InteractionState _defaultInteraction;
	private ModifierKeys _dragModifier;
	private ModifierKeys _panModifier;
	private Point _crosshairPoint;
	private Rect _actualWindowRect;
	private Rect _effectiveViewport;
	private Rect _previewRect;
	private Rect _viewportRect;
	private Rect _windowRect;
	private RectChangedEventHandler _actualWindowRectChanged;
	private RectChangedEventHandler _gridAreaRectChanged;
	private RectChangedEventHandler _windowRectChanged;
	private RefreshCompletedEventHandler _refreshCompleted;
	private String _defaultHorizontalAxisFont;
	private String _font;
	private String _subtitle;
	private String _subtitleTextStyle;
	private String _title;
	private String _titleTextStyle;
	private SyncLink _actualSyncLink;
	private Thickness _defaultHorizontalAxisTitleMargin;
	private Visibility _crosshairVisibility;
	private Visibility _overviewPlusDetailPaneVisibility;
	private WindowResponse _windowResponse;
	private boolean _animateSeriesWhenAxisRangeChanges;
	private boolean _dragCrosshairActivated;
	private boolean _isDragCrosshairEnabled;
	private boolean _isMap;
	private boolean _isPagePanningAllowed;
	private boolean _isSyncReady;
	private boolean _isThumbnailRequired;
	private double _actualPixelScalingRatio;
	private double _actualWindowPositionHorizontal;
	private double _actualWindowPositionVertical;
	private double _autoMarginHeight;
	private double _autoMarginWidth;
	private double _bottomMargin;
	private double _leftMargin;
	private double _pixelScalingRatio;
	private double _rightMargin;
	private double _subtitleBottomMargin;
	private double _subtitleLeftMargin;
	private double _subtitleRightMargin;
	private double _subtitleTopMargin;
	private double _titleBottomMargin;
	private double _titleLeftMargin;
	private double _titleRightMargin;
	private double _titleTopMargin;
	private double _topMargin;
	private double _windowPositionHorizontal;
	private double _windowPositionVertical;
	private double _windowRectMinWidth;
	private int _highlightingTransitionDuration;
	private Object _axisLineBrush;
	private Brush _fontBrush;
	private Rect _containerRect;
	private SeriesViewerBaseView _externalObject;
	private Size _containerOffsets;
	private String _name;
	private boolean _isSurfaceInteractionDisabled;
	public SeriesViewerView getView() { return _view; }
	public ObservableCollection__1<SeriesImplementation> getSeries() { return _series; }
	public SyncLink getActualSyncLink() { return _actualSyncLink; }
	public SyncLink setActualSyncLink(SyncLink value) { _actualSyncLink = value; return value; }
	public DataChartCursorEventHandler getSeriesCursorMouseMove() { return _seriesCursorMouseMove; }
	public DataChartMouseButtonEventHandler getSeriesMouseLeftButtonDown() { return _seriesMouseLeftButtonDown; }
	public DataChartMouseButtonEventHandler getSeriesMouseLeftButtonUp() { return _seriesMouseLeftButtonUp; }
	public DataChartMouseEventHandler getSeriesMouseMove() { return _seriesMouseMove; }
	public DataChartMouseEventHandler getSeriesMouseEnter() { return _seriesMouseEnter; }
	public DataChartMouseEventHandler getSeriesMouseLeave() { return _seriesMouseLeave; }
	public RectChangedEventHandler getWindowRectChanged() { return _windowRectChanged; }
	public RectChangedEventHandler getActualWindowRectChanged() { return _actualWindowRectChanged; }
	public RectChangedEventHandler getGridAreaRectChanged() { return _gridAreaRectChanged; }
	public RefreshCompletedEventHandler getRefreshCompleted() { return _refreshCompleted; }
	public String getTitleTextStyle() { return _titleTextStyle; }
	public String setTitleTextStyle(String value) { _titleTextStyle = value; return value; }
	public String getSubtitleTextStyle() { return _subtitleTextStyle; }
	public String setSubtitleTextStyle(String value) { _subtitleTextStyle = value; return value; }
	public double getLeftMargin() { return _leftMargin; }
	public double setLeftMargin(double value) { _leftMargin = value; return value; }
	public double getTopMargin() { return _topMargin; }
	public double setTopMargin(double value) { _topMargin = value; return value; }
	public double getRightMargin() { return _rightMargin; }
	public double setRightMargin(double value) { _rightMargin = value; return value; }
	public double getBottomMargin() { return _bottomMargin; }
	public double setBottomMargin(double value) { _bottomMargin = value; return value; }
	public double getAutoMarginWidth() { return _autoMarginWidth; }
	public double setAutoMarginWidth(double value) { _autoMarginWidth = value; return value; }
	public double getAutoMarginHeight() { return _autoMarginHeight; }
	public double setAutoMarginHeight(double value) { _autoMarginHeight = value; return value; }
	public double getTitleLeftMargin() { return _titleLeftMargin; }
	public double setTitleLeftMargin(double value) { _titleLeftMargin = value; return value; }
	public double getTitleTopMargin() { return _titleTopMargin; }
	public double setTitleTopMargin(double value) { _titleTopMargin = value; return value; }
	public double getTitleRightMargin() { return _titleRightMargin; }
	public double setTitleRightMargin(double value) { _titleRightMargin = value; return value; }
	public double getTitleBottomMargin() { return _titleBottomMargin; }
	public double setTitleBottomMargin(double value) { _titleBottomMargin = value; return value; }
	public double getSubtitleLeftMargin() { return _subtitleLeftMargin; }
	public double setSubtitleLeftMargin(double value) { _subtitleLeftMargin = value; return value; }
	public double getSubtitleTopMargin() { return _subtitleTopMargin; }
	public double setSubtitleTopMargin(double value) { _subtitleTopMargin = value; return value; }
	public double getSubtitleRightMargin() { return _subtitleRightMargin; }
	public double setSubtitleRightMargin(double value) { _subtitleRightMargin = value; return value; }
	public double getSubtitleBottomMargin() { return _subtitleBottomMargin; }
	public double setSubtitleBottomMargin(double value) { _subtitleBottomMargin = value; return value; }
	public Point getCrosshairPoint() { return _crosshairPoint; }
	public Point setCrosshairPoint(Point value) { _crosshairPoint = value; return value; }
	public boolean getAnimateSeriesWhenAxisRangeChanges() { return _animateSeriesWhenAxisRangeChanges; }
	public boolean setAnimateSeriesWhenAxisRangeChanges(boolean value) { _animateSeriesWhenAxisRangeChanges = value; return value; }
	public Rect getViewportRect() { return _viewportRect; }
	protected void setViewportRect(Rect value) { _viewportRect = value; }
	public Rect getEffectiveViewport() { return _effectiveViewport; }
	public Rect getWindowRect() { return _windowRect; }
	public Rect setWindowRect(Rect value) { _windowRect = value; return value; }
	public int getHighlightingTransitionDuration() { return _highlightingTransitionDuration; }
	public int setHighlightingTransitionDuration(int value) { _highlightingTransitionDuration = value; return value; }
	public boolean getIsPagePanningAllowed() { return _isPagePanningAllowed; }
	public boolean setIsPagePanningAllowed(boolean value) { _isPagePanningAllowed = value; return value; }
	public boolean getDragCrosshairActivated() { return _dragCrosshairActivated; }
	public boolean getIsMap() { return _isMap; }
	public WindowResponse getWindowResponse() { return _windowResponse; }
	public WindowResponse setWindowResponse(WindowResponse value) { _windowResponse = value; return value; }
	public double getWindowRectMinWidth() { return _windowRectMinWidth; }
	public double setWindowRectMinWidth(double value) { _windowRectMinWidth = value; return value; }
	public Visibility getOverviewPlusDetailPaneVisibility() { return _overviewPlusDetailPaneVisibility; }
	public Visibility setOverviewPlusDetailPaneVisibility(Visibility value) { _overviewPlusDetailPaneVisibility = value; return value; }
	public Visibility getCrosshairVisibility() { return _crosshairVisibility; }
	public Visibility setCrosshairVisibility(Visibility value) { _crosshairVisibility = value; return value; }
	public boolean getIsDragCrosshairEnabled() { return _isDragCrosshairEnabled; }
	public boolean setIsDragCrosshairEnabled(boolean value) { _isDragCrosshairEnabled = value; return value; }
	public Brush getPlotAreaBackground() { return _plotAreaBackground; }
	public Brush setPlotAreaBackground(Brush value) { _plotAreaBackground = value; return value; }
	public InteractionState getDefaultInteraction() { return _defaultInteraction; }
	public InteractionState setDefaultInteraction(InteractionState value) { _defaultInteraction = value; return value; }
	public ModifierKeys getDragModifier() { return _dragModifier; }
	public ModifierKeys setDragModifier(ModifierKeys value) { _dragModifier = value; return value; }
	public ModifierKeys getPanModifier() { return _panModifier; }
	public ModifierKeys setPanModifier(ModifierKeys value) { _panModifier = value; return value; }
	public Rect getPreviewRect() { return _previewRect; }
	public Rect setPreviewRect(Rect value) { _previewRect = value; return value; }
	public double getWindowPositionHorizontal() { return _windowPositionHorizontal; }
	public double setWindowPositionHorizontal(double value) { _windowPositionHorizontal = value; return value; }
	public double getWindowPositionVertical() { return _windowPositionVertical; }
	public double setWindowPositionVertical(double value) { _windowPositionVertical = value; return value; }
	public DataTemplate getCircleMarkerTemplate() { return _circleMarkerTemplate; }
	public DataTemplate getTriangleMarkerTemplate() { return _triangleMarkerTemplate; }
	public DataTemplate getPyramidMarkerTemplate() { return _pyramidMarkerTemplate; }
	public DataTemplate getSquareMarkerTemplate() { return _squareMarkerTemplate; }
	public DataTemplate getDiamondMarkerTemplate() { return _diamondMarkerTemplate; }
	public DataTemplate getPentagonMarkerTemplate() { return _pentagonMarkerTemplate; }
	public DataTemplate getHexagonMarkerTemplate() { return _hexagonMarkerTemplate; }
	public DataTemplate getTetragramMarkerTemplate() { return _tetragramMarkerTemplate; }
	public DataTemplate getPentagramMarkerTemplate() { return _pentagramMarkerTemplate; }
	public DataTemplate getHexagramMarkerTemplate() { return _hexagramMarkerTemplate; }
	public String getTitle() { return _title; }
	public HorizontalAlignment getTitleHorizontalAlignment() { return _titleHorizontalAlignment; }
	public HorizontalAlignment setTitleHorizontalAlignment(HorizontalAlignment value) { _titleHorizontalAlignment = value; return value; }
	public HorizontalAlignment getSubtitleHorizontalAlignment() { return _subtitleHorizontalAlignment; }
	public HorizontalAlignment setSubtitleHorizontalAlignment(HorizontalAlignment value) { _subtitleHorizontalAlignment = value; return value; }
	public Brush getTitleTextColor() { return _titleTextColor; }
	public Brush setTitleTextColor(Brush value) { _titleTextColor = value; return value; }
	public Brush getSubtitleTextColor() { return _subtitleTextColor; }
	public Brush setSubtitleTextColor(Brush value) { _subtitleTextColor = value; return value; }
	public String getSubtitle() { return _subtitle; }
	public String setSubtitle(String value) { _subtitle = value; return value; }
	public double getPixelScalingRatio() { return _pixelScalingRatio; }
	public double setPixelScalingRatio(double value) { _pixelScalingRatio = value; return value; }
	public double getActualPixelScalingRatio() { return _actualPixelScalingRatio; }
	public Rect getActualWindowRect() { return _actualWindowRect; }
	public double getActualWindowPositionHorizontal() { return _actualWindowPositionHorizontal; }
	public double getActualWindowPositionVertical() { return _actualWindowPositionVertical; }
	public boolean getIsThumbnailRequired() { return _isThumbnailRequired; }
	public void hideToolTip() {}
	public Brush getMarkerBrushByIndex(int arg0) { return null; }
	public Brush getMarkerOutlineByIndex(int arg0) { return null; }
	private boolean _zoomingHorizontallyEnabled;
	public boolean isZoomingHorizontallyEnabled() { return false; }
	private boolean _zoomingVerticallyEnabled;
	public boolean isZoomingVerticallyEnabled() { return false; }
	private boolean _zoomingEnabled;
	public boolean isZoomingEnabled() { return false; }
	public void resetZoom() {}
	public void attachSeries(SeriesImplementation arg0) {}
	public void removeSeries(SeriesImplementation arg0) {}
	public void setSpecificDataSource(String arg0, Object arg1) {}
	public void removeSpecificDataSource(String arg0, boolean arg1) {}
	public boolean shouldAddAutoMargins() { return false; }
	public boolean useFixedAspectZoom() { return false; }
	public DataTemplate setCircleMarkerTemplate(DataTemplate value) { _circleMarkerTemplate = value; return value; }
	public DataTemplate setTriangleMarkerTemplate(DataTemplate value) { _triangleMarkerTemplate = value; return value; }
	public DataTemplate setPyramidMarkerTemplate(DataTemplate value) { _pyramidMarkerTemplate = value; return value; }
	public DataTemplate setSquareMarkerTemplate(DataTemplate value) { _squareMarkerTemplate = value; return value; }
	public DataTemplate setDiamondMarkerTemplate(DataTemplate value) { _diamondMarkerTemplate = value; return value; }
	public DataTemplate setPentagonMarkerTemplate(DataTemplate value) { _pentagonMarkerTemplate = value; return value; }
	public DataTemplate setHexagonMarkerTemplate(DataTemplate value) { _hexagonMarkerTemplate = value; return value; }
	public DataTemplate setTetragramMarkerTemplate(DataTemplate value) { _tetragramMarkerTemplate = value; return value; }
	public DataTemplate setPentagramMarkerTemplate(DataTemplate value) { _pentagramMarkerTemplate = value; return value; }
	public DataTemplate setHexagramMarkerTemplate(DataTemplate value) { _hexagramMarkerTemplate = value; return value; }
	public boolean getIsSyncReady() { return _isSyncReady; }
	public void windowNotify(Rect arg0) {}
	public void invalidatePanels() {}
	public DataChartCursorEventHandler setSeriesCursorMouseMove(DataChartCursorEventHandler value) { _seriesCursorMouseMove = value; return value; }
	public DataChartMouseButtonEventHandler setSeriesMouseLeftButtonDown(DataChartMouseButtonEventHandler value) { _seriesMouseLeftButtonDown = value; return value; }
	public DataChartMouseButtonEventHandler setSeriesMouseLeftButtonUp(DataChartMouseButtonEventHandler value) { _seriesMouseLeftButtonUp = value; return value; }
	public DataChartMouseEventHandler setSeriesMouseMove(DataChartMouseEventHandler value) { _seriesMouseMove = value; return value; }
	public DataChartMouseEventHandler setSeriesMouseEnter(DataChartMouseEventHandler value) { _seriesMouseEnter = value; return value; }
	public DataChartMouseEventHandler setSeriesMouseLeave(DataChartMouseEventHandler value) { _seriesMouseLeave = value; return value; }
	public RectChangedEventHandler setWindowRectChanged(RectChangedEventHandler value) { _windowRectChanged = value; return value; }
	public RectChangedEventHandler setActualWindowRectChanged(RectChangedEventHandler value) { _actualWindowRectChanged = value; return value; }
	public RectChangedEventHandler setGridAreaRectChanged(RectChangedEventHandler value) { _gridAreaRectChanged = value; return value; }
	public RefreshCompletedEventHandler setRefreshCompleted(RefreshCompletedEventHandler value) { _refreshCompleted = value; return value; }
	public void onLegendSortChanged(Object arg0) {}
	public String getFont() { return _font; }
	public String getDefaultHorizontalAxisFont() { return _defaultHorizontalAxisFont; }
	public Brush getDefaultHorizontalAxisColor() { return _defaultHorizontalAxisColor; }
	public Thickness getDefaultHorizontalAxisTitleMargin() { return _defaultHorizontalAxisTitleMargin; }
	public CanvasRenderScheduler getCanvasRenderScheduler() { return _canvasRenderScheduler; }
	private SyncSettings _syncSettings;
	public SyncSettings getSyncSettings() { return _syncSettings; }
	public void beforeContentRefresh() {}
	public void raiseRefreshCompleted()
	{
		if (_refreshCompleted != null)
			_refreshCompleted.invoke(this, EventArgs.empty);
	}
}
