/*
 * Configures a full stochastic oscillator on top of StrategyBasedIndicatorImplementation. The
 * constructor sets a blue exponential-average trend line with period 3, and getCalculationStrategy
 * hands the base class a new FullStochasticOscillatorIndicatorStrategy to do the arithmetic. The
 * three period settings are stored in dependency properties and reach the base class through its
 * override hooks: period feeds periodOverride, smoothing period feeds shortPeriodOverride, and
 * trigger period feeds both longPeriodOverride and trendPeriodOverride.
 */
package com.lorvotor.controls;

class FullStochasticOscillatorIndicatorImplementation extends StrategyBasedIndicatorImplementation
{
    public FullStochasticOscillatorIndicatorImplementation()
    {
        setTrendLineBrush(new Object()
        {
            public Brush invoke()
            {
                Brush tempVar = new Brush();
                tempVar.setFill("Blue");
                return tempVar;
            }
        }.invoke());
        setTrendLineType(TrendLineType.EXPONENTIALAVERAGE);
        setTrendLinePeriod(3);
    }

    @Override
    protected IndicatorCalculationStrategy getCalculationStrategy()
    {
        return new FullStochasticOscillatorIndicatorStrategy();
    }

    @Override
    protected Class<?> getStyleKeyType()
    {
        return FullStochasticOscillatorIndicatorImplementation.class;
    }

    public static final String SmoothingPeriodPropertyName = "SmoothingPeriod";
    public static final String TriggerPeriodPropertyName = "TriggerPeriod";

    /**
     * Defaults to 14 and is registered for this class through the base helper.
     */
    public static DependencyProperty periodProperty = createPeriodProperty(14, FullStochasticOscillatorIndicatorImplementation.class);

    /**
     * Each setter returns the value it was given, so a call can be used inside an expression.
     */
    public int setPeriod(int value)
    {
        setValue(periodProperty, value);
        return value;
    }

    public int getPeriod()
    {
        // Unboxes the Integer held by the property.
        return (Integer)getValue(periodProperty);
    }

    @Override
    protected int periodOverride()
    {
        return getPeriod();
    }
    
    /**
     * Defaults to 3 and is registered under the name SmoothingPeriod.
     */
    public static DependencyProperty smoothingPeriodProperty = createPeriodPropertyHelper(3, FullStochasticOscillatorIndicatorImplementation.class, SmoothingPeriodPropertyName);

    public int setSmoothingPeriod(int value)
    {
        setValue(smoothingPeriodProperty, value);
        return value;
    }

    public int getSmoothingPeriod()
    {
        return (Integer)getValue(smoothingPeriodProperty);
    }

    @Override
    protected int shortPeriodOverride()
    {
        return getSmoothingPeriod();
    }
    
    public static DependencyProperty triggerPeriodProperty = createPeriodPropertyHelper(3, FullStochasticOscillatorIndicatorImplementation.class, TriggerPeriodPropertyName);

    public int setTriggerPeriod(int value)
    {
        setValue(triggerPeriodProperty, value);
        return value;
    }

    public int getTriggerPeriod()
    {
        return (Integer)getValue(triggerPeriodProperty);
    }

    @Override
    protected int longPeriodOverride()
    {
        return getTriggerPeriod();
    }

    /**
     * The trend line reuses the trigger period, so changing TriggerPeriod moves both the long
     * period and the trend line.
     */
    @Override
    protected int trendPeriodOverride()
    {
        return getTriggerPeriod();
    }
}
