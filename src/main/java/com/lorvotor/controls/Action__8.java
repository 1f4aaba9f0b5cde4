/*
 * Abstract eight-argument delegate; combining or removing produces a new Action__8 that invokes
 * each delegate in its own list, in order, handing every one the same eight arguments.
 */
package com.lorvotor.controls;

abstract class Action__8<T1, T2, T3, T4, T5, T6, T7, T8> extends FunctionDelegate
{
	public abstract void invoke(T1 param1, T2 param2, T3 param3, T4 param4, T5 param5, T6 param6, T7 param7, T8 param8);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		final Action__8 a2 = (Action__8)a;
		final Action__8 b2 = (Action__8)b;

		Action__8 newAction = new Action__8<T1, T2, T3, T4, T5, T6, T7, T8>()
		{
			public void invoke(T1 param1, T2 param2, T3 param3, T4 param4, T5 param5, T6 param6, T7 param7, T8 param8)
			{
				// The list size is read on each pass, and an exception thrown by any entry ends
				// the loop before the remaining entries run.
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					Action__8 action = (Action__8)getDelegateList().get(i);
					action.invoke(param1, param2, param3, param4, param5, param6, param7, param8);
				}
			}
		};

		combineLists(newAction, a2, b2);
		return newAction;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		final Action__8 a2 = (Action__8)a;
		final Action__8 b2 = (Action__8)b;

		Action__8 newAction = new Action__8<T1, T2, T3, T4, T5, T6, T7, T8>()
		{
			public void invoke(T1 param1, T2 param2, T3 param3, T4 param4, T5 param5, T6 param6, T7 param7, T8 param8)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					Action__8 action = (Action__8)getDelegateList().get(i);
					action.invoke(param1, param2, param3, param4, param5, param6, param7, param8);
				}
			}
		};

		removeLists(newAction, a2, b2);
		// A null result comes back when a2's delegate list is empty once removeLists has run; the
		// new action is returned in every other case.
		if (a2.getDelegateList().size() < 1)
			return null;
		else
			return newAction;
	}
}
