package com.lorvotor.controls;

import com.lorvotor.graphics.Point;

/**
 * Public wrapper around a HorizontalRangeCategorySeriesImplementation. Each public call converts
 * its point to the implementation's point type, and each position result is converted back.
 */
public abstract class HorizontalRangeCategorySeries extends RangeCategorySeries
{
	private CategoryAxisBase _xAxis;
	/**
	* Gets or sets the CategoryAxisBase to use with this HorizontalRangeCategorySeries.
	*/
	public CategoryAxisBase getXAxis()
	{
		return this._xAxis;
	}

	/**
	* Gets or sets the CategoryAxisBase to use with this HorizontalRangeCategorySeries.
	*/
	public void setXAxis(CategoryAxisBase value)
	{
		// The wrapper is cached so getXAxis returns the same object that was set. The
		// implementation only ever receives that axis's backing implementation.
		this._xAxis = value;
		// Clearing the axis must pass null explicitly, because calling getImplementation on a null
		// value would throw.
		if (this._xAxis == null)
		{
			this.implementation.setXAxis(null);
		}
		else
		{
			this.implementation.setXAxis(value.getImplementation());
		}
	}

	private NumericYAxis _yAxis;
	/**
	* Gets or sets the NumericYAxis to use with this HorizontalRangeCategorySeries.
	*/
	public NumericYAxis getYAxis()
	{
		return this._yAxis;
	}

	/**
	* Gets or sets the NumericYAxis to use with this HorizontalRangeCategorySeries.
	*/
	public void setYAxis(NumericYAxis value)
	{
		// The wrapper is cached here and its backing implementation is handed on, the same way as
		// for the X axis.
		this._yAxis = value;
		if (this._yAxis == null)
		{
			this.implementation.setYAxis(null);
		}
		else
		{
			this.implementation.setYAxis(value.getImplementation());
		}
	}

	/**
	 * This is the same object passed to super, kept with its narrower type so the axis setters and
	 * value lookups can reach members of HorizontalRangeCategorySeriesImplementation.
	 */
	private HorizontalRangeCategorySeriesImplementation implementation;

	/**
	 * Initializes a new instance of the HorizontalRangeCategorySeries class.
	 * @param implementation The backing implementation.
	 */
	HorizontalRangeCategorySeries(HorizontalRangeCategorySeriesImplementation implementation)
	{
		super(implementation);
		this.implementation = implementation;
	}

	/**
	 * Gets a value indicating that this is a range series.
	 */
	public boolean getIsRange()
	{
		return this.implementation.getIsRange();
	}

	public double getOffsetValue()
	{
		return this.implementation.getOffsetValue();
	}

	public double getCategoryWidth()
	{
		return this.implementation.getCategoryWidth();
	}

	/**
	 * Finds the item that is visually associated with a point.
	 * @param point Location in pixels.
	 * @param exact If true, will ignore mouse movement restrictions. 
	 */
	public int getNextOrExactIndex(Point point, boolean exact)
	{
		return this.implementation.getNextOrExactIndex(APIConverters.convertPoint(point), exact);
	}

	/**
	 * Finds the item that is visually associated with a point.
	 */
	public int getPreviousOrExactIndex(Point point, boolean exact)
	{
		return this.implementation.getPreviousOrExactIndex(APIConverters.convertPoint(point), exact);
	}

	/**
	 * Finds the series value associated with the point.
	 * @param point Location in pixels.
	 * @param exact If true, will ignore mouse movement restrictions. 
	 */
	public double getSeriesValue(Point point, boolean exact, boolean useIndex)
	{
		return this.implementation.getSeriesValue(APIConverters.convertPoint(point), exact, useIndex);
	}

	/**
	 * Returns NaN when the series has no viewer, as do the high and combined value lookups.
	 */
	public double getSeriesLowValue(Point point, boolean exact, boolean useIndex)
	{
		return this.implementation.getSeriesLowValue(APIConverters.convertPoint(point), exact, useIndex);
	}

	public double getSeriesHighValue(Point point, boolean exact, boolean useIndex)
	{
		return this.implementation.getSeriesHighValue(APIConverters.convertPoint(point), exact, useIndex);
	}

	/**
	 * Gets the X,Y position of the High Value at the specified point.
	 * @param point Point on the series
	 * @return The position of the value.
	 */
	public Point getSeriesHighValuePosition(Point point, boolean exact, boolean useIndex)
	{
		// The point is converted twice: into the implementation's type for the lookup, and back
		// for the result.
		return APIConverters.convertPoint(this.implementation.getSeriesHighValuePosition(APIConverters.convertPoint(point), exact, useIndex));
	}

	/**
	 * Gets the X,Y position of the Low Value at the specified point.
	 * @param point Point on the series
	 * @return The position of the value.
	 */
	public Point getSeriesLowValuePosition(Point point, boolean exact, boolean useIndex)
	{
		return APIConverters.convertPoint(this.implementation.getSeriesLowValuePosition(APIConverters.convertPoint(point), exact, useIndex));
	}

	/**
	 * Gets the X,Y position of the Value at the specified point.
	 * @param point Point on the series
	 * @return The position of the value.
	 */
	public Point getSeriesValuePosition(Point point, boolean exact, boolean useIndex)
	{
		return APIConverters.convertPoint(this.implementation.getSeriesValuePosition(APIConverters.convertPoint(point), exact, useIndex));
	}
}
