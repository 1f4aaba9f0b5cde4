/*
 * Multicast factory delegate for composite content. The combined handler's invoke calls every
 * handler in its delegate list in order and returns only the last one's result, discarding earlier
 * ones, so each factory runs even though just one result survives. An empty list yields null.
 * removeCore builds the same kind of handler through removeLists and returns null when a's list is
 * empty afterwards.
 */
package com.lorvotor.controls;

abstract class CreateCompositeContentHandler extends FunctionDelegate
{
    public abstract CompositeCustomContent invoke();

    @Override
    public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
    {
    	CreateCompositeContentHandler aDel = (CreateCompositeContentHandler)a;
    	CreateCompositeContentHandler bDel = (CreateCompositeContentHandler)b;
    	CreateCompositeContentHandler del = new CreateCompositeContentHandler()
    	{
    		@Override
    		public CompositeCustomContent invoke()
    		{
    			CompositeCustomContent temp = null;
    			int n = 0;
    			while (n < getDelegateList().size())
    			{
    				CreateCompositeContentHandler current = (CreateCompositeContentHandler)getDelegateList().get(n);
    				temp = (CompositeCustomContent)current.invoke();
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
    	CreateCompositeContentHandler aDel = (CreateCompositeContentHandler)a;
    	CreateCompositeContentHandler bDel = (CreateCompositeContentHandler)b;
    	CreateCompositeContentHandler del = new CreateCompositeContentHandler()
    	{
    		@Override
    		public CompositeCustomContent invoke()
    		{
    			CompositeCustomContent temp = null;
    			int n = 0;
    			while (n < getDelegateList().size())
    			{
    				CreateCompositeContentHandler current = (CreateCompositeContentHandler)getDelegateList().get(n);
    				temp = (CompositeCustomContent)current.invoke();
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
