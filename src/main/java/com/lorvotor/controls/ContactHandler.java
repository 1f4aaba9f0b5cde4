/*
 * Multicast delegate for contact events carrying a point and a primary flag. combineCore builds a
 * new handler whose invoke calls each handler in its delegate list in list order, and combineLists
 * fills that list from a and b. removeCore builds the same kind of handler but returns null
 * instead when a's delegate list is empty once removeLists has run.
 */
package com.lorvotor.controls;

abstract class ContactHandler extends FunctionDelegate
{
	public abstract void invoke(Point contactPoint,boolean primary);

    @Override
    public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
    {
    	ContactHandler aDel = (ContactHandler)a;
    	ContactHandler bDel = (ContactHandler)b;
    	ContactHandler del = new ContactHandler()
    	{
    		@Override
    		public void invoke(Point contactPoint,boolean primary)
    		{
    			for (int i = 0; i < getDelegateList().size(); i++)
    			{
    				((ContactHandler)getDelegateList().get(i)).invoke(contactPoint,primary);
    			}
    		}
    	};
    	
    	combineLists(del, aDel, bDel);
    	return del;
    }

    @Override
    public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
    {
    	ContactHandler aDel = (ContactHandler)a;
    	ContactHandler bDel = (ContactHandler)b;
    	ContactHandler del = new ContactHandler()
    	{
    		@Override
    		public void invoke(Point contactPoint,boolean primary)
    		{
    			for (int i = 0; i < getDelegateList().size(); i++)
    			{
    				((ContactHandler)getDelegateList().get(i)).invoke(contactPoint,primary);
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
