/*
 * Abstract one-argument delegate; combining or removing yields a new Action__1 that passes its
 * argument to each entry of its delegate list in list order.
 */
package com.lorvotor.controls;

abstract class Action__1<T1> extends FunctionDelegate
{
	public abstract void invoke(T1 param1);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		final Action__1 a2 = (Action__1)a;
		final Action__1 b2 = (Action__1)b;

		Action__1 newAction = new Action__1<T1>()
		{
			public void invoke(T1 param1)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					// The raw cast leaves T1 unchecked, so the argument is forwarded as is to
					// every entry.
					Action__1 action = (Action__1)getDelegateList().get(i);
					action.invoke(param1);
				}
			}
		};

		combineLists(newAction, a2, b2);
		return newAction;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		final Action__1 a2 = (Action__1)a;
		final Action__1 b2 = (Action__1)b;

		Action__1 newAction = new Action__1<T1>()
		{
			public void invoke(T1 param1)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					Action__1 action = (Action__1)getDelegateList().get(i);
					action.invoke(param1);
				}
			}
		};

		removeLists(newAction, a2, b2);
		// After removeLists, an empty list on a2 makes the result null.
		if (a2.getDelegateList().size() < 1)
			return null;
		else
			return newAction;
	}
}
