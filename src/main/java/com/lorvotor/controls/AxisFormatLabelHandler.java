/*
 * Delegate that turns an axis item into label text, with multicast combine and remove. Both cores
 * return a handler that calls each delegate in its list in order and returns only the last result,
 * or null when the list is empty.
 */
package com.lorvotor.controls;

abstract class AxisFormatLabelHandler extends FunctionDelegate
{
	public abstract String invoke(Object item);

	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		AxisFormatLabelHandler a2 = (AxisFormatLabelHandler)a;
		AxisFormatLabelHandler b2 = (AxisFormatLabelHandler)b;

		AxisFormatLabelHandler ret = new AxisFormatLabelHandler() {
			@Override
			public String invoke(Object item)
			{
				String lastVal = null;

				for (int i = 0; i < getDelegateList().size(); i++)
				{
					lastVal = ((AxisFormatLabelHandler) getDelegateList().get(i)).invoke(item);
				}

				return lastVal;
			}
		};
		// ret has no behaviour of its own: its invoke walks the delegate list filled in here from
		// a2 and b2.
		combineLists(ret, a2, b2);
		return ret;
	}

	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		AxisFormatLabelHandler a2 = (AxisFormatLabelHandler)a;
		AxisFormatLabelHandler b2 = (AxisFormatLabelHandler)b;

		AxisFormatLabelHandler ret = new AxisFormatLabelHandler() {
			@Override
			public String invoke(Object item)
			{
				String lastVal = null;

				for (int i = 0; i < getDelegateList().size(); i++)
				{
					lastVal = ((AxisFormatLabelHandler) getDelegateList().get(i)).invoke(item);
				}

				return lastVal;
			}
		};
		removeLists(ret, a2, b2);
		// Tests a2's delegate list after removeLists and returns null instead of a handler when
		// that list has no entries.
		if (a2.getDelegateList().size() < 1)
			return null;
		else
			return ret;
	}
}
