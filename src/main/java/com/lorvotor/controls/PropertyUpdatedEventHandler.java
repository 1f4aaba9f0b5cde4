/*
 * Delegate type for property-updated event handlers that receive the sender and a
 * PropertyUpdatedEventArgs. Combine and remove each build a fresh wrapper whose delegate list
 * comes from combineLists or removeLists applied to the two operands. The wrapper then forwards
 * each call to every listed handler.
 */
package com.lorvotor.controls;

abstract class PropertyUpdatedEventHandler extends FunctionDelegate
{
	public abstract void invoke(Object sender, PropertyUpdatedEventArgs e);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		PropertyUpdatedEventHandler _a = (PropertyUpdatedEventHandler)a;
		PropertyUpdatedEventHandler _b = (PropertyUpdatedEventHandler)b;
		PropertyUpdatedEventHandler _c = new PropertyUpdatedEventHandlerWrapper();
		combineLists(_c, _a, _b);
		return _c;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		PropertyUpdatedEventHandler _a = (PropertyUpdatedEventHandler)a;
		PropertyUpdatedEventHandler _b = (PropertyUpdatedEventHandler)b;
		PropertyUpdatedEventHandler _c = new PropertyUpdatedEventHandlerWrapper();
		removeLists(_c, _a, _b);

		// Returns null instead of a wrapper when the first operand's delegate list is empty.
		if (_a.getDelegateList().size() < 1)
		{
			return null;
		}

		return _c;
	}

	class PropertyUpdatedEventHandlerWrapper extends PropertyUpdatedEventHandler
	{
		public void invoke(Object sender, PropertyUpdatedEventArgs e)
		{
			// Handlers run in list order with the same sender and arguments; an exception from one
			// skips the handlers after it.
			for (int i = 0; i < this.getDelegateList().size(); i++)
			{
				PropertyUpdatedEventHandler item = (PropertyUpdatedEventHandler)this.getDelegateList().get(i);
				item.invoke(sender, e);
			}

		}
	}
}
