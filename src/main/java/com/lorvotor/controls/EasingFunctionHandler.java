/*
 * Base for multicast easing delegates that map a time value to a double. Combining or removing
 * handlers builds a new anonymous handler over the merged delegate list, and invoking it runs each
 * listed delegate in order.
 */
package com.lorvotor.controls;

abstract class EasingFunctionHandler extends FunctionDelegate
{

	@Override
	public FunctionDelegate combineCore(
		FunctionDelegate lhs, FunctionDelegate rhs)
	{
		EasingFunctionHandler lhsAsT = (EasingFunctionHandler) lhs;
		EasingFunctionHandler rhsAsT = (EasingFunctionHandler) rhs;
		// Calls every delegate in the list with the same t and keeps only the last result; an
		// empty list returns 0.
		EasingFunctionHandler func = new EasingFunctionHandler()
		{
			@Override
			public double invoke(
				double t)
			{
				double retVal = 0;
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					retVal = ((EasingFunctionHandler) this.getDelegateList().get(i)).invoke(t);
				}
				return retVal;
			}
		};
		FunctionDelegate.combineLists(func, lhsAsT, rhsAsT);
		return func;
	}

	@Override
	public FunctionDelegate removeCore(
		FunctionDelegate lhs, FunctionDelegate rhs)
	{
		EasingFunctionHandler lhsAsT = (EasingFunctionHandler) lhs;
		EasingFunctionHandler rhsAsT = (EasingFunctionHandler) rhs;
		EasingFunctionHandler func = new EasingFunctionHandler()
		{
			@Override
			public double invoke(
				double t)
			{
				double retVal = 0;
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					retVal = ((EasingFunctionHandler) this.getDelegateList().get(i)).invoke(t);
				}
				return retVal;
			}
		};
		FunctionDelegate.removeLists(func, lhsAsT, rhsAsT);

		// Returns null when lhs itself has no delegates; otherwise returns the new handler.
		if (lhsAsT.getDelegateList().size() < 1) {
			return null;
		}
		else {
			return func;
		}
	}

	/**
	 * Maps an input time to an eased output.
	 */
	public abstract double invoke(double t);
}
