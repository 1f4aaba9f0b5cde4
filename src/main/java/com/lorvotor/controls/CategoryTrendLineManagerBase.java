/*
 * Chooses the trend-line manager for a category series from the type of its x axis, and keeps the
 * old manager when it can. When the axis implements ISortingAxis, a new SortingTrendLineManager is
 * always built, even if one already exists. Otherwise an existing CategoryTrendLineManager is kept
 * as it is. Any manager that is replaced is detached first, and the new one attaches its polyline
 * to the container for the owner series. Subclasses supply prepareLine to fill the points.
 */
package com.lorvotor.controls;

//------------------------------
//CategoryTrendLineManagerBase
//------------------------------
abstract class CategoryTrendLineManagerBase extends TrendLineManagerBase__1<Double> implements IPreparesCategoryTrendline
{
	public CategoryTrendLineManagerBase()
	{
		super(new TypeInfo(Double.class));
	}

	/**
	 * Mutable holder shared by the two anonymous callbacks below, which can only capture
	 * effectively final locals.
	 */
	static class SelectManagerState
	{
		public CategoryAxisBaseImplementation xAxis;
		public com.lorvotor.controls.ISortingAxis axis;
		public int sortedIndex;
		public ScalerParamsImplementation xParams;
	}

	public static CategoryTrendLineManagerBase selectManager(CategoryTrendLineManagerBase existing, CategoryAxisBaseImplementation xAxis, Canvas container, SeriesImplementation owner)
	{
		final SelectManagerState state = new SelectManagerState();
		state.xAxis = xAxis;
		if (state.xAxis != null &&  Caster.dynamicCast(state.xAxis, ISortingAxis.class) != null)
		{
			if (existing != null)
			{
				existing.detach();
			}
			// The first callback turns an item index into an unscaled axis value through the
			// axis's sorted order. The second turns a scaled value back into an unscaled one for
			// the given window and viewport.
			CategoryTrendLineManagerBase result = new SortingTrendLineManager(
				new Func__2<Integer, Double>()
				{
					public Double invoke(Integer index)
					{
						state.sortedIndex = index;
						state.axis = (ISortingAxis)Caster.dynamicCast(state.xAxis, ISortingAxis.class);
						if (state.axis != null)
						{
							// Clamps the index to the last sorted entry, so index 7 with 5 sorted
							// indices reads entry 4.
							Integer iMin = Math.min(index, state.axis.getSortedIndices().getCount() - 1);

							state.sortedIndex = state.axis.getSortedIndices().inner[iMin];
						}

						return state.axis.getUnscaledValueAt(state.sortedIndex);
					}
				},
				new Func__4<Double, Rect, Rect, Double>()
				{
					public Double invoke(Double val, Rect viewportRect, Rect windowRect)
					{
						state.xParams = new ScalerParamsImplementation(windowRect, viewportRect, state.xAxis.getIsInverted());

						return state.xAxis.getUnscaledValue(val, state.xParams);
					}
				});
			result.attachPolyLine(container, owner);
			return result;
		}
		else if (Caster.dynamicCast(existing, CategoryTrendLineManager.class) == null)
		{
			if (existing != null)
			{
				existing.detach();
			}
			CategoryTrendLineManagerBase result = new CategoryTrendLineManager();
			result.attachPolyLine(container, owner);
			return result;
		}
		else
		{
			return existing;
		}
	}

	public abstract void prepareLine(List__1<Point> points, TrendLineType type, IList__1<Double> source, int sourceIndex, Func__2<Double, Double> projectX, Func__2<Double, Double> projectY, TrendResolutionParams resolutionParams);


}
