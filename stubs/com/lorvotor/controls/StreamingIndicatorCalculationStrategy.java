// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * An indicator strategy whose values can also be read as a stream.
 */
abstract class StreamingIndicatorCalculationStrategy extends IndicatorCalculationStrategy
{
	public abstract IEnumerable__1<Double> provideStream(FinancialCalculationDataSource dataSource, FinancialCalculationSupportingCalculations supportingCalculations);
}
