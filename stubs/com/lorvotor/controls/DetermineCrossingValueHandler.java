// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class DetermineCrossingValueHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate listHead, FunctionDelegate newMember)
	{
		DetermineCrossingValueHandler comb = new DetermineCrossingValueHandler()
		{
			public void invoke(AxisRenderingParametersBase axisParams)
			{
				
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					((DetermineCrossingValueHandler)this.getDelegateList().get(i)).invoke(axisParams);
				}
			}
		};
		FunctionDelegate.combineLists(comb, listHead, newMember);
		return comb;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate listHead, FunctionDelegate listItem)
	{
		DetermineCrossingValueHandler comb = new DetermineCrossingValueHandler()
		{
			public void invoke(AxisRenderingParametersBase axisParams)
			{
				
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					((DetermineCrossingValueHandler)this.getDelegateList().get(i)).invoke(axisParams);
				}
			}
		};
		FunctionDelegate.removeLists(comb, listHead, listItem);
		return listHead.getDelegateList().size() < 1 ? null : comb;
	}

	public abstract void invoke(AxisRenderingParametersBase axisParams);
}
