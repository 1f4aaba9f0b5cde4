/*
 * Delegate type for property-change callbacks that take the changed object and the change
 * arguments. Combining or removing builds a new wrapper whose delegate list is filled by
 * combineLists or removeLists. Invoking the wrapper calls each listed callback in turn.
 */
package com.lorvotor.controls;

abstract class PropertyChangedCallback extends FunctionDelegate
{
	public abstract void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		PropertyChangedCallback _a = (PropertyChangedCallback)a;
		PropertyChangedCallback _b = (PropertyChangedCallback)b;
		PropertyChangedCallback _c = new PropertyChangedCallbackWrapper();
		combineLists(_c, _a, _b);
		return _c;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		PropertyChangedCallback _a = (PropertyChangedCallback)a;
		PropertyChangedCallback _b = (PropertyChangedCallback)b;
		PropertyChangedCallback _c = new PropertyChangedCallbackWrapper();
		removeLists(_c, _a, _b);

		// Returns null rather than an empty wrapper when the first operand's delegate list is
		// empty.
		if (_a.getDelegateList().size() < 1)
		{
			return null;
		}

		return _c;
	}

	class PropertyChangedCallbackWrapper extends PropertyChangedCallback
	{
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
		{
			// Calls each callback in list order with the same arguments; an exception from one
			// stops the callbacks after it.
			for (int i = 0; i < this.getDelegateList().size(); i++)
			{
				PropertyChangedCallback item = (PropertyChangedCallback)this.getDelegateList().get(i);
				item.invoke(d, e);
			}

		}
	}
}
