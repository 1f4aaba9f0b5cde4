package com.lorvotor.controls;

/**
 * Public facade over the indicator implementation. Members forward to it and convert brushes and
 * points between the public graphics types and the internal ones.
 */
public abstract class FinancialIndicator extends FinancialSeries {
    /**
     * An internal implementation class for the financial indicator.
     */
    private FinancialIndicatorImplementation _implementation;

    /**
     * Initializes a new instance of the FinancialIndicator class.
     * 
     * @param implementation An object which provides the implementation of the financial indicator.
     */
    FinancialIndicator(FinancialIndicatorImplementation implementation) {
        // The same implementation object goes to the base series and is kept here with its
        // indicator type, so both share one state.
        super(implementation);
        _implementation = implementation;
    }

    /**
     * Gets the thickness of the trendline calculation.
     */
    public double getTrendLineThickness() {
        return _implementation.getTrendLineThickness();
    }

    /**
     * Sets the thickness of the trendline calculation.
     */
    public void setTrendLineThickness(double value) {
        // Sizing mode 1 is used when no mode is given.
        setTrendLineThickness(1, value);
    }

    /**
     * Sets the thickness of the trendline calculation.
     */
    public void setTrendLineThickness(int sizingMode, double value) {
        // The value is converted to pixels before storing, so getTrendLineThickness returns the
        // converted value, not the argument.
        double converted = APIHelpers.toMarginPixelUnits(sizingMode, value);
        _implementation.setTrendLineThickness(converted);
    }

    /**
     * Gets a value indicating how the chart renders the indicator's lines and data points.
     */
    public IndicatorDisplayType getDisplayType() {
        return _implementation.getDisplayType();
    }

    /**
     * Sets a value indicating how the chart renders the indicator's lines and data points.
     */
    public void setDisplayType(IndicatorDisplayType value) {
        _implementation.setDisplayType(value);
    }

    /**
     * Gets the number of items to skip before trying to render the indicator to ensure that the calculation
     * given has enough data to properly calculate. 
     */
    public int getIgnoreFirst() {
        return _implementation.getIgnoreFirst();
    }

    /**
     * Sets the number of items to skip before trying to render the indicator to ensure that the calculation
     * given has enough data to properly calculate. 
     */
    public void setIgnoreFirst(int value) {
        _implementation.setIgnoreFirst(value);
    }

    /**
     * Gets the trendline type to display.
     */
    public TrendLineType getTrendLineType() {
        return _implementation.getTrendLineType();
    }

    /**
     * Sets the trendline type to display.
     */
    public void setTrendLineType(TrendLineType value) {
        _implementation.setTrendLineType(value);
    }

    /**
     * Gets the brush used for drawing the indicators from the derived indicator.
     */
    public com.lorvotor.graphics.Brush getTrendLineBrush() {
        // Each call converts the implementation's brush anew. To change the brush, call
        // setTrendLineBrush rather than changing the returned object.
        return APIConverters.convertBrush(_implementation.getTrendLineBrush());
    }

    /**
     * Sets the brush used for drawing the indicators from the derived indicator.
     */
    public void setTrendLineBrush(com.lorvotor.graphics.Brush value) {
        _implementation.setTrendLineBrush(APIConverters.convertBrush(value));
    }

    /**
     * Gets the brush that will be used to actually draw the indicators based on the TrendLineBrush,
     * and Highlighted State.
     */
    public com.lorvotor.graphics.Brush getActualTrendLineBrush() {
        // The actual brush depends on the trend line brush and the highlighted state, so it can
        // differ from getTrendLineBrush.
        return APIConverters.convertBrush(_implementation.getActualTrendLineBrush());
    }

    /**
     * Gets the period used as input to the trendline that is calculated.
     */
    public int getTrendLinePeriod() {
        return _implementation.getTrendLinePeriod();
    }

    /**
     * Sets the period used as input to the trendline that is calculated.
     */
    public void setTrendLinePeriod(int value) {
        _implementation.setTrendLinePeriod(value);
    }

    /**
     * Gets the zIndex of the trendline.
     */
    public int getTrendLineZIndex() {
        return _implementation.getTrendLineZIndex();
    }

    /**
     * Sets the zIndex of the trendline.
     */
    public void setTrendLineZIndex(int value) {
        _implementation.setTrendLineZIndex(value);
    }

    /**
     * Calculates the value of visual items in an indicator closest to the specified
     * point where the indicator is rendered in the current view.
     */
    public double getSeriesValue(com.lorvotor.graphics.Point point, boolean horizontalSearch, boolean interpolate) {
        // The point is converted to the internal type before the lookup. horizontalSearch and
        // interpolate pass through unchanged.
        return _implementation.getSeriesValue(APIConverters.convertPoint(point), horizontalSearch, interpolate);
    }

    /**
     * Returns the index of the previous item for the specified point or its index if the point
     * exactly matches the point where the item should appear at. The result always
     * represents the actual index in the data source.  
     */
    public int getPreviousOrExactIndex(com.lorvotor.graphics.Point point, boolean interpolate) {
        // The result is an index into the data source, not into the visible range.
        return _implementation.getPreviousOrExactIndex(APIConverters.convertPoint(point), interpolate);
    }

    /**
     * Returns the index of next item for the specified point or its index if the point
     * exactly matches the point where the item should appear at. The result always
     * represents the actual index in the data source.  
     */
    public int getNextOrExactIndex(com.lorvotor.graphics.Point point, boolean interpolate) {
        // As with getPreviousOrExactIndex, an exact match returns the item's own index.
        return _implementation.getNextOrExactIndex(APIConverters.convertPoint(point), interpolate);
    }

    /**
     * Scrolls the chart to show the specified item.
     */
    public boolean scrollIntoView(Object dataItem) {
        // Returns the implementation's result for the given data item.
        return _implementation.scrollIntoView(dataItem);
    }
}
