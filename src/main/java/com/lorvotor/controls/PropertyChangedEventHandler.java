/*
 * Delegate type for property-changed event handlers that receive the sender and a
 * PropertyChangedEventArgs. Combine and remove each build a fresh wrapper whose delegate list
 * comes from combineLists or removeLists applied to the two operands. The wrapper then forwards
 * each call to every listed handler.
 */
package com.lorvotor.controls;

public abstract class PropertyChangedEventHandler extends FunctionDelegate
{
	public abstract void invoke(Object sender, PropertyChangedEventArgs e);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		PropertyChangedEventHandler _a = (PropertyChangedEventHandler)a;
		PropertyChangedEventHandler _b = (PropertyChangedEventHandler)b;
		PropertyChangedEventHandler _c = new PropertyChangedEventHandlerWrapper();
		combineLists(_c, _a, _b);
		return _c;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		PropertyChangedEventHandler _a = (PropertyChangedEventHandler)a;
		PropertyChangedEventHandler _b = (PropertyChangedEventHandler)b;
		PropertyChangedEventHandler _c = new PropertyChangedEventHandlerWrapper();
		removeLists(_c, _a, _b);

		// Returns null instead of a wrapper when the first operand's delegate list is empty.
		if (_a.getDelegateList().size() < 1)
		{
			return null;
		}

		return _c;
	}

	class PropertyChangedEventHandlerWrapper extends PropertyChangedEventHandler
	{
		public void invoke(Object sender, PropertyChangedEventArgs e)
		{
			// Handlers run in list order with the same sender and arguments; an exception from one
			// skips the handlers after it.
			for (int i = 0; i < this.getDelegateList().size(); i++)
			{
				PropertyChangedEventHandler item = (PropertyChangedEventHandler)this.getDelegateList().get(i);
				item.invoke(sender, e);
			}

		}
	}
}
