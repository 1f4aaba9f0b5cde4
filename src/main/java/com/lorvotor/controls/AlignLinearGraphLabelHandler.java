/*
 * Chains label-alignment callbacks that take a sender and AlignLinearGraphLabelEventArgs.
 * combineCore and removeCore each wrap a new anonymous handler and let combineLists or removeLists
 * fill its delegate list from the two operands. Invoking it passes the same arguments to each
 * listed handler in list order.
 */
package com.lorvotor.controls;

//internal
abstract class AlignLinearGraphLabelHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		AlignLinearGraphLabelHandler ha = (AlignLinearGraphLabelHandler)a;
		AlignLinearGraphLabelHandler hb = (AlignLinearGraphLabelHandler)b;
		AlignLinearGraphLabelHandler handler = new AlignLinearGraphLabelHandler()
		{
			@Override
			public void invoke(Object param1, AlignLinearGraphLabelEventArgs param2)
			{
                // Every handler gets the same args object, so a change one handler makes to it is
                // visible to the handlers after it.
                for (int i = 0; i < this.getDelegateList().size(); i++)
				{
                    AlignLinearGraphLabelHandler h = (AlignLinearGraphLabelHandler)this.getDelegateList().get(i);
					h.invoke(param1, param2);
				}
			}
		};
		this.combineLists(handler, ha, hb);
		return handler;
	}
	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		AlignLinearGraphLabelHandler ha = (AlignLinearGraphLabelHandler)a;
		AlignLinearGraphLabelHandler hb = (AlignLinearGraphLabelHandler)b;
		AlignLinearGraphLabelHandler handler = new AlignLinearGraphLabelHandler()
		{
			@Override
			public void invoke(Object param1, AlignLinearGraphLabelEventArgs param2)
			{
                for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					((AlignLinearGraphLabelHandler)this.getDelegateList().get(i)).invoke(param1, param2);
				}
			}
		};
		this.removeLists(handler, ha, hb);
		// Checked after removeLists has run: null is returned when the first operand's delegate
		// list is empty.
		if (ha.getDelegateList().size() < 1)
			return null;
		return handler;
	}
	public abstract void invoke(Object param1, AlignLinearGraphLabelEventArgs param2);
}
