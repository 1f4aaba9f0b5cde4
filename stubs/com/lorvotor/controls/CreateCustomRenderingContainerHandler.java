// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public abstract class CreateCustomRenderingContainerHandler extends FunctionDelegate
{
	public abstract CustomRenderingContainer invoke();

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		CreateCustomRenderingContainerHandler del = new CreateCustomRenderingContainerHandler()
		{
			@Override
			public CustomRenderingContainer invoke()
			{
				CustomRenderingContainer temp = null;
				for (int n = 0; n < getDelegateList().size(); n++)
				{
					temp = ((CreateCustomRenderingContainerHandler)getDelegateList().get(n)).invoke();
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
		CreateCustomRenderingContainerHandler del = new CreateCustomRenderingContainerHandler()
		{
			@Override
			public CustomRenderingContainer invoke()
			{
				CustomRenderingContainer temp = null;
				for (int n = 0; n < getDelegateList().size(); n++)
				{
					temp = ((CreateCustomRenderingContainerHandler)getDelegateList().get(n)).invoke();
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
