// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class RenderAxisLineHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate listHead, FunctionDelegate newMember)
	{
		RenderAxisLineHandler comb = new RenderAxisLineHandler()
		{
			public void invoke(AxisRenderingParametersBase axisParams)
			{
				
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					((RenderAxisLineHandler)this.getDelegateList().get(i)).invoke(axisParams);
				}
			}
		};
		FunctionDelegate.combineLists(comb, listHead, newMember);
		return comb;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate listHead, FunctionDelegate listItem)
	{
		RenderAxisLineHandler comb = new RenderAxisLineHandler()
		{
			public void invoke(AxisRenderingParametersBase axisParams)
			{
				
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					((RenderAxisLineHandler)this.getDelegateList().get(i)).invoke(axisParams);
				}
			}
		};
		FunctionDelegate.removeLists(comb, listHead, listItem);
		return listHead.getDelegateList().size() < 1 ? null : comb;
	}

	public abstract void invoke(AxisRenderingParametersBase axisParams);
}
