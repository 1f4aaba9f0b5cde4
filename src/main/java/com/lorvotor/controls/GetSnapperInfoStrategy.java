/*
 * Multicast delegate for void callbacks that receive axis rendering parameters, a label increment,
 * a log base, an increment category and an exponent. combineCore and removeCore each build an
 * anonymous strategy whose invoke forwards all five arguments to each delegate in its list, in
 * list order. That list is produced by combineLists or removeLists.
 */
package com.lorvotor.controls;

/** @hidden */
abstract class GetSnapperInfoStrategy extends FunctionDelegate
{
	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		final GetSnapperInfoStrategy d1 = (GetSnapperInfoStrategy)a;
		final GetSnapperInfoStrategy d2 = (GetSnapperInfoStrategy)b;
		GetSnapperInfoStrategy newD = new GetSnapperInfoStrategy() {

			@Override
			public void invoke(AxisRenderingParametersBase parameters,
					double labelIncrement, int logBase, int labelIncrementCategory, int exponent) {
				GetSnapperInfoStrategy handler;
				// All delegates run for their effects alone; nothing is returned, so any result
				// has to come through the parameters object.
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					 handler = 
						(GetSnapperInfoStrategy)getDelegateList().get(i);
					 handler.invoke(parameters, labelIncrement, logBase, labelIncrementCategory, exponent);
				}

			}

		};
		combineLists(newD, d1, d2);
		return newD;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		final GetSnapperInfoStrategy d1 = (GetSnapperInfoStrategy)a;
		final GetSnapperInfoStrategy d2 = (GetSnapperInfoStrategy)b;
		GetSnapperInfoStrategy newD = new GetSnapperInfoStrategy() {

			@Override
			public void invoke(AxisRenderingParametersBase parameters,
					double labelIncrement, int logBase, int labelIncrementCategory, int exponent) {
				GetSnapperInfoStrategy handler;
				for (int i = 0; i < getDelegateList().size(); i++)
				{
					 handler = 
						(GetSnapperInfoStrategy)getDelegateList().get(i);
					 handler.invoke(parameters, labelIncrement, logBase, labelIncrementCategory, exponent);
				}

			}

		};
		removeLists(newD, d1, d2);
		// When d1's list has dropped to zero entries after removeLists, removal produces null
		// rather than an empty strategy.
		if (d1.getDelegateList().size() < 1)
		{
			return null;
		}
		else
		{
			return newD;
		}
	}

	public abstract void invoke(AxisRenderingParametersBase parameters, double labelIncrement, int logBase, int labelIncrementCategory, int exponent);
}
