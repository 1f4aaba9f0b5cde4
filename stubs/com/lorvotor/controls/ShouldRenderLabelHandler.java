// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class ShouldRenderLabelHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate listHead, FunctionDelegate newMember)
	{
		ShouldRenderLabelHandler comb = new ShouldRenderLabelHandler()
		{
			public boolean invoke(AxisRenderingParametersBase axisParams, double value, boolean flag)
			{
				boolean returnVal = false;
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					returnVal = ((ShouldRenderLabelHandler)this.getDelegateList().get(i)).invoke(axisParams, value, flag);
				}
				return returnVal;
			}
		};
		FunctionDelegate.combineLists(comb, listHead, newMember);
		return comb;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate listHead, FunctionDelegate listItem)
	{
		ShouldRenderLabelHandler comb = new ShouldRenderLabelHandler()
		{
			public boolean invoke(AxisRenderingParametersBase axisParams, double value, boolean flag)
			{
				boolean returnVal = false;
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					returnVal = ((ShouldRenderLabelHandler)this.getDelegateList().get(i)).invoke(axisParams, value, flag);
				}
				return returnVal;
			}
		};
		FunctionDelegate.removeLists(comb, listHead, listItem);
		return listHead.getDelegateList().size() < 1 ? null : comb;
	}

	public abstract boolean invoke(AxisRenderingParametersBase axisParams, double value, boolean flag);
}
