/*
 * Provides the shared base for vertical category series, which plot numeric values along a numeric
 * X axis and place categories along a Y axis. Both axes are dependency properties whose change
 * callbacks raise property-changed notifications, and propertyUpdatedOverride reacts to those by
 * moving axis registration, recalculating buckets, refreshing the numeric range and re-rendering.
 * The hit-testing, distance and value-lookup methods hand the Y axis to inherited helpers as the
 * category axis, along with getExactUnsortedItemIndex as the point-to-index function. Offsets come
 * from the frame preparer and are measured against the current window rect and viewport.
 */
package com.lorvotor.controls;

/** @hidden */
abstract class VerticalAnchoredCategorySeriesImplementation extends AnchoredCategorySeriesImplementation {
	/**
	 * These names are passed to the property registrations and the change callbacks, and they must
	 * match the case labels in propertyUpdatedOverride, or axis changes will not trigger
	 * re-registration and re-rendering.
	 */
	public static final String XAxisPropertyName = "XAxis";
	public static final String YAxisPropertyName = "YAxis";
    /**
     * Writing through the dependency property is what fires the change callback. The method
     * returns the argument it was given rather than reading the stored value back.
     */
    public NumericXAxisImplementation setXAxis(NumericXAxisImplementation value)
    {
        setValue(VerticalAnchoredCategorySeriesImplementation.xAxisProperty, value);
        return value;
    }
    public NumericXAxisImplementation getXAxis()
    {
        return (NumericXAxisImplementation) getValue(VerticalAnchoredCategorySeriesImplementation.xAxisProperty);
    }
    /**
     * Registered with a null default. The callback casts the owner and forwards the old and new
     * values as a property-changed notification, and that notification is what drives
     * propertyUpdatedOverride.
     */
    public static DependencyProperty xAxisProperty = DependencyProperty.register(XAxisPropertyName, NumericXAxisImplementation.class, VerticalAnchoredCategorySeriesImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback() {
	public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
		((VerticalAnchoredCategorySeriesImplementation)Caster.dynamicCast(d, VerticalAnchoredCategorySeriesImplementation.class)).raisePropertyChanged(XAxisPropertyName, e.getOldValue(), e.getNewValue());
	}
	}));

    public CategoryYAxisImplementation setYAxis(CategoryYAxisImplementation value)
    {
        setValue(VerticalAnchoredCategorySeriesImplementation.yAxisProperty, value);
        return value;
    }
    public CategoryYAxisImplementation getYAxis()
    {
        return (CategoryYAxisImplementation) getValue(VerticalAnchoredCategorySeriesImplementation.yAxisProperty);
    }
    public static DependencyProperty yAxisProperty = DependencyProperty.register(YAxisPropertyName, CategoryYAxisImplementation.class, VerticalAnchoredCategorySeriesImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback() {
	public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
		((VerticalAnchoredCategorySeriesImplementation)Caster.dynamicCast(d, VerticalAnchoredCategorySeriesImplementation.class)).raisePropertyChanged(YAxisPropertyName, e.getOldValue(), e.getNewValue());
	}
	}));
    /**
     * In this vertical orientation the categories run along Y, so any base-class code that asks
     * for the category axis receives the Y axis.
     */
    protected CategoryAxisBaseImplementation getCategoryAxis()
    {
        return getYAxis();
    }

    /** @hidden 
    @internal*/
    public double getOffsetValue()
    {
        return getFramePreparer().getOffset(getYAxis(), getView().getWindowRect(), getView().getViewport());
    }

    /** @hidden 
    @internal
    */
    public double getCategoryWidth()
    {
        return getYAxis().getCategorySize(getView().getWindowRect(), getView().getViewport());
    }

    /** @hidden 
    @internal
    */
    public int getNextOrExactIndex(Point point, boolean exact)
    {
        return getNextOrExactIndexHelper(point, exact, getYAxis(), new Func__2<Point, Double>()
        {
            public Double invoke(Point p)
            {
                return getExactUnsortedItemIndex(p);
            }
        }, getValueColumn());
    }


    /** @hidden 
    @internal
    */
    public int getPreviousOrExactIndex(Point point, boolean exact)
    {
        return getPreviousOrExactIndexHelper(point, exact, getYAxis(), new Func__2<Point, Double>()
        {
            public Double invoke(Point p)
            {
                return getExactUnsortedItemIndex(p);
            }
        }, getValueColumn());
    }


    /** @hidden 
    @internal
    */
    protected double getDistanceToIndex(Point point, int index, AxisImplementation rangeAxisBase, ScalerParamsImplementation scaler, double majorStroke)
    {
        // Without a value column there is nothing to measure against, so the distance is infinite
        // and this series never wins a nearest-item comparison.
        if (getValueColumn() == null)
        {
            return Double.POSITIVE_INFINITY;
        }

        return getDistanceToIndexHelper(point, index, getYAxis(), scaler, majorStroke, getValueColumn().getCount(), new Func__2<Point, Double>()
        {
            public Double invoke(Point p)
            {
                return getExactUnsortedItemIndex(p);
            }
        });
    }

    /** @hidden 
    @internal
    */
    public double getSeriesValue(Point windowPoint, boolean restrictToData, boolean bypassClamp)
    {
        // Without a viewer there is no actual window rect to scale against, so the value is NaN.
        if (getSeriesViewer() == null)
        {
            return Double.NaN;
        }

        // This uses the viewer's actual window rect, whereas getOffsetValue and
        // getSeriesValuePosition use the view's window rect.
        ScalerParamsImplementation params = new ScalerParamsImplementation(getSeriesViewer().getActualWindowRect(), getView().getViewport(), getYAxis().getIsInverted());
        double offset = getFramePreparer().getOffset(getYAxis(), getSeriesViewer().getActualWindowRect(), getView().getViewport());
        return getSeriesValueHelper(getValueColumn(), windowPoint, getYAxis(), params, offset, new Func__2<Point, Double>()
        {
            public Double invoke(Point p)
            {
                return getExactUnsortedItemIndex(p);
            }
        }, restrictToData, bypassClamp);
    }

    /** @hidden 
    @internal
    */
    public Point getSeriesValuePosition(Point windowPoint, boolean restrictToData, boolean bypassClamp)
    {
        return getSeriesValuePositionHelper(windowPoint, restrictToData, bypassClamp, getFramePreparer().getOffset(getYAxis(), getView().getWindowRect(), getView().getViewport()), getXAxis(), getYAxis(), null, null, null);
    }

    /** @hidden 
    @internal
    @exclude 
*/
    public AxisImplementation fetchXAxis()
    {
        return getXAxis();
    }

    /** @hidden 
    @internal
    @exclude 
*/
    public AxisImplementation fetchYAxis()
    {
        return getYAxis();
    }

    /** @hidden 
    @internal
    @exclude 
*/
    public void setXAxis(AxisImplementation value)
    {
        // These overloads accept the general axis type and narrow it to the concrete axis type
        // before storing, so generic callers still go through the dependency property.
        setXAxis((NumericXAxisImplementation) Caster.dynamicCast(value, NumericXAxisImplementation.class));
    }

    /** @hidden 
    @internal
    @exclude 
*/
    public void setYAxis(AxisImplementation value)
    {
        setYAxis((CategoryYAxisImplementation) Caster.dynamicCast(value, CategoryYAxisImplementation.class));
    }

    /** @hidden 
    @internal
    */
    public boolean updateNumericAxisRange()
    {
        // When there is no X axis, this returns false without attempting a range update.
        return getXAxis() != null && getXAxis().updateRange();
    }

    /** @hidden 
    @internal
*/
    public Object[] getCategoryItems(int firstIndex, int lastIndex)
    {
        return getCategoryItemsHelper(firstIndex, lastIndex, getYAxis());
    }

    /** @hidden 
    @internal
    @exclude 
*/
    public boolean getIsVertical()
    {
        return true;
    }

    /**
     * The method maps the point's Y linearly between the unscaled values at the viewport's top and
     * bottom. For example, if the top maps to 0, the bottom maps to 10, the buffer top is 0, the
     * buffer height is 1 and point Y is 0.25, the result is 2.5. In any mode other than MODE0 it
     * then becomes 2.0.
     */
    public double getExactItemIndex(Point point)
    {
        Rect bufferRect;
        if (getSeriesViewer() != null)
            bufferRect = getSeriesViewer().getActualWindowRect();
        else
            bufferRect = Rect.getEmpty();

        Rect viewport = getView().getViewport();
        // The value -1 is returned when there is no Y axis or either rect is empty, and getItem
        // treats a negative index as no item.
        double returnValue = -1;

        if (getYAxis() != null && !bufferRect.getIsEmpty() && !viewport.getIsEmpty())
        {
            double functionalValue1 = getYAxis().getUnscaledValue(viewport._top, bufferRect, viewport, getYAxis().getCategoryMode());
            double functionalValue2 = getYAxis().getUnscaledValue(viewport._bottom, bufferRect, viewport, getYAxis().getCategoryMode());


            // Y is measured relative to the buffer rect's top and divided by its height, which
            // gives the fraction of the way from the top value to the bottom value.
            returnValue = functionalValue1 + ((point.getY() - bufferRect._top) / bufferRect._height) * (functionalValue2 - functionalValue1);
            if (getYAxis().getCategoryMode() != CategoryMode.MODE0)
            {
                // Outside MODE0, categories sit at half-slot offsets, so subtracting half a slot
                // makes the result line up with item indices.
                returnValue -= 0.5;
            }
        }

        return returnValue;
    }


    public double getExactUnsortedItemIndex(Point point)
    {
        return getExactUnsortedItemIndexHelper(point, fetchYAxis());
    }



    public int getItemIndex(Point point)
    {
        // Math.round rounds halves upward, so 2.5 becomes 3 and -0.5 becomes 0, while the -1
        // sentinel stays -1.
        return (int) Math.round(getExactItemIndex(point));
    }

    public Object getItem(Point point)
    {
        int testIndex = getItemIndex(point);


        // The index has to be non-negative and below the items source count before it is read, so
        // positions outside the data return null.
        return testIndex >= 0 && getFastItemsSource() != null && testIndex < getFastItemsSource().getCount() ? getFastItemsSource().getItem(testIndex) : null;
    }

    protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
    {
        // The base class handles the update first, and the axis-specific work below runs after it.
        super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
        // a null property name matches no case
        switch (propertyName == null ? "" : propertyName)
        {
            case "XAxis":
                // Comparison is by reference, so setting the same axis instance again does
                // nothing.
                if (oldValue != newValue)
                {
                    // The old axis is deregistered before the new one is registered, so this
                    // series is registered with only the current axis.
                    deregisterForAxis((AxisImplementation) Caster.dynamicCast(oldValue, AxisImplementation.class));
                    registerForAxis((AxisImplementation) Caster.dynamicCast(newValue, AxisImplementation.class));

                    // The order is buckets, then numeric range, then rendering and the thumbnail
                    // notice, so rendering sees the recalculated buckets and refreshed range.
                    getCategoryView().getBucketCalculator().calculateBuckets(getResolution());
                    updateNumericAxisRange();
                    renderSeries(false);
                    notifyThumbnailAppearanceChanged();

                }
                break;
            case "YAxis":
                if (oldValue != newValue)
                {
                    deregisterForAxis((AxisImplementation) Caster.dynamicCast(oldValue, AxisImplementation.class));
                    registerForAxis((AxisImplementation) Caster.dynamicCast(newValue, AxisImplementation.class));

                    // These are the same steps as the XAxis case, because a new category axis
                    // changes bucket layout just as a new numeric axis does.
                    getCategoryView().getBucketCalculator().calculateBuckets(getResolution());

                    // The numeric X range is refreshed here before rendering.
                    updateNumericAxisRange();
                    renderSeries(false);
                    notifyThumbnailAppearanceChanged();
                }
                break;
        }
    }
}
