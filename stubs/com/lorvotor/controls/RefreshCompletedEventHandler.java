// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class RefreshCompletedEventHandler extends FunctionDelegate
{
	public abstract void invoke(Object sender, EventArgs args);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		RefreshCompletedEventHandler result = new RefreshCompletedEventHandler()
		{
			public void invoke(Object sender, EventArgs args)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
					((RefreshCompletedEventHandler)getDelegateList().get(i)).invoke(sender, args);
			}
		};
		combineLists(result, a, b);
		return result;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		RefreshCompletedEventHandler result = new RefreshCompletedEventHandler()
		{
			public void invoke(Object sender, EventArgs args)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
					((RefreshCompletedEventHandler)getDelegateList().get(i)).invoke(sender, args);
			}
		};
		removeLists(result, a, b);
		if (a.getDelegateList().size() < 1)
			return null;
		return result;
	}
}
