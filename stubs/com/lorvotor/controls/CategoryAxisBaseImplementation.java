// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class CategoryAxisBaseImplementation extends AxisImplementation implements ICategoryScaler
{
	private CategoryMode _categoryMode;
	private DoubleList _majorLinePositions;
	private List__1<LabelPosition> _labelPositions = new List__1<LabelPosition>(new TypeInfo(LabelPosition.class));
	private List__1<Object> _labelDataContext = new List__1<Object>(new TypeInfo(Object.class));
	private Rect _viewportRect;
	private boolean _shouldRenderMinorLines;
	private boolean _useClusteringMode;
	private double _gap;
	private double _overlap;
	private int _itemsCount;
	private int _mode2GroupCount;
	private Object _crossingAxis;
	private boolean _isInvertedCached;
	private AxisLabelPanelBase _labelPanel;
	private Class<CategoryXAxisImplementation> _defaultStyleKey;
	private IFastItemsSource _fastItemsSource;
	private Object _itemsSource;
	private SeriesViewerImplementation _seriesViewer;
	private SyncSettings _syncSettings;
	private boolean _isInverted;
	public CategoryMode getCategoryMode() { return _categoryMode; }
	public int getItemsCount() { return _itemsCount; }
	public double getGap() { return _gap; }
	public double setGap(double value) { _gap = value; return value; }
	public double getOverlap() { return _overlap; }
	public double setOverlap(double value) { _overlap = value; return value; }
	public boolean getUseClusteringMode() { return _useClusteringMode; }
	public boolean setUseClusteringMode(boolean value) { _useClusteringMode = value; return value; }
	public Rect getCategoryBoundingBox(Point arg0, boolean arg1, double arg2) { return null; }
	public Rect getCategoryBoundingBoxHelper(Point arg0, boolean arg1, double arg2, boolean arg3) { return null; }
	public double getGroupSize(Rect arg0, Rect arg1) { return 0; }
	public DoubleList setMajorLinePositions(DoubleList value) { _majorLinePositions = value; return value; }
	public int getMode2GroupCount() { return _mode2GroupCount; }
	public Rect getViewportRect() { return _viewportRect; }
	public void updateLineVisibility() {}
	public void clearMarks(GeometryCollection arg0) {}
	public List__1<Object> getLabelDataContext() { return _labelDataContext; }
	public List__1<LabelPosition> getLabelPositions() { return _labelPositions; }
	public DoubleList getMajorLinePositions() { return _majorLinePositions; }
	public boolean getShouldRenderMinorLines() { return _shouldRenderMinorLines; }
	public void renderLabels() {}
	public void raiseRangeChanged(AxisRangeChangedEventArgs arg0) {}
	public double getCategorySize(Rect arg0, Rect arg1) { return 0; }
	public boolean validateAxis(Rect windowRect, Rect viewportRect, AxisView axisView) { return false; }
	public double getGroupCenter(int categoryIndex, Rect windowRect, Rect viewportRect) { return 0; }
	public boolean updateRangeOverride() { return false; }
	public double getUnscaledValue(double pixelValue, Rect windowRect, Rect viewport, CategoryMode categoryMode) { return 0; }
	public int cachedItemsCount;
	public List__1<SeriesImplementation> directSeries() { return new List__1<SeriesImplementation>(new TypeInfo(SeriesImplementation.class)); }
}
