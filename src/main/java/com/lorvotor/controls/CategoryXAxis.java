package com.lorvotor.controls;

//---------------
//CategoryXAxis
//---------------

/** 
* Represents a category X axis.
*/
public class CategoryXAxis extends CategoryAxisBase
{
	private CategoryXAxisImplementation _implementation;
	CategoryXAxisImplementation getImplementation()
	{
		return _implementation;
	}

	/** 
	* Initializes a new instance of <b>CategoryXAxis</b> class.
	*/
	public CategoryXAxis()
	{
		this(new CategoryXAxisImplementation());
	}

	/**
	 * Lets a subclass supply its own implementation. Every public member here delegates to it.
	 */
	CategoryXAxis(CategoryXAxisImplementation implementation)
	{
		super(implementation);
		_implementation = implementation;
	}

	/** 
	Returns the value of the <b>interval</b> property.
	*/

	public double getInterval()
	{
		return (double)_implementation.getInterval();
	}

	/** 
	Sets the value of the <b>interval</b> property.
	<p>
	Interval between two adjacent items on this axis.
	</p>
	*/

	public void setInterval(double value)
	{
		_implementation.setInterval((double)value);
	}

	/** 
	Scrolls the given item into view.
	*/
	public void scrollIntoView(Object item)
	{
		_implementation.scrollIntoView(item);
	}

	/**
	 * Maps a category index to a viewport pixel coordinate using the implementation's category
	 * mode and inversion.
	 */
	public double getScaledValue(double val, ScalerParamsImplementation scaler)
	{
		return _implementation.getScaledValue(val, scaler);
	}

	public double getUnscaledValue(double val, ScalerParamsImplementation scaler)
	{
		return _implementation.getUnscaledValue(val, scaler);
	}


}
