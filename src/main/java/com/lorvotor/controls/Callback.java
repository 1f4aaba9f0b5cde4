package com.lorvotor.controls;

/**
 * A delegate with no arguments. A combined instance invokes each entry of its delegate list in
 * list order.
 */
abstract class Callback extends FunctionDelegate
{
	public abstract void invoke();
	
    /**
     * Combines two callbacks into a new callback that invokes every
     * callback of the combined delegate list.
     *
     * @param a The first callback.
     * @param b The second callback.
     *
     * @return The combined callback.
     */
	public FunctionDelegate combineCore(final FunctionDelegate a, final FunctionDelegate b)
    {
        Callback aCallback = (Callback)a;
        Callback bCallback = (Callback)b;
        Callback d = new Callback()
        {
			@Override
			public void invoke()
			{
				// The list size is read again on every iteration.
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					((Callback)getDelegateList().get(i)).invoke();
				}
			}
        };
        // d has no behaviour of its own. Its invoke runs whatever combineLists puts in d's
        // delegate list.
        combineLists(d, aCallback, bCallback);
        return d;
    }

    /**
     * Removes one callback from another.
     *
     * @param a The callback from which b will be removed.
     * @param b The callback to remove.
     *
     * @return a new callback containing the result of the operation, or
     * null when the delegate list of a is empty.
     */
	public FunctionDelegate removeCore(final FunctionDelegate a, final FunctionDelegate b)
    {
        Callback aCallback = (Callback)a;
        Callback bCallback = (Callback)b;
        // Like combineCore, the result runs only the delegates that removeLists leaves in its
        // delegate list.
        Callback d = new Callback()
        {
			@Override
			public void invoke()
			{
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					((Callback)getDelegateList().get(i)).invoke();
				}
			}
        };
        removeLists(d, aCallback, bCallback);

        if (aCallback.getDelegateList().size() < 1)
        {
        	return null;
        }
        else
        {
            return d;
        }
    }
}
