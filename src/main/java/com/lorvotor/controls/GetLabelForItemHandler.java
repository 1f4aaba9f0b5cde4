/*
 * Multicast delegate for callbacks that turn an item into a label object. combineCore and
 * removeCore both create an anonymous handler that calls each delegate in its list in order, with
 * the list filled through combineLists or removeLists. removeCore gives null instead when d1's
 * list is empty afterwards.
 */
package com.lorvotor.controls;

/** @hidden */
abstract class GetLabelForItemHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		final GetLabelForItemHandler d1 = (GetLabelForItemHandler)a;
		final GetLabelForItemHandler d2 = (GetLabelForItemHandler)b;
		GetLabelForItemHandler newD = new GetLabelForItemHandler() {

			@Override
			public Object invoke(Object item) {
				Object intermediate = null;
				// Only the last delegate's result survives the loop, and with no delegates the
				// result is null.
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					intermediate = ((GetLabelForItemHandler)getDelegateList().get(i)).invoke(item);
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
		final GetLabelForItemHandler d1 = (GetLabelForItemHandler)a;
		final GetLabelForItemHandler d2 = (GetLabelForItemHandler)b;
		GetLabelForItemHandler newD = new GetLabelForItemHandler() {

			@Override
			public Object invoke(Object item) {
				Object intermediate = null;
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					intermediate = ((GetLabelForItemHandler)getDelegateList().get(i)).invoke(item);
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

	public abstract Object invoke(Object item);
}
