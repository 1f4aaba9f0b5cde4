// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class ScaleValueHandler extends FunctionDelegate
{
	public abstract double invoke(AxisRenderingParametersBase axisParams, double value);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		ScaleValueHandler result = new ScaleValueHandler()
		{
			public double invoke(AxisRenderingParametersBase axisParams, double value)
			{
				double result = 0;
				for (int i = 0; i < getDelegateList().size(); i++)
					result = ((ScaleValueHandler)getDelegateList().get(i)).invoke(axisParams, value);
				return result;
			}
		};
		combineLists(result, a, b);
		return result;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		ScaleValueHandler result = new ScaleValueHandler()
		{
			public double invoke(AxisRenderingParametersBase axisParams, double value)
			{
				double result = 0;
				for (int i = 0; i < getDelegateList().size(); i++)
					result = ((ScaleValueHandler)getDelegateList().get(i)).invoke(axisParams, value);
				return result;
			}
		};
		removeLists(result, a, b);
		if (a.getDelegateList().size() < 1)
			return null;
		return result;
	}
}
