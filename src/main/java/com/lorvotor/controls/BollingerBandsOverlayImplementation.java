/*
 * Computes and draws Bollinger bands as a chart overlay. The bands are a moving average of the
 * typical column, with lower and upper bands set at the multiplier times the moving standard
 * deviation below and above that average. validateOverlay rebuilds averageColumn and
 * deviationColumn and records the lowest lower band and the highest upper band, which getRange
 * reports for the y axis. prepareFrame recomputes when the overlay is marked invalid, then fills
 * the frame with four-float buckets (x, lower, middle, upper) in pixel coordinates. renderFrame
 * gives those buckets to the view as forward and reversed index accessors, so the view can trace
 * the three lines and the closed fill. Changes to Period, Multiplier or any property in the
 * typical-based-on list mark the overlay invalid, so the next frame recomputes the columns.
 */
package com.lorvotor.controls;

/** 
 Model class for building overlays. Implements data scanning and collection logic
*/
class BollingerBandsOverlayImplementation extends FinancialOverlayImplementation {

    /**
     * Name sent with the multiplier change notification and matched by the "Multiplier" case in
     * propertyUpdatedOverride.
     */
    public static final String MultiplierPropertyName = "Multiplier";

    /**
     * Same text as the literal used to register periodProperty and in the "Period" switch case.
     */
    public static final String PeriodPropertyName = "Period";

    /**
     * Property for the <see cref="Period" /> property.
     */
    public static DependencyProperty periodProperty = DependencyProperty.register("Period", Integer.class,
            BollingerBandsOverlayImplementation.class,
            new PropertyMetadata(Integer.valueOf(14),
                    new PropertyChangedCallback() {
                        // Raises a "Period" property change on the instance whose value changed,
                        // carrying the old and new values.
                        public void invoke(DependencyObject instance,
                                DependencyPropertyChangedEventArgs args) {
                            ((BollingerBandsOverlayImplementation) Caster
                                    .dynamicCast(instance,
                                            BollingerBandsOverlayImplementation.class))
                                        .raisePropertyChanged("Period",
                                            args.getOldValue(), args.getNewValue());
                        }
                    }));

    /**
     * Property for the <see cref="Multiplier" /> property.
     */
    public static DependencyProperty multiplierProperty = DependencyProperty
            .register(
                    MultiplierPropertyName,
                    Double.class,
                    BollingerBandsOverlayImplementation.class,
                    new PropertyMetadata(Double.valueOf(2.0),
                            new PropertyChangedCallback() {
                                // Raises a MultiplierPropertyName change on the changed instance,
                                // with the old and new values.
                                public void invoke(DependencyObject instance,
                                        DependencyPropertyChangedEventArgs args) {
                                    ((BollingerBandsOverlayImplementation) Caster
                                            .dynamicCast(
                                                    instance,
                                                    BollingerBandsOverlayImplementation.class))
                                                .raisePropertyChanged(
                                                    MultiplierPropertyName,
                                                    args.getOldValue(), args.getNewValue());
                                }
                            }));

    /**
     * Each frame is built with 4, matching the four-float buckets that prepareFrame adds: x,
     * lower, middle and upper.
     */
    public BollingerBandsOverlayImplementation() {
        this.setDefaultStyleKey(BollingerBandsOverlayImplementation.class);
        this.previousFrame = new CategoryFrame(4);
        this.transitionFrame = new CategoryFrame(4);
        this.currentFrame = new CategoryFrame(4);
    }

    /**
     * Moving average of the typical column, rebuilt by validateOverlay; prepareFrame reads it by
     * bucket index, and the hit-lookup methods search it.
     */
    public DoubleList averageColumn = new DoubleList();

    /**
     * Moving standard deviation over the same period, kept in step with averageColumn.
     */
    public DoubleList deviationColumn = new DoubleList();

    /**
     * Defines the amount of data points to use for calculation of the <see cref=
     * "BollingerBandsOverlayModel" /> property. By default equals to 14.
     */
    public int setPeriod(int value) {
        // Storing through the dependency property runs the registered callback, which raises the
        // "Period" change.
        this.setValue(BollingerBandsOverlayImplementation.periodProperty, value);
        return value;
    }

    public int getPeriod() {
        // Default value is 14, from the registration metadata.
        return ((Integer) this.getValue(BollingerBandsOverlayImplementation.periodProperty)).intValue();
    }

    /**
     * Defines a value that is multiplied by standard deviation to define top and bottom bands see result of the strategy property for details.
     *
    */
    public double setMultiplier(double value) {
        // Storing here runs the multiplier callback; the default value is 2.0.
        this.setValue(BollingerBandsOverlayImplementation.multiplierProperty, value);
        return value;
    }

    public double getMultiplier() {
        return ((Double) this.getValue(BollingerBandsOverlayImplementation.multiplierProperty)).doubleValue();
    }

    @Override
    protected void propertyUpdatedOverride(Object sender, String propertyName,
            Object oldValue, Object newValue) {
        // A change to any property the typical values are derived from makes the stored columns
        // stale; they are rebuilt on the next prepareFrame.
        if (this.fetchTypicalBasedOn().contains(propertyName)) {
            this.setOverlayValid(false);
        }

        super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);

        // Switching on a null String throws NullPointerException, so a null name ends here after
        // the base handling.
        if (propertyName == null) {
            return;
        }
        switch (propertyName) {
        case "Period": {
            // if a period is updated, need to recalculate everything right away,
            // and recalculate the axis range too
            this.setOverlayValid(false);
            this.renderSeries(false);
            break;
        }

        // The band extremes used for the y range depend on the multiplier, so the overlay is
        // revalidated and redrawn.
        case "Multiplier": {
            this.setOverlayValid(false);
            this.renderSeries(false);
            break;
        }
        }
    }

    /**
     * Computes both moving series over fresh SafeEnumerable views of the typical column with the
     * same period. The loop advances both enumerators in step and appends whatever each one
     * yields. Only steps where both yielded a value update the band extremes. For example, average
     * 10, deviation 1.5 and multiplier 2 give a lower band of 7 and an upper band of 13. The
     * method always reports success.
     */
    @Override
    protected boolean validateOverlay() {
        this.averageColumn.clear();
        this.deviationColumn.clear();

        IEnumerable__1<Double> averagesv = SeriesImplementation.sMA(
                new SafeEnumerable(this.getTypicalColumn()), this.getPeriod());
        IEnumerator__1<Double> averages = averagesv.getEnumerator();

        IEnumerable__1<Double> deviationsv = SeriesImplementation.sTDEV(
                new SafeEnumerable(this.getTypicalColumn()), this.getPeriod());
        IEnumerator__1<Double> deviations = deviationsv.getEnumerator();

        // Starting from the extreme doubles lets the first pair replace both bounds; if no pair is
        // seen, min stays MAX_VALUE and max stays -MAX_VALUE.
        this._minBandWidth = java.lang.Double.MAX_VALUE;
        this._maxBandWidth = -java.lang.Double.MAX_VALUE;
        boolean hasMore0 = true;
        boolean hasMore1 = true;
        double multiplier = this.getMultiplier();

        // Runs until both enumerators are exhausted, so any extra values from the longer series
        // are still appended to their column.
        while (hasMore0 || hasMore1) {
            if (averages.moveNext()) {
                this.averageColumn.add(averages.getCurrent().doubleValue());
            } else {
                hasMore0 = false;
            }
            if (deviations.moveNext()) {
                this.deviationColumn.add(deviations.getCurrent().doubleValue());
            } else {
                hasMore1 = false;
            }
            // The flags were just updated in this same step, so getCurrent is read only when both
            // enumerators advanced.
            if ((hasMore0 && hasMore1)) {
                this._minBandWidth = Math.min(this._minBandWidth,
                        averages.getCurrent().doubleValue() - multiplier * deviations.getCurrent().doubleValue());
                this._maxBandWidth = Math.max(this._maxBandWidth,
                        averages.getCurrent().doubleValue() + multiplier * deviations.getCurrent().doubleValue());
            }
        }

        return true;
    }

    /**
     * Lowest lower-band value and highest upper-band value from the last validateOverlay, not
     * widths.
     */
    private double _minBandWidth;
    private double _maxBandWidth;

    /**
     * Only the y axis gets a range, made of the band extremes; every other axis, or a missing item
     * source, gets null.
     */
    @Override
    public AxisRange getRange(AxisImplementation axis) {
        if (this.averageColumn != null && this.deviationColumn != null && axis != null
                && this.getFastItemsSource() != null) {
            if (axis == this.getYAxis()) {
                return new AxisRange(this._minBandWidth, this._maxBandWidth);
            }
        }

        return null;
    }

    @SuppressWarnings("unchecked")
    public void prepareFrame(CategoryFrame frame, FinancialSeriesView view) {
        // The frame lists are cleared after the base preparation, so this overlay's buckets
        // replace whatever was there.
        super.prepareFrame(frame, view);

        Rect windowRect = view.getWindowRect();
        Rect viewport = view.getViewport();
        CategoryAxisBaseImplementation xAxis = getXAxis();
        NumericYAxisImplementation yAxis = this.getYAxis();
        ScalerParamsImplementation xParams = new ScalerParamsImplementation(windowRect, viewport,
                xAxis.getIsInverted());
        ScalerParamsImplementation yParams = new ScalerParamsImplementation(windowRect, viewport,
                yAxis.getIsInverted());

        frame.buckets.clear();
        frame.markers.clear();
        frame.trend.clear();

        // When the sorted index count does not match the item count, the method returns with an
        // empty frame rather than reading the columns through mismatched indices.
        ISortingAxis sortingAxis = (ISortingAxis) Caster.dynamicCast(this.getXAxis(), ISortingAxis.class);
        if ((sortingAxis != null)
                && sortingAxis.getSortedIndices().getCount() != this.getFastItemsSource().getCount()) {
            return;
        }

        double offset = getOffset(windowRect, viewport);

        // Rebuilds the columns lazily. It then asks the y axis to update its range, because
        // getRange now returns the new band extremes.
        if (!getOverlayValid()) {
            this.setOverlayValid(this.validateOverlay());

            if (this.getYAxis() != null) {
                this.getYAxis().updateRange(true);
            }
        }

        // Axis distance between screen positions 1 and 2; sorted items closer together than this
        // are merged into one bucket below.
        float xInterval = convertToSingle(
                (this.getXAxis().getUnscaledValue(2.0, xParams) - this.getXAxis().getUnscaledValue(1.0, xParams)));
        for (int i = view.getBucketCalculator().getFirstBucket(); i <= view
                .getBucketCalculator().getLastBucket(); i++) {
            float[] tempVar = null;

            float zMisc;
            // The column values are read at position i, while the x value comes through the sorted
            // index at i.
            if (sortingAxis != null) {
                double x = sortingAxis.getUnscaledValueAt(sortingAxis.getSortedIndices().get(i));
                float avg = convertToSingle(this.averageColumn.get(i));
                float dev = convertToSingle(this.deviationColumn.get(i));
                int itemCount = 1;
                // merge the following items that fall within one x interval into this bucket
                for (; i < view.getBucketCalculator().getLastBucket(); i++) {
                    if ((sortingAxis.getUnscaledValueAt(sortingAxis.getSortedIndices().get(i + 1)) - x > xInterval)) {
                        break;
                    }

                    itemCount++;
                    avg += convertToSingle(this.averageColumn.get(i + 1));
                    dev += convertToSingle(this.deviationColumn.get(i + 1));
                }

                avg /= itemCount;
                dev /= itemCount;

                float bottom = convertToSingle(avg - this.getMultiplier() * dev);
                float mid = convertToSingle(avg);
                float top = convertToSingle(avg + this.getMultiplier() * dev);
                double zMisc_tempVar = Double.NaN;
                // A NaN x stays NaN, so the skip check below drops this bucket.
                if (!Double.isNaN(x)) {
                    zMisc_tempVar = this.getXAxis().getScaledValue(x, xParams);
                }

                zMisc = convertToSingle(zMisc_tempVar);
                tempVar = new float[] { zMisc, bottom, mid, top };
            } else {
                // Here x is still an unscaled axis value; it is scaled below, while the sorting
                // branch has already scaled it.
                tempVar = view.getBucketCalculator().getBucketizerBucket(i);
            }

            // A width of at least 1 makes i * bucketWidth an item position. For example, with a
            // bucket size of 0.5 and ignoreFirst 20, buckets 0 to 19 are skipped.
            double bucketWidth = Math.max(1.0, this.getBucketSize(view));

            // skip points that are missing or fall within the ignored first items
            if (Float.isNaN(tempVar[0]) || i * bucketWidth < getIgnoreFirst()) {
                continue;
            }

            if ((this.getXAxis() != null) && Caster.dynamicCast(this.getXAxis(), ISortingAxis.class) != null) {
                tempVar[0] = (float) (tempVar[0] + offset);
            } else {
                tempVar[0] = (float) (xAxis.getScaledValue(tempVar[0], xParams) + offset);
            }

            // Converts the three band values from data units to pixel positions on the y axis.
            tempVar[1] = (float) yAxis.getScaledValue(tempVar[1], yParams);
            tempVar[2] = (float) yAxis.getScaledValue(tempVar[2], yParams);
            tempVar[3] = (float) yAxis.getScaledValue(tempVar[3], yParams);

            frame.buckets.add(tempVar);
        }
    }

    @Override
    public void clearRendering(boolean isntImplModified, SeriesView seriesView) {
        super.clearRendering(isntImplModified, seriesView);

        // This is a plain cast, so a view of another type throws ClassCastException; a null view
        // passes the cast and is skipped.
        BollingerBandsOverlayView bandsView = (BollingerBandsOverlayView) seriesView;
        if (bandsView != null) {
            bandsView.clearRendering();
        }
    }

    /**
     * Lookups run against averageColumn, so the value returned at a location comes from the middle
     * band.
     */
    @Override
    public double getSeriesValue(Point location, boolean snapToData, boolean preferExactMatch) {
        if (this.averageColumn == null) {
            return super.getSeriesValue(location, snapToData, preferExactMatch);
        }
        double offset = getOffset(getView().getWindowRect(), getView().getViewport());
        ScalerParamsImplementation xParams = new ScalerParamsImplementation(getView().getWindowRect(),
                getView().getViewport(), getXAxis().getIsInverted());

        // The x scaler uses the series viewer's viewport rect as its effective viewport.
        xParams.effectiveViewportRect = getSeriesViewer().getViewportRect();
        return getSeriesValueHelper(
                ListCaster.toIListDouble(this.averageColumn),
                location,
                getXAxis(),
                xParams,
                offset,
                new Func__2<Point, Double>() {

                    @Override
                    public Double invoke(Point arg0) {
                        return BollingerBandsOverlayImplementation.this.getExactUnsortedItemIndex(arg0);
                    }

                },
                snapToData, preferExactMatch);
    }

    /**
     * Searches averageColumn, using the exact unsorted item index at the point.
     */
    @Override
    public int getPreviousOrExactIndex(Point location, boolean snapToData) {
        if (this.averageColumn == null) {
            return super.getPreviousOrExactIndex(location, snapToData);
        }

        return getPreviousOrExactIndexHelper(
                location,
                snapToData,
                getXAxis(),
                new Func__2<Point, Double>() {

                    @Override
                    public Double invoke(Point arg0) {
                        return BollingerBandsOverlayImplementation.this.getExactUnsortedItemIndex(arg0);
                    }

                },
                ListCaster.toIListDouble(this.averageColumn));
    }

    /**
     * Same lookup as getPreviousOrExactIndex, but in the forward direction.
     */
    @Override
    public int getNextOrExactIndex(Point location, boolean snapToData) {
        if (this.averageColumn == null) {
            return super.getNextOrExactIndex(location, snapToData);
        }

        return getNextOrExactIndexHelper(
                location,
                snapToData,
                getXAxis(),
                new Func__2<Point, Double>() {

                    @Override
                    public Double invoke(Point arg0) {
                        return BollingerBandsOverlayImplementation.this.getExactUnsortedItemIndex(arg0);
                    }

                },
                ListCaster.toIListDouble(this.averageColumn));
    }

    @Override
    public boolean validateSeries(Rect windowRect, Rect viewport, SeriesView seriesView) {
        boolean isValid = super.validateSeries(windowRect, viewport, seriesView);
        // The series is also invalid when the properties the typical values depend on fail
        // validation.
        if (!validateBasedOn(this.fetchTypicalBasedOn())) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * Mutable holder captured by the accessors in renderFrame; count is set before renderBands
     * calls them.
     */
    private class RenderFrameState {
        public int count;
        public CategoryFrame frame;
    }

    public void renderFrame(CategoryFrame frame, FinancialSeriesView seriesView) {
        RenderFrameState state = this.new RenderFrameState();
        state.frame = frame;
        super.renderFrame(state.frame, seriesView);

        BollingerBandsOverlayView bbview = (BollingerBandsOverlayView) Caster.dynamicCast(seriesView,
                BollingerBandsOverlayView.class);
        // Shapes are rebuilt only for a dirty frame. clearRendering runs first because renderBands
        // appends points rather than replacing them.
        if (seriesView.checkFrameDirty(state.frame)) {
            bbview.clearRendering();
            state.count = state.frame.buckets.getCount();
            Func__2<Integer, Double> xForward = new Func__2<Integer, Double>() {

                @Override
                public Double invoke(Integer i) {
                    return (double) state.frame.buckets.getItem(i.intValue())[0];
                }

            };

            // Maps i to count - 1 - i, so with 5 buckets i = 0 reads bucket 4; this walks x from
            // right to left.
            Func__2<Integer, Double> xReverse = new Func__2<Integer, Double>() {

                @Override
                public Double invoke(Integer i) {
                    return (double) (state.frame.buckets.getItem(state.count - 1 - i.intValue())[0]);
                }

            };

            Func__2<Integer, Double> yMin = new Func__2<Integer, Double>() {

                @Override
                public Double invoke(Integer i) {
                    return (double) state.frame.buckets.getItem(i.intValue())[1];
                }

            };

            Func__2<Integer, Double> yMid = new Func__2<Integer, Double>() {

                @Override
                public Double invoke(Integer i) {
                    return (double) state.frame.buckets.getItem(i.intValue())[2];
                }

            };

            // Reversed like xReverse, so the upper band is traced right to left and closes the
            // fill polygon after the lower band.
            Func__2<Integer, Double> yMax = new Func__2<Integer, Double>() {

                @Override
                public Double invoke(Integer i) {
                    return (double) state.frame.buckets.getItem(state.count - 1 - i.intValue())[3];
                }

            };

            bbview.renderBands(state.count, xForward, xReverse, yMin, yMid, yMax);
            seriesView.updateFrameVersion(state.frame);
        }

        renderManager.initCategoryRenderSettings(this, this.shouldOverrideCategoryStyle(),
                this.getXAxis(),
                new GetCategoryItemsHandler() {

                    @Override
                    public Object[] invoke(int start, int end) {
                        return BollingerBandsOverlayImplementation.this.getCategoryItems(start, end);
                    }

                },
                this.getBucketSize(seriesView), this.getFirstBucket(seriesView));

        AssigningCategoryStyleEventArgs args = this.renderManager
                .getCategoryOverrideArgs();
        List__1<float[]> frameSubset = state.frame.buckets;
        int actualItemCount = this.getFastItemsSource().getCount();
        // Per-category style overrides are applied to the buckets only when override arguments
        // exist.
        if (args != null) {
            ScalerParamsImplementation xParams = new ScalerParamsImplementation(seriesView.getWindowRect(),
                    seriesView.getViewport(), this.getXAxis().getIsInverted());
            performCategoryStyleOverride(frameSubset, -1, actualItemCount, this.getXAxis(), xParams,
                    seriesView.getIsThumbnailView());
        }

        Polyline shape0 = bbview.getLine0();
        Polyline shape1 = bbview.getLine1();
        Polyline shape2 = bbview.getLine2();
        Polygon polyline = bbview.getFillArea();
        // The middle line is styled while the dash arrays still hold their values; they are nulled
        // before the lower and upper lines are styled.
        renderManager.setCategoryShapeAppearance(shape1, true, false, true, true);
        renderManager.initialRenderDashArray = null;
        renderManager.actualRenderDashArray = null;
        renderManager.setCategoryShapeAppearance(shape0, true, false, false, true);
        renderManager.setCategoryShapeAppearance(shape2, true, false, false, true);

        renderManager.setCategoryShapeAppearance(polyline, false, true, false, false);
        // Fill opacity is the render opacity times the area fill opacity, e.g. 0.8 × 0.5 = 0.4.
        polyline.setOpacity(renderManager.actualRenderOpacity * getActualAreaFillOpacity());

    }

    protected SeriesView createView() {
        return new BollingerBandsOverlayView(this);
    }

    @Override
    public void onViewCreated(SeriesView view) {
        super.onViewCreated(view);
        // Keeps a typed reference to the view this model created.
        this.setBollingerBandsView((BollingerBandsOverlayView) Caster.dynamicCast(view,
                BollingerBandsOverlayView.class));
    }

    /**
     * Narrows to float, dropping precision beyond single precision.
     */
    private float convertToSingle(double d) {
        return (float) d;
    }

    private BollingerBandsOverlayView setBollingerBandsView(BollingerBandsOverlayView value) {
        this._bollingerBandsView = value;
        return value;
    }

    private BollingerBandsOverlayView getBollingerBandsView() {
        return this._bollingerBandsView;
    }

    private BollingerBandsOverlayView _bollingerBandsView;

}
