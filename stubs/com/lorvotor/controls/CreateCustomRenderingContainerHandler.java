// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class CreateCustomRenderingContainerHandler extends FunctionDelegate
{
	public abstract CustomRenderingContainer invoke();

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		CreateCustomRenderingContainerHandler result = new CreateCustomRenderingContainerHandler()
		{
			public CustomRenderingContainer invoke()
			{
				CustomRenderingContainer result = null;
				for (int i = 0; i < getDelegateList().size(); i++)
					result = ((CreateCustomRenderingContainerHandler)getDelegateList().get(i)).invoke();
				return result;
			}
		};
		combineLists(result, a, b);
		return result;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		CreateCustomRenderingContainerHandler result = new CreateCustomRenderingContainerHandler()
		{
			public CustomRenderingContainer invoke()
			{
				CustomRenderingContainer result = null;
				for (int i = 0; i < getDelegateList().size(); i++)
					result = ((CreateCustomRenderingContainerHandler)getDelegateList().get(i)).invoke();
				return result;
			}
		};
		removeLists(result, a, b);
		if (a.getDelegateList().size() < 1)
			return null;
		return result;
	}
}
