// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class PieChartFormatLabelHandler extends FunctionDelegate
{
	public abstract String invoke(Object e);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		PieChartFormatLabelHandler result = new PieChartFormatLabelHandler()
		{
			public String invoke(Object e)
			{
				String result = null;
				for (int i = 0; i < getDelegateList().size(); i++)
					result = ((PieChartFormatLabelHandler)getDelegateList().get(i)).invoke(e);
				return result;
			}
		};
		combineLists(result, a, b);
		return result;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		PieChartFormatLabelHandler result = new PieChartFormatLabelHandler()
		{
			public String invoke(Object e)
			{
				String result = null;
				for (int i = 0; i < getDelegateList().size(); i++)
					result = ((PieChartFormatLabelHandler)getDelegateList().get(i)).invoke(e);
				return result;
			}
		};
		removeLists(result, a, b);
		if (a.getDelegateList().size() < 1)
			return null;
		return result;
	}
}
