/*
 * Renders a waterfall series. Each category becomes one rectangle that spans from the previous
 * value to the current one, so the columns form a running chain instead of all standing on zero.
 * The series creates a WaterfallSeriesView and keeps it through onViewCreated. In renderFrame it
 * fills that view's pooled rectangles from the frame's buckets and passes each rectangle through
 * the shared renderManager for its fill and corner radius. NegativeBrush, RadiusX and RadiusY are
 * dependency properties whose changes are raised as property changes, and propertyUpdatedOverride
 * redraws the series when any of them changes.
 */
package com.lorvotor.controls;

/*!
 \~English
 \inheritdoc
 */
class WaterfallSeriesImplementation extends HorizontalAnchoredCategorySeriesImplementation
{
    //region _waterfallView:WaterfallSeriesView

    private WaterfallSeriesView _waterfallView;
    
    /**
     * Factory for this series' view. It always yields a WaterfallSeriesView, so the casts in
     * onViewCreated, clearRendering and renderFrame hold for views made here.
     */
    @Override
    protected SeriesView createView()
    {
        return new WaterfallSeriesView(this);
    }
    
    public void onViewCreated(final SeriesView view)
    {
        super.onViewCreated(view);
        // Keeps a typed reference to the view. The cast throws ClassCastException if a view of any
        // other type is passed in.
        setWaterfallView((WaterfallSeriesView)view);
    }
    public WaterfallSeriesView setWaterfallView(final WaterfallSeriesView value)
    {
        _waterfallView = value;
        return value;
    }
    
    public WaterfallSeriesView getWaterfallView()
    {
        return _waterfallView;
    }
    
    //endregion
    
    public WaterfallSeriesImplementation()
    {
        // Uses this class as the key under which its default style is looked up.
        this.setDefaultStyleKey(WaterfallSeriesImplementation.class);
    }

    public CategoryMode preferredCategoryMode(CategoryAxisBaseImplementation xAxis)
    {
        return CategoryMode.MODE2;
    }

    public static final String NegativeBrushPropertyName = "NegativeBrush";

    /*!
    \~English
    Gets or sets the brush used to fill the negative series.
    This is a dependency property.
    */
    public Brush setNegativeBrush(Brush value)
    {
        setValue(WaterfallSeriesImplementation.negativeBrushProperty, value);
        return value;
    }
    
    public Brush getNegativeBrush()
    {
        return (Brush) getValue(WaterfallSeriesImplementation.negativeBrushProperty);
    }
    
    /**
     * Defaults to null. WaterfallSeriesView.onInit assigns a brush when a view that is not a
     * thumbnail initialises.
     */
    public static DependencyProperty negativeBrushProperty = DependencyProperty.register(
        NegativeBrushPropertyName,
        Brush.class,
        WaterfallSeriesImplementation.class,
        new PropertyMetadata(null,new PropertyChangedCallback()
        {
            public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
            {
                ((WaterfallSeriesImplementation) Caster.dynamicCast(d, WaterfallSeriesImplementation.class)).raisePropertyChanged(NegativeBrushPropertyName, e.getOldValue(), e.getNewValue());
            }
        }));

    
    public static final String RadiusXPropertyName = "RadiusX";

    public double setRadiusX(double value)
    {
        setValue(WaterfallSeriesImplementation.radiusXProperty, value);
        return value;
    }
    public double getRadiusX()
    {
        return (Double)getValue(WaterfallSeriesImplementation.radiusXProperty);
    }
    
    /**
     * Both corner radii default to 2.0. renderFrame copies them onto every rectangle unless a
     * style override changes the render manager's actual radius.
     */
    public static DependencyProperty radiusXProperty = DependencyProperty.register(
        RadiusXPropertyName,
        Double.class,
        WaterfallSeriesImplementation.class,
        new PropertyMetadata(2.0,new PropertyChangedCallback()
        {
            public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
            {
                ((WaterfallSeriesImplementation) Caster.dynamicCast(d, WaterfallSeriesImplementation.class)).raisePropertyChanged(RadiusXPropertyName, e.getOldValue(), e.getNewValue());
            }
        }));

    public static final String RadiusYPropertyName = "RadiusY";

    public double setRadiusY(double value)
    {
        setValue(WaterfallSeriesImplementation.radiusYProperty, value);
        return value;
    }
    public double getRadiusY()
    {
        return (Double)getValue(WaterfallSeriesImplementation.radiusYProperty);
    }
    
    public static DependencyProperty radiusYProperty = DependencyProperty.register(
        RadiusYPropertyName,
        Double.class,
        WaterfallSeriesImplementation.class,
        new PropertyMetadata(2.0,new PropertyChangedCallback()
        {
            public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
            {
                ((WaterfallSeriesImplementation) Caster.dynamicCast(d, WaterfallSeriesImplementation.class)).raisePropertyChanged(RadiusYPropertyName, e.getOldValue(), e.getNewValue());
            }
        }));

     /**
      * Redraws when a corner radius or the negative brush changes, because those values are only
      * applied to rectangles inside renderFrame. Other names get only the base handling. The null
      * check keeps the string switch from throwing NullPointerException.
      */
     protected void propertyUpdatedOverride(Object sender,String propertyName, Object oldValue, Object newValue)
     {
         super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
         if (propertyName != null)
         {
             switch (propertyName)
             {
                 case "RadiusY":
                 case "RadiusX":
                 case "NegativeBrush":
                      renderSeries(false);
                      break;
             }
         }
     }

    protected boolean getHasIndividualElements()
    {
        return true;
    }

    protected CategoryTransitionInMode getDefaultTransitionInMode()
    {
        return CategoryTransitionInMode.FROMZERO;
    }

    public void clearRendering(boolean final_,SeriesView view)
    {
        super.clearRendering(final_, view);
        // On a final clear, drops every active column of the given view so that no rectangle
        // from an earlier frame stays in use.
        if (final_)
        {
            ((WaterfallSeriesView)view).getColumns().setCount(0);
        }
    }

    public void renderFrame(CategoryFrame frame, CategorySeriesView view)
    {
        WaterfallSeriesView myView = (WaterfallSeriesView)view;

        super.renderFrame(frame, view);
        Rect worldRect = view.getWindowRect();
        Rect viewport = view.getViewport();

        // Width of one category group in pixels. Each column gets this width and is centred on its
        // bucket x.
        double groupWidth = getCachedXAxis().getGroupSize(worldRect, viewport);

        int index = 0;

        double xRadius = getRadiusX();
        double yRadius = getRadiusY();
        // Starts as the pixel position of the zero value and then moves to each drawn bucket's
        // value. It acts as the running baseline for the next column.
        double xAxis = getWorldZeroValue(view);

        Pool__1<Rectangle> columns = myView.getColumns();

        renderManager.initCategoryRenderSettings(
                this,
                shouldOverrideCategoryStyle(),
                getCachedXAxis(),
                new GetCategoryItemsHandler() {
            @Override
            public Object[] invoke(int i, int category) {
                return getCategoryItems(i, category);
            }
        },
                this.getBucketSize(view),
                this.getFirstBucket(view));

        // The radii are seeded once per frame from the properties. Each column reads
        // actualRenderRadius after any style override has run.
        renderManager.initialRenderRadiusX = getRadiusX();
        renderManager.initialRenderRadiusY = getRadiusY();

        renderManager.actualRenderRadiusX = getRadiusX();
        renderManager.actualRenderRadiusY = getRadiusY();

        // Style overrides run only when initCategoryRenderSettings has left override arguments on
        // the render manager.
        boolean hasOverride = renderManager.getCategoryOverrideArgs() != null;

        boolean isSorted = getCachedXAxis().getIsSorting();

        int FC = getValueColumn().getCount();
        
        List__1<float[]> fb = frame.buckets;

        double xLeft;
        CategoryAxisBaseImplementation xAxisL = getCachedXAxis();

        ScalerParamsImplementation sparams = new ScalerParamsImplementation(worldRect, viewport, getCachedXAxis().getIsInverted());


        Brush posBrush;
        posBrush = this.getActualBrush();
        Brush negBrush = this.getNegativeBrush();

        // The first bucket is measured from the zero baseline. Every later bucket is measured from
        // the previous non-NaN value.
        if (fb.getCount() > 0)
        {
            // Centres the column on the bucket: a bucket x of 100 with a group width of 20 gives a
            // left edge of 90.
            xLeft = (fb.inner[0][0] - groupWidth * 0.5);
            
            double previousValue = fb.inner[0][1];
            if (!Double.isNaN(previousValue))
            {
                // If the pixel value is greater than the baseline, the column starts at the
                // baseline and uses the negative brush. Otherwise it starts at the value and uses
                // the positive brush. An equal value takes the positive branch with zero height.
                if (previousValue > xAxis)
                {
                    Rectangle c = columns.getItem(0);
                    myView.positionRectangle(c, xLeft, xAxis);
                    c.setWidth(groupWidth);
                    
                    c.setHeight(Math.abs((double)(xAxis - previousValue)));
                    renderManager.initialRenderFill= (negBrush);
                    renderManager.actualRenderFill = (negBrush);
                    renderManager.actualNegativeShape = (true);
                    // The fills are set before the override runs, so the override starts from them
                    // and may replace the actual values.
                    if (hasOverride)
                        this.performCategoryStyleOverride(fb, 0, FC, xAxisL, sparams, view.getIsThumbnailView());
                    renderManager.setCategoryShapeAppearance(c, false, false, false, false);
                    
                    c.setRadiusX(renderManager.actualRenderRadiusX);
                    c.setRadiusY(renderManager.actualRenderRadiusY);
                }
                else
                {
                    Rectangle c = columns.getItem(0);
                    myView.positionRectangle(c, xLeft, previousValue);
                    c.setWidth(groupWidth);
                    c.setHeight(Math.abs((double)(previousValue - xAxis)));
                    renderManager.initialRenderFill = (posBrush);
                    renderManager.actualRenderFill = (posBrush);
                    renderManager.actualNegativeShape = (false);
                    if (hasOverride)
                        this.performCategoryStyleOverride(fb, 0, FC, xAxisL, sparams, view.getIsThumbnailView());
                    renderManager.setCategoryShapeAppearance(c, false, false, false, false);
                    
                    c.setRadiusX(renderManager.actualRenderRadiusX);
                    c.setRadiusY(renderManager.actualRenderRadiusY);
                }
                // The first value becomes the baseline for the next column. A NaN first bucket
                // takes no rectangle and leaves the baseline at zero.
                xAxis = previousValue;
                index++;
            }
        }
        else
        {
            // With no buckets, the loop below does not run and setCount(0) leaves no columns.
            xAxis = Double.NaN;
        }
        for (int i = 1; i < fb.getCount(); i++)
        {
            float[] b = fb.inner[i];
            double nextValue = b[1];
            xLeft = (fb.inner[i][0] - groupWidth * 0.5);
            // A NaN bucket is skipped without taking a rectangle, and the baseline stays at the
            // last non-NaN value, so the next column bridges the gap.
            if (!Double.isNaN(nextValue))
            {
                Rectangle c = columns.getItem(index);
                index++;
                // Worked example with zero at pixel 200 and bucket values 150, 120, 170. The first
                // column spans 150 to 200 with the positive brush. The second spans 120 to 150 and
                // is positive because the baseline 150 is greater than 120. The third spans 120 to
                // 170 with the negative brush.
                double v = Math.min(xAxis, nextValue);
                myView.positionRectangle(c, xLeft, v);
                c.setWidth(groupWidth);
                c.setHeight(Math.abs((double)(xAxis - nextValue)));
                renderManager.initialRenderFill = (posBrush);
                renderManager.actualRenderFill = (posBrush);
                renderManager.actualNegativeShape = (false);
                // If the baseline is greater than the new value, the positive fill set above
                // stays. Otherwise, equal values included, the negative fill replaces it.
                if (xAxis > nextValue)
                {
                    if (hasOverride)
                        this.performCategoryStyleOverride(fb, i, FC, xAxisL, sparams, view.getIsThumbnailView());
                }
                else
                {
                    renderManager.initialRenderFill = (negBrush);
                    renderManager.actualRenderFill = (negBrush);
                    renderManager.actualNegativeShape = (true);
                    if (hasOverride)
                        this.performCategoryStyleOverride(fb, i, FC, xAxisL, sparams, view.getIsThumbnailView());
                }
                renderManager.setCategoryShapeAppearance(c, false, false, false, false);
                
                c.setRadiusX(renderManager.actualRenderRadiusX);
                c.setRadiusY(renderManager.actualRenderRadiusY);
                xAxis = nextValue;
            }
        }

        // Sets the pool's count to the number of rectangles placed this frame, so columns left
        // over from a longer earlier frame are not kept active.
        columns.setCount(index);

        view.updateFrameVersion(frame);

    }
}
