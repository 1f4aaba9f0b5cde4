package com.lorvotor.controls;

/** 
 * Represents a Waterfall Series.
 */
public class WaterfallSeries extends HorizontalAnchoredCategorySeries
{
	/**
	 * The return type is narrowed so that members here reach the waterfall-specific properties.
	 */
	@Override
	WaterfallSeriesImplementation getImplementation()
	{
		return __WaterfallSeriesImplementation;
	}
	private WaterfallSeriesImplementation __WaterfallSeriesImplementation;

	/** 
	 * Creates an instance of the WaterfallSeries class.
	 */
	public WaterfallSeries()
	{
		this(new WaterfallSeriesImplementation());
	}

	/**
	 * The same implementation goes to the base and is kept typed here for the waterfall members.
	 */
	WaterfallSeries(WaterfallSeriesImplementation implementation)
	{
		super(implementation);
		__WaterfallSeriesImplementation = implementation;
	}

	/** 
	 * Gets or sets the color to use for negative values in the chart.
	 */
	public com.lorvotor.graphics.Brush getNegativeBrush()
	{
		// APIConverters converts brushes on both get and set, between the public graphics brush
		// and the type the implementation holds.
		return APIConverters.convertBrush(__WaterfallSeriesImplementation.getNegativeBrush()); 
	}

	/** 
	 * Gets or sets the color to use for negative values in the chart.
	 * @param value Value to set.
	 */
	public void setNegativeBrush(com.lorvotor.graphics.Brush value)
	{
		__WaterfallSeriesImplementation.setNegativeBrush(APIConverters.convertBrush(value));
	}

	/** 
	 * Gets or sets the X-Radius for all the corners of a WaterfallSeries.
	 */
	public double getRadiusX()
	{
		// Radius values pass straight through with no range check here. The same holds for the
		// other radius accessors.
		return __WaterfallSeriesImplementation.getRadiusX(); 
	}

	/** 
	 * Gets or sets the X-Radius for all the corners of a WaterfallSeries.
	 * @param value Value to set.
	 */
	public void setRadiusX(double value)
	{
		__WaterfallSeriesImplementation.setRadiusX(value);
	}

	/** 
	 * Gets or sets the Y-Radius for all the corners of a WaterfallSeries.
	 */
	public double getRadiusY()
	{
		return __WaterfallSeriesImplementation.getRadiusY(); 
	}

	/** 
	 * Gets or sets the Y-Radius for all the corners of a WaterfallSeries.
	 * @param value Value to set.
	 */
	public void setRadiusY(double value)
	{
		__WaterfallSeriesImplementation.setRadiusY(value);
	}

}
