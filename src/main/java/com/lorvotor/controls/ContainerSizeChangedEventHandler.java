/*
 * Multicast delegate for container size changes carrying the new width and height. Combining
 * yields a handler that invokes every listed handler in list order with the same two values.
 * Removal builds a similar handler through removeLists, and the result is null when a's delegate
 * list is empty afterwards, so a caller holding the combined handler may end up with null.
 */
package com.lorvotor.controls;

abstract class ContainerSizeChangedEventHandler extends FunctionDelegate
{
    public abstract void invoke(double newWidth, double newHeight);

    @Override
    public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
    {
    	ContainerSizeChangedEventHandler aDel = (ContainerSizeChangedEventHandler)a;
    	ContainerSizeChangedEventHandler bDel = (ContainerSizeChangedEventHandler)b;
    	ContainerSizeChangedEventHandler del = new ContainerSizeChangedEventHandler()
    	{
    		@Override
    		public void invoke(double newWidth, double newHeight)
    		{
    			for (int i = 0; i < getDelegateList().size(); i++)
    			{
    				((ContainerSizeChangedEventHandler)getDelegateList().get(i)).invoke(newWidth,newHeight);
    			}
    		}
    	};
    	
    	combineLists(del, aDel, bDel);
    	return del;
    }

    @Override
    public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
    {
    	ContainerSizeChangedEventHandler aDel = (ContainerSizeChangedEventHandler)a;
    	ContainerSizeChangedEventHandler bDel = (ContainerSizeChangedEventHandler)b;
    	ContainerSizeChangedEventHandler del = new ContainerSizeChangedEventHandler()
    	{
    		@Override
    		public void invoke(double newWidth, double newHeight)
    		{
    			for (int i = 0; i < getDelegateList().size(); i++)
    			{
    				((ContainerSizeChangedEventHandler)getDelegateList().get(i)).invoke(newWidth,newHeight);
    			}
    		}
    	};
    	
    	removeLists(del, aDel, bDel);
    	if (aDel.getDelegateList().size() < 1)
    	{
    		return null;
    	}
    	return del;
    }
}
