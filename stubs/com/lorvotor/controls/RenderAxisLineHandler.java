// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class RenderAxisLineHandler extends FunctionDelegate
{
	public abstract void invoke(AxisRenderingParametersBase axisParams);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		RenderAxisLineHandler result = new RenderAxisLineHandler()
		{
			public void invoke(AxisRenderingParametersBase axisParams)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
					((RenderAxisLineHandler)getDelegateList().get(i)).invoke(axisParams);
			}
		};
		combineLists(result, a, b);
		return result;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		RenderAxisLineHandler result = new RenderAxisLineHandler()
		{
			public void invoke(AxisRenderingParametersBase axisParams)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
					((RenderAxisLineHandler)getDelegateList().get(i)).invoke(axisParams);
			}
		};
		removeLists(result, a, b);
		if (a.getDelegateList().size() < 1)
			return null;
		return result;
	}
}
