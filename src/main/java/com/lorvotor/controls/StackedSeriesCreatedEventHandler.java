/*
 * Multicast handler for stacked-series creation events. combineCore and removeCore each build a
 * fresh handler whose invoke calls, in list order, every handler in its own delegate list with the
 * same sender and args. That list is filled from the two operands by combineLists or removeLists.
 */
package com.lorvotor.controls;

abstract class StackedSeriesCreatedEventHandler extends FunctionDelegate 
{
    @Override
    public FunctionDelegate combineCore(FunctionDelegate x, FunctionDelegate y) 
    {
    	
        StackedSeriesCreatedEventHandler first = (StackedSeriesCreatedEventHandler) x;        
        StackedSeriesCreatedEventHandler second = (StackedSeriesCreatedEventHandler) y;
        
        StackedSeriesCreatedEventHandler result = 
        		new StackedSeriesCreatedEventHandler()
        	 	{
					@Override
					public void invoke(Object sender, StackedSeriesCreatedEventArgs args) 
					{
						// Walks the new handler's own list, so one call on the combined handler
						// runs every member.
						for(int i = 0; i < getDelegateList().size(); i++)
						{
						((StackedSeriesCreatedEventHandler)getDelegateList().get(i)).invoke(sender, args);
						}
					}
        	 	};
        
        combineLists(result, first, second);
        return result;
        
    }

    @Override
    public FunctionDelegate removeCore(FunctionDelegate x, FunctionDelegate y) 
    {
        StackedSeriesCreatedEventHandler first = (StackedSeriesCreatedEventHandler) x;
        StackedSeriesCreatedEventHandler second = (StackedSeriesCreatedEventHandler) y;
        
        StackedSeriesCreatedEventHandler result =         		
        		new StackedSeriesCreatedEventHandler()
        	 	{
					@Override
					public void invoke(Object sender, StackedSeriesCreatedEventArgs args) 
					{
						for(int i = 0; i < getDelegateList().size(); i++)
						{
						((StackedSeriesCreatedEventHandler)getDelegateList().get(i)).invoke(sender, args);
						}
					}
        	 	};
        
        removeLists(result, first, second);
        // Returns null instead of the new handler when the first operand's delegate list is empty.
        if (first.getDelegateList().size() < 1)
        	return null;
        return result;
        
    }
    
	/**
	 * Subscribers supply this; combined handlers supply it as the loop over their list.
	 */
	public abstract void invoke(Object sender, StackedSeriesCreatedEventArgs args);
}
