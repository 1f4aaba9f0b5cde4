/*
 * Column-shaped fragment of a parent series that owns no axes of its own: fetchXAxis and
 * fetchYAxis return null, and getFragmentXAxis and getFragmentYAxis read a category X axis and a
 * numeric Y axis from the parent instead. Validation, item-index lookup and drawing the columns
 * are handed to the parent, while this class builds the frame. prepareFrame walks the parent's
 * bucket range, gets each bucket from the parent's stacked bucket calculator and places a marker
 * wherever the collision detector accepts it. Corner radii are dependency properties that default
 * to 2.0 and report changes through raisePropertyChanged. createView makes the view, and
 * onViewCreated caches it as the typed column view.
 */
package com.lorvotor.controls;

class ColumnFragmentImplementation extends FragmentBaseImplementation
{
    
    /**
     * These names are used both to register the properties and to raise their change
     * notifications, so each pair must stay identical.
     */
    public static final String RadiusXPropertyName = "RadiusX";
    public static final String RadiusYPropertyName = "RadiusY";
    
    /**
     * Goes through the dependency property so the registered callback fires; returns the argument
     * as passed, not a value read back.
     */
    public double setRadiusX(double value)
    {
    	setValue(ColumnFragmentImplementation.radiusXProperty, value);
    	return value;
    }
	/**
	 * Static registration with a default of 2.0; the callback casts the changed object to this
	 * class, so it must only be set on instances of it.
	 */
	public static DependencyProperty radiusXProperty = DependencyProperty.register(RadiusXPropertyName, Double.class, ColumnFragmentImplementation.class, 
			new PropertyMetadata(2.0, new PropertyChangedCallback() {
				@Override
				public void invoke(
						DependencyObject d,
						DependencyPropertyChangedEventArgs e) {
					((ColumnFragmentImplementation)d).raisePropertyChanged(RadiusXPropertyName, e.getOldValue(), e.getNewValue());
				}
    		}
    		));
	public double getRadiusX()
	{
		// Unboxes the stored Double; an instance that never set the property reads the registered
		// default of 2.0.
		return ((Double)(getValue(ColumnFragmentImplementation.radiusXProperty))).doubleValue();
	}

    public double setRadiusY(double value)
    {
    	setValue(ColumnFragmentImplementation.radiusYProperty, value);
    	return value;
    }
	public static DependencyProperty radiusYProperty = DependencyProperty.register(RadiusYPropertyName, Double.class, ColumnFragmentImplementation.class, 
			new PropertyMetadata(2.0, new PropertyChangedCallback() {
				@Override
				public void invoke(
						DependencyObject d,
						DependencyPropertyChangedEventArgs e) {
					((ColumnFragmentImplementation)d).raisePropertyChanged(RadiusYPropertyName, e.getOldValue(), e.getNewValue());
				}
    		}
    		));
	public double getRadiusY()
	{
		return ((Double)(getValue(ColumnFragmentImplementation.radiusYProperty))).doubleValue();
	}
	
	public ColumnFragmentImplementation()
	{
		setDefaultStyleKey(ColumnFragmentImplementation.class); 
	}
    @Override
    protected SeriesView createView()
    {
        return new ColumnFragmentView(this);
    }

    /**
     * Filled in by onViewCreated once the base class reports the view produced by createView.
     */
    public ColumnFragmentView setColumnFragmentView(ColumnFragmentView value) { _columnFragmentView = value; return value; }
    private ColumnFragmentView _columnFragmentView;
    public ColumnFragmentView getColumnFragmentView() { return _columnFragmentView; }

    @Override
    public void onViewCreated(SeriesView view)
    {
        super.onViewCreated(view);
        // The cast holds because createView always returns a ColumnFragmentView.
        setColumnFragmentView((ColumnFragmentView)view);
    }

    public CategoryAxisBaseImplementation getFragmentXAxis()
    {
        // Null when there is no parent series or when the parent's X axis is not a category axis;
        // callers such as getItemIndexSorted dereference it without a check.
        return getParentSeries() != null ? (CategoryAxisBaseImplementation)(getParentSeries().fetchXAxis() instanceof CategoryAxisBaseImplementation ? getParentSeries().fetchXAxis() : null) : null;
    }

    public NumericYAxisImplementation getFragmentYAxis()
    {
        // Null when there is no parent series or when the parent's Y axis is not a numeric Y axis.
        return getParentSeries() != null ? (NumericYAxisImplementation)(getParentSeries().fetchYAxis() instanceof NumericYAxisImplementation ? getParentSeries().fetchYAxis() : null) : null;
    }

    @Override
    public CategoryMode preferredCategoryMode(CategoryAxisBaseImplementation categoryAxis)
    {
        // Returns the same mode whatever category axis is passed in.
        return CategoryMode.MODE2;
    }

    @Override
    public void clearRendering(boolean theseClearDataStructures, SeriesView inView)
    {
        super.clearRendering(theseClearDataStructures, inView);
        ColumnFragmentView theView = (ColumnFragmentView)inView;
        // Runs only when data structures are being cleared and the column pool exists; it drops
        // this frame's markers and shrinks the pool to zero.
        if (theseClearDataStructures && theView.getColumns() != null)
        {
            this.currentFrame.markers.clear();
            theView.getColumns().setCount(0);
        }
    }

    @Override
    public AxisRange getRange(AxisImplementation axis)
    {
        // The range covers the value column's minimum to maximum whatever axis is asked for, so
        // values 3, -1 and 7 give -1 to 7; no column or an empty one gives null.
        if (getValueColumn() != null && getValueColumn().getCount() != 0)
        {
            return new AxisRange((double)getValueColumn().getMinimum(), (double)getValueColumn().getMaximum());
        }
        else
        {
            return null;
        }
    }

    @Override
    public boolean validateSeries(Rect theseActualWindowRect, Rect theseScreenRect, SeriesView inView)
    {
        if (getParentSeries() == null)
        {
            return false;
        }
        // Passes the parent's view of the same kind (alternate, thumbnail or category) so the
        // parent checks the matching frame.
        return getParentSeries().validateFragmentSeries(this, theseActualWindowRect, theseScreenRect, getParentView(inView));
    }

    @Override
    public Object item(Object source, Point point)
    {
        // First tries the item stored in the element's DataContext, which columnCreate attaches to
        // every column rectangle.
        FrameworkElement element = (FrameworkElement)(source instanceof FrameworkElement ? source : null);
        DataContext parentContext = element != null ? (DataContext)(element.getDataContext() instanceof DataContext ? element.getDataContext() : null) : null;
        Object toReturn = null;
        if (parentContext != null)
        {
            toReturn = parentContext.getItem();
        }
        if (toReturn == null)
        {
            Rect screenRect = this.getView().getViewport();
            Rect windowRect = this.getSeriesViewer() != null ? this.getSeriesViewer().getActualWindowRect() : Rect.getEmpty();
            // Maps the point from viewport pixels into window coordinates, e.g. viewport left 0
            // and width 200 with window left 0 and width 1 turn x = 50 into 0.25.
            point = new Point(windowRect._left + windowRect._width * (point.getX() - screenRect._left) / screenRect._width, windowRect._top + windowRect._height * (point.getY() - screenRect._top) / screenRect._height);
            toReturn = this.getItem(point);
        }
        return toReturn;
    }

    @Override
    public Object getItem(Point point)
    {
        // With a sorting axis, -1 means no item; otherwise the parent's index is used, and the
        // bounds check below rejects negative indexes and indexes at or past the item count.
        ISortingAxis sortingAxis = (ISortingAxis)(getFragmentXAxis() instanceof ISortingAxis ? getFragmentXAxis() : null);
        int idx;
        if (sortingAxis != null)
        {
            idx = this.getItemIndexSorted(point);
            if (idx == -1)
            {
                return null;
            }
        }
        else
        {
            idx = this.getItemIndex(point);
        }
        if (idx >= 0 && this.getFastItemsSource() != null && idx < this.getFastItemsSource().getCount())
        {
            return this.getFastItemsSource().getItem(idx);
        }
        return null;
    }

    @Override
    public int getItemIndexSorted(Point point)
    {
        Rect windowRect = this.getView().getWindowRect();
        Rect screenRect = this.getView().getViewport();
        // An empty window or viewport rect gives no position to map, so no index.
        if (windowRect.getIsEmpty() || screenRect.getIsEmpty())
        {
            return -1;
        }
        ScalerParamsImplementation scaler = new ScalerParamsImplementation(windowRect, screenRect, this.getFragmentXAxis().getIsInverted());
        ISortingAxis sortingAxis = (ISortingAxis)(getFragmentXAxis() instanceof ISortingAxis ? getFragmentXAxis() : null);
        // startValue and endValue are the axis values at the viewport's left and right edges.
        double startValue = this.getFragmentXAxis().getUnscaledValue(screenRect._left, scaler);
        double endValue = this.getFragmentXAxis().getUnscaledValue(screenRect._right, scaler);
        // Interpolates across the window rect, e.g. start 100, end 200 and x = 0.25 in a window of
        // left 0 and width 1 give 125.
        double unscaledValue = startValue + (endValue - startValue) * ((point.getX() - windowRect._left) / windowRect._width);
        // The value is truncated to a long and must lie strictly between the DateHelpers minimum
        // and maximum times, or -1 is returned.
        long ticks = (long)unscaledValue;
        if (ticks > DateHelpers.getMinValue().getTime().getTime() && ticks < DateHelpers.getMaxValue().getTime().getTime())
        {
            // sortingAxis is used without a null check, so this path relies on getItem calling it
            // only when the X axis is a sorting axis.
            int pos = sortingAxis.getIndexClosestToUnscaledValue(unscaledValue);
            return pos;
        }
        return -1;
    }

    @Override
    public int getItemIndex(Point point)
    {
        if (getParentSeries() == null)
        {
            return -1;
        }
        // Without a parent there is nothing to look up, so -1 is returned, which getItem then
        // rejects as out of bounds.
        return getParentSeries().getFragmentItemIndex(point);
    }

    @Override
    public boolean prepareMarker(ISupportsMarkers markerHost, CategoryFrame frame, float[] bucket, IDetectsCollisions collision, double yVal, int actualBucketNumber, int stackingBucketNumber, int yIndex)
    {
        // Builds an 11 by 11 collision box (2 * 5 + 1) around the marker point, e.g. bucket[0] =
        // 40 and bucket[1] = 10 give a rect at (35, 5).
        int width = 5;
        double x = bucket[0] - width;
        // Negative values anchor the marker at bucket[2] and all others at bucket[1], matching the
        // point added below.
        double y = yVal < 0 ? bucket[2] - width : bucket[1] - width;
        Rect collisionRect = new Rect(x, y, 2 * width + 1d, 2 * width + 1d);
        // tryAdd comes last, so the collision detector only sees and registers finite boxes; a
        // rejected box places no marker.
        if (!Double.isNaN(x) && !Double.isNaN(y) && !Double.isInfinite(x) && !Double.isInfinite(y) && collision.tryAdd(collisionRect))
        {
            frame.markers.add(new Point(bucket[0], yVal < 0 ? bucket[2] : bucket[1]));
            // The first argument is the running count of placed markers from prepareFrame, and the
            // second is the scaled bucket index.
            markerHost.updateMarkerTemplate(stackingBucketNumber, actualBucketNumber, yIndex);
            return true;
        }
        return false;
    }

    /**
     * Expects a non-null parent series; it returns the parent's alternate view with the same
     * identifier, the parent's thumbnail view, or else the parent's category view.
     */
    private SeriesView getParentView(SeriesView view)
    {
        if (view.getIsAlternateView())
        {
            return (SeriesView)getParentSeries().getAlternateViews().getItem(view.getAlternateViewIdentifier());
        }
        if (view == this.getThumbnailView())
        {
            return getParentSeries().getThumbnailView();
        }
        return getParentSeries().getCategoryView();
    }


    @Override
    public void renderAlternateView(Rect actualWindowRect, Rect windowRect, RenderSurface surface, String alternateViewIdentifier, double resolution)
    {
        // The alternate view must exist before it is fetched by identifier on the next line.
        this.ensureAlternateView(actualWindowRect, windowRect, alternateViewIdentifier, resolution);
        CategorySeriesView theView = (CategorySeriesView)(this.getAlternateViews().getItem(alternateViewIdentifier) instanceof CategorySeriesView ? this.getAlternateViews().getItem(alternateViewIdentifier) : null);
        theView.prepAltSurface(surface);
        CategorySeriesView parentView = (CategorySeriesView)(getParentView(theView) instanceof CategorySeriesView ? getParentView(theView) : null);
        // Buckets are computed on the parent view's calculator at this fragment's resolution
        // before the validity check, so prepareFrame can read firstBucket, lastBucket and
        // bucketSize.
        parentView.getBucketCalculator().calculateBuckets(this.getResolution());
        if (this.clearAndAbortIfInvalid(theView))
        {
            return;
        }
        if (this.getAlternateFrame() == null)
        {
            // The alternate frame is created once on first use, then cleared and refilled on every
            // render.
            this.setAlternateFrame(new CategoryFrame(3));
        }
        this.getAlternateFrame().clearFrame();
        this.prepareFrame(this.getAlternateFrame(), theView);
        this.renderFrame(this.getAlternateFrame(), (CategorySeriesView)(theView instanceof CategorySeriesView ? theView : null));
    }

    @Override
    public void prepareFrame(CategoryFrame frame, CategorySeriesView view)
    {
        frame.clearFrame();
        // Bails out with an empty frame when the value column, parent, series link or its high or
        // low values are missing or empty; the view's marker count is left as it was.
        if (getValueColumn() == null || getParentSeries() == null || this.getLogicalSeriesLink() == null || this.getLogicalSeriesLink().getHighValues().getCount() == 0 || this.getLogicalSeriesLink().getLowValues().getCount() == 0)
        {
            return;
        }
        // Uses the parent frame of the same view kind so this fragment's buckets line up with the
        // parent's columns.
        CategoryFrame parentFrame = view.getIsAlternateView() ? getParentSeries().getAlternateFrame() : view == this.getThumbnailView() ? getParentSeries().thumbnailFrame : getParentSeries().currentFrame;
        CategorySeriesView parentView = (CategorySeriesView)(getParentView(view) instanceof CategorySeriesView ? getParentView(view) : null);
        frame.buckets.clear();
        frame.markers.clear();


        int start = parentView.getBucketCalculator().firstBucket;
        int end = parentView.getBucketCalculator().lastBucket;

        IScaler yScaler = (IScaler)((getParentSeries().getFramePreparer().getCategoryBasedHost().getYScaler() instanceof IScaler ? getParentSeries().getFramePreparer().getCategoryBasedHost().getYScaler() : null));
        ISortingAxis sortingAxis = (ISortingAxis)(getParentSeries().getFramePreparer().getCategoryBasedHost().getScaler() instanceof ISortingAxis ? getParentSeries().getFramePreparer().getCategoryBasedHost().getScaler() : null);

        // True only when the Y scaler is a NumericAxisBaseImplementation that reports it is really
        // logarithmic.
        boolean reallyLog = Caster.dynamicCast(yScaler, NumericAxisBaseImplementation.class) != null && ((NumericAxisBaseImplementation)Caster.dynamicCast(yScaler, NumericAxisBaseImplementation.class)).getIsReallyLogarithmic();
        // getBucket is called on this without a null check, so the parent's calculator is expected
        // to be a StackedBucketCalculator.
        StackedBucketCalculator bucketCalculator = (StackedBucketCalculator)(parentView.getBucketCalculator() instanceof StackedBucketCalculator ? parentView.getBucketCalculator() : null);

        int markControlCounter = 0;
        int bucketSize = parentView.getBucketCalculator().bucketSize;
        for (int bucketIndex = start; bucketIndex <= end; ++bucketIndex)
        {
            // The bucket index scaled by the bucket size, e.g. index 4 with size 3 gives 12; it is
            // passed to marker preparation.
            int scaledBucketIndex = bucketIndex * bucketSize;
            // A hidden fragment breaks out on the first pass, so it adds no buckets and the marker
            // count is set to zero.
            if (this.getVisibility() != Visibility.VISIBLE)
            {
                break;
            }
            // Skips indexes past the value column or past the parent's buckets offset by start,
            // e.g. start 10 with 5 parent buckets allows 10 to 14.
            if ((bucketIndex < this.getValueColumn().getCount()) && (bucketIndex < parentFrame.buckets.getCount() + start))
            {
                double val = (double)getValueColumn().getItem((int)bucketIndex);
                // on a logarithmic axis only positive values get a marker
                boolean shouldCreateMarker = !reallyLog || val > 0;
                float bucket[];
                if (sortingAxis == null)
                {
                    bucket = bucketCalculator.getBucket(this, bucketIndex, bucketIndex, view.getWindowRect(), view.getViewport(), parentFrame);
                }
                else
                {
                    // With a sorting axis the value still comes from bucketIndex, but the bucket
                    // position uses the sorted index at that slot.
                    bucket = bucketCalculator.getBucket(this, bucketIndex, sortingAxis.getSortedIndices().inner[bucketIndex], view.getWindowRect(), view.getViewport(), parentFrame);
                }
                frame.buckets.add(bucket);
                if (shouldCreateMarker)
                {
                    if (prepareMarker((ISupportsMarkers)(view instanceof ISupportsMarkers ? view : null), frame, bucket, getFramePreparer().getCategoryBasedHost().provideCollisionDetector(), val, scaledBucketIndex, markControlCounter, bucketIndex))
                    {
                        // Only accepted markers advance the counter, so marker slots stay
                        // contiguous.
                        markControlCounter += 1;
                    }
                }

            }
        }
        // Trims the view's markers to the number actually placed in this frame.
        view.getMarkers().setCount(markControlCounter);
    }

    @Override
    public void renderFrame(CategoryFrame buckets, CategorySeriesView view)
    {
        super.renderFrame(buckets, view);

        if (getParentSeries() == null)
        {
            return;
        }
        // The parent draws this fragment's columns, then this fragment's frame markers are
        // rasterized into the view's marker set.
        getParentSeries().renderFragment(this, buckets, view);
        com.lorvotor.controls.CategoryMarkerManager.rasterizeMarkers(this, buckets.markers, view.getMarkers(), this.getUseLightweightMarkers());
    }

    @Override
    public AxisImplementation fetchXAxis()
    {
        // No axis of its own; axis lookups go through getFragmentXAxis and getFragmentYAxis.
        return null;
    }

    @Override
    public AxisImplementation fetchYAxis()
    {
        return null;
    }

    @Override
    protected void propertyUpdatedOverride(Object dependencyObject, String propertyName, Object oldValue, Object newValue)
    {
        super.propertyUpdatedOverride(dependencyObject, propertyName, oldValue, newValue);
    }

    @Override
    public boolean useParentMarkerCanvas()
    {
        // Markers are drawn on the parent series' marker canvas.
        return true;
    }
}
