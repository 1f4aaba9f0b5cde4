package com.lorvotor.controls;

/** Public wrapper around a RangeColumnSeriesImplementation. */
public class RangeColumnSeries extends HorizontalRangeCategorySeries
{
	/**
	 * Assigned only after super(implementation) returns, so getImplementation() yields null while
	 * the base class is constructing.
	 */
	private RangeColumnSeriesImplementation _rangeColumnImplementation;

	@Override
	RangeColumnSeriesImplementation getImplementation()
	{
		return this._rangeColumnImplementation;
	}

	/** Creates a new instance of RangeColumnSeries. */
	public RangeColumnSeries()
	{
		this(new RangeColumnSeriesImplementation());
	}

	RangeColumnSeries(RangeColumnSeriesImplementation implementation)
	{
		super(implementation);
		this._rangeColumnImplementation = implementation;
	}

	/** The x-direction radius to apply to each column. */
	public double getRadiusX()
	{
		return this.getImplementation().getRadiusX();
	}

	/**
	 * Forwards to the implementation, which holds the value.
	 */
	public void setRadiusX(double value)
	{
		this.getImplementation().setRadiusX(value);
	}

	/** The y-direction radius to apply to each column. */
	public double getRadiusY()
	{
		return this.getImplementation().getRadiusY();
	}

	public void setRadiusY(double value)
	{
		this.getImplementation().setRadiusY(value);
	}
}
