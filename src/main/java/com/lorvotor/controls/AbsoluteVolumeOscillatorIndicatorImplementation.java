package com.lorvotor.controls;

/**
 * Volume oscillator indicator whose values come from AbsoluteVolumeOscillatorIndicatorStrategy.
 * The short and long periods default to 10 and 30.
 */
class AbsoluteVolumeOscillatorIndicatorImplementation extends StrategyBasedIndicatorImplementation
{
	public static DependencyProperty shortPeriodProperty = StrategyBasedIndicatorImplementation.createShortPeriodProperty(10, AbsoluteVolumeOscillatorIndicatorImplementation.class);
	public static DependencyProperty longPeriodProperty = StrategyBasedIndicatorImplementation.createLongPeriodProperty(30, AbsoluteVolumeOscillatorIndicatorImplementation.class);

	// Constructor
	public AbsoluteVolumeOscillatorIndicatorImplementation()
	{
	}

	// Properties
	protected IndicatorCalculationStrategy getCalculationStrategy()
	{
		return new AbsoluteVolumeOscillatorIndicatorStrategy();
	}

	protected Class<?> getStyleKeyType()
	{
		return AbsoluteVolumeOscillatorIndicatorImplementation.class;
	}

	/**
	 * Gets or sets the number of periods in the shorter of the Volume Series used to calculate the oscillator.
	 */
	public int setShortPeriod(int shortPeriod)
	{
		this.setValue(AbsoluteVolumeOscillatorIndicatorImplementation.shortPeriodProperty, shortPeriod);
		return shortPeriod;
	}

	public int getShortPeriod()
	{
		// The cast assumes the property holds an Integer, which is what the setter stores.
		return (int)this.getValue(AbsoluteVolumeOscillatorIndicatorImplementation.shortPeriodProperty);
	}

	/**
	 * Passes the dependency property value to the base class.
	 */
	protected int shortPeriodOverride()
	{
		return this.getShortPeriod();
	}

	/**
	 * Gets or sets the number of periods in the longer of the two Volume series used to calculate the oscillator.
	 */
	public int setLongPeriod(int longPeriod)
	{
		this.setValue(AbsoluteVolumeOscillatorIndicatorImplementation.longPeriodProperty, longPeriod);
		return longPeriod;
	}

	public int getLongPeriod()
	{
		return (int)this.getValue(AbsoluteVolumeOscillatorIndicatorImplementation.longPeriodProperty);
	}

	/**
	 * Passes the dependency property value to the base class.
	 */
	protected int longPeriodOverride()
	{
		return this.getLongPeriod();
	}
}
