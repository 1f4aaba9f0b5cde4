/*
 * Abstract two-argument delegate; combineCore and removeCore each build a new Action__2 whose
 * invoke forwards both arguments to each entry of its own delegate list, in order.
 */
package com.lorvotor.controls;

abstract class Action__2<T1, T2> extends FunctionDelegate
{
	public abstract void invoke(T1 param1, T2 param2);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		final Action__2 a2 = (Action__2)a;
		final Action__2 b2 = (Action__2)b;

		Action__2 newAction = new Action__2<T1, T2>()
		{
			public void invoke(T1 param1, T2 param2)
			{
				// The list is read from the new action when invoke runs, so what executes is
				// whatever combineLists or removeLists left there.
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					Action__2 action = (Action__2)getDelegateList().get(i);
					action.invoke(param1, param2);
				}
			}
		};

		combineLists(newAction, a2, b2);
		return newAction;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		final Action__2 a2 = (Action__2)a;
		final Action__2 b2 = (Action__2)b;

		Action__2 newAction = new Action__2<T1, T2>()
		{
			public void invoke(T1 param1, T2 param2)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					Action__2 action = (Action__2)getDelegateList().get(i);
					action.invoke(param1, param2);
				}
			}
		};

		removeLists(newAction, a2, b2);
		// A null result signals that a2's list became empty.
		if (a2.getDelegateList().size() < 1)
			return null;
		else
			return newAction;
	}
}
