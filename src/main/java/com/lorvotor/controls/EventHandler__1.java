/*
 * Generic event handler delegate whose combine and remove operations each build a new anonymous
 * handler; its delegate list is filled by combineLists or removeLists from the two operands, and
 * invoking it calls every listed delegate in list order with the same sender and args.
 */
package com.lorvotor.controls;

public abstract class EventHandler__1<T> extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		EventHandler__1 firstDelegate = (EventHandler__1)a;
		EventHandler__1 secondDelegate = (EventHandler__1)b;

		EventHandler__1 combinedHandler = new EventHandler__1<T>()
		{
			@Override
			public void invoke(Object sender, T args)
			{
				// The list size is read on each pass, and an exception thrown by one delegate
				// stops the delegates after it.
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					EventHandler__1<T> nextDelegate = (EventHandler__1<T>)this.getDelegateList().get(i);
					nextDelegate.invoke(sender, args);
				}
			}
		};

		combineLists(combinedHandler, firstDelegate, secondDelegate);

		return (FunctionDelegate)combinedHandler;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		EventHandler__1 firstDelegate = (EventHandler__1)a;
		EventHandler__1 secondDelegate = (EventHandler__1)b;

		EventHandler__1 newHandler = new EventHandler__1<T>()
		{
			@Override
			public void invoke(Object sender, T args)
			{
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					EventHandler__1<T> nextDelegate = (EventHandler__1<T>)this.getDelegateList().get(i);
					nextDelegate.invoke(sender, args);
				}
			}
		};

		// The null check below reads firstDelegate's list, not newHandler's.
		removeLists(newHandler, firstDelegate, secondDelegate);

		// Return null when the first delegate's list is empty.
		if (firstDelegate.getDelegateList().size() < 1)
		{
			return null;
		}

		return (FunctionDelegate)newHandler;
	}

	public abstract void invoke(Object sender, T args);
}
