// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class RenderStripHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate listHead, FunctionDelegate newMember)
	{
		RenderStripHandler comb = new RenderStripHandler()
		{
			public void invoke(AxisRenderingParametersBase axisParams, GeometryCollection geometry, double start, double end)
			{
				
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					((RenderStripHandler)this.getDelegateList().get(i)).invoke(axisParams, geometry, start, end);
				}
			}
		};
		FunctionDelegate.combineLists(comb, listHead, newMember);
		return comb;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate listHead, FunctionDelegate listItem)
	{
		RenderStripHandler comb = new RenderStripHandler()
		{
			public void invoke(AxisRenderingParametersBase axisParams, GeometryCollection geometry, double start, double end)
			{
				
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					((RenderStripHandler)this.getDelegateList().get(i)).invoke(axisParams, geometry, start, end);
				}
			}
		};
		FunctionDelegate.removeLists(comb, listHead, listItem);
		return listHead.getDelegateList().size() < 1 ? null : comb;
	}

	public abstract void invoke(AxisRenderingParametersBase axisParams, GeometryCollection geometry, double start, double end);
}
