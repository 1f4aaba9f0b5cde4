/*
 * Renders a category axis. It works out the visible label index range, the interval and the minor
 * count from a category snapper, and picks which category supplies each label given a skip step
 * and optional wrap-around. It also draws minor lines at group centers. A range override of -1
 * means no override, so the snapper's value is kept.
 */
package com.lorvotor.controls;

class CategoryAxisRenderer extends AxisRendererBase
{
	public CategoryAxisRenderer(AxisLabelManager axisLabels)
	{
		super(axisLabels);
	}

	public void getSnapperInfoInternal(AxisRenderingParametersBase parameters, ByRefParam<Double> interval, ByRefParam<Integer> minors, ByRefParam<Integer> firstVisibleLabelIndex, ByRefParam<Integer> lastVisibleLabelIndex)
	{
		LinearCategorySnapper snapper;
		CategoryAxisRenderingParameters p = (CategoryAxisRenderingParameters)Caster.dynamicCast(parameters, CategoryAxisRenderingParameters.class);
		CategoryMode mode = CategoryMode.MODE0;
		if (p != null)
			mode = p.getCategoryMode();


		//		 Generate snappers

		snapper = new LinearCategorySnapper(parameters.getCurrentRangeInfo().getVisibleMinimum(), parameters.getCurrentRangeInfo().getVisibleMaximum(), parameters.getCurrentRangeInfo().getResolution(), parameters.getInterval(), mode);

		//		 Snap minimum and maximum

		interval.value = snapper.getInterval();
		if (parameters.getCurrentRangeInfo().getIntervalOverride() != -1)
			interval.value = parameters.getCurrentRangeInfo().getIntervalOverride();

		// Indexes count intervals from the actual minimum: a visible range of 10 to 20, an actual
		// minimum of 0 and an interval of 3 give first index floor(3.33)=3 and last ceil(6.67)=7,
		// so intervals that are only partly visible are included.
		double min = Math.floor((parameters.getCurrentRangeInfo().getVisibleMinimum() - parameters.getActualMinimumValue()) / interval.value);

		double max = Math.ceil((parameters.getCurrentRangeInfo().getVisibleMaximum() - parameters.getActualMinimumValue()) / interval.value);

		//		 Convert index range to integer

		firstVisibleLabelIndex.value = (int)min;
		lastVisibleLabelIndex.value = (int)max;

		//		 Calculate minor count

		minors.value = (int)snapper.getMinorCount();
		if (parameters.getCurrentRangeInfo().getMinorCountOverride() != -1)
			minors.value = parameters.getCurrentRangeInfo().getMinorCountOverride();
	}

	@Override
	protected Object getLabel(AxisRenderingParametersBase parameters, double logicalMinimum, int index, double skipStep)
	{
		CategoryAxisRenderingParameters cParams = (CategoryAxisRenderingParameters)Caster.dynamicCast(parameters, CategoryAxisRenderingParameters.class);
		// Labels come only from category parameters; any other parameter type gives no label.
		if (cParams == null)
			return null;

		Object result;

		int position;
		if (skipStep >= 1)
		{
			position = (int)index * (int)Math.floor(skipStep);
		}
		else
		{
			double j = (double)index * skipStep;
			// Only a whole j gives a label. With skipStep 0.5, index 4 maps to position 2, while
			// index 3 gives 1.5 and is skipped with -1. With skipStep 2.5 the step is floored, so
			// index 3 maps to position 6.
			if (j * 2 % 2 == 0)
				position = (int)Math.floor((double)j);
			else
				position = -1;
		}
		if (cParams.getCount() > 0 && position >= 0
				&& (position < cParams.getCount() || cParams.getWrapAround()))
		{
			// With wrap-around, positions past the end fold back, so a count of 5 turns position 7
			// into 2.
			while (position >= cParams.getCount() && cParams.getWrapAround())
				position -= cParams.getCount();
			result = getGetLabelForItem().invoke(position);
		}
		else
		{
			result = null;
		}

		return result;
	}

	private void renderMinorLines(AxisRenderingParametersBase parameters, double minorCountPerInterval, int startIndex, double majorInterval, int normalizedIndex, double minorLogicalInterval)
	{
		CategoryAxisRenderingParameters cParams = (CategoryAxisRenderingParameters)Caster.dynamicCast(parameters, CategoryAxisRenderingParameters.class);


		// Minor lines are drawn only in category modes other than MODE0 and only when there is at
		// least one group.
		if (cParams.getCategoryMode() == CategoryMode.MODE0 || cParams.getMode2GroupCount() == 0)
			return;
		for (int categoryIndex = 0; categoryIndex < (int)minorCountPerInterval; categoryIndex++)
		{
			for (int index = 0; index < cParams.getMode2GroupCount(); index++)
			{
				double segment = getGetGroupCenter().invoke(index, parameters.getWindowRect(), parameters.getViewportRect());
				if (cParams.getIsInverted())
					segment = -segment;
				final double position = getScaling().invoke(parameters, (double)categoryIndex + (double)normalizedIndex * minorCountPerInterval) + segment;
				// The minor rendering info is active only around each line call and is reset to
				// null afterwards.
				parameters.setCurrentRenderingInfo(parameters.getMinorRenderingInfo());
				getLine().invoke(parameters, parameters.getMinor(), position);


				parameters.setCurrentRenderingInfo(null);



			}
		}
	}
}
