package com.lorvotor.controls;

/**
 * Base class for all horizontal stacked series
 */
public abstract class HorizontalStackedSeriesBase extends StackedSeriesBase
{
	/**
	 * The wrapper is cached so the getter returns the same object that was set. The implementation
	 * receives only its backing implementation.
	 */
	private CategoryAxisBase _xAxis;
	/**
	* Gets or sets the CategoryAxisBase instance used to position the current series.
	*/
	public CategoryAxisBase getXAxis()
	{
		return this._xAxis;
	}

	/**
	* Gets or sets the CategoryAxisBase instance used to position the current series.
	*/
	public void setXAxis(CategoryAxisBase value)
	{
		this._xAxis = value;
		// The null branch exists because getImplementation cannot be called on a null value;
		// clearing passes null through.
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
	* Gets or sets the NumericYAxis instance used to position the current series.
	*/
	public NumericYAxis getYAxis()
	{
		return this._yAxis;
	}

	/**
	* Gets or sets the NumericYAxis instance used to position the current series.
	*/
	public void setYAxis(NumericYAxis value)
	{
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
	 * This is the same object passed to super, kept with its narrower type to reach the horizontal
	 * axis members.
	 */
	private HorizontalStackedSeriesBaseImplementation implementation;
	/**
	 * Creates a new instance of the HorizontalStackedSeriesBase class.
	 */
	HorizontalStackedSeriesBase(HorizontalStackedSeriesBaseImplementation implementation)
	{
		super(implementation);
		this.implementation = implementation;
	}

	/**
	 * Gets the offset value of the series.
	 */
	public double getOffsetValue()
	{
		return this.implementation.getOffsetValue();
	}

	/**
	 * Gets the width of the series category items, in pixels. If the value is not valid, NaN is
	 * returned. 
	 */
	public double getCategoryWidth()
	{
		return this.implementation.getCategoryWidth();
	}

}
