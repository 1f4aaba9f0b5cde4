// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class RefreshCompletedEventHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		RefreshCompletedEventHandler aTyped = (RefreshCompletedEventHandler)a;
		RefreshCompletedEventHandler bTyped = (RefreshCompletedEventHandler)b;
		RefreshCompletedEventHandler result = new RefreshCompletedEventHandler()
		{
			public void invoke(Object sender, EventArgs args)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					((RefreshCompletedEventHandler)getDelegateList().get(i)).invoke(sender, args);
				}
			}
		};
		combineLists(result, aTyped, bTyped);
		return result;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		RefreshCompletedEventHandler aTyped = (RefreshCompletedEventHandler)a;
		RefreshCompletedEventHandler bTyped = (RefreshCompletedEventHandler)b;
		RefreshCompletedEventHandler result = new RefreshCompletedEventHandler()
		{
			public void invoke(Object sender, EventArgs args)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					((RefreshCompletedEventHandler)getDelegateList().get(i)).invoke(sender, args);
				}
			}
		};
		removeLists(result, aTyped, bTyped);
		if (aTyped.getDelegateList().size() < 1) return null;
		return result;
	}

	public abstract void invoke(Object sender, EventArgs args);
}
