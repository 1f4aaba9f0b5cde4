/*
 * Multicast delegate for touch callbacks that take a Point. Combining or removing builds a new
 * handler whose invoke calls each delegate in its delegate list in order with the same point. The
 * lists are merged or subtracted by the base class helpers.
 */
package com.lorvotor.controls;

abstract class TouchHandler extends FunctionDelegate {

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b) {
		TouchHandler ca = (TouchHandler) a;
		TouchHandler cb = (TouchHandler) b;
		TouchHandler result = new TouchHandler()
		{
			@Override
			public void invoke(Point eventArgs)
			{
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					((TouchHandler)this.getDelegateList().get(i)).invoke(eventArgs);
				}
			}
		};
		combineLists(result, ca, cb);
		return result;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b) {
		TouchHandler ca = (TouchHandler) a;
		TouchHandler cb = (TouchHandler) b;
		TouchHandler result = new TouchHandler()
		{
			@Override
			public void invoke(Point eventArgs)
			{
				for (int i = 0; i < this.getDelegateList().size(); i++)
				{
					((TouchHandler)this.getDelegateList().get(i)).invoke(eventArgs);
				}
			}
		};
		removeLists(result, ca, cb);
		// Returns null rather than an empty handler when the first operand's delegate list is
		// empty.
		if (ca.getDelegateList().size() < 1) return null;
		return result;
	}

	public abstract void invoke(Point eventArgs);
}
