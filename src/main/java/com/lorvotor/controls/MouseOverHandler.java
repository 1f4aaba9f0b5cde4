/*
 * Multicast delegate for hover changes that carries a screen point, whether the pointer is over
 * the target, and a sourceCleared flag. Both combining and removal return a new handler whose
 * invoke forwards all three arguments to each entry of its delegate list, in order. The list is
 * filled by combineLists or removeLists from the two operands.
 */
package com.lorvotor.controls;

abstract class MouseOverHandler extends FunctionDelegate 
{ 
    public abstract void invoke(Point screenPoint, boolean isOver, boolean sourceCleared);

	
    public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
        {
            MouseOverHandler first = (MouseOverHandler)a;
            MouseOverHandler second = (MouseOverHandler)b;
            MouseOverHandler multicast = new MouseOverHandler()
                {
                    @Override
                    public void invoke(Point screenPoint, boolean isOver, boolean sourceCleared)
                    {
                        // Each entry gets identical arguments; entries cannot see or alter the
                        // others' calls.
                        for (int i = 0; i < getDelegateList().size(); i++) 
                        {
                            ((MouseOverHandler)getDelegateList().get(i)).invoke(screenPoint, isOver, sourceCleared);
                        }
                    }
                };

            combineLists(multicast, first, second); 

            return multicast; 
        }

	
    public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
        {
            MouseOverHandler first = (MouseOverHandler)a;
            MouseOverHandler second = (MouseOverHandler)b;
            MouseOverHandler multicastHandler = new MouseOverHandler()
                {
                    @Override
                    public void invoke(Point screenPoint, boolean isOver, boolean sourceCleared)
                    {
                        for (int i = 0; i < getDelegateList().size(); i++) 
                        {
                            ((MouseOverHandler)getDelegateList().get(i)).invoke(screenPoint, isOver, sourceCleared);
                        }
                    }
                };
            removeLists(multicastHandler, first, second);
            // Null instead of a handler when the first operand's list has no entries after
            // removeLists runs.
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
