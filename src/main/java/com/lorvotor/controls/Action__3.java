/*
 * Abstract three-argument delegate whose combined or reduced forms are new Action__3 objects that
 * call each listed delegate in order with the same three arguments.
 */
package com.lorvotor.controls;

abstract class Action__3<T1, T2, T3> extends FunctionDelegate
{
	public abstract void invoke(T1 param1, T2 param2, T3 param3);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		final Action__3 a2 = (Action__3)a;
		// Both casts throw ClassCastException if either operand is not an Action__3.
		final Action__3 b2 = (Action__3)b;

		Action__3 newAction = new Action__3<T1, T2, T3>()
		{
			public void invoke(T1 param1, T2 param2, T3 param3)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					Action__3 action = (Action__3)getDelegateList().get(i);
					// The same argument objects reach every entry, so a change one entry makes to
					// a mutable argument is seen by later entries.
					action.invoke(param1, param2, param3);
				}
			}
		};

		combineLists(newAction, a2, b2);
		return newAction;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		final Action__3 a2 = (Action__3)a;
		final Action__3 b2 = (Action__3)b;

		Action__3 newAction = new Action__3<T1, T2, T3>()
		{
			public void invoke(T1 param1, T2 param2, T3 param3)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					Action__3 action = (Action__3)getDelegateList().get(i);
					action.invoke(param1, param2, param3);
				}
			}
		};

		removeLists(newAction, a2, b2);
		if (a2.getDelegateList().size() < 1)
			return null;
		else
			return newAction;
	}
}
