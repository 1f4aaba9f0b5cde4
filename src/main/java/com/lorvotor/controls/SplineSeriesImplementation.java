/*
 * Concrete spline series that draws the frames built by its base class into a SplineSeriesView. It
 * prefers MODE0, so points carry no category offset unless the axis itself uses another mode. Each
 * render applies category styling to two line paths and a fill area. It rasterizes the bucket list
 * into them only when the view reports the frame as changed, then records the frame version so an
 * unchanged frame is not rasterized again.
 */
package com.lorvotor.controls;

class SplineSeriesImplementation extends SplineSeriesBaseImplementation
{
	public SplineSeriesImplementation()
	{
		setDefaultStyleKey(SplineSeriesImplementation.class);
	}
	
	protected SeriesView createView()
	{
		return new SplineSeriesView(this);
	}
	
	public CategoryMode preferredCategoryMode(CategoryAxisBaseImplementation categoryAxis)
	{
		return CategoryMode.MODE0;
	}
	
	public void onViewCreated(SeriesView view)
	{
		super.onViewCreated(view);
		setSplineView((SplineSeriesView)view);
	}
	
	private SplineSeriesView _splineView;
	public SplineSeriesView setSplineView(SplineSeriesView value)
	{
		_splineView = value;
		return value;
	}
	
	public SplineSeriesView getSplineView()
	{
		return _splineView;
	}
	
	public void clearRendering(boolean series, SeriesView view)
	{
		super.clearRendering(series, view);
	
	
		((SplineSeriesView)view).clearSplineLines();
	}
	
	public void renderFrame(CategoryFrame frame, CategorySeriesView view)
	{
		super.renderFrame(frame, view);
	
	
		int bucketSize = view.getBucketCalculator().bucketSize;
	
		SplineSeriesView splineView = (SplineSeriesView)Caster.<SplineSeriesView>dynamicCast(view, SplineSeriesView.class);
	
		List__1<float[]> buckets = frame.buckets;
	
		// Category style settings are rebuilt on every render, with the items of a category
		// supplied by getCategoryItems.
		this.renderManager.initCategoryRenderSettings(this, this.shouldOverrideCategoryStyle(), this.getCachedXAxis(), new GetCategoryItemsHandler()
		{
			public Object[] invoke(int index, int itemsCount)
			{
				return SplineSeriesImplementation.this.getCategoryItems(index, itemsCount);
			}
		}, this.getBucketSize(view), this.getFirstBucket(view));
	
		if (this.renderManager.getCategoryOverrideArgs() != null)
		{
			ScalerParamsImplementation xParams = new ScalerParamsImplementation(view.getWindowRect(), view.getViewport(), this.getCachedXAxis().getIsInverted());
			this.performCategoryStyleOverride(buckets, -1, this.getValueColumn().getCount(), this.getCachedXAxis(), xParams, view.getIsThumbnailView());
		}
	
		Path path0 = splineView.getLine0();
		Path path1 = splineView.getLine1();
		Path path2 = splineView.getFillArea();
	
		this.renderManager.setCategoryShapeAppearance(path0, true, false, true, false);
		this.renderManager.setCategoryShapeAppearance(path1, true, false, true, false);
		this.renderManager.setCategoryShapeAppearance(path2, false, true, false, false);
		// The fill is drawn at three quarters of the render opacity, e.g. 0.6 for an opacity of
		// 0.8.
		path2.setOpacity(this.renderManager.actualRenderOpacity * 0.75);
	
	
		UnknownValuePlotting unknownStyle = UnknownValuePlotting.DONTPLOT;
	
		if (view.checkFrameDirty(frame))
		{
			// The clipper covers buckets 0 through the last one against the current viewport and
			// window.
			splineView.rasterizeSpline(buckets.getCount(), buckets, true, unknownStyle, this.getLineClipper(buckets, buckets.getCount() - 1, view.getViewport(), view.getWindowRect()), bucketSize, this.getResolution());
	
			view.updateFrameVersion(frame);
		}
	}
}
