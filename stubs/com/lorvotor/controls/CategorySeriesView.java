// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class CategorySeriesView extends MarkerSeriesView implements ISupportsMarkers
{
	private CategorySeriesImplementation _categoryModel;
	private CategoryBucketCalculator _bucketCalculator;
	private Pool__1<Marker> _markers = new Pool__1<Marker>(new TypeInfo(Marker.class));
	private int _frameVersion = -1;

	public CategorySeriesView(CategorySeriesImplementation model)
	{
		super(model);
		_categoryModel = model;
		_bucketCalculator = createBucketCalculator();
	}

	public CategorySeriesImplementation getCategoryModel()
	{
		return _categoryModel;
	}

	public CategoryBucketCalculator createBucketCalculator()
	{
		return new CategoryBucketCalculator(this);
	}

	public CategoryBucketCalculator getBucketCalculator()
	{
		return _bucketCalculator;
	}

	public Pool__1<Marker> getMarkers()
	{
		return _markers;
	}

	private boolean _markerAppearanceHandled;

	public boolean setMarkerAppearanceHandled(boolean value)
	{
		_markerAppearanceHandled = value;
		return value;
	}

	public boolean checkFrameDirty(CategoryFrame frame)
	{
		return _frameVersion != frame.getFrameVersion();
	}

	public void updateFrameVersion(CategoryFrame frame)
	{
		_frameVersion = frame.getFrameVersion();
	}

	public void updateMarkerTemplate(int markerCount, int itemIndex, int bucketIndex)
	{
	}
}
