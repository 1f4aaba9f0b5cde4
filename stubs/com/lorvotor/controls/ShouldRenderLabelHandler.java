// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class ShouldRenderLabelHandler extends FunctionDelegate
{
	public abstract boolean invoke(AxisRenderingParametersBase axisParams, double scaledAngle, boolean isAtCurrentCrossing);

	@Override
	public FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b)
	{
		ShouldRenderLabelHandler result = new ShouldRenderLabelHandler()
		{
			public boolean invoke(AxisRenderingParametersBase axisParams, double scaledAngle, boolean isAtCurrentCrossing)
			{
				boolean result = false;
				for (int i = 0; i < getDelegateList().size(); i++)
					result = ((ShouldRenderLabelHandler)getDelegateList().get(i)).invoke(axisParams, scaledAngle, isAtCurrentCrossing);
				return result;
			}
		};
		combineLists(result, a, b);
		return result;
	}

	@Override
	public FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b)
	{
		ShouldRenderLabelHandler result = new ShouldRenderLabelHandler()
		{
			public boolean invoke(AxisRenderingParametersBase axisParams, double scaledAngle, boolean isAtCurrentCrossing)
			{
				boolean result = false;
				for (int i = 0; i < getDelegateList().size(); i++)
					result = ((ShouldRenderLabelHandler)getDelegateList().get(i)).invoke(axisParams, scaledAngle, isAtCurrentCrossing);
				return result;
			}
		};
		removeLists(result, a, b);
		if (a.getDelegateList().size() < 1)
			return null;
		return result;
	}
}
