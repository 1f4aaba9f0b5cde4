package com.lorvotor.controls;

/**
* An internal implementation class for calculating stochastic oscillator indicators.
 */
class FastStochasticOscillatorIndicatorImplementation extends StrategyBasedIndicatorImplementation {
	/**
	 * The indicator's main period defaults to 14.
	 */
	public static DependencyProperty periodProperty = createPeriodProperty(14, FastStochasticOscillatorIndicatorImplementation.class);
	/**
	* Initializes a new instance of the FastStochasticOscillatorIndicatorImplementation class.
	*/
	public FastStochasticOscillatorIndicatorImplementation()
	{
		// The trend line defaults to a blue exponential average over 3 periods.
		Brush brush = new Brush();
		brush.setFill("Blue");
		this.setTrendLineBrush(brush);
		this.setTrendLineType(TrendLineType.EXPONENTIALAVERAGE);
		this.setTrendLinePeriod(3);
	}

	/**
	* When overridden in a derived class this method returns the correct indicator strategy.
	*/
	protected IndicatorCalculationStrategy getCalculationStrategy()
	{
		return new FastStochasticOscillatorIndicatorStrategy();
	}

	/**
	* Gets the type of the style key used in metadata.
	*/
	protected Class<?> getStyleKeyType()
	{
		return FastStochasticOscillatorIndicatorImplementation.class;
	}

	/**
	* Gets or sets the number of periods to use in the indicator's calculations.
	*/
	public int setPeriod(int value)
	{
		this.setValue(FastStochasticOscillatorIndicatorImplementation.periodProperty, value);
		return value;
	}

	public int getPeriod()
	{
		// The property holds a boxed Integer. This cast unboxes it, so a null value would throw.
		return (Integer)this.getValue(FastStochasticOscillatorIndicatorImplementation.periodProperty);
	}

	/**
	* When overridden in a derived class, gets or sets the number of periods to use in the indicator's calculation.
	*/
	protected int periodOverride()
	{
		// Feeds the calculation strategy the current value of periodProperty.
		return this.getPeriod();
	}


}
