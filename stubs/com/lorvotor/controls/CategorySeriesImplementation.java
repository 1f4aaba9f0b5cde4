// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class CategorySeriesImplementation extends MarkerSeriesImplementation implements IProvidesViewport, ISupportsErrorBars
{
	protected CategoryFrame previousFrame = new CategoryFrame(3);
	protected CategoryFrame transitionFrame = new CategoryFrame(3);
	protected CategoryFrame currentFrame = new CategoryFrame(3);
	protected CategoryFrame thumbnailFrame = new CategoryFrame(3);

	public abstract AxisImplementation fetchXAxis();

	public abstract AxisImplementation fetchYAxis();

	public abstract boolean updateNumericAxisRange();

	public abstract double getCategoryWidth();

	public abstract double getOffsetValue();

	protected CategoryAxisBaseImplementation getCategoryAxis()
	{
		return (CategoryAxisBaseImplementation)Caster.dynamicCast(fetchXAxis(), CategoryAxisBaseImplementation.class);
	}

	public CategorySeriesView getCategoryView()
	{
		return (CategorySeriesView)Caster.dynamicCast(getView(), CategorySeriesView.class);
	}

	protected CategoryTransitionInMode getDefaultTransitionInMode()
	{
		return CategoryTransitionInMode.AUTO;
	}

	protected int getBucketSize(CategorySeriesView view)
	{
		return view.getBucketCalculator().bucketSize;
	}

	protected int getFirstBucket(CategorySeriesView view)
	{
		return view.getBucketCalculator().firstBucket;
	}

	public void prepareFrame(CategoryFrame frame, CategorySeriesView view)
	{
	}

	public void renderFrame(CategoryFrame frame, CategorySeriesView view)
	{
	}

	protected int getMode2Index()
	{
		return 0;
	}

	protected void colorizeMarkers(CategorySeriesView view, CategoryFrame frame)
	{
	}

	public void getViewportViewInfo(ByRefParam<Rect> viewportRect, ByRefParam<Rect> windowRect)
	{
		getView().getViewportViewInfo(viewportRect, windowRect);
	}

	public double getWorldZeroValue(CategorySeriesView view)
	{
		return 0.0;
	}

	protected Clipper getLineClipper(List__1<float[]> buckets, int endIndex, Rect viewportRect, Rect windowRect)
	{
		return new Clipper(viewportRect, false);
	}

	protected boolean shouldOverrideCategoryStyle()
	{
		return false;
	}

	protected void performCategoryStyleOverride(List__1<float[]> buckets, int currentIndex, int valueCount, CategoryAxisBaseImplementation categoryAxis, ScalerParamsImplementation axisParams, boolean isThumbnail)
	{
	}

	protected Object[] getCategoryItems(int startIndex, int endIndex)
	{
		Object[] items = new Object[Math.max(0, endIndex - startIndex + 1)];
		for (int i = 0; i < items.length; i++)
		{
			items[i] = getFastItemsSource().getItem(startIndex + i);
		}
		return items;
	}
}
