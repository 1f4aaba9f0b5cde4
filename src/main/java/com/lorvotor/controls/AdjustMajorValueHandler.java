/*
 * Lets several axis handlers that return a double act as one. combineCore and removeCore each
 * build a new anonymous handler and have combineLists or removeLists fill its delegate list from
 * the two operands. Invoking that handler calls each listed handler in order and returns only the
 * last result.
 */
package com.lorvotor.controls;

abstract class AdjustMajorValueHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		AdjustMajorValueHandler ha = (AdjustMajorValueHandler)a;
		AdjustMajorValueHandler hb = (AdjustMajorValueHandler)b;
		AdjustMajorValueHandler handler = new AdjustMajorValueHandler()
		{
			@Override
			public double invoke(AxisRenderingParametersBase param1, double param2, int param3, double param4)
			{
                // Starts at 0.0, so a handler with an empty delegate list returns 0.0. Each call
                // overwrites ret, so if the handlers return 3.0 and then 5.0, the result is 5.0.
                double ret = 0.0;
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					ret = ((AdjustMajorValueHandler)this.getDelegateList().get(i)).invoke(param1, param2, param3, param4);
				}
				return ret;
			}
		};
		this.combineLists(handler, ha, hb);
		return handler;
	}
	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		AdjustMajorValueHandler ha = (AdjustMajorValueHandler)a;
		AdjustMajorValueHandler hb = (AdjustMajorValueHandler)b;
		AdjustMajorValueHandler handler = new AdjustMajorValueHandler()
		{
			@Override
			public double invoke(AxisRenderingParametersBase param1, double param2, int param3, double param4)
			{
                double ret = 0.0;
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					ret = ((AdjustMajorValueHandler)this.getDelegateList().get(i)).invoke(param1, param2, param3, param4);
				}
				return ret;
			}
		};
		this.removeLists(handler, ha, hb);
		// This check runs after removeLists. If the first operand's delegate list is then empty,
		// null is returned instead of the new handler.
		if (ha.getDelegateList().size() < 1)
			return null;
		return handler;
	}
	public abstract double invoke(AxisRenderingParametersBase param1, double param2, int param3, double param4);
}
