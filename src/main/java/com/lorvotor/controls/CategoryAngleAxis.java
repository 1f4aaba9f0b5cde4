package com.lorvotor.controls;

/** Defines property set of class CategoryAngleAxis
 */
public class CategoryAngleAxis extends CategoryAxisBase
{
	/**
	 * Holds the same object passed to super, typed as the angle implementation so calls need no
	 * cast.
	 */
	private CategoryAngleAxisImplementation __CategoryAngleAxisImplementation;

	@Override
	CategoryAngleAxisImplementation getImplementation()
	{
		return __CategoryAngleAxisImplementation;
	}

	/**
	 * Constructor that is used to create class CategoryAngleAxis
	 */
	public CategoryAngleAxis()
	{
		// The public constructor creates and owns a new implementation.
		this(new CategoryAngleAxisImplementation());
	}

	CategoryAngleAxis(CategoryAngleAxisImplementation witnessedObject)
	{
		super(witnessedObject);
		// This is set only after super returns. A call to getImplementation() made from a
		// superclass constructor therefore sees null.
		__CategoryAngleAxisImplementation = witnessedObject;
	}

	/** This is an internal override. Not to be used by developers.*/
	@Override
    public boolean getIsAngular()
	{
		// Every member below forwards directly to the implementation.
		return __CategoryAngleAxisImplementation.getIsAngular();
	}

	/**
	 * Gets value for element StartAngleOffset
	 */
	public double getStartAngleOffset()
	{
		return __CategoryAngleAxisImplementation.getStartAngleOffset();
	}

	/**
	 * Sets value for element StartAngleOffset
	 */
	public void setStartAngleOffset(double value)
	{
		__CategoryAngleAxisImplementation.setStartAngleOffset(value);
	}

	/**
	 * Gets value for element Interval
	 */
	public double getInterval()
	{
		return __CategoryAngleAxisImplementation.getInterval();
	}

	/**
	 * Sets value for element Interval
	 */
	public void setInterval(double value)
	{
		__CategoryAngleAxisImplementation.setInterval(value);
	}

	/** This is an internal method. Not to be used by developers.*/
	public double getScaledAngle(double value)
	{
		return __CategoryAngleAxisImplementation.getScaledAngle(value);
	}
	/** This is an internal method. Not to be used by developers.*/
	public double getUnscaledAngle(double value)
	{
		return __CategoryAngleAxisImplementation.getUnscaledAngle(value);
	}

	/** This is an internal method. Not to be used by developers.
	 */
	public double getScaledValue(double value, ScalerParamsImplementation sp)
	{
		// sp is passed through unchanged.
		return __CategoryAngleAxisImplementation.getScaledValue(value, sp);
	}
}
