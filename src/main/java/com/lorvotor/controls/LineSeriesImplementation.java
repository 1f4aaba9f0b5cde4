/*
 * Renders a category line series. Each frame sets up category rendering and optional per-category
 * style overrides, styles the view's two lines and fill area, and rasterizes the buckets into them
 * only when the frame has changed. The UnknownValuePlotting dependency property, DONTPLOT by
 * default, controls how gaps are handled. Changing it reaches propertyUpdatedOverride, which sets
 * the frame preparer to skip unknowns only for linear interpolation and then re-renders.
 */
package com.lorvotor.controls;

/** Class LineSeriesImplementation.  */
class LineSeriesImplementation extends HorizontalAnchoredCategorySeriesImplementation 
{
    /**
     * The change callback raises a property change under the property's name, which leads to
     * propertyUpdatedOverride below.
     */
    public static DependencyProperty unknownValuePlottingProperty = DependencyProperty.register("UnknownValuePlotting", UnknownValuePlotting.class, LineSeriesImplementation.class, new PropertyMetadata(UnknownValuePlotting.DONTPLOT,
            new PropertyChangedCallback(){ public void invoke(DependencyObject o, DependencyPropertyChangedEventArgs args)
            {
                ((LineSeriesImplementation)Caster.dynamicCast(o, LineSeriesImplementation.class)).raisePropertyChanged(UnknownValuePlottingPropertyName, args.getOldValue(), args.getNewValue());
            }}));

    @Override
    protected SeriesView createView(){
        return new LineSeriesView(this);
    }

    private LineSeriesView _lineView;

    public LineSeriesView setLineView(LineSeriesView value)
    {
        _lineView = value;
        return _lineView;
    }

    public LineSeriesView getLineView()
    {
        return _lineView;
    }

    public void onViewCreated(SeriesView view){
       super.onViewCreated( view);
       // The created view is cached as a LineSeriesView after base handling.
       setLineView(((LineSeriesView)(view)));
    }
    

    public LineSeriesImplementation()
    {
        this.setDefaultStyleKey(LineSeriesImplementation.class);
    }

    private static final String UnknownValuePlottingPropertyName = "UnknownValuePlotting";

    public CategoryMode preferredCategoryMode(CategoryAxisBaseImplementation yAxis)
    {
        return CategoryMode.MODE0;
    }

    public void clearRendering(boolean viewChanged, SeriesView view)
    {
        super.clearRendering(viewChanged, view);

        ((LineSeriesView) view).clearLine();
    }

    public void renderFrame(final CategoryFrame frame, CategorySeriesView view)
    {
        super.renderFrame(frame, view);

         int bucketSize = view.getBucketCalculator().bucketSize;

        LineSeriesView lineSeriesView = (LineSeriesView)Caster.dynamicCast(view, LineSeriesView.class);

        List__1<float[]> buckets = frame.buckets;

        // Category render settings are initialized from the cached X axis and the bucket layout
        // before the override arguments are read below.
        this.renderManager.initCategoryRenderSettings(this, this.shouldOverrideCategoryStyle(), this.getCachedXAxis(), 
            new GetCategoryItemsHandler() { public Object[] invoke(int arg1, int arg2){ return getCategoryItems(arg1, arg2); }},
            getBucketSize(view), this.getFirstBucket(view));
        if (this.renderManager.getCategoryOverrideArgs() != null)
        {
            ScalerParamsImplementation scalerParams = new ScalerParamsImplementation(view.getWindowRect(), view.getViewport(), this.getCachedXAxis().getIsInverted());

            // The override pass receives the range from -1 to the value column's count, plus
            // scaler parameters built from this view's window, viewport and axis inversion.
            this.performCategoryStyleOverride(buckets, -1, this.getValueColumn().getCount(), this.getCachedXAxis(), scalerParams, view.getIsThumbnailView());
        }

        Path line = lineSeriesView.getLine0();
        Path line1 = lineSeriesView.getLine1();
        Path fillArea = lineSeriesView.getFillArea();

        // The two lines share one appearance flag pattern and the fill area uses another.
        this.renderManager.setCategoryShapeAppearance(line, true, false, true, false);
        this.renderManager.setCategoryShapeAppearance(line1, true, false, true, false);
        this.renderManager.setCategoryShapeAppearance(fillArea, false, true, false, false);

        // The fill area is drawn at three quarters of the series' actual opacity, so an opacity of
        // 0.8 gives 0.6.
        fillArea.setOpacity(this.renderManager.actualRenderOpacity * .75);

        // Rasterizing runs only for a dirty frame, and recording the frame version afterwards lets
        // an unchanged frame skip it next time; the appearance above is still applied on every
        // call.
        if (view.checkFrameDirty(frame)){
            lineSeriesView.rasterizeLine(buckets.getCount(), buckets, true, this.getUnknownValuePlotting(),
                getLineClipper(buckets, buckets.getCount() - 1, view.getViewport(), view.getWindowRect()), bucketSize, getResolution());

            view.updateFrameVersion(frame);
        }
    }

    public UnknownValuePlotting setUnknownValuePlotting(UnknownValuePlotting value)
    {
		// Storing the value in the dependency property runs its change callback when the value
		// changes, which drives propertyUpdatedOverride.
		this.setValue(LineSeriesImplementation.unknownValuePlottingProperty, value);
        return value;
    }

    public UnknownValuePlotting getUnknownValuePlotting()
    {
		return (UnknownValuePlotting)this.getValue(LineSeriesImplementation.unknownValuePlottingProperty);
    }

    protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldVal, Object newVal)
    {
        super.propertyUpdatedOverride(sender, propertyName, oldVal, newVal);
        if (UnknownValuePlottingPropertyName.equals(propertyName))
        {
            // Only LINEARINTERPOLATE makes the frame preparer skip unknown values, and any other
            // setting keeps them. The series is then re-rendered and thumbnail views are notified.
            this.getFramePreparer().setSkipUnknowns(this.getUnknownValuePlotting() == UnknownValuePlotting.LINEARINTERPOLATE);
            this.renderSeries(false);
            this.notifyThumbnailAppearanceChanged();

        }
    }
}
