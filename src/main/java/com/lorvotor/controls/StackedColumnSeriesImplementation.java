/*
 * Draws a stacked column series, with settable corner radii, a view created on demand, axis ranges
 * and one rectangle per prepared bucket of each fragment. createView builds a
 * StackedColumnSeriesView and onViewCreated caches it, so getSeriesView returns null until that
 * callback has run. getRange gives the category axis an index range and the value axis the stacked
 * minimum and maximum, refreshing the data first. renderFragment turns each frame bucket into a
 * column rectangle in a fragment view. propertyUpdatedOverride pushes radius changes to every
 * fragment series and refreshes the value axis range when the sync link or viewer changes.
 */
package com.lorvotor.controls;

class StackedColumnSeriesImplementation extends HorizontalStackedSeriesBaseImplementation 
{

    // #region RadiusX

    public static final String RadiusXPropertyName = "RadiusX";

    /**
    * <summary>
    * Identifies the <see cref="RadiusX"/> dependency property.
     * </summary>
     */
    public static DependencyProperty radiusXProperty = DependencyProperty.register("RadiusX", Double.class, StackedColumnSeriesImplementation.class, new PropertyMetadata(2.0, new PropertyChangedCallback() {
                public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
                // Both radii default to 2.0; on change this callback casts the owner back and
                // reports the change under RadiusXPropertyName with the old and new values.
                StackedColumnSeriesImplementation s = (StackedColumnSeriesImplementation)Caster.dynamicCast(d, StackedColumnSeriesImplementation.class);
                s.raisePropertyChanged(RadiusXPropertyName, e.getOldValue(), e.getNewValue());
            }
        }));

    /**
    * <summary>
    * Returns/sets the x-radius of the ellipse that is used round the corners of columns in the series. 
     * </summary>
     */
    public double setRadiusX(double value) {
        // Stores through the dependency property and returns the argument itself, not a re-read of
        // the stored value.
        setValue(radiusXProperty, value);
        return value;
    }

    public double getRadiusX() {
        // Unboxes the stored Double, which is the registered default of 2.0 until a value is set.
        return (Double)(getValue(radiusXProperty));
    }

    // #endregion

    // #region RadiusY

    public static final String RadiusYPropertyName = "RadiusY";

    /**
    * <summary>
    * Identifies the <see cref="RadiusY"/> dependency property.
     * </summary>
     */
    public static DependencyProperty radiusYProperty = DependencyProperty.register("RadiusY", Double.class, StackedColumnSeriesImplementation.class, new PropertyMetadata(2.0, new PropertyChangedCallback() {
                public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
                StackedColumnSeriesImplementation s = (StackedColumnSeriesImplementation)Caster.dynamicCast(d, StackedColumnSeriesImplementation.class);
                s.raisePropertyChanged(RadiusYPropertyName, e.getOldValue(), e.getNewValue());
            }
        }));

    /**
    * <summary>
    * Returns/sets the y-radius of the ellipse that is used round the corners of columns in the series. 
     * </summary>
     */
    public double setRadiusY(double value) {
        setValue(radiusYProperty, value);
        return value;
    }

    public double getRadiusY() {
        return (Double)(getValue(radiusYProperty));
    }

    // #endregion

    // #region Constructor
    /**
    * <summary>
    * Creates a new instance of <see cref="StackedColumnSeries"/>.
     * </summary>
     */
    public StackedColumnSeriesImplementation()
    {
        this.setDefaultStyleKey(StackedColumnSeriesImplementation.class);
    }

    // #endregion

    /**
    * <summary>
    * Creates the StackedColumnSeriesView for this series.
     * </summary>
     */
    protected SeriesView createView()
    {
        return new StackedColumnSeriesView(this);
    }

    /**
     * Typed view cached by onViewCreated; it stays null until a view has been created.
     */
    private StackedColumnSeriesView _stackedColumnView;

    public StackedColumnSeriesView setStackedColumnView(StackedColumnSeriesView value) {
        _stackedColumnView = value;
        return value;
    }

    public StackedColumnSeriesView getStackedColumnView() {
        return _stackedColumnView;
    }

    /**
    * <summary>
    * Stores the child view locally.
     * </summary>
     */
    public void onViewCreated(SeriesView view)
    {
        super.onViewCreated(view);
        // Base handling runs first, then the view is cached; the cast relies on createView, which
        // builds a StackedColumnSeriesView.
        setStackedColumnView((StackedColumnSeriesView)view);
    }

    public CategorySeriesView getSeriesView()
    {
        return getStackedColumnView();
    }

    //#region ICategorySeries Members

    public CategoryMode preferredCategoryMode(CategoryAxisBaseImplementation xAxis)
    {
        // Returns MODE2 whatever axis is passed.
        return CategoryMode.MODE2;
    }

    //#endregion

    //#region IScalingHost Members

    public AxisRange getRange(AxisImplementation axis)
    {
        // With no items source no axis gets a range, so callers must handle null.
        if (this.getItemsSource() == null)
            return null;

        AxisRange range = null;

        if (axis == this.getXAxis())
        {
            // Category axis gets one slot per item: 5 items give 0 to 4, and an empty source gives
            // 0 to -1.
            double count = getFastItemsSource().getCount();
            range = new AxisRange(0.0, (double)count - 1.0);
        }
        else if (axis == this.getYAxis())
        {
            // Data is prepared before reading the stacked minimum and maximum so they reflect the
            // current items.
            prepareData();

            double min = this.getMinimum();
            double max = this.getMaximum();
            range = new AxisRange(min, max);
        }

        // Any axis that is neither this series' x nor y axis gets null.
        return range;
    }

    @Override
    public void renderFragment(AnchoredCategorySeriesImplementation fragment, CategoryFrame frame, CategorySeriesView view)
    {
        ColumnFragmentImplementation fragmentImpl = (ColumnFragmentImplementation)Caster.dynamicCast(fragment, ColumnFragmentImplementation.class);
        ColumnFragmentView fragmentView = (ColumnFragmentView)Caster.dynamicCast(view, ColumnFragmentView.class);
        if (this.validateSeries(view.getViewport(), view.getWindowRect(), view) && fragmentImpl != null && fragmentView != null)
        {
            if (fragmentImpl == null)
                return;

            int columnIndex = 0;

            // Pixel width of one category group, used as the width of every column.
            double bandWidth = getXAxis().getGroupSize(view.getWindowRect(), view.getViewport());

            if (Double.isNaN(bandWidth) || Double.isInfinite(bandWidth))
            {
                // Without a finite band width every column rectangle is dropped and nothing is
                // drawn.
                fragmentImpl.getColumnFragmentView().getColumns().setCount(0);
                return;
            }

            IEnumerator__1<float[]> tempVar = frame.buckets.getEnumerator();
            while (tempVar.moveNext())
            {
                float[] bucket = tempVar.getCurrent();

                // Each bucket holds anchor, top and bottom in pixels; a bucket with any non-finite
                // entry is skipped and uses no rectangle.
                if (Double.isInfinite((double)bucket[0]) || Double.isNaN((double)bucket[0]) || Double.isInfinite((double)bucket[1]) || Double.isInfinite((double)bucket[2]) || Double.isNaN((double)bucket[1]) || Double.isNaN((double)bucket[2]))
                    continue;

                double anchor = (double)bucket[0];

                double topValue = (double)bucket[1];
                double bottomValue = (double)bucket[2];

                // Clamping keeps columns to at most 100 pixels outside the viewport: top -5000 and
                // bottom 300 give top -100 and a height of 400.
                double top = Math.max(topValue, -100);
                double bottom = Math.min(bottomValue, view.getViewport()._bottom + 100);

                double rectDistance = Math.abs(bottom - top);

                // Rectangles are taken from the view's pool by index, so each drawn bucket reuses
                // the next one.
                Rectangle rect = (Rectangle)fragmentView.getColumns().getItem(columnIndex);

                rect.setWidth(bandWidth);
                rect.setHeight(rectDistance);

                // The upper edge is whichever of top and bottom is smaller, so the column is
                // placed correctly whichever way round they are.
                double rectTop = Math.min(bottom, top);
                // Left edge of the column, centring it on the anchor: anchor 120 with band width
                // 30 gives 105.
                double rectMiddle = anchor - 0.5 * bandWidth;

                fragmentView.positionRectangle(rect, rectMiddle, rectTop);
                columnIndex++;
            }
            // Trims the pool to the columns drawn, so rectangles left from an earlier, longer pass
            // are removed.
            fragmentView.getColumns().setCount(columnIndex);
        }
    }

    //#endregion

    /**
    * <summary>
    * Property Update helper method
     * </summary>
     */
    protected void propertyUpdatedOverride(Object target, String propertyName, Object oldValue, Object newValue)
    {
        super.propertyUpdatedOverride(target, propertyName, oldValue, newValue);
        // A null name is mapped to an empty string because switching on a null String throws
        // NullPointerException.
        switch (propertyName == null ? "" : propertyName)
        {
            case RadiusXPropertyName:
            case RadiusYPropertyName:
                {
                    // Each fragment series re-reads both radii, then the whole series is rendered
                    // again.
                    IEnumerator__1<StackedFragmentSeriesImplementation> segmentEnumerator = this.getActualSeries().getEnumerator();
                    while (segmentEnumerator.moveNext())
                    {
                            StackedFragmentSeriesImplementation segment = segmentEnumerator.getCurrent();
                            segment.updateRadiusX();
                            segment.updateRadiusY();
                    }
                    this.renderSeries(false);
                    break;
                }
            case "SyncLink":
                {
                    // A change of sync link or viewer recomputes the value axis range, skipped
                    // when there is no y axis.
                    if (this.getYAxis() != null)
                        this.getYAxis().updateRange();
                    break;
                }
            case "SeriesViewer":
                {
                    if (this.getYAxis() != null)
                        this.getYAxis().updateRange();
                    break;
                }
        }
    }

}
