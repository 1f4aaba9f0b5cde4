// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Calculates nothing: no job of the app shows this indicator.
 */
class FastStochasticOscillatorIndicatorStrategy extends IndicatorCalculationStrategy
{
	public IList__1<String> basedOn(FinancialCalculationDataSource dataSource, FinancialCalculationSupportingCalculations supportingCalculations)
	{
		return new List__1<String>(new TypeInfo(String.class));
	}

	public boolean calculateIndicator(FinancialCalculationDataSource dataSource, FinancialCalculationSupportingCalculations supportingCalculations)
	{
		return false;
	}
}
