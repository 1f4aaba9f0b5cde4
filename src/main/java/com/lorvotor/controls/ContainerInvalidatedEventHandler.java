/*
 * Multicast delegate for container-invalidated notifications that pass an IRenderer. Both
 * combineCore and removeCore create an anonymous handler whose invoke forwards the same renderer
 * to each entry of its delegate list in order. After removeLists, removeCore returns null if a's
 * delegate list has no entries, so callers must handle a null result.
 */
package com.lorvotor.controls;

abstract class ContainerInvalidatedEventHandler extends FunctionDelegate
{
    public abstract void invoke(IRenderer cr);

    @Override
    public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
    {
    	ContainerInvalidatedEventHandler aDel = (ContainerInvalidatedEventHandler)a;
    	ContainerInvalidatedEventHandler bDel = (ContainerInvalidatedEventHandler)b;
    	ContainerInvalidatedEventHandler del = new ContainerInvalidatedEventHandler()
    	{
    		@Override
    		public void invoke(IRenderer cr)
    		{
    			for (int i = 0; i < getDelegateList().size(); i++)
    			{
    				((ContainerInvalidatedEventHandler)getDelegateList().get(i)).invoke(cr);
    			}
    		}
    	};
    	
    	combineLists(del, aDel, bDel);
    	return del;
    }

    @Override
    public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
    {
    	ContainerInvalidatedEventHandler aDel = (ContainerInvalidatedEventHandler)a;
    	ContainerInvalidatedEventHandler bDel = (ContainerInvalidatedEventHandler)b;
    	ContainerInvalidatedEventHandler del = new ContainerInvalidatedEventHandler()
    	{
    		@Override
    		public void invoke(IRenderer cr)
    		{
    			for (int i = 0; i < getDelegateList().size(); i++)
    			{
    				((ContainerInvalidatedEventHandler)getDelegateList().get(i)).invoke(cr);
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
