/*
 * Multicast key callback: combineCore and removeCore each build a new KeyHandler whose delegate
 * list is filled by combineLists or removeLists. Its invoke then calls every handler in list order
 * with the same key.
 */
package com.lorvotor.controls;

@SuppressWarnings("WeakerAccess")
abstract class KeyHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate wlist, FunctionDelegate wfunc)
	{
		final KeyHandler list = (KeyHandler)wlist;
		final KeyHandler func = (KeyHandler)wfunc;

		KeyHandler newFunc =
			new KeyHandler()
			{
				// Every handler runs even after one returns true; the result is the last handler's
				// value, or false when the list is empty.
				public boolean invoke(final Key key)
				{
					boolean result = false;

					// The result of the last handler in the list wins.
					for (int i = 0; i < getDelegateList().size(); i++)
					{
						result = ((KeyHandler)getDelegateList().get(i)).invoke(key);
					}

					return result;
				}
			};

		combineLists(newFunc, list, func);

		return newFunc;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate wlist, FunctionDelegate wfunc)
	{
		final KeyHandler list = (KeyHandler)wlist;
		final KeyHandler func = (KeyHandler)wfunc;

		KeyHandler newFunc = new KeyHandler()
		{
			public boolean invoke(final Key key)
			{
				boolean result = false;

				for (int i = 0; i < getDelegateList().size(); i++)
				{
					result = ((KeyHandler)getDelegateList().get(i)).invoke(key);
				}

				return result;
			}
		};

		removeLists(newFunc, list, func);

		// Returns null instead of a handler when list holds no delegates at this point.
		if (list.getDelegateList().size() < 1)
		{
			return null;
		}

		return newFunc;
	}

	public abstract boolean invoke(Key key);
}
