/*
 * Multicast delegate for callbacks that compute a LabelPosition from axis rendering parameters and
 * a length. combineCore and removeCore each wrap the two operands in a new anonymous handler whose
 * list comes from combineLists or removeLists. Its invoke runs every listed delegate in order.
 */
package com.lorvotor.controls;

/** @hidden */
abstract class GetLabelLocationHandler extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		final GetLabelLocationHandler d1 = (GetLabelLocationHandler)a;
		final GetLabelLocationHandler d2 = (GetLabelLocationHandler)b;
		GetLabelLocationHandler newD = new GetLabelLocationHandler() {

			@Override
			public LabelPosition invoke(AxisRenderingParametersBase parameters, double length) {
				LabelPosition intermediate = null;
				// Earlier results are discarded, so the caller sees only the last delegate's
				// LabelPosition, or null when the list is empty.
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					intermediate = ((GetLabelLocationHandler)getDelegateList().get(i)).invoke(parameters, length);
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
		final GetLabelLocationHandler d1 = (GetLabelLocationHandler)a;
		final GetLabelLocationHandler d2 = (GetLabelLocationHandler)b;
		GetLabelLocationHandler newD = new GetLabelLocationHandler() {

			@Override
			public LabelPosition invoke(AxisRenderingParametersBase parameters, double length) {
				LabelPosition intermediate = null;
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					intermediate = ((GetLabelLocationHandler)getDelegateList().get(i)).invoke(parameters, length);
				}

				return intermediate;
			}

		};
		removeLists(newD, d1, d2);
		// removeCore answers null, not the new handler, once d1 has no delegates left.
		if (d1.getDelegateList().size() < 1)
		{
			return null;
		}
		else
		{
			return newD;
		}
	}

	public abstract LabelPosition invoke(AxisRenderingParametersBase parameters, double length);
}
