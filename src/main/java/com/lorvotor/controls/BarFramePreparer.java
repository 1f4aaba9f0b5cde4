/*
 * Fills a CategoryFrame for bar-shaped series, taking its marker, viewport, error bar and bucket
 * hosts from one category-based series object. The trendline host and the values provider start as
 * defaults and are replaced when the series implements the matching interface. Markers go into the
 * frame only when finite and collision-free. The trend line is built from the holder's single
 * values, reordered by the sorting scaler when it has sorted indices, and scaled through two
 * functions that each carry their own scaler parameters.
 */
package com.lorvotor.controls;

class BarFramePreparer extends CategoryFramePreparer {
	public BarFramePreparer(IIsCategoryBased categoryBased) {
		// Each optional host comes from casting the same series object to the needed interface.
		this(categoryBased,
		     (ISupportsMarkers)Caster.dynamicCast(categoryBased, ISupportsMarkers.class),
		     (IProvidesViewport)Caster.dynamicCast(categoryBased, IProvidesViewport.class),
		     (ISupportsErrorBars)Caster.dynamicCast(categoryBased, ISupportsErrorBars.class),
		     (IBucketizer)Caster.dynamicCast(categoryBased, IBucketizer.class));
	}
	public BarFramePreparer(IIsCategoryBased categoryBased, ISupportsMarkers markersHost, IProvidesViewport viewportHost, ISupportsErrorBars errorbarsHost, IBucketizer bucketizerHost) {
		super(categoryBased, markersHost, viewportHost, errorbarsHost, bucketizerHost);
		
		// The default is set first so a trendline host is always present; a series that supplies
		// its own replaces it.
		this.setTrendlineHost(new DefaultCategoryTrendlineHost());
		
		if (Caster.dynamicCast(categoryBased, IHasCategoryTrendline.class) != null)
			this.setTrendlineHost((IHasCategoryTrendline)Caster.dynamicCast(categoryBased, IHasCategoryTrendline.class));
		// Same pattern for the values provider: a default first, then the series itself when it
		// implements IHasSingleValueCategory.
		this.setValuesProvider(new DefaultSingleValueProvider());
		if (Caster.dynamicCast(categoryBased, IHasSingleValueCategory.class) != null)
			this.setValuesProvider((IHasSingleValueCategory)Caster.dynamicCast(categoryBased, IHasSingleValueCategory.class));
		
	}
	protected boolean prepareMarker(CategoryFrame frame, float[] point, IDetectsCollisions rectContainer, int i, int templateIndex, int count) {
		
	        // Unlike the fragment version, the marker always sits at point[1] whatever the value's
	        // sign.
	        Rect markerRect = new Rect((double)point[1] - 5.0, (double)point[0] - 5.0,
	            11.0, 11.0);
	        // Finite checks come first, so tryAdd only sees real rectangles and rejected markers
	        // take no space.
	        if (!Double.isNaN(point[1]) && !Double.isNaN(point[0]) && 
				!Double.isInfinite(point[1]) && !Double.isInfinite(point[0]) &&				
				rectContainer.tryAdd(markerRect))
	        {
	            frame.markers.add(new Point((double)point[1], (double)point[0]));
	            this.getMarkersHost().updateMarkerTemplate(templateIndex, i, count);
	            return true;
	        }
	        return false;
	
	}
	protected void prepareTrendline(PreparationParams preparation, ValuesHolder holder, double offset) {
		
		    // Holds the values that the two anonymous scaling functions below read.
		    final class PrepareTrendlineClosure
		    {
		        public PreparationParams preparation;
		        public double offset;
		        public ScalerParamsImplementation sParams;
		        public ScalerParamsImplementation yParams;
		    }
		
		    final PrepareTrendlineClosure closure = new PrepareTrendlineClosure();
		    closure.preparation = preparation;
		    closure.offset = offset;
		    // A trend line needs a type other than NONE, a preparer and a period of at least 1;
		    // otherwise the frame's trend is left untouched.
		    if (this.getTrendlineHost().getTrendLineType() != TrendLineType.NONE && this.getTrendlineHost().getTrendlinePreparer() != null && this.getTrendlineHost().getTrendLinePeriod() >= 1)
		    {
		        // Each scaler gets its own parameters, because the two scalers can differ in
		        // inversion.
		        closure.sParams = new ScalerParamsImplementation( closure.preparation.getWindowRect(), closure.preparation.getViewportRect(), closure.preparation.getScaler().getIsInverted());
		        closure.yParams = new ScalerParamsImplementation(closure.preparation.getWindowRect(), closure.preparation.getViewportRect(), closure.preparation.getYScaler().getIsInverted());
		        // The holder must be a SingleValuesHolder, or this cast throws.
		        IList__1<Double> localValues = ((SingleValuesHolder)holder).getValues();
		        IList__1<Double> values;
		        // With sorted indices the values are read in sorted order, so the trend follows
		        // the displayed ordering.
		        if (closure.preparation.getSortingScaler() != null && closure.preparation.getSortingScaler().getSortedIndices() != null)
		            values = new SafeSortedReadOnlyDoubleCollection(localValues, ListCaster.toIListInt( closure.preparation.getSortingScaler().getSortedIndices()));
		        else
		            values = localValues;
		        // Gives the preparer the visible bucket range, offset, resolution and viewport.
		        TrendResolutionParams trp = new TrendResolutionParams();
		        trp.setBucketSize( closure.preparation.getBucketSize());
		        trp.setFirstBucket( closure.preparation.getFirstBucket());
		        trp.setLastBucket( closure.preparation.getLastBucket());
		        trp.setOffset( closure.offset);
		        trp.setResolution( closure.preparation.getResolution());
		        trp.setViewport( closure.preparation.getViewportRect());
		        if (this.getTrendlineHost().getTrendLineType() != TrendLineType.NONE)
		            this.getTrendlineHost().getTrendlinePreparer().prepareLine( closure.preparation.getFrame().trend, this.getTrendlineHost().getTrendLineType(), values, this.getTrendlineHost().getTrendLinePeriod(), new Func__2<Double, Double>() {
		                public Double invoke(Double y) {
		                    return closure.preparation.getYScaler().getScaledValue((double)y, closure.yParams);
		                }
		            }
		            , new Func__2<Double, Double>() {
		                public Double invoke(Double x) {
		                    return closure.preparation.getScaler().getScaledValue((double)x, closure.sParams);
		                }
		            }
		            , trp);
		    }
		
	}
}
