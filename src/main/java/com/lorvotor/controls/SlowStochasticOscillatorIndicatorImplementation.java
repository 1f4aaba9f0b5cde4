/*
 * Configures a slow stochastic oscillator indicator: a blue exponential-average trend line over 3
 * points, a period property defaulting to 14, and a strategy object that performs the calculation.
 */
package com.lorvotor.controls;

class SlowStochasticOscillatorIndicatorImplementation extends StrategyBasedIndicatorImplementation
{
    public static DependencyProperty periodProperty = createPeriodProperty(14, SlowStochasticOscillatorIndicatorImplementation.class);

    public SlowStochasticOscillatorIndicatorImplementation()
    {
        Brush brush = new Brush();
        brush.setFill("Blue");
        setTrendLineBrush(brush);
        setTrendLineType(TrendLineType.EXPONENTIALAVERAGE);
        setTrendLinePeriod(3);
    }

    protected IndicatorCalculationStrategy getCalculationStrategy()
    {
        return new SlowStochasticOscillatorIndicatorStrategy();
    }

    protected Class<?> getStyleKeyType()
    {
        return SlowStochasticOscillatorIndicatorImplementation.class;
    }

    public int setPeriod(int value)
    {
        setValue(periodProperty, value);
        return value;
    }

    public int getPeriod()
    {
        return (int) (Integer)getValue(periodProperty);
    }

    /**
     * Feeds the period stored in the dependency property to the base indicator's calculation.
     */
    protected int periodOverride()
    {
        return getPeriod();
    }


}
