// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class CategoryFramePreparer
{
	private IIsCategoryBased _categoryBasedHost;
	private ISupportsMarkers _markersHost;
	private IProvidesViewport _viewportHost;
	private ISupportsErrorBars _errorBarsHost;
	private IBucketizer _bucketizingHost;
	private IHasCategoryTrendline _trendlineHost;
	private IHasSingleValueCategory _valuesProvider;

	public CategoryFramePreparer(IIsCategoryBased host)
	{
		this(host,
			(ISupportsMarkers)Caster.dynamicCast(host, ISupportsMarkers.class),
			(IProvidesViewport)Caster.dynamicCast(host, IProvidesViewport.class),
			(ISupportsErrorBars)Caster.dynamicCast(host, ISupportsErrorBars.class),
			(IBucketizer)Caster.dynamicCast(host, IBucketizer.class));
	}

	public CategoryFramePreparer(IIsCategoryBased categoryBasedHost, ISupportsMarkers markersHost, IProvidesViewport viewportHost, ISupportsErrorBars errorBarsHost, IBucketizer bucketizingHost)
	{
		_categoryBasedHost = categoryBasedHost;
		_markersHost = markersHost;
		_viewportHost = viewportHost;
		_errorBarsHost = errorBarsHost;
		_bucketizingHost = bucketizingHost;
		_trendlineHost = new DefaultCategoryTrendlineHost();
		_valuesProvider = new DefaultSingleValueProvider();
	}

	public IIsCategoryBased getCategoryBasedHost()
	{
		return _categoryBasedHost;
	}

	public ISupportsMarkers getMarkersHost()
	{
		return _markersHost;
	}

	public IProvidesViewport getViewportHost()
	{
		return _viewportHost;
	}

	public ISupportsErrorBars getErrorBarsHost()
	{
		return _errorBarsHost;
	}

	public IBucketizer getBucketizingHost()
	{
		return _bucketizingHost;
	}

	public IHasCategoryTrendline setTrendlineHost(IHasCategoryTrendline value)
	{
		_trendlineHost = value;
		return value;
	}

	public IHasCategoryTrendline getTrendlineHost()
	{
		return _trendlineHost;
	}

	public IHasSingleValueCategory setValuesProvider(IHasSingleValueCategory value)
	{
		_valuesProvider = value;
		return value;
	}

	public IHasSingleValueCategory getValuesProvider()
	{
		return _valuesProvider;
	}

	public double getOffset(ICategoryScaler scaler, Rect windowRect, Rect viewportRect)
	{
		return 0.0;
	}

	public void prepareFrame(CategoryFrame frame, SeriesView view)
	{
		frame.clearFrame();
		ByRefParam<Rect> viewportRect = new ByRefParam<Rect>(null);
		ByRefParam<Rect> windowRect = new ByRefParam<Rect>(null);
		getViewportHost().getViewportViewInfo(viewportRect, windowRect);
		ByRefParam<Integer> firstBucket = new ByRefParam<Integer>(0);
		ByRefParam<Integer> lastBucket = new ByRefParam<Integer>(-1);
		ByRefParam<Integer> bucketSize = new ByRefParam<Integer>(0);
		ByRefParam<Double> resolution = new ByRefParam<Double>(0.0);
		getBucketizingHost().getBucketizerBucketInfo(firstBucket, lastBucket, bucketSize, resolution);
		ICategoryScaler scaler = getCategoryBasedHost().getScaler();
		PreparationParams p = new PreparationParams(frame, windowRect.value, viewportRect.value, scaler, getCategoryBasedHost().getYScaler(), firstBucket.value, lastBucket.value, bucketSize.value, resolution.value, false, false);
		ValuesHolder values = getValues(p);
		double offset = getOffset(scaler, windowRect.value, viewportRect.value);
		prepareData(p, values, offset, getMarkersHost() != null, getErrorBarsHost() != null);
		prepareTrendline(p, values, offset);
	}

	protected ValuesHolder getValues(PreparationParams state)
	{
		SingleValuesHolder values = new SingleValuesHolder();
		values.setValues(getValuesProvider().getCategoryValueColumn());
		return values;
	}

	protected int prepareData(PreparationParams p, ValuesHolder values, double offset, boolean prepareMarkers, boolean calculateErrorBars)
	{
		for (int i = p.getFirstBucket(); i <= p.getLastBucket(); i++)
		{
			p.getFrame().buckets.add(getBucketizingHost().getBucketizerBucket(i));
		}
		return p.getFrame().buckets.getCount();
	}

	protected boolean prepareMarker(CategoryFrame frame, float[] point, IDetectsCollisions collisionAvoider, int itemIndex, int markerIndex, int bucketIndex)
	{
		return false;
	}

	protected void prepareTrendline(PreparationParams preparation, ValuesHolder values, double offset)
	{
	}

	protected float[] sortingBucketize(PreparationParams p, ByRefParam<Integer> bucket, ValuesHolder values, float singlePixelSpan, ByRefParam<Boolean> isCluster, ByRefParam<float[]> endBucket, double offset)
	{
		isCluster.value = false;
		return getBucketizingHost().getBucketizerBucket(bucket.value);
	}

	protected void storeYValues(ValuesHolder values, int index, boolean useTemp, boolean isFragment)
	{
	}

	private boolean _skipUnknowns;

	public boolean setSkipUnknowns(boolean value)
	{
		_skipUnknowns = value;
		return value;
	}

	protected void scaleBucketValues(PreparationParams p, float[] bucket, double offset, boolean useStaticSortOptimization, ScalerParams xParams, ScalerParams yParams)
	{
	}
}
