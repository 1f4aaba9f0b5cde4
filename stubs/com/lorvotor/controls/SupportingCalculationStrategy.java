// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class SupportingCalculationStrategy extends FunctionDelegate
{
	public abstract IEnumerable__1<Double> invoke(IEnumerable__1<Double> data, int period);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		SupportingCalculationStrategy del = new SupportingCalculationStrategy()
		{
			@Override
			public IEnumerable__1<Double> invoke(IEnumerable__1<Double> data, int period)
			{
				IEnumerable__1<Double> temp = null;
				for (int n = 0; n < getDelegateList().size(); n++)
				{
					temp = ((SupportingCalculationStrategy)getDelegateList().get(n)).invoke(data, period);
				}
				return temp;
			}
		};
		combineLists(del, a, b);
		return del;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		SupportingCalculationStrategy del = new SupportingCalculationStrategy()
		{
			@Override
			public IEnumerable__1<Double> invoke(IEnumerable__1<Double> data, int period)
			{
				IEnumerable__1<Double> temp = null;
				for (int n = 0; n < getDelegateList().size(); n++)
				{
					temp = ((SupportingCalculationStrategy)getDelegateList().get(n)).invoke(data, period);
				}
				return temp;
			}
		};
		removeLists(del, a, b);
		if (a.getDelegateList().size() < 1)
		{
			return null;
		}
		return del;
	}
}
