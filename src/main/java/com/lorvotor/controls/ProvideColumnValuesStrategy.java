/*
 * Delegate type that produces a sequence of doubles from a FinancialCalculationDataSource. Combine
 * and remove build a fresh wrapper through combineLists or removeLists, and the wrapper runs each
 * listed strategy in order.
 */
package com.lorvotor.controls;

abstract class ProvideColumnValuesStrategy extends FunctionDelegate
{
	public abstract IEnumerable__1<Double> invoke(FinancialCalculationDataSource parameters);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		ProvideColumnValuesStrategy _a = (ProvideColumnValuesStrategy)a;
		ProvideColumnValuesStrategy _b = (ProvideColumnValuesStrategy)b;
		ProvideColumnValuesStrategy _c = new ProvideColumnValuesStrategyWrapper();
		combineLists(_c, _a, _b);
		return _c;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		ProvideColumnValuesStrategy _a = (ProvideColumnValuesStrategy)a;
		ProvideColumnValuesStrategy _b = (ProvideColumnValuesStrategy)b;
		ProvideColumnValuesStrategy _c = new ProvideColumnValuesStrategyWrapper();
		removeLists(_c, _a, _b);

		// Returns null instead of a wrapper when the first operand's delegate list is empty.
		if (_a.getDelegateList().size() < 1)
		{
			return null;
		}

		return _c;
	}

	class ProvideColumnValuesStrategyWrapper extends ProvideColumnValuesStrategy
	{
		public IEnumerable__1<Double> invoke(FinancialCalculationDataSource parameters)
		{
			// Every strategy runs, but only the last one's sequence is returned, and an empty
			// delegate list returns null.
			IEnumerable__1<Double> res = null;

			for (int i = 0; i < this.getDelegateList().size(); i++)
			{
				ProvideColumnValuesStrategy item = (ProvideColumnValuesStrategy)this.getDelegateList().get(i);
				res = item.invoke(parameters);
			}

			return res;
		}
	}
}
