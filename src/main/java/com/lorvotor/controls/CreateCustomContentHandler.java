/*
 * Multicast factory delegate for custom content. When combined, invoke calls each listed factory
 * in order and returns the last one's CustomContent, or null if the list is empty, so earlier
 * factories run only for their side effects. removeCore builds the same kind of handler through
 * removeLists and returns null once a's delegate list has no entries.
 */
package com.lorvotor.controls;

abstract class CreateCustomContentHandler extends FunctionDelegate
{
    public abstract CustomContent invoke();

    @Override
    public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
    {
    	CreateCustomContentHandler aDel = (CreateCustomContentHandler)a;
    	CreateCustomContentHandler bDel = (CreateCustomContentHandler)b;
    	CreateCustomContentHandler del = new CreateCustomContentHandler()
    	{
    		@Override
    		public CustomContent invoke()
    		{
    			CustomContent temp = null;
    			int n = 0;
    			while (n < getDelegateList().size())
    			{
    				CreateCustomContentHandler current = (CreateCustomContentHandler)getDelegateList().get(n);
    				temp = (CustomContent)current.invoke();
    				n++;
    			}
    			return temp;
    		}
    	};
    	
    	combineLists(del, aDel, bDel);
    	return del;
    }

    @Override
    public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
    {
    	CreateCustomContentHandler aDel = (CreateCustomContentHandler)a;
    	CreateCustomContentHandler bDel = (CreateCustomContentHandler)b;
    	CreateCustomContentHandler del = new CreateCustomContentHandler()
    	{
    		@Override
    		public CustomContent invoke()
    		{
    			CustomContent temp = null;
    			int n = 0;
    			while (n < getDelegateList().size())
    			{
    				CreateCustomContentHandler current = (CreateCustomContentHandler)getDelegateList().get(n);
    				temp = (CustomContent)current.invoke();
    				n++;
    			}
    			return temp;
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
