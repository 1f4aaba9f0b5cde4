/*
 * Builds the frame of pixel buckets and markers for stacked series from category data. getValues
 * picks the values: the first fragment series' value column for stacked column and bar hosts,
 * otherwise the host's category values. prepareData walks the buckets from first to last, using
 * bucketizer buckets or, with a sorting scaler, sorting-aware ones. It scales each bucket to
 * pixels, appends it to the frame and tries to place a marker through prepareMarker, whose
 * collision detector rejects overlapping markers.
 */
package com.lorvotor.controls;

/**
 * Handles data preparation for StackedSeries. 
 */
class StackedSeriesFramePreparer extends CategoryFramePreparer {
        
    /**
     * Creates an instance of StackedSeriesFramePreparer. 
     */
    public StackedSeriesFramePreparer(IIsCategoryBased host) {
        super(host);
    }
    
    /**
     * Creates an instance of StackedSeriesFramePreparer. 
     */
    public StackedSeriesFramePreparer(IIsCategoryBased ips, ISupportsMarkers isi, IProvidesViewport viewportProvider, ISupportsErrorBars errorBarsSupport, IBucketizer bucketizingHost) {
        super(ips, isi, viewportProvider, errorBarsSupport, bucketizingHost);
    }

    /**
     * Gets a ValuesHolder instance for CategoryFramePreparer. 
     */    
    @Override
    protected ValuesHolder getValues(PreparationParams state) {
        SingleValuesHolder v = new SingleValuesHolder();
        if (Caster.dynamicCast(getCategoryBasedHost(), StackedColumnSeriesImplementation.class) != null || Caster.dynamicCast(getCategoryBasedHost(), StackedBarSeriesImplementation.class) != null) {
            StackedSeriesBaseImplementation hostImpl = 
                (StackedSeriesBaseImplementation)Caster.dynamicCast(getCategoryBasedHost(), StackedSeriesBaseImplementation.class);
            
            // the values of the first fragment series are used.
            if (hostImpl.getActualSeries().getCount() > 0) {
            	v.setValues(hostImpl.getActualSeries().inner[0].getValueColumn());
            }
        } 
        else {
        	v.setValues(getValuesProvider().getCategoryValueColumn());
        }
        // A stacked host with no fragment series gets a holder with no values set.
        return v;
    }
         
    /**
     * Mutable holder for the loop state, so the anonymous class in prepareData can update the
     * bucket index, cluster flag and end bucket.
     */
    class PrepareDataState {
    	public PreparationParams params;
    	public ValuesHolder values;
    	public int bucket;
    	public double offset;
    	public boolean isCluster;
    	public float singlePixelSpan;
    	public float[] endBucket;
    }
    
    protected int prepareData(PreparationParams p, ValuesHolder vh, double offset, boolean prepareMarkers, boolean calculateErrorBars)
    {
    	PrepareDataState cm = new PrepareDataState();
    	cm.params = p;
    	cm.values = vh;
    	cm.offset = offset;

        // for sorting.
    	cm.isCluster = false;
    	cm.endBucket = null;

    	boolean canUseStaticSortOptimization = cm.params.getSortingScaler() != null;

    	IDetectsCollisions cd = getCategoryBasedHost().provideCollisionDetector();
        boolean shouldUseBoundary = cm.params.getUseHighMarkerFidelity();

        // sp scales the category axis and spv the value axis; they differ only in inversion. The
        // single pixel span is the data distance between unscaled pixels 2 and 1.
        ScalerParamsImplementation sp = new ScalerParamsImplementation(cm.params.getWindowRect(), cm.params.getViewportRect(), cm.params.getScaler().getIsInverted());
        ScalerParamsImplementation spv = new ScalerParamsImplementation(cm.params.getWindowRect(), cm.params.getViewportRect(), cm.params.getYScaler().getIsInverted());

        // Calculate the single pixel span
        cm.singlePixelSpan = (float)(cm.params.getScaler().getUnscaledValue(2, sp) - cm.params.getScaler().getUnscaledValue(1, sp));

        cm.params.getWindowRect();
        cm.params.getViewportRect();

    	// True only when the value axis is numeric and really logarithmic.
    	boolean yLog = Caster.dynamicCast(cm.params.getYScaler(), NumericAxisBaseImplementation.class) != null &&
        		((NumericAxisBaseImplementation)Caster.dynamicCast(cm.params.getYScaler(), NumericAxisBaseImplementation.class)).getIsReallyLogarithmic();
		cm.bucket = cm.params.getFirstBucket();
        int markerCount = 0;
        while (cm.bucket <= cm.params.getLastBucket())
    	{
        	float[] bucket;
        	if (cm.params.getSortingScaler() == null)
        		bucket = getBucketizingHost().getBucketizerBucket(cm.bucket);
        	else
        	{		
        		// sortingBucketize may move the bucket index forward and change the cluster state
        		// and end bucket; these by-ref results are copied back so the loop continues from
        		// the advanced index.
        		bucket =	new Object(){ public float[] invoke(){  
        										ByRefParam<Integer> bucketParam = new ByRefParam<>(cm.bucket);
        										ByRefParam<Boolean> isClusterParam = new ByRefParam<>(cm.isCluster);
        										ByRefParam<float[]> endBucketParam = new ByRefParam<>(cm.endBucket);
        										float[] result = sortingBucketize(cm.params, bucketParam, cm.values, cm.singlePixelSpan, isClusterParam, endBucketParam, cm.offset);
        										cm.bucket = (Integer)bucketParam.value;
        										cm.isCluster = (Boolean)isClusterParam.value;
        										cm.endBucket = (float[])endBucketParam.value;
        										return result;
        								}}.invoke();        		
        	}
        	
        	// on a logarithmic y axis only positive values get a marker.
			boolean validMarker = !yLog || (yLog && bucket[1] > 0);
			// The unscaled category is kept for rebuilding the bucket in the high-fidelity branch.
			float origCategory = bucket[0];

			// if we didnt have anything in this bucket, move on.
			if (Float.isNaN(bucket[0]))	{ cm.bucket++; continue;}

			scaleBucketValues(cm.params, bucket, cm.offset, canUseStaticSortOptimization, sp, spv);
			
			// The frame keeps this array; the high-fidelity branch later builds a new array and
			// leaves this one as it is.
			cm.params.getFrame().buckets.add(bucket);

			// add a marker if neccessary.
			int markerRealBucket = cm.bucket * cm.params.getBucketSize();

			// Bucket index times bucket size gives the item, e.g. bucket 3 of size 4 is item 12;
			// when sorted indices cover it, that position is mapped through them.
			if (cm.params.getSortingScaler() != null && cm.params.getSortingScaler().getSortedIndices() != null && markerRealBucket >= 0 && markerRealBucket < cm.params.getSortingScaler().getSortedIndices().getCount())
				markerRealBucket = cm.params.getSortingScaler().getSortedIndices().inner[markerRealBucket];

			if (shouldUseBoundary)
			{
				// Builds a separate bucket for the marker from the stored y values of the marker's
				// own item, scaled the same way as the frame bucket.
				bucket = new float[bucket.length];
				bucket[0] = origCategory;

				// store our y values to the temp locations, so we can check them again.
				storeYValues(cm.values, markerRealBucket, true, cm.params.getIsFragment());

				// update the bucket with the stored y values.
				bucket[1] = cm.values.getTempY0();
				bucket[2] = cm.values.getTempY1();

                scaleBucketValues(cm.params, bucket, cm.offset, canUseStaticSortOptimization, sp, spv);
            }
			
			// The item index is capped at the last value, and markerCount, used as the next
			// marker's index, grows only when a marker is actually placed.
			if (prepareMarkers && validMarker && prepareMarker(cm.params.getFrame(), bucket, cd, Math.min(markerRealBucket, cm.values.getCount() - 1), markerCount, cm.params.getFrame().buckets.getCount() - 1))
					markerCount++;
			
			// increment the bucket.
			cm.bucket++;
    	}
    	
        // report the marker count.
        return markerCount;
    }

    /**
     * Prepares the marker. For bar series the coordinates are swapped. 
     */
    @Override
    protected boolean prepareMarker(CategoryFrame frame, float[] xy, IDetectsCollisions testMarkers, int markerValueRealBucket, int markerIndex, int lastBucket) {
        double x = xy[0];
        double y = xy[1];

        if (Caster.dynamicCast(getMarkersHost(), IBarSeries.class) != null) {
            y = xy[0];
            x = xy[1];
        }

        // An 11 by 11 box starting 5 pixels before the point: x of 100 spans 95 to 106.
        Rect markerPlacement = new Rect(x - 5, y - 5, 11.0, 11.0);

        // Non-finite points never get a marker; otherwise the marker is kept only if the collision
        // detector accepts its box, and only then are the point and the item's marker template
        // updated.
        if (!(Double.isNaN(x) || Double.isNaN(y) || Double.isInfinite(x) || Double.isInfinite(y))) {
            if (testMarkers.tryAdd(markerPlacement)) {
                Point realPoint = new Point(x, y);
                frame.markers.add(realPoint);
                getMarkersHost().updateMarkerTemplate(markerIndex, markerValueRealBucket, lastBucket);
                return true;
            }
        }

        return false;
    }
}
