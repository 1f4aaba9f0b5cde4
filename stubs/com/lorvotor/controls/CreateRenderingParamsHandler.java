// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class CreateRenderingParamsHandler extends FunctionDelegate
{
	public abstract AxisRenderingParametersBase invoke(Rect viewportRect, Rect windowRect);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		CreateRenderingParamsHandler del = new CreateRenderingParamsHandler()
		{
			@Override
			public AxisRenderingParametersBase invoke(Rect viewportRect, Rect windowRect)
			{
				AxisRenderingParametersBase temp = null;
				for (int n = 0; n < getDelegateList().size(); n++)
				{
					temp = ((CreateRenderingParamsHandler)getDelegateList().get(n)).invoke(viewportRect, windowRect);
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
		CreateRenderingParamsHandler del = new CreateRenderingParamsHandler()
		{
			@Override
			public AxisRenderingParametersBase invoke(Rect viewportRect, Rect windowRect)
			{
				AxisRenderingParametersBase temp = null;
				for (int n = 0; n < getDelegateList().size(); n++)
				{
					temp = ((CreateRenderingParamsHandler)getDelegateList().get(n)).invoke(viewportRect, windowRect);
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
