package com.lorvotor.controls;

/**
 *	Base class for horizontal category series.
 */
public abstract class HorizontalAnchoredCategorySeries extends AnchoredCategorySeries
{
	/**
	 * The same object handed to super, kept with its narrower type so the axis setters and
	 * overrides can reach its horizontal members.
	 */
	private HorizontalAnchoredCategorySeriesImplementation implementation;

	HorizontalAnchoredCategorySeries(HorizontalAnchoredCategorySeriesImplementation implementation)
	{
		super(implementation);
		this.implementation = implementation;
	}

	private CategoryAxisBase _xAxis;
	/**
	 *	The Axis instance that will be used to scale the horizontal x-values.
	 */
	public CategoryAxisBase getXAxis() { return _xAxis; }
	/**
	 * Keeps the public axis and gives its implementation to the inner series, so clearing with
	 * null clears both sides together.
	 */
	public void setXAxis(CategoryAxisBase value)
	{
		_xAxis = value;
		if (_xAxis == null)
			implementation.setXAxis(null);
		else
			implementation.setXAxis(value.getImplementation());
	}

	private NumericYAxis _yAxis;
	/**
	 *	The NumericYAxis instance that will be used to scale the vertical y-values.
	 */
	public NumericYAxis getYAxis() { return _yAxis; }
	public void setYAxis(NumericYAxis value)
	{
		_yAxis = value;
		if (_yAxis == null)
			implementation.setYAxis(null);
		else
			implementation.setYAxis(value.getImplementation());
	}

	/**
	 *	The Offset of the Series based on its position on the chart's XAxis.
	 */
	@Override
	public double getOffsetValue() { return implementation.getOffsetValue(); }
	/**
	 *	The Category width of the Series based on the Series's XAxis.
	 */
	@Override
	public double getCategoryWidth() { return implementation.getCategoryWidth(); }
	/**
	 *	Get the value of the series from the given position
	 */
	@Override
	public double getSeriesValue(com.lorvotor.graphics.Point pixelPoint, boolean allowClosest, boolean isPreciseScaling)
	{
		// The point is converted to the internal Point type before the lookup.
		return implementation.getSeriesValue(APIConverters.convertPoint(pixelPoint), allowClosest, isPreciseScaling);
	}

	@Override
	public int getPreviousOrExactIndex(com.lorvotor.graphics.Point point, boolean preciseScaling)
	{
		return implementation.getPreviousOrExactIndex(APIConverters.convertPoint(point), preciseScaling);
	}

	@Override
	public int getNextOrExactIndex(com.lorvotor.graphics.Point point, boolean preciseScaling)
	{
		return implementation.getNextOrExactIndex(APIConverters.convertPoint(point), preciseScaling);
	}

	/**
	 *	Get the position on the Series of the given scaled data point.
	 */
	@Override
	public com.lorvotor.graphics.Point getSeriesValuePosition(com.lorvotor.graphics.Point scaledDataPoint, boolean allowClosest, boolean isPreciseScaling)
	{
		// Converted on the way in and again on the way out, so callers only ever see the public
		// Point type.
		return APIConverters.convertPoint(implementation.getSeriesValuePosition(APIConverters.convertPoint(scaledDataPoint), allowClosest, isPreciseScaling));
	}

}
