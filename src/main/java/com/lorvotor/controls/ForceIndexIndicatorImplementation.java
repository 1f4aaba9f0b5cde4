/*
 * Configures the force index indicator: it draws as an area, calculates through
 * ForceIndexIndicatorStrategy, and reports its period property as the period override.
 */
package com.lorvotor.controls;

class ForceIndexIndicatorImplementation extends StrategyBasedIndicatorImplementation
{
    public ForceIndexIndicatorImplementation()
    {
        this.setDisplayType(IndicatorDisplayType.AREA);
    }

    @Override
    protected IndicatorCalculationStrategy getCalculationStrategy()
    {
        return new ForceIndexIndicatorStrategy();
    }

    /**
     * Period property created with 0 for this class and read back by getPeriod and periodOverride.
     */
    public static DependencyProperty periodProperty = createPeriodProperty(0, ForceIndexIndicatorImplementation.class);

    public int getPeriod()
    {
        return (int)getValue(periodProperty);
    }

    public int setPeriod(int value)
    {
        setValue(periodProperty, value);
        return value;
    }

    @Override
    protected int periodOverride()
    {
        return getPeriod();
    }

    @Override protected Class<?> getStyleKeyType()
    	{
    		return ForceIndexIndicatorImplementation.class;
    	}

}
