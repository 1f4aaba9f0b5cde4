// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class ScaleValueHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate listHead, FunctionDelegate newMember)
	{
		ScaleValueHandler comb = new ScaleValueHandler()
		{
			public double invoke(AxisRenderingParametersBase axisParams, double value)
			{
				double returnVal = 0.0;
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					returnVal = ((ScaleValueHandler)this.getDelegateList().get(i)).invoke(axisParams, value);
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
		ScaleValueHandler comb = new ScaleValueHandler()
		{
			public double invoke(AxisRenderingParametersBase axisParams, double value)
			{
				double returnVal = 0.0;
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					returnVal = ((ScaleValueHandler)this.getDelegateList().get(i)).invoke(axisParams, value);
				}
				return returnVal;
			}
		};
		FunctionDelegate.removeLists(comb, listHead, listItem);
		return listHead.getDelegateList().size() < 1 ? null : comb;
	}

	public abstract double invoke(AxisRenderingParametersBase axisParams, double value);
}
