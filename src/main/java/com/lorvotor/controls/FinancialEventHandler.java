/*
 * Multicast delegate for financial events. Combining or removing handlers yields a new anonymous
 * handler whose invoke calls each delegate in its own delegate list, in order, with the same
 * sender and arguments. combineLists or removeLists receives that new handler together with the
 * two operands.
 */
package com.lorvotor.controls;

/**
 * Delegate for financial events.
 *
 */
abstract class FinancialEventHandler extends FunctionDelegate {


	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b) {
		final FinancialEventHandler thisA = (FinancialEventHandler)a;
		final FinancialEventHandler thisB = (FinancialEventHandler)b;
		FinancialEventHandler newDelegate = new FinancialEventHandler() {
			public void invoke(Object sender, FinancialEventArgs args)
			{
				for(int i = 0; i < getDelegateList().size(); i++)
	    		{
	        		((FinancialEventHandler)getDelegateList().get(i)).invoke(sender, args);
	    		}
			}
		};
		combineLists(newDelegate, thisA, thisB);
		return newDelegate;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate source,
			FunctionDelegate value) {
		final FinancialEventHandler thisA = (FinancialEventHandler)source;
		final FinancialEventHandler thisB = (FinancialEventHandler)value;
		FinancialEventHandler newDelegate = new FinancialEventHandler() {
			public void invoke(Object sender, FinancialEventArgs args)
			{
				for(int i = 0; i < getDelegateList().size(); i++)
	    		{
	        		((FinancialEventHandler)getDelegateList().get(i)).invoke(sender, args);
	    		}
			}
		};
		removeLists(newDelegate, thisA, thisB);
		// If the source has no delegates left after removal, null is returned instead of the new
		// handler.
		if (thisA.getDelegateList().size() < 1)
        {
            return null;
        }
        return newDelegate;
	}
	
	public abstract void invoke(Object sender, FinancialEventArgs args);

}
