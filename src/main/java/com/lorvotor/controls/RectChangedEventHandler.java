/*
 * Multicast handler for rectangle-changed notifications: combining or removing two handlers builds
 * a new anonymous handler, whose invoke calls each entry of its delegate list in order with the
 * same sender and args.
 */
package com.lorvotor.controls;

abstract class RectChangedEventHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		RectChangedEventHandler aTyped = (RectChangedEventHandler)a;
		RectChangedEventHandler bTyped = (RectChangedEventHandler)b;
		RectChangedEventHandler result = new RectChangedEventHandler()
		{
			public void invoke(Object sender, RectChangedEventArgs args)
			{
				// Every list entry is cast back to this type, so each must be a
				// RectChangedEventHandler.
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					((RectChangedEventHandler)getDelegateList().get(i)).invoke(sender, args);
				}
			}
		};
		combineLists(result, aTyped, bTyped);
		return result;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		RectChangedEventHandler aTyped = (RectChangedEventHandler)a;
		RectChangedEventHandler bTyped = (RectChangedEventHandler)b;
		RectChangedEventHandler result = new RectChangedEventHandler()
		{
			public void invoke(Object sender, RectChangedEventArgs args)
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					((RectChangedEventHandler)getDelegateList().get(i)).invoke(sender, args);
				}
			}
		};
		removeLists(result, aTyped, bTyped);
		// The check is on a's own list, made after removeLists runs; when it is empty null is
		// returned instead of the new handler.
		if (aTyped.getDelegateList().size() < 1) return null;
		return result;
	}

	public abstract void invoke(Object sender, RectChangedEventArgs args);
}
