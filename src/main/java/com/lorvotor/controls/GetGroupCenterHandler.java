/*
 * Multicast delegate for callbacks that map a segment index and two Rect values to a double.
 * combineCore and removeCore each build an anonymous handler whose invoke calls every delegate in
 * its list in order, with combineLists or removeLists filling that list. removeCore returns null
 * instead when d1's list is empty after removal.
 */
package com.lorvotor.controls;

/** @hidden */
abstract class GetGroupCenterHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		final GetGroupCenterHandler d1 = (GetGroupCenterHandler)a;
		final GetGroupCenterHandler d2 = (GetGroupCenterHandler)b;
		GetGroupCenterHandler newD = new GetGroupCenterHandler() {

			@Override
			public double invoke(int segment, Rect location, Rect bounds) {
				double intermediate = 0;
				// Each call overwrites intermediate, so only the last delegate's value is
				// returned, and an empty list yields 0.
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					intermediate = ((GetGroupCenterHandler)getDelegateList().get(i)).invoke(segment, location, bounds);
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
		final GetGroupCenterHandler d1 = (GetGroupCenterHandler)a;
		final GetGroupCenterHandler d2 = (GetGroupCenterHandler)b;

		GetGroupCenterHandler newD = new GetGroupCenterHandler() {

			@Override
			public double invoke(int segment, Rect location, Rect bounds) {
				double intermediate = 0;
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					intermediate = ((GetGroupCenterHandler)getDelegateList().get(i)).invoke(segment, location, bounds);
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

	public abstract double invoke(int segment, Rect location, Rect bounds);
}
