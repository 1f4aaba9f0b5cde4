/*
 * Supplies hit testing, marker placement and value-axis geometry for one fragment of a stacked bar
 * series. The horizontal numeric axis and the vertical category axis both come from the parent
 * series, cast to StackedBarSeriesImplementation. A pointer position becomes an item index through
 * the sorting axis when the vertical axis sorts, and through the inherited lookup otherwise. A
 * change to "ValueColumn" resets the trend line and, when updateRange returns false, recalculates
 * buckets and re-renders.
 */
package com.lorvotor.controls;

class BarFragmentImplementation extends ColumnFragmentImplementation {
	public BarFragmentImplementation() {
		this.setDefaultStyleKey(BarFragmentImplementation.class);
	}
	public NumericXAxisImplementation getBarFragmentXAxis() {
		// Null while the fragment has no parent series; any other parent than a
		// StackedBarSeriesImplementation makes the cast throw.
		return (this.getParentSeries() != null ? ((StackedBarSeriesImplementation)this.getParentSeries()).getXAxis() : null);
	}
	public CategoryYAxisImplementation getBarFragmentYAxis() {
		return (this.getParentSeries() != null ? ((StackedBarSeriesImplementation)this.getParentSeries()).getYAxis() : null);
	}
	protected CategoryAxisBaseImplementation getCategoryAxis() {
		if (this.getParentSeries() == null) return null;
		// Categories come from the vertical axis, so the category axis is read through fetchYAxis.
		return (CategoryAxisBaseImplementation)this.getParentSeries().fetchYAxis();
	}
	public boolean prepareMarker(ISupportsMarkers markersHost, CategoryFrame frame, float[] point, IDetectsCollisions rectContainer, double value, int i, int templateIndex, int count) {
		
	        // negative values place the marker at the other end of the bar
	        double measureX = point[1];
	        if (value < 0)
	        {
	            measureX = point[2];
	        }
	        // An 11 by 11 box centred on the marker, so a marker at x 100 spans 95 to 106
	        // horizontally.
	        Rect markerRect =  new Rect(measureX - 5.0, (double)point[0] - 5.0,
	            11.0, 11.0);
	
	        // Non-finite coordinates are rejected before tryAdd, so a dropped marker never claims
	        // space that later markers would collide with.
	        if (!Double.isNaN(measureX) && !Double.isNaN(point[0]) && 
				!Double.isInfinite(measureX) && !Double.isInfinite(point[0]) &&				
				rectContainer.tryAdd(markerRect))
	        {
	            // Stored as (value position, category position), because bars run along the
	            // horizontal axis.
	            frame.markers.add(new Point((double)measureX, (double)point[0]));
	            markersHost.updateMarkerTemplate(templateIndex, i, count);
	            return true;
	        }
	        return false;
		
	}
	public Object getItem(Point point) {
		int index;
		// A sorting vertical axis needs its own index search; its -1 result is turned into null
		// here.
		if (Caster.dynamicCast(this.getBarFragmentYAxis(), ISortingAxis.class) != null)
		{
			index = getItemIndexSorted(point);
			if (index == -1)
				return null;
		}
		else{
			index = this.getItemIndex(point);
		}
		// The bounds check also covers a missing items source and a negative index from the
		// unsorted lookup.
		return (index >= 0 && this.getFastItemsSource() != null && index < this.getFastItemsSource().getCount())
			? this.getFastItemsSource().getItem(index) : null;
	}
	public int getItemIndexSorted(Point point) {
		Rect windowRect = this.getView().getWindowRect();
		Rect viewportRect = this.getView().getViewport();
		if (!windowRect.getIsEmpty() && !viewportRect.getIsEmpty())
		{
			ScalerParamsImplementation sparams = new ScalerParamsImplementation(windowRect, viewportRect, this.getBarFragmentYAxis().getIsInverted());
			ISortingAxis ssa = (ISortingAxis)Caster.dynamicCast(this.getBarFragmentYAxis(), ISortingAxis.class);
			double yFrom = this.getBarFragmentYAxis().getUnscaledValue(viewportRect.getTop(), sparams);
			double yTo = this.getBarFragmentYAxis().getUnscaledValue(viewportRect.getBottom(), sparams);
			// Maps the pointer's fraction down the window onto the unscaled viewport range: with
			// yFrom 0 and yTo 100, a point a quarter of the way down gives 25.
			double offset = (point.getY() - windowRect.getTop()) / windowRect.getHeight();
			double yUnScaledValue = yFrom + (yTo - yFrom) * offset;
			// The unscaled value is truncated to a long and must lie strictly between the
			// DateHelpers minimum and maximum times.
			if ((long)yUnScaledValue > DateHelpers.getMinValue().getTime().getTime() && (long)yUnScaledValue < DateHelpers.getMaxValue().getTime().getTime())
			{
				int index = ssa.getIndexClosestToUnscaledValue(yUnScaledValue);
				return index;
			}
		}
		// Also the result when the window or the viewport is empty.
		return -1;
	}
	public double getWorldZeroValue(CategorySeriesView view) {
		
		    Rect windowRect = view.getWindowRect();
		    Rect viewportRect = view.getViewport();
		
		    // Without a value axis the zero line sits at 0.
		    if (this.getBarFragmentXAxis() == null) return 0.;
		    ScalerParamsImplementation sparams = new ScalerParamsImplementation(windowRect, viewportRect, this.getBarFragmentXAxis().getIsInverted());
		    // The screen position of value 0 on the horizontal axis, which is where bars start;
		    // empty rectangles give 0.
		    double zero = (!windowRect.getIsEmpty() && !viewportRect.getIsEmpty() && this.getBarFragmentXAxis() != null) ? this.getBarFragmentXAxis().getScaledValue(0., sparams) : 0.;
		    return zero;
	}
	protected void propertyUpdatedOverride(Object dp, String propertyName, Object oldValue, Object newValue) {
		super.propertyUpdatedOverride(dp, propertyName, oldValue, newValue);
		if (this.getParentSeries() == null || this.getBarFragmentXAxis() == null)
			return;
		NumericAxisBaseImplementation xAxis = this.getBarFragmentXAxis();
		if ("ValueColumn".equals(propertyName))
		{
			// A new value column makes the existing trend line stale, so it is reset before any
			// redraw.
			this.getAnchoredView().getTrendLineManager().reset();
			if (xAxis != null && !xAxis.updateRange())
			{
				this.getParentSeries().getSeriesView().getBucketCalculator().calculateBuckets(this.getResolution());
				this.renderSeries(false);
			}
			return;
		}
	}
}
