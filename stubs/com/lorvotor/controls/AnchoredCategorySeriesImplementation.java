// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AnchoredCategorySeriesImplementation extends CategorySeriesImplementation
{
	private AnchoredCategorySeriesView _anchoredView;
	private Brush _actualTrendLineBrush;
	private Brush _markerBrush;
	private Brush _markerOutline;
	private Brush _trendLineBrush;
	private CategoryFrame _alternateFrame;
	private CategoryFramePreparer _framePreparer;
	private Color _shadowColor;
	private DataTemplate _legendItemTemplate;
	private DoubleCollection _dashArray;
	private DoubleCollection _trendLineDashArray;
	private IFastItemColumn__1<Double> _valueColumn;
	private LineRasterizer _lineRasterizer = new LineRasterizer();
	private MarkerType _markerType;
	private PenLineCap _dashCap;
	private PenLineCap _endCap;
	private PenLineCap _startCap;
	private PenLineCap _trendLineDashCap;
	private String _cachedValueMemberPath;
	private Style _markerStyle;
	private TrendLineType _trendLineType;
	private boolean _isDropShadowEnabled;
	private boolean _shouldSuspendChangedNotification;
	private boolean _useLightweightMarkers;
	private boolean _useSingleShadow;
	private double _shadowBlur;
	private double _shadowOffsetX;
	private double _shadowOffsetY;
	private double _trendLineThickness;
	private int _trendLinePeriod;
	private int _trendLineZIndex;
	private DataTemplate _markerTemplate;
	private Object _rootCanvas;
	private Brush _brush;
	private Brush _outline;
	private Class<ColumnFragmentImplementation> _defaultStyleKey;
	private CreateCustomContentHandler _createLegendItemContent;
	private DataTemplate _legendItemBadgeTemplate;
	private IEnumerable _itemsSource;
	private IFastItemsSource _fastItemsSource;
	private Object _toolTip;
	private String _title;
	private String _valueMemberPath;
	private Visibility _legendItemVisibility;
	private double _thickness;
	public IFastItemColumn__1<Double> getValueColumn() { return _valueColumn; }
	public Brush setActualTrendLineBrush(Brush value) { _actualTrendLineBrush = value; return value; }
	public Brush getTrendLineBrush() { return _trendLineBrush; }
	public TrendLineType getTrendLineType() { return _trendLineType; }
	public double getTrendLineThickness() { return _trendLineThickness; }
	public Brush getActualTrendLineBrush() { return _actualTrendLineBrush; }
	public DoubleCollection getTrendLineDashArray() { return _trendLineDashArray; }
	public PenLineCap getTrendLineDashCap() { return _trendLineDashCap; }
	public double setTrendLineThickness(double value) { _trendLineThickness = value; return value; }
	public TrendLineType setTrendLineType(TrendLineType value) { _trendLineType = value; return value; }
	public Brush setTrendLineBrush(Brush value) { _trendLineBrush = value; return value; }
	public int getTrendLinePeriod() { return _trendLinePeriod; }
	public int setTrendLinePeriod(int value) { _trendLinePeriod = value; return value; }
	public int getTrendLineZIndex() { return _trendLineZIndex; }
	public int setTrendLineZIndex(int value) { _trendLineZIndex = value; return value; }
	public MarkerType setMarkerType(MarkerType value) { _markerType = value; return value; }
	public DoubleCollection setDashArray(DoubleCollection value) { _dashArray = value; return value; }
	public PenLineCap setDashCap(PenLineCap value) { _dashCap = value; return value; }
	public boolean setIsDropShadowEnabled(boolean value) { _isDropShadowEnabled = value; return value; }
	public double setShadowBlur(double value) { _shadowBlur = value; return value; }
	public Color setShadowColor(Color value) { _shadowColor = value; return value; }
	public boolean setUseSingleShadow(boolean value) { _useSingleShadow = value; return value; }
	public double setShadowOffsetX(double value) { _shadowOffsetX = value; return value; }
	public double setShadowOffsetY(double value) { _shadowOffsetY = value; return value; }
	public PenLineCap setEndCap(PenLineCap value) { _endCap = value; return value; }
	public DataTemplate setLegendItemTemplate(DataTemplate value) { _legendItemTemplate = value; return value; }
	public Brush setMarkerBrush(Brush value) { _markerBrush = value; return value; }
	public Brush setMarkerOutline(Brush value) { _markerOutline = value; return value; }
	public Style setMarkerStyle(Style value) { _markerStyle = value; return value; }
	public PenLineCap setStartCap(PenLineCap value) { _startCap = value; return value; }
	public boolean setUseLightweightMarkers(boolean value) { _useLightweightMarkers = value; return value; }
	public boolean setShouldSuspendChangedNotification(boolean value) { _shouldSuspendChangedNotification = value; return value; }
	public IFastItemColumn__1<Double> setValueColumn(IFastItemColumn__1<Double> value) { _valueColumn = value; return value; }
	public CategoryFramePreparer getFramePreparer() { return _framePreparer; }
	public int getPreviousOrExactIndexHelper(Point arg0, boolean arg1, CategoryAxisBaseImplementation arg2, Func__2<Point,Double> arg3, IFastItemColumn__1<Double> arg4) { return 0; }
	public int getNextOrExactIndexHelper(Point arg0, boolean arg1, CategoryAxisBaseImplementation arg2, Func__2<Point,Double> arg3, IFastItemColumn__1<Double> arg4) { return 0; }
	public double getDistanceToIndexHelper(Point arg0, int arg1, CategoryAxisBaseImplementation arg2, ScalerParamsImplementation arg3, double arg4, double arg5, Func__2<Point,Double> arg6) { return 0; }
	public Object[] getCategoryItemsHelper(int arg0, int arg1, CategoryAxisBaseImplementation arg2) { return null; }
	public AnchoredCategorySeriesView getAnchoredView() { return _anchoredView; }
	public String getCachedValueMemberPath() { return _cachedValueMemberPath; }
	public CategoryFramePreparer getFramePreparer(CategorySeriesView view) { return getFramePreparer(); }
	public LineRasterizer getLineRasterizer() { return _lineRasterizer; }
	public boolean shouldDisplayMarkers() { return false; }
	public Point getSeriesValuePositionHelper(Point arg0, boolean arg1, boolean arg2, double arg3, NumericAxisBaseImplementation arg4, CategoryAxisBaseImplementation arg5, Object arg6, Object arg7, Object arg8) { return null; }
	public double getOffsetValue() { return 0; }
	public double getCategoryWidth() { return 0; }
	protected double getDistanceToIndex(Point point, int k, AxisImplementation xAxis, ScalerParamsImplementation sp, double offset) { return 0; }
	public void setXAxis(AxisImplementation xAxis) {}
	public void setYAxis(AxisImplementation yAxis) {}
	public Object[] getCategoryItems(int firstBucketIndex, int lastBucketIndex) { return null; }
	public void clearRendering(boolean theseClearDataStructures, SeriesView inView) {}
	public Object item(Object source, Point point) { return null; }
	public int getItemIndexSorted(Point point) { return 0; }
	public boolean useParentMarkerCanvas() { return false; }
	public AxisRange getRange(AxisImplementation axis) { return null; }
	public double getExactUnsortedItemIndex(Point arg0) { return Double.NaN; }
	public void ensureAlternateView(Rect arg0, Rect arg1, String arg2, double arg3) {}
	public CategoryFrame getAlternateFrame() { return _alternateFrame; }
	public CategoryFrame setAlternateFrame(CategoryFrame value) { _alternateFrame = value; return value; }
	public boolean getUseLightweightMarkers() { return _useLightweightMarkers; }
	public double getExactUnsortedItemIndexHelper(Point point, AxisImplementation axis) { return 0; }
	public double getWorldZeroValue(CategorySeriesView view) { return 0; }
	public Clipper getLineClipper(List__1<float[]> buckets, int endIndex, Rect viewport, Rect windowRect) { return null; }
}
