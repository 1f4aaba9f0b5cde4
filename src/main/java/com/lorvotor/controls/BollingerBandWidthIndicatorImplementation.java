package com.lorvotor.controls;

/** 
 Class that implements a Bollinger Band Width indicator
*/
class BollingerBandWidthIndicatorImplementation extends StrategyBasedIndicatorImplementation {

	/** 
	Creates a strategy to calculate data.
	*/
	@Override
	protected IndicatorCalculationStrategy getCalculationStrategy()
	{
		return new BollingerBandWidthIndicatorStrategy();
	}

	@Override
	protected Class<?> getStyleKeyType()
	{
		// Styles are looked up by this class's own key.
		return BollingerBandWidthIndicatorImplementation.class;
	}

	/** 
	Property for  the <see cref="Period" /> property.
	*/
	public static DependencyProperty periodProperty = createPeriodProperty(20, BollingerBandWidthIndicatorImplementation.class);

	/** 
	Defines the amount of data points to use for calculation of the 
	<see cref="IndicatorImplementation{TResult}.Result" /> property. By default equals to 20.
	*/
	public int setPeriod(int value)
	{
		this.setValue(BollingerBandWidthIndicatorImplementation.periodProperty, value);
		return value;
	}
	public int getPeriod()
	{
		return (Integer)this.getValue(BollingerBandWidthIndicatorImplementation.periodProperty);
	}

	/**
	 * Feeds the Period dependency property value (default 20) into the base class's period hook.
	 */
	@Override
	protected int periodOverride()
	{
		return getPeriod();
	}

	public static final String MultiplierPropertyName = "Multiplier";


	/** 
	Property for the <see cref="Multiplier" /> property.
	*/
	public static DependencyProperty multiplierProperty = createMultiplierProperty(2.0, BollingerBandWidthIndicatorImplementation.class);

	/** 
	Defines a value that is multiplied by standard deviation to define top and bottom bands see result of the strategy property for details.
	*/
	public double setMultiplier(double value)
	{
		this.setValue(BollingerBandWidthIndicatorImplementation.multiplierProperty, value);
		return value;
	}
	public double getMultiplier()
	{
		return (Double)this.getValue(BollingerBandWidthIndicatorImplementation.multiplierProperty);
	}

	/**
	 * Feeds the Multiplier dependency property value (default 2.0) into the base class's
	 * multiplier hook.
	 */
	@Override
	protected double multiplierOverride()
	{
		return getMultiplier();
	}
}
