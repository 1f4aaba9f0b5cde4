// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class RenderLineHandler extends FunctionDelegate
{
	public abstract void invoke(AxisRenderingParametersBase axisParams, GeometryCollection geometry, double lineValue);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		RenderLineHandler result = new RenderLineHandler()
		{
			public void invoke(AxisRenderingParametersBase axisParams, GeometryCollection geometry, double lineValue)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
					((RenderLineHandler)getDelegateList().get(i)).invoke(axisParams, geometry, lineValue);
			}
		};
		combineLists(result, a, b);
		return result;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		RenderLineHandler result = new RenderLineHandler()
		{
			public void invoke(AxisRenderingParametersBase axisParams, GeometryCollection geometry, double lineValue)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
					((RenderLineHandler)getDelegateList().get(i)).invoke(axisParams, geometry, lineValue);
			}
		};
		removeLists(result, a, b);
		if (a.getDelegateList().size() < 1)
			return null;
		return result;
	}
}
