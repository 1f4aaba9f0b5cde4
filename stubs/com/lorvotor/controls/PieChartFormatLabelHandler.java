// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public abstract class PieChartFormatLabelHandler extends FunctionDelegate
{
	public abstract String invoke(Object item);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		PieChartFormatLabelHandler del = new PieChartFormatLabelHandler()
		{
			@Override
			public String invoke(Object item)
			{
				String temp = null;
				for (int n = 0; n < getDelegateList().size(); n++)
				{
					temp = ((PieChartFormatLabelHandler)getDelegateList().get(n)).invoke(item);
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
		PieChartFormatLabelHandler del = new PieChartFormatLabelHandler()
		{
			@Override
			public String invoke(Object item)
			{
				String temp = null;
				for (int n = 0; n < getDelegateList().size(); n++)
				{
					temp = ((PieChartFormatLabelHandler)getDelegateList().get(n)).invoke(item);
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
