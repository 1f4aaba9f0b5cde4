/*
 * Multicast delegate type for linear-graph label formatting. combineCore and removeCore build
 * composite handlers that invoke each delegate in their list, in order, with the same sender and
 * arguments.
 */
package com.lorvotor.controls;

abstract class FormatLinearGraphLabelHandler extends FunctionDelegate
{




	public abstract void invoke(Object sender, FormatLinearGraphLabelEventArgs e);




	/**
	 * Both operands must be handlers of this type or the casts fail. The composite's invoke walks
	 * whatever list combineLists fills from d1 and d2.
	 */
	public FunctionDelegate combineCore(final FunctionDelegate a, final FunctionDelegate b)
	{
		final FormatLinearGraphLabelHandler d1 = (FormatLinearGraphLabelHandler)a;
		final FormatLinearGraphLabelHandler d2 = (FormatLinearGraphLabelHandler)b;
		final FormatLinearGraphLabelHandler composite = new FormatLinearGraphLabelHandler(){public void invoke(Object sender, FormatLinearGraphLabelEventArgs e)
		{
			for (int i = 0; i < getDelegateList().size(); i++)
			{
				FormatLinearGraphLabelHandler d = (FormatLinearGraphLabelHandler)getDelegateList().get(i);
				d.invoke(sender, e);
			}
		};};

		combineLists(composite, d1, d2);

		return composite;
	}

	/**
	 * Builds a composite in the same way through removeLists. It returns null once the first
	 * operand's delegate list is empty, so callers get no handler instead of an empty one.
	 */
	public FunctionDelegate removeCore(final FunctionDelegate a, final FunctionDelegate b)
	{
		final FormatLinearGraphLabelHandler d1 = (FormatLinearGraphLabelHandler)a;
		final FormatLinearGraphLabelHandler d2 = (FormatLinearGraphLabelHandler)b;
		final FormatLinearGraphLabelHandler composite = new FormatLinearGraphLabelHandler(){public void invoke(Object sender, FormatLinearGraphLabelEventArgs e)
		{
			for (int i = 0; i < getDelegateList().size(); i++)
			{
				FormatLinearGraphLabelHandler d = (FormatLinearGraphLabelHandler)getDelegateList().get(i);
				d.invoke(sender, e);
			}
		};};

		removeLists(composite, d1, d2);

		if (d1.getDelegateList().size() < 1)
		{
			return null;
		}

		return composite;
	}



}
