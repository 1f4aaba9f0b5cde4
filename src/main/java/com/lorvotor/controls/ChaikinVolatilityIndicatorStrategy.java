/*
 * Computes a volatility indicator: the percentage change, across one period, of an exponential
 * moving average of each bar's high minus low. basedOn names the high and low columns plus the
 * EMA's own inputs. calculateIndicator fills the indicator column in bar order and returns true.
 */
package com.lorvotor.controls;

class ChaikinVolatilityIndicatorStrategy extends IndicatorCalculationStrategy
{
	public IList__1<String> basedOn(final FinancialCalculationDataSource source, FinancialCalculationSupportingCalculations calculations)
	{
		List__1<String> result = new List__1<String>(new TypeInfo(String.class));
		result.add("HighColumn");
		result.add("LowColumn");
		result.addRange(calculations.getEMA().getBasedOn());
		return result;
	}
	public boolean calculateIndicator(final FinancialCalculationDataSource dataSource, FinancialCalculationSupportingCalculations calculations)
	{
		class CalculateIndicatorClosure
		{
			public FinancialCalculationDataSource dataSource;
		}
		CalculateIndicatorClosure closure = new CalculateIndicatorClosure();
		closure.dataSource = dataSource;
		IEnumerable__1<Double> highMinusLow = (IEnumerable__1<Double>)(calculations.getToEnumerable().invoke(new Func__2<Integer,Double>()
		{
			public Double invoke(final Integer arg0)
			{
				return (double)closure.dataSource.getHighColumn().getItem(arg0) - (double)closure.dataSource.getLowColumn().getItem(arg0);
			}
		}
		,closure.dataSource.getCount()));
		// The EMA length is the data source's period, which also sets the look-back distance
		// below.
		IEnumerator__1<Double> ema = ((SupportingCalculationStrategy)calculations.getEMA().getStrategy()).invoke(highMinusLow, closure.dataSource.getPeriod()).getEnumerator();
		IList__1<Double> results = closure.dataSource.getIndicatorColumn();
		int count = 0;
		// Ring buffer holding the EMA values from one period back.
		double[] previousEmas = new double[closure.dataSource.getPeriod()];
		for (int i = 0; i < closure.dataSource.getPeriod(); i++)
		{
			previousEmas[i] = 0d;
		}
		
		while (ema.moveNext())
		{
			// Slot count % period holds the EMA from exactly one period earlier; with period 3,
			// count 5 reads slot 2, written at count 2.
			int index = (count % closure.dataSource.getPeriod());
			double result = (double)calculations.getMakeSafe().invoke((ema.getCurrent() - previousEmas[index]) / previousEmas[index] * 100);
			// The first period has no earlier EMA to compare, so those bars get 0.
			if (count < closure.dataSource.getPeriod())
				results.setItem(count, 0d);
			else
				results.setItem(count, result);
			// The slot is overwritten only after it is read, so it now serves bar count + period.
			previousEmas[index] = ema.getCurrent();
			count++;
		}
		
		return true;
	}



}
