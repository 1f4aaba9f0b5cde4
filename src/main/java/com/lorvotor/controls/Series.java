package com.lorvotor.controls;

/**
 * Class representing the base characteristics of a series in the {@link SeriesViewerBaseView}
*/
public abstract class Series
{
    //region Members

    /**
     * @hidden 
     */
    private SeriesImplementation seriesImplementation;
    /**
     * Kept here so the getter returns the caller's own function object rather than the adapter
     * handed to the implementation. It stays null until a setter runs.
     */
    private IEasingFunction _transitionEasingFunction = null;
    /**
     * Same caching as the transition function, for the in transition only.
     */
    private IEasingFunction _transitionInEasingFunction = null;
    //endregion


    //region Constructor

    /**
     * @hidden 
     */
    SeriesImplementation getImplementation() {
        // Package-private so other classes in this package can reach the backing implementation.
        // It returns the same object given to the constructor.
        return seriesImplementation;
    }

    /**
     * Create a new instance of the {@link Series} class.
     *
     * @param implementation  the implementation object backing this series
     */
    Series(SeriesImplementation implementation)
    {
        // The implementation is stored as given, and every member dereferences it without a check.
        // A null here only shows up later, as a NullPointerException on the first call.
        this.seriesImplementation = implementation;
    }

    //endregion

    //region Properties

    /**
     * The series viewer which contains the series.
     *
     * @return {@link SeriesViewerBaseView}
     */
    public SeriesViewerBaseView getSeriesViewer()
    {
        // The cast has no null check, so the implementation must already be attached to a viewer
        // whose external object is a SeriesViewerBaseView. Otherwise this throws
        // NullPointerException or ClassCastException.
        return ((SeriesViewerBaseView)seriesImplementation.getSeriesViewer().getExternalObject());
    }
    /**
     * Returns the series name.
     * @return {@link String}
     */
    /**
     * Sets the series name.
     * @param name  the new name of the series object
     */

    public String getName()
    {
        // The name lives only on the implementation. This class keeps no copy.
        return seriesImplementation.getName();
    }

    public void setName(String name)
    {
        seriesImplementation.setName(name);
    }
    /**
     * Returns the series tooltip, or null if none is set.
     * @return {@link ChartToolTipAdapter}
     */
    /**
     * Sets the series tooltip.
     * @param tooltip  the new tooltip of the series object, or null to clear it
     */

    public ChartToolTipAdapter getTooltip()
    {
        // The cast assumes any tooltip on the implementation came through setToolTip. A tooltip of
        // another type makes this throw ClassCastException.
        ChartToolTipContent content = (ChartToolTipContent)seriesImplementation.getToolTip();
        if (content == null)
        {
            return null;
        }
        // Returns the adapter inside the wrapper, so callers get back what they passed to
        // setToolTip.
        return content.getAdapter();
    }

    public void setToolTip(ChartToolTipAdapter tooltip)
    {
        if (tooltip == null)
        {
            // Null is passed straight through without wrapping, because the wrapper needs
            // tooltip.getContext().
            seriesImplementation.setToolTip(null);
            return;
        }
        // A new wrapper is built on every call. The adapter's context is read once, here, when the
        // wrapper is created.
        ChartToolTipContent wrappedTooltip = new ChartToolTipContent(tooltip, tooltip.getContext());
        seriesImplementation.setToolTip(wrappedTooltip);
    }

    /**
     * Returns the data source of the series, or null if none is set.
     *
     * @return {@link Object}
     */
    /**
     * Sets the data source of the series. The value is wrapped in a collection wrapper before being passed on.
     *
     * @param value  the new data source, or null to clear it
     */

    public Object getDataSource()
    {
        // The cast assumes the items source was set through setDataSource. Any other type on the
        // implementation makes this throw ClassCastException.
        CollectionWrapper wrapper = (CollectionWrapper)seriesImplementation.getItemsSource();
        if (wrapper == null)
        {
            return null;
        }
        // Unwraps the value, so callers get back the object they passed to setDataSource, not the
        // wrapper.
        return wrapper.getInner();
    }

    public void setDataSource(Object value)
    {
        if (value == null)
        {
            // Null clears the items source without creating an empty wrapper.
            seriesImplementation.setItemsSource(null);
            return;
        }
        // Any non-null value is wrapped, whatever its type. Each call creates a fresh wrapper, so
        // setting the same source twice still hands the implementation a new items source.
        CollectionWrapper newCollection = new CollectionWrapper(value);
        seriesImplementation.setItemsSource(newCollection);
    }
    /**
     * Returns the thickness of the line or stroke with which to render the series.
     * @return Double
     */
    /**
     * Sets the thickness of the line or stroke with which to render the series.
     * @param value  the new line thickness
     */

    public double getThickness()
    {
        // Returns the value stored after conversion in setThickness, not necessarily the raw
        // argument.
        return seriesImplementation.getThickness();
    }

    public void setThickness(double value)
    {
        // The single-argument setter always uses unit type 1. The value still goes through
        // toMarginPixelUnits, so every thickness is converted before it is stored.
        setThickness(1, value);
    }

    public void setThickness(int unitType, double value)
    {
        // Converted here, so the implementation only ever holds converted values. As a result,
        // getThickness may not return the number that was passed in.
        double thickness = APIHelpers.toMarginPixelUnits(unitType, value);
        seriesImplementation.setThickness(thickness);
    }
    /**
     * Returns the resolution in pixels.
     * @return Double
     */
    /**
     * Sets the resolution in pixels.
     * @param value  the new resolution value.
     */

    public double getResolution()
    {
        return seriesImplementation.getResolution();
    }

    public void setResolution(double value)
    {
        // Same fixed unit type 1 as setThickness(double). Resolution is always converted before
        // storage.
        setResolution(1, value);
    }

    public void setResolution(int unitType, double value)
    {
        // Converted here, so getResolution returns the converted value rather than the raw
        // argument.
        double resolution = APIHelpers.toMarginPixelUnits(unitType, value);
        seriesImplementation.setResolution(resolution);
    }
    /**
     * Returns the legend object for the series.
     * @return {@link LegendViewBase}
     */
    /**
     * Sets the legend object for the series.
     * @param legend  the new LegendView object set on the series.
     */

    public LegendViewBase getLegend()
    {
        LegendBaseImplementation legendImplementation = seriesImplementation.getLegend();
        if (legendImplementation == null)
        {
            // Null when no legend is set or it was cleared.
            return null;
        }
        // The cast assumes the legend implementation's external object is a LegendViewBase, as it
        // is when set through setLegend.
        return (LegendViewBase)legendImplementation.getExternalObject();
    }

    public void setLegend(LegendViewBase legend)
    {
        if (legend == null)
        {
            seriesImplementation.setLegend(null);
            return;
        }
        // The implementation keeps the legend's implementation object, not the view. getLegend
        // maps back through that object's external object.
        LegendBaseImplementation legendImplementation = legend.getImplementation();
        seriesImplementation.setLegend(legendImplementation);
    }
    /**
     * Gets the easing function used for transitions.
     * @return {@link IEasingFunction}
     */
    public IEasingFunction getTransitionEasingFunction()
    {
        return _transitionEasingFunction;
    }

    public void setTransitionEasingFunction(IEasingFunction value)
    {
        // The field is updated before the null check so that clearing also resets the cached
        // value. This keeps the getter and the implementation in step.
        _transitionEasingFunction = value;
        if(value == null)
        {
            seriesImplementation.setTransitionEasingFunction(null);
            return;
        }
        // Each call wraps the function in a new adapter. The implementation never sees the
        // caller's object directly.
        seriesImplementation.setTransitionEasingFunction(new EasingFunctionAdapter(value));
    }
    /**
     * Gets the easing function used for the in transition.
     * @return {@link IEasingFunction}
     */
    public IEasingFunction getTransitionInEasingFunction()
    {
        return _transitionInEasingFunction;
    }

    public void setTransitionInEasingFunction(IEasingFunction value)
    {
        // Cached before the null check, as in setTransitionEasingFunction, so clearing also resets
        // the getter.
        _transitionInEasingFunction = value;
        if(value == null)
        {
            seriesImplementation.setTransitionInEasingFunction(null);
            return;
        }
        // Each call creates a new adapter. The cached field above still holds the unwrapped
        // function.
        seriesImplementation.setTransitionInEasingFunction(new EasingFunctionAdapter(value));
    }
    /**
     * Whether this series belongs to the annotation layer.
     * @return boolean
     */
    public boolean getIsAnnotationLayer()
    {
        // These flags come straight from the implementation on each call. This class offers no
        // setters for them.
        return seriesImplementation.getIsAnnotationLayer();
    }
    
    /**
     * Whether this series renders as vertical.
     * @return boolean
     */
    public boolean getIsVertical()
    {
        return seriesImplementation.getIsVertical();
    }

    /**
     * Whether this series renders in polar or radial projections. 
     * @return boolean
     */
    public boolean getIsPolar()
    {
        return seriesImplementation.getIsPolar();
    }

    /**
     * Whether this series is a scatter series.
     * @return boolean
     */
    public boolean getIsScatter()
    {
        return seriesImplementation.getIsScatter();
    }

    /**
     * Whether this series renders in radial projections.
     * @return boolean
     */
    public boolean getIsRadial()
    {
        return seriesImplementation.getIsRadial();
    }

    /**
     * Whether this series is stacked.
     * @return boolean
     */
    public boolean getIsStacked()
    {
        return seriesImplementation.getIsStacked();
    }
    /**
     * Whether this series is a financial series.
     * @return boolean
     */
    public boolean getIsFinancial()
    {
        return seriesImplementation.getIsFinancial();
    }

    /**
     * Whether this series renders as a range series type.
     * @return boolean
     */
    public boolean getIsRange()
    {
        return seriesImplementation.getIsRange();
    }

    /**
     * Whether this series is a category series.
     * @return boolean
     */
    public boolean getIsCategory()
    {
        return seriesImplementation.getIsCategory();
    }

    /**
     * Whether the default crosshair behavior is disabled for this series.
     * @return boolean
     */
    public boolean getIsDefaultCrosshairBehaviorDisabled()
    {
        return seriesImplementation.getIsDefaultCrosshairBehaviorDisabled();
    }

    /**
     * Whether the default tooltip behavior is disabled for this series.
     * @return boolean
     */
    public boolean getIsDefaultTooltipBehaviorDisabled()
    {
        return seriesImplementation.getIsDefaultTooltipBehaviorDisabled();
    }

    /**
     * Whether this series renders markers.
     * @return boolean
     */
    public boolean getHasMarkers()
    {
        return seriesImplementation.getHasMarkers();
    }

    /**
     * Whether this series is indexed.
     * @return boolean
     */
    public boolean getIsIndexed()
    {
        return seriesImplementation.getIsIndexed();
    }

    /**
     * Whether this series can be shown in a legend.
     * @return boolean
     */
    public boolean getIsUsableInLegend()
    {
        return seriesImplementation.getIsUsableInLegend();
    }

    /**
     * Returns the legend actually used by the series.
     * @return {@link LegendBaseImplementation}
     */
    public LegendBaseImplementation getActualLegend()
    {
        // Unlike getLegend, this returns the internal implementation type with no conversion to a
        // view.
        return seriesImplementation.getActualLegend();
    }
    /**
     * Gets the Visibility mode of a series item in a legend.
     * @return {@link Visibility}
     */
    /**
     * Sets the Visibility mode of a series item in a legend.
     * @param value
     */

    public Visibility getLegendItemVisibility()
    {
        return seriesImplementation.getLegendItemVisibility();
    }

    public void setLegendItemVisibility(Visibility value)
    {
        seriesImplementation.setLegendItemVisibility(value);
    }
    /**
     * Returns a template for rendering the visual on the legend item for the series.
     * @return {@link CustomRenderTemplate};
     */
    /**
     * Sets a template for rendering the visual on the legend item for the series.
     * @param value
     */

    public CustomRenderTemplate getLegendItemBadgeTemplate()
    {
        // The template is converted between the public and internal forms in both directions.
        return DVAPIConverters.convertDataTemplate(seriesImplementation.getLegendItemBadgeTemplate());
    }

    public void setLegendItemBadgeTemplate(CustomRenderTemplate value)
    {
        seriesImplementation.setLegendItemBadgeTemplate(DVAPIConverters.convertDataTemplate(value));
    }
    /**
     * Returns the series animation duration.
     * @return Integer
     */
    /**
     * Sets the series animation duration.
     * @param value  duration of animation
     */

    public int getTransitionDuration()
    {
        return seriesImplementation.getTransitionDuration();
    }

    public void setTransitionDuration(int value)
    {
        // No range check is done here. Any int, including a negative one, is forwarded unchanged.
        seriesImplementation.setTransitionDuration(value);
    }
    /**
     * Returns the title of the series.
     * @return {@link Object}
     */
    /**
     * Sets the title of the series.
     *
     * @param value
     */

    public Object getTitle()
    {
        return seriesImplementation.getTitle();
    }

    public void setTitle(Object value)
    {
        seriesImplementation.setTitle(value);
    }
    /**
     * Returns the brush used to render the series.
     * @return {@link com.lorvotor.graphics.Brush}
     */
    /**
     * Sets the brush used to render the series.
     * @param value
     */

    public com.lorvotor.graphics.Brush getBrush()
    {
        // Brushes are converted between the public graphics type and the internal type in both
        // directions. The same applies to every brush accessor here.
        return APIConverters.convertBrush(seriesImplementation.getBrush());
    }

    public void setBrush(com.lorvotor.graphics.Brush value)
    {
        seriesImplementation.setBrush(APIConverters.convertBrush(value));
    }
    /**
     * Returns the brush actually used to render the series.
     * @return {@link com.lorvotor.graphics.Brush}
     */

    public com.lorvotor.graphics.Brush getActualBrush()
    {
        // Read-only: this is the brush the implementation resolved, which may differ from the one
        // set through setBrush.
        return APIConverters.convertBrush(seriesImplementation.getActualBrush());
    }

    /**
     * Returns the brush used to render the series outline.
     * @return {@link com.lorvotor.graphics.Brush}
     */
    /**
     * Sets the brush used to render the series outline.
     * @param value
     */

    public com.lorvotor.graphics.Brush getOutline()
    {
        return APIConverters.convertBrush(seriesImplementation.getOutline());
    }

    public void setOutline(com.lorvotor.graphics.Brush value)
    {
        seriesImplementation.setOutline(APIConverters.convertBrush(value));
    }

    /**
     * Returns the outline brush actually used to render the series.
     * @return {@link com.lorvotor.graphics.Brush}
     */

    public com.lorvotor.graphics.Brush getActualOutline()
    {
        // Read-only counterpart of getOutline, resolved by the implementation.
        return APIConverters.convertBrush(seriesImplementation.getActualOutline());
    }

    /**
     * Determines if highlighting is enabled on this series.
     * @return {@link boolean}
     */
    /**
     * Determines if highlighting is enabled on this series.
     * @param value  whether highlighting is enabled
     */

    public boolean getIsHighlightingEnabled()
    {
        return seriesImplementation.getIsHighlightingEnabled();
    }

    public void setIsHighlightingEnabled(boolean value)
    {
        seriesImplementation.setIsHighlightingEnabled(value);
    }
    /**
     * Gets the opacity of the area fill.
     * @return Double
     */
    /**
     * Sets the opacity of the area fill.
     * @param value  the new area fill opacity value
     */

    public double getAreaFillOpacity()
    {
        return seriesImplementation.getAreaFillOpacity();
    }

    public void setAreaFillOpacity(double value)
    {
        // No range check is done here. The value reaches the implementation as given.
        seriesImplementation.setAreaFillOpacity(value);
    }

    /**
     * Returns the actual area fill opacity.
     * @return Double
     */

    public double getActualAreaFillOpacity()
    {
        // Read-only value resolved by the implementation. It may differ from the value given to
        // setAreaFillOpacity.
        return seriesImplementation.getActualAreaFillOpacity();
    }

    /**
     * Returns the transition in animation duration for a series.
     * @return Integer
     */
    /**
     * Sets the transition in animation duration for a series.
     * @param value
     */

    public int getTransitionInDuration()
    {
        return seriesImplementation.getTransitionInDuration();
    }

    public void setTransitionInDuration(int value)
    {
        // Forwarded unchanged, with no range check, like setTransitionDuration.
        seriesImplementation.setTransitionInDuration(value);
    }
    /**
     * Returns the speed of the in transition.
     * @return {@link TransitionInSpeedType}
     */
    /**
     * Sets the speed of the in transition.
     * @param value
     */

    public TransitionInSpeedType getTransitionInSpeedType()
    {
        return seriesImplementation.getTransitionInSpeedType();
    }

    public void setTransitionInSpeedType(TransitionInSpeedType value)
    {
        seriesImplementation.setTransitionInSpeedType(value);
    }
    /**
     * Returns the tooltip template of the series.
     * @return {@link Object}
     */
    /**
     * Sets the tooltip template of the series.
     * @param value
     */

    public Object getTooltipTemplate()
    {
        // The tooltip template is passed as-is in both directions, unlike the legend badge
        // template, which is converted.
        return seriesImplementation.getTooltipTemplate();
    }

    public void setTooltipTemplate(Object value)
    {
        seriesImplementation.setTooltipTemplate(value);
    }
    /**
     * Gets whether manual renders would expect the series to create required visual function collections.
     * @return boolean
     */
    /**
     * Sets whether manual renders would expect the series to create required visual function collections.
     * @param value
     */

    public boolean getExpectFunctions()
    {
        return seriesImplementation.getExpectFunctions();
    }

    public void setExpectFunctions(boolean value)
    {
        seriesImplementation.setExpectFunctions(value);
    }
    //endregion

    //region Functions

    /**
     * Returns the exact item index at the given point.
     *
     * @param point -  The coordinates of a point in the series space.
     * @return {@link Double} - The exact item index at the given point.
     */
    public double getExactItemIndex(com.lorvotor.graphics.Point point)
    {
        // The public point is converted to the internal point type before the call. Methods that
        // return a position convert the result back the same way.
        return seriesImplementation.getExactItemIndex(APIConverters.convertPoint(point));
    }
    /**
     * Returns the item index at given (x,y) coordinate.
     *
     * @param point - The coordinates of a point in the series space.
     * @return {@link Integer} - The item index at given (x,y) coordinate.
     */
    public int getItemIndex(com.lorvotor.graphics.Point point)
    {
        // Whole-number counterpart of getExactItemIndex, which returns a fractional index.
        return seriesImplementation.getItemIndex(APIConverters.convertPoint(point));
    }
    /**
     * Returns the item at given (x,y) coordinate.
     *
     * @param point - The coordinates of a point in the series space.
     * @return {@link Object} - The item at given (x,y) coordinate.
     */
    public Object getItem(com.lorvotor.graphics.Point point)
    {
        return seriesImplementation.getItem(APIConverters.convertPoint(point));
    }
    /**
     * Returns the preceding or exact item index at given (x, y) coordinate.
     *
     * @param point - The coordinates of a point in the series space.
     * @param valueAxis - Selects the value axis to use.
     * @return {@link Integer} - The preceding or exact item index at given (x, y) coordinate.
     */
    public int getPreviousOrExactIndex(com.lorvotor.graphics.Point point, boolean valueAxis)
    {
        return seriesImplementation.getPreviousOrExactIndex(APIConverters.convertPoint(point), valueAxis);
    }
    /**
     * Returns the next or exact item index at given (x, y) coordinate.
     *
     * @param point - The coordinates of a point in the series space.
     * @param valueAxis - Selects the value axis to use.
     * @return {@link Integer} - The next or exact item index at given (x, y) coordinate.
     */
    public int getNextOrExactIndex(com.lorvotor.graphics.Point point, boolean valueAxis)
    {
        return seriesImplementation.getNextOrExactIndex(APIConverters.convertPoint(point), valueAxis);
    }
    /**
     * Returns the value matching the input position.
     *
     * @param point - The coordinates of a point in the series space.
     * @param valueAxis - Selects the value axis to use.
     * @param approximateValue - Whether an approximate value may be returned.
     * @return {@link Double} - The value matching the input position.
     */
    public double getSeriesValue(com.lorvotor.graphics.Point point, boolean valueAxis, boolean approximateValue)
    {
        return seriesImplementation.getSeriesValue(APIConverters.convertPoint(point), valueAxis, approximateValue);
    }
    /**
     * Returns the canvas position corresponding to the input position representing the input value.
     *
     * @param point - The coordinates of a point in the series space.
     * @param valueAxis - Selects the value axis to use.
     * @param approximateValue - Whether an approximate value may be returned.
     * @return {@link Point} - The canvas position corresponding to the input position representing the input value.
     */
    public com.lorvotor.graphics.Point getSeriesValuePosition(com.lorvotor.graphics.Point point, boolean valueAxis, boolean approximateValue)
    {
        // Converts twice: the input point into the internal type, and the resulting position back
        // to the public type.
        return APIConverters.convertPoint(seriesImplementation.getSeriesValuePosition(APIConverters.convertPoint(point), valueAxis, approximateValue));
    }
    /**
     * Returns the corresponding high value of the item specified by the input position value.
     *
     * @param point - The coordinates of a point in the series space.
     * @param valueAxis - Selects the value axis to use.
     * @param approximateValue - Whether an approximate value may be returned.
     * @return {@link Double} - The corresponding high value of the item specified by the input position value.
     */
    public double getSeriesHighValue(com.lorvotor.graphics.Point point, boolean valueAxis, boolean approximateValue)
    {
        return seriesImplementation.getSeriesHighValue(APIConverters.convertPoint(point), valueAxis, approximateValue);
    }

    /**
     * Returns the canvas position corresponding to the high value of the input position representing the input value.
     *
     * @param point - The coordinates of a point in the series space.
     * @param valueAxis - Selects the value axis to use.
     * @param approximateValue - Whether an approximate value may be returned.
     * @return {@link Point}
     */
    public com.lorvotor.graphics.Point getSeriesHighValuePosition(com.lorvotor.graphics.Point point, boolean valueAxis, boolean approximateValue)
    {
        return APIConverters.convertPoint(seriesImplementation.getSeriesHighValuePosition(APIConverters.convertPoint(point), valueAxis, approximateValue));
    }
    /**
     * Returns the corresponding low value of the item specified by the input position value.
     *
     * @param point - The coordinates of a point in the series space.
     * @param valueAxis - Selects the value axis to use.
     * @param approximateValue - Whether an approximate value may be returned.
     * @return {@link Double} -  The corresponding low value of the item specified by the input position value.
     */
    public double getSeriesLowValue(com.lorvotor.graphics.Point point, boolean valueAxis, boolean approximateValue)
    {
        return seriesImplementation.getSeriesLowValue(APIConverters.convertPoint(point), valueAxis, approximateValue);
    }
    /**
     * Returns the canvas position corresponding to the low value of the input position representing the input value.
     *
     * @param point - The coordinates of a point in the series space.
     * @param valueAxis - Selects the value axis to use.
     * @param approximateValue - Whether an approximate value may be returned.
     * @return {@link Point} - The canvas position corresponding to the low value of the input position representing the input value.
     */
    public com.lorvotor.graphics.Point getSeriesLowValuePosition(com.lorvotor.graphics.Point point, boolean valueAxis, boolean approximateValue)
    {
        return APIConverters.convertPoint(seriesImplementation.getSeriesLowValuePosition(APIConverters.convertPoint(point), valueAxis, approximateValue));
    }
    /**
     * Returns the canvas position corresponding to the input position representing the input value when the input argument position is a canvas coordinate.
     *
     * @param point - The coordinates of a point in the series space.
     * @param valueAxis - Selects the value axis to use.
     * @param approximateValue - Whether an approximate value may be returned.
     * @return {@link Point} - The canvas position corresponding to the input position representing the input value when the input argument position is a canvas coordinate.
     */
    public com.lorvotor.graphics.Point getSeriesValuePositionFromSeriesPixel(com.lorvotor.graphics.Point point, boolean valueAxis, boolean approximateValue)
    {
        return APIConverters.convertPoint(seriesImplementation.getSeriesValuePositionFromSeriesPixel(APIConverters.convertPoint(point), valueAxis, approximateValue));
    }
    /**
     * Returns the corresponding value of the item specified by the input position value when the input argument position is a canvas coordinate.
     *
     * @param point - The coordinates of a point in the series space.
     * @param valueAxis - Selects the value axis to use.
     * @param approximateValue - Whether an approximate value may be returned.
     * @return {@link Double} - The corresponding value of the item specified by the input position value when the input argument position is a canvas coordinate.
     */
    public double getSeriesValueFromSeriesPixel(com.lorvotor.graphics.Point point, boolean valueAxis, boolean approximateValue)
    {
        return seriesImplementation.getSeriesValueFromSeriesPixel(APIConverters.convertPoint(point), valueAxis, approximateValue);
    }

    /**
     * Returns the canvas position corresponding to the high value of the input position when the input is a canvas coordinate.
     * @param point
     * @param valueAxis
     * @param approximate
     * @return Point
     */
    public com.lorvotor.graphics.Point getSeriesHighValuePositionFromSeriesPixel(com.lorvotor.graphics.Point point, boolean valueAxis, boolean approximate)
    {
        return APIConverters.convertPoint(seriesImplementation.getSeriesHighValuePositionFromSeriesPixel(APIConverters.convertPoint(point), valueAxis, approximate));
    }
    /**
     * Returns the corresponding high value of the item specified by the input position when the input is a canvas coordinate.
     * @param point
     * @param isYAxis
     * @param approximate
     * @return Double
     */
    public double getSeriesHighValueFromSeriesPixel(com.lorvotor.graphics.Point point, boolean isYAxis, boolean approximate)
    {
        // The second argument is forwarded in the same position as valueAxis in the sibling
        // methods.
        return seriesImplementation.getSeriesHighValueFromSeriesPixel(APIConverters.convertPoint(point), isYAxis, approximate);
    }
    /**
     * Returns the canvas position corresponding to the low value of the input position representing the input value when the input is a canvas coordinate.
     * @param point - The coordinates of a point in the series space.
     * @param valueAxis - Selects the value axis to use.
     * @param approximateValue - Whether an approximate value may be returned.
     * @return {@link Point} - The canvas position corresponding to the low value of the input position representing the input value when the input is a canvas coordinate.
     */
    public com.lorvotor.graphics.Point getSeriesLowValuePositionFromSeriesPixel(com.lorvotor.graphics.Point point, boolean valueAxis, boolean approximateValue)
    {
        return APIConverters.convertPoint(seriesImplementation.getSeriesLowValuePositionFromSeriesPixel(APIConverters.convertPoint(point), valueAxis, approximateValue));
    }
    /**
     * Returns the corresponding low value of the item specified by the input position value when the input argument position is a canvas coordinate.
     *
     * @param point - The coordinates of a point in the series space.
     * @param valueAxis - Selects the value axis to use.
     * @param approximateValue - Whether an approximate value may be returned.
     * @return {@link Double} - The corresponding low value of the item specified by the input position value when the input argument position is a canvas coordinate.
     */
    public double getSeriesLowValueFromSeriesPixel(com.lorvotor.graphics.Point point, boolean valueAxis, boolean approximateValue)
    {
        return seriesImplementation.getSeriesLowValueFromSeriesPixel(APIConverters.convertPoint(point), valueAxis, approximateValue);
    }
    /**
     * Returns the item index where the canvas position lies within it.
     *
     * @param point - The coordinates of a point in the series space.
     * @return {@link Integer} - The item index where the canvas position lies within it.
     */
    public int getItemIndexFromSeriesPixel(com.lorvotor.graphics.Point point)
    {
        return seriesImplementation.getItemIndexFromSeriesPixel(APIConverters.convertPoint(point));
    }
    /**
     * Returns the exact item index at the screen position given.
     *
     * @param point - The coordinates of a point in the series space.
     * @return {@link Double} - The exact item index at the screen position given.
     */
    public double getExactItemIndexFromSeriesPixel(com.lorvotor.graphics.Point point)
    {
        return seriesImplementation.getExactItemIndexFromSeriesPixel(APIConverters.convertPoint(point));
    }
    /**
     * Returns the item where the canvas position lies within it.
     *
     * @param point - The coordinates of a point in the series space.
     * @return {@link Object} - The item where the canvas position lies within it.
     */
    public Object getItemFromSeriesPixel(com.lorvotor.graphics.Point point)
    {
        return seriesImplementation.getItemFromSeriesPixel(APIConverters.convertPoint(point));
    }
    //endregion

    //region Other Functions

    public com.lorvotor.graphics.Brush getActualMarkerBrush()
    {
        return APIConverters.convertBrush(seriesImplementation.getActualMarkerBrush());
    }

    public com.lorvotor.graphics.Brush getActualMarkerOutlineBrush()
    {
        return APIConverters.convertBrush(seriesImplementation.getActualMarkerOutlineBrush());
    }

    public com.lorvotor.graphics.Point toWorldPosition(com.lorvotor.graphics.Point point)
    {
        // Converts in both directions. fromWorldPosition below maps the other way.
        return APIConverters.convertPoint(seriesImplementation.toWorldPosition(APIConverters.convertPoint(point)));
    }

    public com.lorvotor.graphics.Point fromWorldPosition(com.lorvotor.graphics.Point point)
    { 
        return APIConverters.convertPoint(seriesImplementation.fromWorldPosition(APIConverters.convertPoint(point)));
    }

    public boolean scrollIntoView(Object item)
    {
        // Passes back the implementation's result unchanged.
        return seriesImplementation.scrollIntoView(item);
    }

    public void renderSeries(boolean animationTriggered)
    {
        seriesImplementation.renderSeries(animationTriggered);
    }

    public com.lorvotor.graphics.Rect getEffectiveViewport(SeriesView view)
    {
        // The view is passed without conversion. Only the returned rectangle is converted to the
        // public type.
        return APIConverters.convertRect(seriesImplementation.getEffectiveViewport(view));
    }

    public void notifyVisualPropertiesChanged()
    {
        seriesImplementation.notifyVisualPropertiesChanged();
    }

    public void replayTransitionIn()
    {
        seriesImplementation.replayTransitionIn();
    }

    public void simulateHover(com.lorvotor.graphics.Point point)
    {
        seriesImplementation.simulateHover(APIConverters.convertPoint(point));
    }

    /**
     * Forwarded as-is. This wrapper does not validate the event or touch the data source.
     */
    public void handleCollectionChanged(NotifyCollectionChangedEventArgs e)
    {
        seriesImplementation.handleCollectionChanged(e);
    }

    /**
     * The index and items are forwarded unchecked. No bounds check is done here.
     */
    public void notifySetItem(int index, Object oldItem, Object newItem)
    {
        seriesImplementation.notifySetItem(index, oldItem, newItem);
    }

    public void notifyClearItems()
    {
        seriesImplementation.notifyClearItems();
    }

    public void notifyInsertItem(int index, Object newItem)
    {
        seriesImplementation.notifyInsertItem(index, newItem);
    }

    public void notifyRemoveItem(int index, Object oldItem)
    {
        seriesImplementation.notifyRemoveItem(index, oldItem);
    }

    public void styleUpdated()
    {
        seriesImplementation.styleUpdated();
    }

    public SeriesVisualData exportVisualData()
    {
        // Returned without conversion, unlike the points, rectangles and brushes in this class.
        return seriesImplementation.exportVisualData();
    }

    //endregion
}
