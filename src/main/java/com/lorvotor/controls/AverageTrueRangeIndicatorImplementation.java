/*
 * Plugs AverageTrueRangeIndicatorStrategy into the strategy-based indicator base and exposes a
 * period dependency property, default 14, which periodOverride reports.
 */
package com.lorvotor.controls;

class AverageTrueRangeIndicatorImplementation extends StrategyBasedIndicatorImplementation
{
	@Override
	protected IndicatorCalculationStrategy getCalculationStrategy()
	{
		return new AverageTrueRangeIndicatorStrategy();
	}

	@Override
	protected Class<?> getStyleKeyType()
	{
		return AverageTrueRangeIndicatorImplementation.class;
	}

	public AverageTrueRangeIndicatorImplementation()
	{
	}

	/**
	 * Registered once for the class; getPeriod casts the stored value to Integer, and setPeriod
	 * returns the value it was given.
	 */
	public static DependencyProperty periodProperty = createPeriodProperty(14, AverageTrueRangeIndicatorImplementation.class);
	public int setPeriod(int value)
	{
		setValue(periodProperty, value);
		return value;
	}

	public int getPeriod()
	{
		return (Integer)getValue(periodProperty);
	}

	@Override
	protected int periodOverride()
	{
		return getPeriod();
	}
}
