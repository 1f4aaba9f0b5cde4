// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class CategoryFramePreparer
{
	private IBucketizer _bucketizingHost;
	private IIsCategoryBased _categoryBasedHost;
	private IHasSingleValueCategory _valuesProvider;
	private IHasCategoryTrendline _trendlineHost;
	private ISupportsMarkers _markersHost;
	public CategoryFramePreparer(IIsCategoryBased host)
	{
		this(host, (ISupportsMarkers)Caster.dynamicCast(host, ISupportsMarkers.class), (IProvidesViewport)Caster.dynamicCast(host, IProvidesViewport.class), (ISupportsErrorBars)Caster.dynamicCast(host, ISupportsErrorBars.class), (IBucketizer)Caster.dynamicCast(host, IBucketizer.class));
	}

	public CategoryFramePreparer(IIsCategoryBased host, ISupportsMarkers markersHost, IProvidesViewport viewportHost, ISupportsErrorBars errorBarsHost, IBucketizer bucketizingHost)
	{
		_categoryBasedHost = host;
		_valuesProvider = host;
		_markersHost = markersHost;
		_bucketizingHost = bucketizingHost;
	}
	public void prepareFrame(CategoryFrame arg0, SeriesView arg1) {}
	public IIsCategoryBased getCategoryBasedHost() { return _categoryBasedHost; }
	public IHasSingleValueCategory getValuesProvider() { return _valuesProvider; }
	public IBucketizer getBucketizingHost() { return _bucketizingHost; }
	public void scaleBucketValues(PreparationParams arg0, float[] arg1, double arg2, boolean arg3, ScalerParamsImplementation arg4, ScalerParamsImplementation arg5) {}
	public void storeYValues(ValuesHolder arg0, int arg1, boolean arg2, Object arg3) {}
	public ISupportsMarkers getMarkersHost() { return _markersHost; }
	protected ValuesHolder getValues(PreparationParams state) { return null; }
	protected boolean prepareMarker(CategoryFrame frame, float[] xy, IDetectsCollisions testMarkers, int markerValueRealBucket, int markerIndex, int lastBucket) { return false; }
	public float[] sortingBucketize(PreparationParams arg0, ByRefParam<Integer> arg1, ValuesHolder arg2, float arg3, ByRefParam<Boolean> arg4, ByRefParam<float[]> arg5, double arg6) { return null; }
	public double getOffset(CategoryAxisBaseImplementation axis, Rect windowRect, Rect viewportRect) { return 0; }
	public IHasSingleValueCategory setValuesProvider(IHasSingleValueCategory value) { _valuesProvider = value; return value; }
	public IHasCategoryTrendline getTrendlineHost() { return _trendlineHost; }
	public IHasCategoryTrendline setTrendlineHost(IHasCategoryTrendline value) { _trendlineHost = value; return value; }
	public double getOffset(ICategoryScaler axis, Rect windowRect, Rect viewportRect) { return 0; }
	private boolean _skipUnknowns;
	public boolean setSkipUnknowns(boolean value) { _skipUnknowns = value; return value; }
}
