package com.lorvotor.controls;

/** 
 * Abstract base class for vertical stacked category chart series.
 * <p class="body">
 * The VerticalStackedSeriesBase class represents a stacked variation of a category chart series that uses a NumericXAxis for the X axis and a CategoryYAxis for the Y axis.
 * <p></p>
 * 
 * @see StackedSeriesBase
 */
public abstract class VerticalStackedSeriesBase extends StackedSeriesBase
{
	private NumericXAxis _xAxis;

	/** 
	 * Returns the effective YAxis.
	 */
	public CategoryYAxis getYAxis()
	{
		return _yAxis;
	}
	private CategoryYAxis _yAxis;

	/** 
	 * Sets the effective YAxis.
	 * @param value Value to set.
	 */
	public void setYAxis(CategoryYAxis value)
	{
		// The wrapper is kept in _yAxis and its implementation is passed to the underlying series.
		// A null axis clears the implementation's axis too, so both sides stay in step.
		_yAxis = value;
			if (_yAxis == null)
			{
				__VerticalStackedSeriesBaseImplementation.setYAxis(null);
			}
			else
			{
				__VerticalStackedSeriesBaseImplementation.setYAxis(value.getImplementation());
			}
	}

	/** 
	 * Returns the effective XAxis.
	 */
	public NumericXAxis getXAxis()
	{
		return _xAxis;
	}

	/** 
	 * Sets the effective XAxis.
	 * @param value Value to set.
	 */
	public void setXAxis(NumericXAxis value)
	{
		// This mirrors setYAxis. The getter returns the stored wrapper, while the series itself
		// works with value.getImplementation().
		_xAxis = value;
			if (_xAxis == null)
			{
				__VerticalStackedSeriesBaseImplementation.setXAxis(null);
			}
			else
			{
				__VerticalStackedSeriesBaseImplementation.setXAxis(value.getImplementation());
			}
	}

	private VerticalStackedSeriesBaseImplementation __VerticalStackedSeriesBaseImplementation;

	/**
	 * The same implementation goes to the base and is also kept typed here. That lets the axis
	 * setters reach the vertical-specific API without a cast.
	 */
	VerticalStackedSeriesBase(VerticalStackedSeriesBaseImplementation implementation)
	{
		super(implementation);
		__VerticalStackedSeriesBaseImplementation = implementation;
	}

	/**
	 * These overrides only delegate, so their values always match the implementation.
	 */
	@Override
	public boolean getIsVertical()
	{
		return __VerticalStackedSeriesBaseImplementation.getIsVertical();
	}

	@Override
	public double getOffsetValue()
	{
		return __VerticalStackedSeriesBaseImplementation.getOffsetValue();
	}

	@Override
	public double getCategoryWidth()
	{
		return __VerticalStackedSeriesBaseImplementation.getCategoryWidth();
	}
}
