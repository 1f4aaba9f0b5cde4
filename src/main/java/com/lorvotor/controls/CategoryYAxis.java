package com.lorvotor.controls;

//---------------
//CategoryYAxis
//---------------

/** 
* Represents a category Y axis.
*/
public class CategoryYAxis extends CategoryAxisBase
{
	private CategoryYAxisImplementation _implementation;
	CategoryYAxisImplementation getImplementation()
	{
		return _implementation;
	}

	/** 
	* Initializes a new instance of <b>CategoryYAxis</b> class.
	*/
	public CategoryYAxis()
	{
		this(new CategoryYAxisImplementation());
	}

	/**
	 * Lets a subclass supply its own implementation. Every public member here delegates to it.
	 */
	CategoryYAxis(CategoryYAxisImplementation implementation)
	{
		super(implementation);
		_implementation = implementation;
	}

	public boolean getIsVertical()
	{
		return _implementation.getIsVertical();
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
	* Gets the bounding box area for particular category. 
	*/
	public com.lorvotor.graphics.Rect getCategoryBoundingBox(com.lorvotor.graphics.Point category, boolean useScaledValue, double groupWidthCoefficient)
	{
		return APIConverters.convertRect(_implementation.getCategoryBoundingBox(APIConverters.convertPoint(category), useScaledValue, groupWidthCoefficient));
	}

	/**
	 * Maps a category index to a viewport pixel coordinate through the implementation.
	 */
	public double getScaledValue(double val, ScalerParamsImplementation scaler)
	{
		return _implementation.getScaledValue(val, scaler);
	}

	/**
	 * Inverse of getScaledValue, turning a viewport coordinate back into a category position.
	 */
	public double getUnscaledValue(double val, ScalerParamsImplementation scaler)
	{
		return _implementation.getUnscaledValue(val, scaler);
	}

	/** 
	Scrolls the given item into view.
	*/
	public void scrollIntoView(Object item)
	{
		_implementation.scrollIntoView(item);
	}


}
