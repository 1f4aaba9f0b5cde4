// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * An indicator whose values come from an IndicatorCalculationStrategy; subclasses name the
 * strategy and hand over their periods and multiplier.
 */
abstract class StrategyBasedIndicatorImplementation extends FinancialIndicatorImplementation
{
	protected abstract IndicatorCalculationStrategy getCalculationStrategy();

	protected Class<?> getStyleKeyType()
	{
		return StrategyBasedIndicatorImplementation.class;
	}

	protected int periodOverride()
	{
		return 0;
	}

	protected int shortPeriodOverride()
	{
		return 0;
	}

	protected int longPeriodOverride()
	{
		return 0;
	}

	protected int trendPeriodOverride()
	{
		return getTrendLinePeriod();
	}

	protected double multiplierOverride()
	{
		return 0.0;
	}

	public static DependencyProperty createPeriodProperty(int defaultValue, Class<?> ownerType)
	{
		return createPeriodPropertyHelper(defaultValue, ownerType, "Period");
	}

	public static DependencyProperty createShortPeriodProperty(int defaultValue, Class<?> ownerType)
	{
		return createPeriodPropertyHelper(defaultValue, ownerType, "ShortPeriod");
	}

	public static DependencyProperty createLongPeriodProperty(int defaultValue, Class<?> ownerType)
	{
		return createPeriodPropertyHelper(defaultValue, ownerType, "LongPeriod");
	}

	public static DependencyProperty createPeriodPropertyHelper(int defaultValue, Class<?> ownerType, String propertyName)
	{
		return DependencyProperty.register(propertyName, Integer.class, ownerType, new PropertyMetadata(defaultValue));
	}

	public static DependencyProperty createMultiplierProperty(double defaultValue, Class<?> ownerType)
	{
		return DependencyProperty.register("Multiplier", Double.class, ownerType, new PropertyMetadata(defaultValue));
	}
}
