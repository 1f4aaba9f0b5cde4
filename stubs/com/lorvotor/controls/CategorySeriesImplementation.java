// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class CategorySeriesImplementation extends SeriesImplementation implements IIsCategoryBased, IProvidesViewport, ISupportsErrorBars, IBucketizer
{
	private Brush _markerBrush;
	private Brush _markerOutline;
	private CategorySeriesView _categoryView;
	private CategorySeriesView _thumbnailView;
	private CategorySeriesView _view;
	private Color _shadowColor;
	private DataTemplate _legendItemTemplate;
	private DataTemplate _markerTemplate;
	private Dictionary__2<Object, SeriesView> _alternateViews;
	private MarkerType _markerType;
	private Style _markerStyle;
	private SyncLink _syncLink;
	private boolean _isDropShadowEnabled;
	private boolean _thumbnailDirty;
	private boolean _useSingleShadow;
	private double _actualAreaFillOpacity;
	private double _shadowBlur;
	private double _shadowOffsetX;
	private double _shadowOffsetY;
	private int _index;
	private int _mode2Index;
	private DoubleCollection _dashArray;
	private IFastItemsSource _fastItemsSource;
	public AxisImplementation fetchXAxis() { return null; }
	public AxisImplementation fetchYAxis() { return null; }
	public int getIndex() { return _index; }
	public Dictionary__2<Object, SeriesView> getAlternateViews() { return _alternateViews; }
	public CategorySeriesView getThumbnailView() { return _thumbnailView; }
	public CategorySeriesView getCategoryView() { return _categoryView; }
	public CategoryFrame thumbnailFrame;
	public CategoryFrame currentFrame;
	public DataTemplate getMarkerTemplate() { return _markerTemplate; }
	public MarkerType getMarkerType() { return _markerType; }
	public boolean getIsDropShadowEnabled() { return _isDropShadowEnabled; }
	public double getShadowBlur() { return _shadowBlur; }
	public Color getShadowColor() { return _shadowColor; }
	public boolean getUseSingleShadow() { return _useSingleShadow; }
	public double getShadowOffsetX() { return _shadowOffsetX; }
	public double getShadowOffsetY() { return _shadowOffsetY; }
	public DataTemplate getLegendItemTemplate() { return _legendItemTemplate; }
	public Brush getMarkerBrush() { return _markerBrush; }
	public Brush getMarkerOutline() { return _markerOutline; }
	public Style getMarkerStyle() { return _markerStyle; }
	public CategoryMode preferredCategoryMode(CategoryAxisBaseImplementation arg0) { return null; }
	public CategorySeriesView getView() { return _view; }
	protected SeriesView createView() { return new CategorySeriesView(this); }
	public void onViewCreated(SeriesView view) { super.onViewCreated(view); _view = _categoryView = (CategorySeriesView)view; }
	public void deregisterForAxis(AxisImplementation arg0) {}
	public void registerForAxis(AxisImplementation arg0) {}
	public void notifyThumbnailAppearanceChanged() {}
	public void onViewportChanged(Rect oldViewport, Rect newViewport) {}
	protected void dataUpdatedOverride(FastItemsSourceEventAction action, int index, int count, String propName) {}
	protected boolean shouldTransitionIn() { return false; }
	public void renderFrame(CategoryFrame frame, CategorySeriesView view) {}
	public void renderThumbnail(Rect targetRect, RenderSurface surface) {}
	public void renderAlternateView(Rect targetRect, Rect clipRect, RenderSurface surface, String view, double transparency) {}
	protected CategoryAxisBaseImplementation getCategoryAxis() { return null; }
	public double getOffsetValue() { return 0; }
	public double getCategoryWidth() { return 0; }
	public boolean updateNumericAxisRange() { return false; }
	protected boolean getIsHighlightingSupported() { return false; }
	public boolean getIsDropShadowSupported() { return false; }
	public void prepareFrame(CategoryFrame frame, CategorySeriesView view) {}
	public SyncLink getSyncLink() { return _syncLink; }
	public int getMode2Index() { return _mode2Index; }
	public boolean getThumbnailDirty() { return _thumbnailDirty; }
	public boolean setThumbnailDirty(boolean value) { _thumbnailDirty = value; return value; }
	public void exportVisualDataOverride(StackedSeriesVisualData arg0) {}
	public double setActualAreaFillOpacity(double value) { _actualAreaFillOpacity = value; return value; }
	public void onApplyTemplate() {}
	public IFastItemColumn__1<Double> getCategoryValueColumn() { return null; }
	public IDetectsCollisions provideCollisionDetector() { return null; }
	public ICategoryScaler getScaler() { return null; }
	public IScaler getYScaler() { return null; }
	public float[] getBucketizerBucket(int index) { return null; }
	public DataTemplate setMarkerTemplate(DataTemplate value) { _markerTemplate = value; return value; }
	public void getViewportViewInfo(ByRefParam<Rect> viewportRect, ByRefParam<Rect> windowRect) { viewportRect.value = getView().getViewport(); windowRect.value = getView().getWindowRect(); }
	public boolean shouldOverrideCategoryStyle() { return false; }
	public int getBucketSize(CategorySeriesView view) { return view.getBucketCalculator().bucketSize; }
	public int getFirstBucket(CategorySeriesView view) { return view.getBucketCalculator().firstBucket; }
	public void performCategoryStyleOverride(List__1<float[]> buckets, int currentIndex, int valueCount, CategoryAxisBaseImplementation axis, ScalerParamsImplementation axisParams, boolean isThumbnail) { }
	public CategoryMode getCurrentCategoryMode() { return null; }
	public IBucketizer getBucketizer() { return null; }
	public int getCurrentMode2Index() { return getMode2Index(); }
	protected CategoryTransitionInMode getDefaultTransitionInMode() { return null; }
	public AxisRange getRange(AxisImplementation axis) { return null; }
	protected void colorizeMarkers(CategorySeriesView view, CategoryFrame frame) { }
	public boolean getUseLightweightMarkers() { return false; }
	public void clearRendering(boolean clearDataStructures, SeriesView view) { }
	public Object[] getCategoryItems(int firstBucketIndex, int lastBucketIndex) { return null; }
	public double getExactUnsortedItemIndex(Point point) { return Double.NaN; }
	public int getPreviousOrExactIndexHelper(Point point, boolean exact, CategoryAxisBaseImplementation axis, Func__2<Point,Double> getExactUnsortedItemIndex, IList__1<Double> values) { return -1; }
	public int getNextOrExactIndexHelper(Point point, boolean exact, CategoryAxisBaseImplementation axis, Func__2<Point,Double> getExactUnsortedItemIndex, IList__1<Double> values) { return -1; }
	public double getDistanceToIndexHelper(Point point, int index, CategoryAxisBaseImplementation axis, ScalerParamsImplementation sp, double offset, double count, Func__2<Point,Double> getExactUnsortedItemIndex) { return Double.POSITIVE_INFINITY; }
	public Point getSeriesValuePositionHelper(Point point, boolean exact, boolean useIndex, double offset, NumericYAxisImplementation yAxis, CategoryAxisBaseImplementation xAxis, Object getValue, Object getPreviousIndex, Object getNextIndex) { return null; }
	public MarkerType setMarkerType(MarkerType value) { _markerType = value; return value; }
}
