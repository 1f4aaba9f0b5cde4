/*
 * Multicast delegate type for radial-gauge label formatting. It mirrors the linear-graph handler:
 * composites invoke every delegate in their list, in order, with identical arguments.
 */
package com.lorvotor.controls;

abstract class FormatRadialGaugeLabelHandler extends FunctionDelegate
{




	public abstract void invoke(Object sender, FormatRadialGaugeLabelEventArgs e);




	/**
	 * Casts both operands to this handler type. The returned composite's invoke loops over the
	 * list that combineLists assembles from d1 and d2.
	 */
	public FunctionDelegate combineCore(final FunctionDelegate a, final FunctionDelegate b)
	{
		final FormatRadialGaugeLabelHandler d1 = (FormatRadialGaugeLabelHandler)a;
		final FormatRadialGaugeLabelHandler d2 = (FormatRadialGaugeLabelHandler)b;
		final FormatRadialGaugeLabelHandler composite = new FormatRadialGaugeLabelHandler(){public void invoke(Object sender, FormatRadialGaugeLabelEventArgs e)
		{
			for (int i = 0; i < getDelegateList().size(); i++)
			{
				FormatRadialGaugeLabelHandler d = (FormatRadialGaugeLabelHandler)getDelegateList().get(i);
				d.invoke(sender, e);
			}
		};};

		combineLists(composite, d1, d2);

		return composite;
	}

	/**
	 * Uses removeLists to fill a new composite. A null result, rather than an empty composite,
	 * signals that the first operand's list has no delegates.
	 */
	public FunctionDelegate removeCore(final FunctionDelegate a, final FunctionDelegate b)
	{
		final FormatRadialGaugeLabelHandler d1 = (FormatRadialGaugeLabelHandler)a;
		final FormatRadialGaugeLabelHandler d2 = (FormatRadialGaugeLabelHandler)b;
		final FormatRadialGaugeLabelHandler composite = new FormatRadialGaugeLabelHandler(){public void invoke(Object sender, FormatRadialGaugeLabelEventArgs e)
		{
			for (int i = 0; i < getDelegateList().size(); i++)
			{
				FormatRadialGaugeLabelHandler d = (FormatRadialGaugeLabelHandler)getDelegateList().get(i);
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
