package com.lorvotor.controls;

// <summary>
// A base implementation of properties and methods related to Radial series that are linearly inter-polated series.
// Primarily exists to add the ability to have a trendline for a series.
// </summary>
public abstract class AnchoredRadialSeries 
	extends RadialBase
{
	/**
	 * Public facade over the radial implementation. Every member converts public types to internal
	 * ones where needed and forwards the call.
	 */
	AnchoredRadialSeries(AnchoredRadialSeriesImplementation implementation)
		{
			super(implementation);
			__AnchoredRadialSeriesImplementation = implementation;
		}
	private AnchoredRadialSeriesImplementation __AnchoredRadialSeriesImplementation;
	// <summary> 
	// Gets or sets the thickness of the trendline in device independent pixels.
	// </summary>
	public double getTrendLineThickness()
	{
		return __AnchoredRadialSeriesImplementation.getTrendLineThickness();
	}
	public void setTrendLineThickness(double value)
	{
		// The one-argument form always passes unit type 1 to the overload below.
		setTrendLineThickness(1, value);
	}
	public void setTrendLineThickness(int unitType, double value)
	{
		double val;
		// The implementation stores the converted value, so getTrendLineThickness can return a
		// different number than the one passed in.
		val = APIHelpers.toMarginPixelUnits(unitType, value);
		this.__AnchoredRadialSeriesImplementation.setTrendLineThickness(val);
	}
	// <summary> 
	// Gets or sets the member path that will be used by the Data Source to display values.
	// </summary>
	public String getValueMemberPath()
	{
		return __AnchoredRadialSeriesImplementation.getValueMemberPath();
	}
	public void setValueMemberPath(String value)
	{
		__AnchoredRadialSeriesImplementation.setValueMemberPath(value);
	}
	// <summary> 
	// Gets or sets the TrendLineType used for rendering the trendline in a Radial series.
	// </summary>
	public TrendLineType getTrendLineType()
	{
		return __AnchoredRadialSeriesImplementation.getTrendLineType();
	}
	public void setTrendLineType(TrendLineType value)
	{
		__AnchoredRadialSeriesImplementation.setTrendLineType(value);
	}
	// <summary> 
	// Gets or sets the brush to be used to render the trendline of a Radial series.
	// </summary>
	public com.lorvotor.graphics.Brush getTrendLineBrush()
	{
		return APIConverters.convertBrush(__AnchoredRadialSeriesImplementation.getTrendLineBrush());
	}
	public void setTrendLineBrush(com.lorvotor.graphics.Brush value)
	{
		// The brush is converted to the internal type on the way in and back to the public type on
		// the way out.
		__AnchoredRadialSeriesImplementation.setTrendLineBrush(APIConverters.convertBrush(value));
	}
	// <summary> 
	// Gets the brush actually used to render the trendline of a Radial series.
	// </summary>
	public com.lorvotor.graphics.Brush getActualTrendLineBrush()
	{
		// Read-only here. The view's updateTrendlineBrush sets it from the trendline brush or from
		// the series brush.
		return APIConverters.convertBrush(__AnchoredRadialSeriesImplementation.getActualTrendLineBrush());
	}
	// <summary> 
	// Gets or sets the period of the TrendLine to be used by this series.
	// </summary>
	public int getTrendLinePeriod()
	{
		return __AnchoredRadialSeriesImplementation.getTrendLinePeriod();
	}
	public void setTrendLinePeriod(int value)
	{
		// Passed through unchecked; any validation belongs to the implementation.
		__AnchoredRadialSeriesImplementation.setTrendLinePeriod(value);
	}
	// <summary> 
	// Gets or sets the ZIndex of the TrendLine to be used by this series.
	// </summary>
	public int getTrendLineZIndex()
	{
		return __AnchoredRadialSeriesImplementation.getTrendLineZIndex();
	}
	public void setTrendLineZIndex(int value)
	{
		// Passed through unchecked, like the period.
		__AnchoredRadialSeriesImplementation.setTrendLineZIndex(value);
	}
	// <summary> 
	// Gets an integer value corresponding to the index of the nearest data point that has a value less than the actual value supplied,
	// optionally allowing for the index of the exact value.
	// </summary>
	// <param name="pixelPosition">The pixel position to look up.</param>
	// <returns>The index of the data point.</returns>
	@Override
	public int getPreviousOrExactIndex(com.lorvotor.graphics.Point pixelPosition, boolean allowEqual)
	{
		// The pixel position is converted to the internal point type before the lookup. allowEqual
		// lets an exact match count as the result.
		return __AnchoredRadialSeriesImplementation.getPreviousOrExactIndex(APIConverters.convertPoint(pixelPosition), allowEqual);
	}
	// <summary> 
	// Gets an integer value corresponding to the index of the nearest data point that has a value greater than the actual value supplied,
	// optionally allowing for the index of the exact value.
	// </summary>
	// <param name="pixelPosition">The pixel position to look up.</param>
	// <returns>The index of the data point.</returns>
	@Override
	public int getNextOrExactIndex(com.lorvotor.graphics.Point pixelPosition, boolean allowEqual)
	{
		// Same conversion as getPreviousOrExactIndex, but the search looks for the next data point
		// instead of the previous one.
		return __AnchoredRadialSeriesImplementation.getNextOrExactIndex(APIConverters.convertPoint(pixelPosition), allowEqual);
	}
	// <summary>
	// Gets the series value at the given pixel position.
	// </summary>
	// <param name="pixelPosition">The pixel position to look up.</param>
	// <returns>The series value at the position.</returns>
	@Override
	public double getSeriesValue(com.lorvotor.graphics.Point pixelPosition, boolean exact, boolean useProjectedXAdjustment)
	{
		// Both flags are forwarded unchanged; only the point is converted.
		return __AnchoredRadialSeriesImplementation.getSeriesValue(APIConverters.convertPoint(pixelPosition), exact, useProjectedXAdjustment);
	}
	@Override
	public com.lorvotor.graphics.Point getSeriesValuePosition(com.lorvotor.graphics.Point pixelPosition, boolean exact, boolean useProjectedXAdjustment)
	{
		// The point is converted on the way in and again on the way out.
		return APIConverters.convertPoint(__AnchoredRadialSeriesImplementation.getSeriesValuePosition(APIConverters.convertPoint(pixelPosition), exact, useProjectedXAdjustment));
	}
	// <summary> 
	// Gets the actual offsetvalue to be used for the render of a Radial series.
	// </summary>
	// <returns> The actual offsetvalue to be used for the render of a Radial series.</returns>
	public double getOffsetValue()
	{
		// There is no setter; the value comes from the implementation.
		return __AnchoredRadialSeriesImplementation.getOffsetValue();
	}
	// <summary> 
	// Gets the actual CategoryWidth to be used for the render of a Radial series.
	// </summary>
	// <returns> The actual CategoryWidth to be used for the render of a Radial series.</returns>
	public double getCategoryWidth()
	{
		// There is no setter; the value comes from the implementation.
		return __AnchoredRadialSeriesImplementation.getCategoryWidth();
	}
	// <summary> 
	// Scrolls the specified item into view.
	// </summary>
	// <param name="item">The item to scroll into view.</param>
	// <returns>True if successful, False otherwise.</returns>
	@Override
	public boolean scrollIntoView(Object item)
	{
		// Success or failure is decided by the implementation; this method only forwards the
		// result.
		return __AnchoredRadialSeriesImplementation.scrollIntoView(item);
	}
}
