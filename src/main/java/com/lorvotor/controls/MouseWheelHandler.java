/*
 * Multicast delegate for wheel input that returns a boolean. Combining and removal each wrap a new
 * handler around a delegate list, which combineLists or removeLists fill from the two operands.
 * Invoking that handler calls every entry in order.
 */
package com.lorvotor.controls;

abstract class MouseWheelHandler extends FunctionDelegate 
{ 
    public abstract boolean invoke(Point screenPoint, double xDelta);

	
    public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
        {
            MouseWheelHandler first = (MouseWheelHandler)a;
            MouseWheelHandler second = (MouseWheelHandler)b;
            MouseWheelHandler multicast = new MouseWheelHandler()
                {
                    @Override
                    public boolean invoke(Point screenPoint, double xDelta)
                    {
                        // Only the last entry's return value survives, because each call
                        // overwrites result; an empty list returns false.
                        boolean result = false; 
                        for (int i = 0; i < getDelegateList().size(); i++) 
                        {
                            // Earlier entries are still called even when they return true.
                            result = ((MouseWheelHandler)getDelegateList().get(i)).invoke(screenPoint, xDelta);
                        }
                        return result;
                    }
                };

            combineLists(multicast, first, second); 

            return multicast; 
        }

	
    public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
        {
            MouseWheelHandler first = (MouseWheelHandler)a;
            MouseWheelHandler second = (MouseWheelHandler)b;
            MouseWheelHandler multicastHandler = new MouseWheelHandler()
                {
                    @Override
                    public boolean invoke(Point screenPoint, double xDelta)
                    {
                        boolean result = false; 
                        for (int i = 0; i < getDelegateList().size(); i++) 
                        {
                            result = ((MouseWheelHandler)getDelegateList().get(i)).invoke(screenPoint, xDelta);
                        }
                        return result;
                    }
                };
            removeLists(multicastHandler, first, second);
            // Removal yields null when the first operand's delegate list is empty.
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
