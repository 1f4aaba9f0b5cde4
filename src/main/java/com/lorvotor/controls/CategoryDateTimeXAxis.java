package com.lorvotor.controls;

import java.util.Calendar;

/**
 * Represents an axis capable of rendering time values.
 */
public class CategoryDateTimeXAxis extends CategoryAxisBase
{
	/**
	 * Public wrapper that forwards every member to this implementation, the same instance that is
	 * passed to the base class.
	 */
	private CategoryDateTimeXAxisImplementation __CategoryDateTimeXAxisImplementation;
	@Override
	CategoryDateTimeXAxisImplementation getImplementation() {
		return __CategoryDateTimeXAxisImplementation;
	}

	/**
	 * Gets a value indicating whether the axis is currently sorting the underlying data on request.
	 */
	
	@Override
	public boolean getIsSorting()
	{
		return this.__CategoryDateTimeXAxisImplementation.getIsSorting();
	}

	/**
	 * Initializes a new instance of the CategoryDateTimeXAxis class.
	 */
	public CategoryDateTimeXAxis()
	{
		// The no-argument form creates its own implementation.
		this(new CategoryDateTimeXAxisImplementation());
	}

	/**
	 * Initializes a new instance of the CategoryDateTimeXAxis class.
	 */
	
	CategoryDateTimeXAxis(CategoryDateTimeXAxisImplementation implementation)
	{
		super(implementation);
		// The field is assigned only after super returns, so an override that reads it from within
		// the base constructor would see null.
		this.__CategoryDateTimeXAxisImplementation = implementation;
	}

	/**
	 * Gets a value indicating whether this axis contains date time values.
	 */
	
	@Override
	public boolean getIsDateTime()
	{
		return this.__CategoryDateTimeXAxisImplementation.getIsDateTime();
	}

	/**
	 * Gets or sets display type used by the time axis control.
	 */
	public TimeAxisDisplayType getDisplayType()
	{
		return this.__CategoryDateTimeXAxisImplementation.getDisplayType();
	}
	public void setDisplayType(TimeAxisDisplayType value)
	{
		this.__CategoryDateTimeXAxisImplementation.setDisplayType(value);
	}

	/**
	 * Gets or sets the minimum value that should be displayed by the time axis.
	 */
	public Calendar getMinimumValue()
	{
		return this.__CategoryDateTimeXAxisImplementation.getMinimumValue();
	}
	public void setMinimumValue(Calendar value)
	{
		this.__CategoryDateTimeXAxisImplementation.setMinimumValue(value);
	}

	/**
	 * Gets or sets the maximum value that should be displayed by the time axis.
	 */
	public Calendar getMaximumValue()
	{
		return this.__CategoryDateTimeXAxisImplementation.getMaximumValue();
	}
	public void setMaximumValue(Calendar value)
	{
		this.__CategoryDateTimeXAxisImplementation.setMaximumValue(value);
	}

	/**
	 * Gets or sets the interval value of the time axis, regardless of the actual range of the axis.
	 */
	public long getInterval()
	{
		return this.__CategoryDateTimeXAxisImplementation.getInterval();
	}
	public void setInterval(long value)
	{
		this.__CategoryDateTimeXAxisImplementation.setInterval(value);
	}

	/**
	 * Gets the actual value of MinimumValue on the axis.
	 */
	public Calendar getActualMinimumValue()
	{
		// Actual minimum and maximum have no setter here; only MinimumValue and MaximumValue can
		// be set through this class.
		return this.__CategoryDateTimeXAxisImplementation.getActualMinimumValue();
	}

	/**
	 * Gets the actual value of MaximumValue on the axis.
	 */
	public Calendar getActualMaximumValue()
	{
		return this.__CategoryDateTimeXAxisImplementation.getActualMaximumValue();
	}

	/**
	 * Gets or sets the path to the property in the item containing the date time values for the axis.
	 */
	public String getDateTimeMemberPath()
	{
		return this.__CategoryDateTimeXAxisImplementation.getDateTimeMemberPath();
	}
	public void setDateTimeMemberPath(String value)
	{
		this.__CategoryDateTimeXAxisImplementation.setDateTimeMemberPath(value);
	}
	/**
	 * scales a numerical value
	 * @param unscaledValue
	 */
	
	public double getScaledValue(double unscaledValue, ScalerParamsImplementation scaler)
	{
		return this.__CategoryDateTimeXAxisImplementation.getScaledValue(unscaledValue, scaler);
	}
	/**
	 * unscales a numerical value
	 * @param scaledValue
	 */
	
	@Override
	public double getUnscaledValue(double scaledValue, ScalerParamsImplementation scaler)
	{
		// getUnscaledValue overrides a base method, while getScaledValue is declared without
		// @Override.
		return this.__CategoryDateTimeXAxisImplementation.getUnscaledValue(scaledValue, scaler);
	}
	/**
	 * notifies the model that data has changed for example when reference source changes
	 */
	
	public void notifyDataChanged()
	{
		// Call after the underlying data changes; this only forwards to the implementation.
		this.__CategoryDateTimeXAxisImplementation.notifyDataChanged();
	}
}
