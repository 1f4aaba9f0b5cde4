/*
 * Configures the MACD indicator on top of the strategy-based indicator base. Its short, long and
 * signal periods are dependency properties with defaults of 10, 30 and 9. The three period
 * overrides feed these values back to the base class, which supplies them to the calculation
 * strategy returned by getCalculationStrategy.
 */
package com.lorvotor.controls;

class MovingAverageConvergenceDivergenceIndicatorImplementation extends StrategyBasedIndicatorImplementation
{
	public MovingAverageConvergenceDivergenceIndicatorImplementation()
	{
		super();
                // The trend line is a blue exponential average over 9 points, matching the signal
                // period's default.
                Brush trendLineBrush = new Brush();
                trendLineBrush.setFill("Blue");
                setTrendLineBrush(trendLineBrush);
                setTrendLineType(TrendLineType.EXPONENTIALAVERAGE);
                setTrendLinePeriod(9);
	}

	@Override
	protected IndicatorCalculationStrategy getCalculationStrategy()
	{
		return new MovingAverageConvergenceDivergenceIndicatorStrategy();
	}

	/**
	 * Gets the type used as the look up key for default styles.
	 * 
	 */
	@Override
	protected Class<?> getStyleKeyType()
	{
		return MovingAverageConvergenceDivergenceIndicatorImplementation.class;
	}

        /**
         * Default short period 10; the property is created by the base-class helper for this owner
         * type.
         */
        public static DependencyProperty shortPeriodProperty = createShortPeriodProperty(10, MovingAverageConvergenceDivergenceIndicatorImplementation.class);
	public int setShortPeriod(int value)
        {
            // Returns the value passed in rather than the stored one.
            setValue(shortPeriodProperty, value);
            return value;
        }

	public int getShortPeriod()
        {
            // The cast unboxes the stored value, so a missing value would fail here.
            return (Integer)getValue(shortPeriodProperty);
        }

        @Override
	protected int shortPeriodOverride()
        {
                return getShortPeriod();
        }

        /**
         * Default long period 30.
         */
        public static DependencyProperty longPeriodProperty = createLongPeriodProperty(30, MovingAverageConvergenceDivergenceIndicatorImplementation.class);
	public int setLongPeriod(int value)
        {
            setValue(longPeriodProperty, value);
            return value;
        }

	public int getLongPeriod()
        {
            return (Integer)getValue(longPeriodProperty);
        }

        @Override
	protected int longPeriodOverride()
        {
                return getLongPeriod();
        }

        /**
         * The signal period uses the general helper with the name "SignalPeriod", which matches
         * SignalPeriodPropertyName.
         */
        public static DependencyProperty signalPeriodProperty = createPeriodPropertyHelper(9, MovingAverageConvergenceDivergenceIndicatorImplementation.class, "SignalPeriod");
        public static final String SignalPeriodPropertyName = "SignalPeriod";
	public int setSignalPeriod(int value)
        {
            setValue(signalPeriodProperty, value);
            return value;
        }

	public int getSignalPeriod()
        {
            return (Integer)getValue(signalPeriodProperty);
        }

        @Override
	protected int trendPeriodOverride()
        {
                return getSignalPeriod();
        }


}
