package com.lorvotor.controls;

class ChaikinOscillatorIndicatorImplementation extends StrategyBasedIndicatorImplementation
{
	protected IndicatorCalculationStrategy getCalculationStrategy()
	{
		// A new strategy is created on every call, so no calculation state is carried between
		// calls.
		return new ChaikinOscillatorIndicatorStrategy();
	}
	protected java.lang.Class getStyleKeyType()
	{
		return ChaikinOscillatorIndicatorImplementation.class;
	}

	
//#region ShortPeriod
	public static DependencyProperty shortPeriodProperty = createShortPeriodProperty(3, ChaikinOscillatorIndicatorImplementation.class);
// #endregion ShortPeriod

    /** 
     Gets or sets the short period.  
    */
//#region ShortPeriod
	public int setShortPeriod(int value)
	{
		this.setValue(shortPeriodProperty, value);
		// Returns the argument as given, not a value read back from the property.
		return value;
	}
	public int getShortPeriod()
	{
		return (int)this.getValue(shortPeriodProperty);
	}
//#endregion ShortPeriod
//#region ShortPeriod


	protected int shortPeriodOverride()
	{
		// The override hook reads the property on each call, so later set calls take effect.
		return this.getShortPeriod();
	}
// #endregion ShortPeriod

//#region LongPeriod
	public static DependencyProperty longPeriodProperty = createLongPeriodProperty(10, ChaikinOscillatorIndicatorImplementation.class);
// #endregion LongPeriod

    /** 
     Gets or sets the long period.  
    */
//#region LongPeriod
	public int setLongPeriod(int value)
	{
		this.setValue(longPeriodProperty, value);
		return value;
	}
	public int getLongPeriod()
	{
		return (int)this.getValue(longPeriodProperty);
	}
//#endregion LongPeriod
//#region LongPeriod


	protected int longPeriodOverride()
	{
		return this.getLongPeriod();
	}
// #endregion LongPeriod



}
