/*
 * Chains radial gauge label-alignment callbacks that take a sender and
 * AlignRadialGaugeLabelEventArgs. combineCore and removeCore each create a new anonymous handler
 * and let combineLists or removeLists fill its delegate list from the two operands. Calling invoke
 * on it forwards the arguments to each listed handler in order.
 */
package com.lorvotor.controls;

//internal
abstract class AlignRadialGaugeLabelHangler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		AlignRadialGaugeLabelHangler ha = (AlignRadialGaugeLabelHangler)a;
		AlignRadialGaugeLabelHangler hb = (AlignRadialGaugeLabelHangler)b;
		AlignRadialGaugeLabelHangler handler = new AlignRadialGaugeLabelHangler()
		{
			@Override
			public void invoke(Object param1, AlignRadialGaugeLabelEventArgs param2)
			{
                // One args instance is shared across the whole loop, so a handler sees any changes
                // made by the handlers before it.
                for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					AlignRadialGaugeLabelHangler h = (AlignRadialGaugeLabelHangler)this.getDelegateList().get(i);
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
		AlignRadialGaugeLabelHangler ha = (AlignRadialGaugeLabelHangler)a;
		AlignRadialGaugeLabelHangler hb = (AlignRadialGaugeLabelHangler)b;
		AlignRadialGaugeLabelHangler handler = new AlignRadialGaugeLabelHangler()
		{
			@Override
			public void invoke(Object param1, AlignRadialGaugeLabelEventArgs param2)
			{
                for (int i = 0; i < this.getDelegateList().size(); i++)
				{
                    AlignRadialGaugeLabelHangler h = (AlignRadialGaugeLabelHangler)this.getDelegateList().get(i);
					h.invoke(param1, param2);
				}
			}
		};
		this.removeLists(handler, ha, hb);
		// If the first operand's delegate list is empty after removeLists, the result is null
		// rather than the new handler.
		if (ha.getDelegateList().size() < 1)
			return null;
		return handler;
	}
	public abstract void invoke(Object param1, AlignRadialGaugeLabelEventArgs param2);
}
