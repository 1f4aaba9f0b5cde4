// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class RenderLineHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate listHead, FunctionDelegate newMember)
	{
		RenderLineHandler comb = new RenderLineHandler()
		{
			public void invoke(AxisRenderingParametersBase axisParams, GeometryCollection geometry, double value)
			{
				
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					((RenderLineHandler)this.getDelegateList().get(i)).invoke(axisParams, geometry, value);
				}
			}
		};
		FunctionDelegate.combineLists(comb, listHead, newMember);
		return comb;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate listHead, FunctionDelegate listItem)
	{
		RenderLineHandler comb = new RenderLineHandler()
		{
			public void invoke(AxisRenderingParametersBase axisParams, GeometryCollection geometry, double value)
			{
				
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					((RenderLineHandler)this.getDelegateList().get(i)).invoke(axisParams, geometry, value);
				}
			}
		};
		FunctionDelegate.removeLists(comb, listHead, listItem);
		return listHead.getDelegateList().size() < 1 ? null : comb;
	}

	public abstract void invoke(AxisRenderingParametersBase axisParams, GeometryCollection geometry, double value);
}
