/*
 * Abstract seven-argument delegate; combineCore and removeCore each return a freshly built
 * Action__7 whose invoke calls every entry of its own delegate list, in list order, with the same
 * seven arguments.
 */
package com.lorvotor.controls;

abstract class Action__7<T1, T2, T3, T4, T5, T6, T7> extends FunctionDelegate
{
	public abstract void invoke(T1 param1, T2 param2, T3 param3, T4 param4, T5 param5, T6 param6, T7 param7);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		// The raw casts mean a and b must both be Action__7 instances, else ClassCastException is
		// thrown; the type parameters themselves are not checked.
		final Action__7 a2 = (Action__7)a;
		final Action__7 b2 = (Action__7)b;

		Action__7 newAction = new Action__7<T1, T2, T3, T4, T5, T6, T7>()
		{
			public void invoke(T1 param1, T2 param2, T3 param3, T4 param4, T5 param5, T6 param6, T7 param7)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					Action__7 action = (Action__7)getDelegateList().get(i);
					action.invoke(param1, param2, param3, param4, param5, param6, param7);
				}
			}
		};

		combineLists(newAction, a2, b2);
		return newAction;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		final Action__7 a2 = (Action__7)a;
		final Action__7 b2 = (Action__7)b;

		Action__7 newAction = new Action__7<T1, T2, T3, T4, T5, T6, T7>()
		{
			public void invoke(T1 param1, T2 param2, T3 param3, T4 param4, T5 param5, T6 param6, T7 param7)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					Action__7 action = (Action__7)getDelegateList().get(i);
					action.invoke(param1, param2, param3, param4, param5, param6, param7);
				}
			}
		};

		removeLists(newAction, a2, b2);
		// A size below 1 on a2's list, tested after removeLists, returns null.
		if (a2.getDelegateList().size() < 1)
			return null;
		else
			return newAction;
	}
}
