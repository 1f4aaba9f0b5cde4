// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class RenderStripHandler extends FunctionDelegate
{
	public abstract void invoke(AxisRenderingParametersBase axisParams, GeometryCollection geometry, double stripValueStart, double stripValueEnd);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		RenderStripHandler result = new RenderStripHandler()
		{
			public void invoke(AxisRenderingParametersBase axisParams, GeometryCollection geometry, double stripValueStart, double stripValueEnd)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
					((RenderStripHandler)getDelegateList().get(i)).invoke(axisParams, geometry, stripValueStart, stripValueEnd);
			}
		};
		combineLists(result, a, b);
		return result;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		RenderStripHandler result = new RenderStripHandler()
		{
			public void invoke(AxisRenderingParametersBase axisParams, GeometryCollection geometry, double stripValueStart, double stripValueEnd)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
					((RenderStripHandler)getDelegateList().get(i)).invoke(axisParams, geometry, stripValueStart, stripValueEnd);
			}
		};
		removeLists(result, a, b);
		if (a.getDelegateList().size() < 1)
			return null;
		return result;
	}
}
