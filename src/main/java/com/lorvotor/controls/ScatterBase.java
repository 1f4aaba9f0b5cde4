package com.lorvotor.controls;

/**
 * Public wrapper over ScatterBaseImplementation. Most members forward to the implementation. Only
 * the axis wrappers are held here, so getXAxis and getYAxis return exactly the objects that were
 * set.
 */
public abstract class ScatterBase extends MarkerSeries
{
    private ScatterBaseImplementation __ScatterBaseImplementation;

    /** 
     * Initializes a new instance of the ScatterBase class.
     */
    ScatterBase(ScatterBaseImplementation implementation)
    {
        super (implementation);
        // Holds the same object passed to super, typed for its scatter-specific members so later
        // calls need no cast.
        this.__ScatterBaseImplementation = implementation;
    }

    private NumericXAxis _xAxis;
    /** 
     * Gets the X axis for the series.
     */
    public NumericXAxis getXAxis()
    {
        return _xAxis;
    }

    /** 
     * Sets the X axis for the series.
     */
    public void setXAxis(NumericXAxis value)
    {
        // The wrapper is stored before the implementation is updated. Null clears the axis on both
        // sides; otherwise the implementation receives the axis's own implementation, not the
        // wrapper.
        _xAxis = value;
        if (_xAxis == null)
        {
            this.__ScatterBaseImplementation.setXAxis(null);
        }
        else
        {
            this.__ScatterBaseImplementation.setXAxis(value.getImplementation());
        }
    }

    private NumericYAxis _yAxis;
    /** 
     * Gets the Y axis for the series.
     */
    public NumericYAxis getYAxis()
    {
        return _yAxis;
    }

    /** 
     * Sets the Y axis for the series.
     */
    public void setYAxis(NumericYAxis value)
    {
        // Same rule as setXAxis: the wrapper is kept here, and null or the axis implementation
        // goes to the series implementation.
        _yAxis = value;
        if (_yAxis == null)
        {
            this.__ScatterBaseImplementation.setYAxis(null);
        }
        else
        {
            this.__ScatterBaseImplementation.setYAxis(value.getImplementation());
        }
    }

    /** 
     * Gets the thickness of the trendline in pixels.
     */
    public double getTrendLineThickness()
    {
        // Returns the value stored after unit conversion, not necessarily the number passed to the
        // unit-aware setter.
        return this.__ScatterBaseImplementation.getTrendLineThickness();
    }

    /** 
     * Sets the thickness of the trendline in pixels.
     */
    public void setTrendLineThickness(double value)
    {
        // Passes size unit 1 so this overload goes through the same conversion as the unit-aware
        // setter.
        setTrendLineThickness(1, value);
    }

    /** 
     * Sets the thickness of the trendline.
     * 
     * @param sizeUnit The unit in which the thickness will be measured.
     * @param value The thickness of the trendline in units Specified by sizeUnit.
     */
    public void setTrendLineThickness(int sizeUnit, double value)
    {
        // Only the converted value reaches the implementation; the unit is not kept.
        double p = APIHelpers.toMarginPixelUnits(sizeUnit, value);
        this.__ScatterBaseImplementation.setTrendLineThickness(p);
    }

    /** 
     * True if the series is a scatter series.
     */
    @Override
    public boolean getIsScatter()
    {
        return this.__ScatterBaseImplementation.getIsScatter();
    }

    /** 
     * Gets or sets the member path which yields the X values for this series.
     */
    public String getXMemberPath()
    {
        return this.__ScatterBaseImplementation.getXMemberPath();
    }

    /** 
     * Gets or sets the member path which yields the X values for this series.
     */
    public void setXMemberPath(String value)
    {
        this.__ScatterBaseImplementation.setXMemberPath(value);
    }

    /** 
     * Gets or sets the member path which yields the Y values for this series.
     */
    public String getYMemberPath()
    {
        return this.__ScatterBaseImplementation.getYMemberPath();
    }

    /** 
     * Gets or sets the member path which yields the Y values for this series.
     */
    public void setYMemberPath(String value)
    {
        this.__ScatterBaseImplementation.setYMemberPath(value);
    }

    /** 
     * Type of trend line to be used
     */
    public TrendLineType getTrendLineType()
    {
        return this.__ScatterBaseImplementation.getTrendLineType();
    }

    /** 
     * Type of trend line to be used
     */
    public void setTrendLineType(TrendLineType value)
    {
        this.__ScatterBaseImplementation.setTrendLineType(value);
    }

    /** 
     * Brush to use for trend line.
     */
    public com.lorvotor.graphics.Brush getTrendLineBrush()
    {
        // Brushes are converted between the public and internal types on every get and set.
        return APIConverters.convertBrush(this.__ScatterBaseImplementation.getTrendLineBrush());
    }

    /** 
     * Brush to use for trend line.
     */
    public void setTrendLineBrush(com.lorvotor.graphics.Brush value)
    {
        this.__ScatterBaseImplementation.setTrendLineBrush(APIConverters.convertBrush(value));
    }

    /** 
     * Brush to use for the trend line brush or Brush.
     */
    public com.lorvotor.graphics.Brush getActualTrendLineBrush()
    {
        return APIConverters.convertBrush(this.__ScatterBaseImplementation.getActualTrendLineBrush());
    }

    /** 
     * Period of moving average trend line.
     */
    public int getTrendLinePeriod()
    {
        return this.__ScatterBaseImplementation.getTrendLinePeriod();
    }

    /** 
     * Period of moving average trend line.
     */
    public void setTrendLinePeriod(int value)
    {
        this.__ScatterBaseImplementation.setTrendLinePeriod(value);
    }

    /** 
     * Indicates what sort of repositioning to do to markers when they collide with one another.
     */
    public CollisionAvoidanceType getMarkerCollisionAvoidance()
    {
        return this.__ScatterBaseImplementation.getMarkerCollisionAvoidance();
    }

    /** 
     * Indicates what sort of repositioning to do to markers when they collide with one another.
     */
    public void setMarkerCollisionAvoidance(CollisionAvoidanceType value)
    {
        this.__ScatterBaseImplementation.setMarkerCollisionAvoidance(value);
    }

    /** 
     * Z-Index used for series trendline.
     */
    public int getTrendLineZIndex()
    {
        return this.__ScatterBaseImplementation.getTrendLineZIndex();
    }

    /** 
     * Z-Index used for series trendline.
     */
    public void setTrendLineZIndex(int value)
    {
        this.__ScatterBaseImplementation.setTrendLineZIndex(value);
    }

    /** 
     * The maximum number of markers to show on the chart.
     */
    public int getMaximumMarkers()
    {
        return this.__ScatterBaseImplementation.getMaximumMarkers();
    }

    /** 
     * The maximum number of markers to show on the chart.
     */
    public void setMaximumMarkers(int value)
    {
        this.__ScatterBaseImplementation.setMaximumMarkers(value);
    }

    @Override
    public Object getItem(com.lorvotor.graphics.Point point)
    {
        // The point is converted to the internal point type before the lookup.
        return this.__ScatterBaseImplementation.getItem(APIConverters.convertPoint(point));
    }

    @Override
    public int getItemIndex(com.lorvotor.graphics.Point point)
    {
        return this.__ScatterBaseImplementation.getItemIndex(APIConverters.convertPoint(point));
    }

    @Override
    public boolean scrollIntoView(Object value)
    {
        return this.__ScatterBaseImplementation.scrollIntoView(value);
    }

}
