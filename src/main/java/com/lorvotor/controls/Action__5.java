/*
 * Abstract five-argument delegate; combineCore and removeCore return a new Action__5 that invokes
 * each delegate in its own list in order, passing all five arguments unchanged.
 */
package com.lorvotor.controls;

abstract class Action__5<T1, T2, T3, T4, T5> extends FunctionDelegate
{
	public abstract void invoke(T1 param1, T2 param2, T3 param3, T4 param4, T5 param5);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		final Action__5 a2 = (Action__5)a;
		final Action__5 b2 = (Action__5)b;

		Action__5 newAction = new Action__5<T1, T2, T3, T4, T5>()
		{
			public void invoke(T1 param1, T2 param2, T3 param3, T4 param4, T5 param5)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					Action__5 action = (Action__5)getDelegateList().get(i);
					// Entries run one after another on the caller's thread; an exception from one
					// entry stops the loop, so later entries are skipped.
					action.invoke(param1, param2, param3, param4, param5);
				}
			}
		};

		combineLists(newAction, a2, b2);
		return newAction;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		final Action__5 a2 = (Action__5)a;
		final Action__5 b2 = (Action__5)b;

		Action__5 newAction = new Action__5<T1, T2, T3, T4, T5>()
		{
			public void invoke(T1 param1, T2 param2, T3 param3, T4 param4, T5 param5)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					Action__5 action = (Action__5)getDelegateList().get(i);
					action.invoke(param1, param2, param3, param4, param5);
				}
			}
		};

		// The choice between null and the new action depends on a2's list size once removeLists
		// has run.
		removeLists(newAction, a2, b2);
		if (a2.getDelegateList().size() < 1)
			return null;
		else
			return newAction;
	}
}
