/*
 * Multicast delegate for callbacks that map a group index to a double. combineCore and removeCore
 * each build an anonymous handler that calls its listed delegates in order, after combineLists or
 * removeLists has filled the list. removeCore returns null when d1's list is empty after removal.
 */
package com.lorvotor.controls;

/** @hidden */
abstract class GetUnscaledGroupCenterHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		final GetUnscaledGroupCenterHandler d1 = (GetUnscaledGroupCenterHandler)a;
		final GetUnscaledGroupCenterHandler d2 = (GetUnscaledGroupCenterHandler)b;
		GetUnscaledGroupCenterHandler newD = new GetUnscaledGroupCenterHandler() {

			@Override
			public double invoke(int group) {
				double intermediate = 0.0;
				// Later delegates overwrite earlier results, so only the last one's value is
				// returned, and 0.0 is returned if none is registered.
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					intermediate = ((GetUnscaledGroupCenterHandler)getDelegateList().get(i)).invoke(group);
				}

				return intermediate;
			}

		};
		combineLists(newD, d1, d2);
		return newD;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		final GetUnscaledGroupCenterHandler d1 = (GetUnscaledGroupCenterHandler)a;
		final GetUnscaledGroupCenterHandler d2 = (GetUnscaledGroupCenterHandler)b;

		GetUnscaledGroupCenterHandler newD = new GetUnscaledGroupCenterHandler() {

			@Override
			public double invoke(int group) {
				double intermediate = 0.0;
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					intermediate = ((GetUnscaledGroupCenterHandler)getDelegateList().get(i)).invoke(group);
				}

				return intermediate;
			}

		};
		removeLists(newD, d1, d2);
		if (d1.getDelegateList().size() < 1)
		{
			return null;
		}
		else
		{
			return newD;
		}
	}

	public abstract double invoke(int group);
}
