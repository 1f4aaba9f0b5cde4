/*
 * Multicast delegate for collection change events. combineCore and removeCore each return a new
 * handler whose delegate list is built by combineLists or removeLists from the two operands.
 * Invoking it forwards the same sender and event arguments to every entry in list order.
 */
package com.lorvotor.controls;

abstract class NotifyCollectionChangedEventHandler extends FunctionDelegate 
{ 
    public abstract void invoke(Object sender, NotifyCollectionChangedEventArgs e);

	
    public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
        {
            NotifyCollectionChangedEventHandler first = (NotifyCollectionChangedEventHandler)a;
            NotifyCollectionChangedEventHandler second = (NotifyCollectionChangedEventHandler)b;
            NotifyCollectionChangedEventHandler multicast = new NotifyCollectionChangedEventHandler()
                {
                    @Override
                    public void invoke(Object sender, NotifyCollectionChangedEventArgs e)
                    {
                        // The list is read on each pass, so entries added to it during a call are
                        // also invoked.
                        for (int i = 0; i < getDelegateList().size(); i++) 
                        {
                            ((NotifyCollectionChangedEventHandler)getDelegateList().get(i)).invoke(sender, e);
                        }
                    }
                };

            combineLists(multicast, first, second); 

            return multicast; 
        }

	
    public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
        {
            NotifyCollectionChangedEventHandler first = (NotifyCollectionChangedEventHandler)a;
            NotifyCollectionChangedEventHandler second = (NotifyCollectionChangedEventHandler)b;
            NotifyCollectionChangedEventHandler multicastHandler = new NotifyCollectionChangedEventHandler()
                {
                    @Override
                    public void invoke(Object sender, NotifyCollectionChangedEventArgs e)
                    {
                        for (int i = 0; i < getDelegateList().size(); i++) 
                        {
                            ((NotifyCollectionChangedEventHandler)getDelegateList().get(i)).invoke(sender, e);
                        }
                    }
                };
            removeLists(multicastHandler, first, second);
            // Null stands for "no handlers" when the first operand's list is empty after removal.
            if (first.getDelegateList().size() < 1)
            {
                return null;
            }
            else
            {
                return multicastHandler;
            }

        }



}
