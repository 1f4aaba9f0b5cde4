/*
 * Event delegate for a screen point. combineCore and removeCore build a multicast handler that
 * calls each handler in its delegate list in turn. combineLists and removeLists fill that list
 * from the two operands.
 */
package com.lorvotor.controls;

abstract class MouseHandler extends FunctionDelegate 
{ 
    public abstract void invoke(Point screenPoint);

	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
    {
		MouseHandler first = (MouseHandler)a;
		MouseHandler second = (MouseHandler)b;
        MouseHandler multicast = new MouseHandler()
            {
                @Override
                public void invoke(Point screenPoint)
                {
                    // Handlers run in list order, and each receives the same point.
                    for (int i = 0; i < getDelegateList().size(); i++) 
                    {
                        ((MouseHandler)getDelegateList().get(i)).invoke(screenPoint);
                    }
                }
            };

		combineLists(multicast, first, second); 

        return multicast; 
    }

	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
    {
		MouseHandler first = (MouseHandler)a;
		MouseHandler second = (MouseHandler)b;
        MouseHandler multicastHandler = new MouseHandler()
            {
                @Override
                public void invoke(Point screenPoint)
                {
                    for (int i = 0; i < getDelegateList().size(); i++) 
                    {
                        ((MouseHandler)getDelegateList().get(i)).invoke(screenPoint);
                    }
                }
            };
        removeLists(multicastHandler, first, second);
		// The result is null when the first operand's delegate list has no entries.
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
