package com.lorvotor.controls;

/** 
 Represents a Stacked Bar Series in a Data Chart control. 
*/
public class StackedBarSeries extends VerticalStackedSeriesBase
{
	/**
	 * The same implementation object passed to the base constructor, kept with its concrete type.
	 */
	private StackedBarSeriesImplementation __StackedBarSeriesImplementation;
	@Override
	StackedBarSeriesImplementation getImplementation()
	{
		return (StackedBarSeriesImplementation)this.__StackedBarSeriesImplementation;
	}

	/** 
	 Creates a new instance of a StackedBarSeries object. 
	*/
	public StackedBarSeries()
	{
		// The public constructor creates its own implementation.
		this(new StackedBarSeriesImplementation());
	}

	StackedBarSeries(StackedBarSeriesImplementation implementation)
	{
		super(implementation);
		this.__StackedBarSeriesImplementation = (StackedBarSeriesImplementation)implementation;
	}

	/** 
	  Gets the x-axis corner radius used on the bars.
	*/
	public double getRadiusX()
	{
		// Corner radii are forwarded to the implementation, with no range check here.
		return this.__StackedBarSeriesImplementation.getRadiusX();
	}
	public void setRadiusX(double value)
	{
		this.__StackedBarSeriesImplementation.setRadiusX(value);
	}

	/** 
	 Gets the y-axis corner radius used on the bars.
	*/
	public double getRadiusY()
	{
		return this.__StackedBarSeriesImplementation.getRadiusY();
	}
	public void setRadiusY(double value)
	{
		this.__StackedBarSeriesImplementation.setRadiusY(value);
	}

	/** 
	 Scrolls the chart to include the item.

	 <param name="item">The item to scroll into view.</param>
	*/
	@Override
	public boolean scrollIntoView(Object item)
	{
		// Returns the implementation's result unchanged.
		return this.__StackedBarSeriesImplementation.scrollIntoView(item);
	}


	/**
	Returns the data item index corresponding to a specified point in this view.

	@param point A point.
	*/
	@Override
	public int getItemIndex(com.lorvotor.graphics.Point point)
	{
		// The public graphics point is converted to the internal point type before the lookup.
		return this.__StackedBarSeriesImplementation.getItemIndex(APIConverters.convertPoint(point));
	}

	/**
	Returns the data item corresponding to a specified point in this view.

	@param point A point.
	*/
	@Override
	public Object getItem(com.lorvotor.graphics.Point point)
	{
		return this.__StackedBarSeriesImplementation.getItem(APIConverters.convertPoint(point));
	}

}
