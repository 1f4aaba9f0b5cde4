/*
 * Williams %R indicator whose calculation comes from a WilliamsPercentRIndicatorStrategy. Its
 * period is a dependency property that defaults to 14, and periodOverride hands that value to the
 * base class.
 */
package com.lorvotor.controls;

/*!
\~English
\inheritdoc
*/
class WilliamsPercentRIndicatorImplementation extends StrategyBasedIndicatorImplementation
{
    protected IndicatorCalculationStrategy getCalculationStrategy()
    {
        return new WilliamsPercentRIndicatorStrategy();
    }

    
    protected Class<?> getStyleKeyType()
    {
        return WilliamsPercentRIndicatorImplementation.class;
    }

    public static DependencyProperty periodProperty =  createPeriodProperty(14, WilliamsPercentRIndicatorImplementation.class);
    public int setPeriod(int value)
    {
        this.setValue(periodProperty, value);
        return value;
    }
    public int getPeriod()
    {
        return (Integer) this.getValue(periodProperty);
    }
    protected int periodOverride()
    {
        return this.getPeriod();
    }
}
