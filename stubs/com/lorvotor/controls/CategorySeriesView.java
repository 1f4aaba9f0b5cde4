// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class CategorySeriesView extends SeriesView implements ISupportsMarkers, IProvidesViewport
{
	private CategoryBucketCalculator _bucketCalculator;
	private CategorySeriesImplementation _categoryModel;
	private Rect _viewport;
	private Rect _windowRect;
	private boolean _isThumbnailView;
	private Pool__1<Marker> _markers;
	public CategorySeriesView(CategorySeriesImplementation model)
	{
		super(model);
		_categoryModel = model;
		_bucketCalculator = createBucketCalculator();
	}

	public CategoryBucketCalculator createBucketCalculator()
	{
		return new CategoryBucketCalculator(this);
	}

	protected void renderMarkersOverride(RenderingContext context, boolean actualTemplateChanged)
	{
	}

	public String getDefaultTooltipTemplate()
	{
		return null;
	}
	public Rect getWindowRect() { return _windowRect; }
	public Rect getViewport() { return _viewport; }
	public CategorySeriesImplementation getCategoryModel() { return _categoryModel; }
	public CategoryBucketCalculator getBucketCalculator() { return _bucketCalculator; }
	public boolean getIsThumbnailView() { return _isThumbnailView; }
	public Pool__1<Marker> getMarkers() { return _markers; }
	public Rect setViewport(Rect value) { _viewport = value; return value; }
	public void prepSurface(RenderSurface arg0) {}
	public void exportViewShapes(StackedSeriesVisualData arg0) {}
	public void onInit() {}
	protected void setupItemAppearanceOverride(Object el, int index) {}
	protected void setupItemHitAppearanceOverride(Object column, int index) {}
	protected void renderOverride(RenderingContext rc, boolean hitTestRender) {}
	public int getIndex() { return 0; }
	public void exportViewShapes(SeriesVisualData data) {}
	public void makeDirty() {}
	public Brush getHitBrush(int arg0) { return null; }
	public void setupItemAppearance(Rectangle arg0, int arg1, boolean arg2) {}
	public void updateMarkerTemplate(int markerCount, int markerIndex, int bucket) { }
	public void updateFrameVersion(CategoryFrame frame) {}
	private boolean _markerAppearanceHandled;
	public boolean setMarkerAppearanceHandled(boolean value) { _markerAppearanceHandled = value; return value; }
	public boolean checkFrameDirty(CategoryFrame frame) { return true; }
	public CategorySeriesImplementation getMarkerModel() { return _categoryModel; }
}
