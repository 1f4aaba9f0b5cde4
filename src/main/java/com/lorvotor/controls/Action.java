/*
 * Abstract no-argument delegate whose combine and remove results are new Action instances that run
 * every entry of their own delegate list in order.
 */
package com.lorvotor.controls;

abstract class Action extends FunctionDelegate
{
	public abstract void invoke();

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		// Both operands are cast to Action, so passing another FunctionDelegate type throws
		// ClassCastException.
		final Action a2 = (Action)a;
		final Action b2 = (Action)b;

		Action newAction = new Action()
		{
			public void invoke()
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					Action action = (Action)getDelegateList().get(i);
					action.invoke();
				}
			}
		};

		combineLists(newAction, a2, b2);
		return newAction;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		final Action a2 = (Action)a;
		final Action b2 = (Action)b;

		Action newAction = new Action()
		{
			public void invoke()
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					Action action = (Action)getDelegateList().get(i);
					action.invoke();
				}
			}
		};

		removeLists(newAction, a2, b2);
		// Null is returned when a2's delegate list is empty after removeLists; otherwise the new
		// action is returned.
		if (a2.getDelegateList().size() < 1)
			return null;
		else
			return newAction;
	}
}
