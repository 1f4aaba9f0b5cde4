/*
 * Builds a trend line's points for a series whose x positions come from a lookup by unsorted
 * index. The constructor stores two callbacks. For NONE, prepareLine clears the coefficients and
 * the trend column. Fit types get coefficients from TrendFitCalculator, using 1-based index x
 * values and an interpolating index-to-scaled-x function. Average types fill the trend column with
 * a moving average and sample it once per bucket. The collected points then go through
 * flattenTrendLine into the output line.
 */
package com.lorvotor.controls;

class SortingTrendLineManager extends CategoryTrendLineManagerBase {
	/**
	 * Mutable holder so the anonymous callbacks can share values, since they may capture only
	 * final locals; floor, ceil, fraction and unscaled are overwritten on every interpolation
	 * call.
	 */
	class PrepareLineState {
		public int floor;
		public int ceil;
		public double fraction;
		public double unscaled;
		public Func__2<Double, Double> GetScaledXValue;
		public IList__1<Double> valueColumn;
		public double xmax;


	}


	public SortingTrendLineManager(Func__2<Integer, Double> getUnscaledValueFromUnsortedIndex, Func__4<Double, Rect, Rect, Double> getUnscaledXValue) {
		super();
		this.setGetUnscaledValueFromUnsortedIndex(getUnscaledValueFromUnsortedIndex);
		this.setGetUnscaledXValue(getUnscaledXValue);
	}

	private Func__2<Integer, Double> _getUnscaledValueFromUnsortedIndex;
	public Func__2<Integer, Double> setGetUnscaledValueFromUnsortedIndex(Func__2<Integer, Double> value)
	{
		this._getUnscaledValueFromUnsortedIndex = value;
		return value;
	}
	public Func__2<Integer, Double> getGetUnscaledValueFromUnsortedIndex()
	{
		return this._getUnscaledValueFromUnsortedIndex;
	}


	private Func__4<Double, Rect, Rect, Double> _getUnscaledXValue;
	public Func__4<Double, Rect, Rect, Double> setGetUnscaledXValue(Func__4<Double, Rect, Rect, Double> value)
	{
		this._getUnscaledXValue = value;
		return value;
	}
	public Func__4<Double, Rect, Rect, Double> getGetUnscaledXValue()
	{
		return this._getUnscaledXValue;
	}


	@Override
	public void prepareLine(List__1<Point> line, final TrendLineType trendLineType, IList__1<Double> valueColumn, int windowRadius, Func__2<Double, Double> GetScaledXValue, Func__2<Double, Double> getUnscaledYValue, TrendResolutionParams trendResolutionParams)
	{
		final PrepareLineState state = new PrepareLineState();
		state.valueColumn = valueColumn;
		state.GetScaledXValue = GetScaledXValue;

		// Bucket numbers times bucket size give the range in index units, e.g. first bucket 2 with
		// size 5 gives xmin 10.
		double xmin = trendResolutionParams.getFirstBucket() * (double)trendResolutionParams.getBucketSize();
		state.xmax = trendResolutionParams.getLastBucket() * (double)trendResolutionParams.getBucketSize();

		List__1<Point> preResult = new List__1<Point>(new TypeInfo(Point.class));

		// Returns before flattenTrendLine, so the passed line gets no points.
		if ((trendLineType == TrendLineType.NONE))
		{
			this.setTrendCoefficients(null);
			getTrendColumn().clear();
			return;
		}

		if (isFit(trendLineType))
		{
			getTrendColumn().clear();

			// Earlier coefficients are handed to the fit calculator together with the new inputs.
			final double[] previousCoefficients = this.getTrendCoefficients();

			Func__2<Integer, Double> getXValue = new Func__2<Integer, Double>()
			{
				public Double invoke(Integer item)
				{
					// Index 0 becomes x 1, so fitted x values start at one.
					return (double)(item + 1);
				}
			};

			Func__2<Integer, Double> getYValue = new Func__2<Integer, Double>()
			{
				public Double invoke(Integer item)
				{
					return state.valueColumn.getItem(item);
				}
			};

			//we need to convert from an index on an unsorted/unordered list to an actual unscaled value.
			Func__2<Double, Double> getScaledXValueFromIndex = new Func__2<Double, Double>()
			{
				public Double invoke(Double index)
				{
					// Linear interpolation between neighbouring indices: index 3.25 gives floor 3,
					// ceil 4, fraction 0.25, and unscaled = v(3) + 0.25 * (v(4) - v(3)).
					state.floor = (int)Math.floor(index);
					state.ceil = (int)Math.ceil(index);
					state.fraction = index - state.floor;
					//get the unscaled x value relative to the unsorted/unordered list.
					state.unscaled = 0.0;
					// When ceil passes xmax the upper end is clamped, e.g. with xmax 4 and index
					// 4.5 the value at index 4 is used instead of index 5.
					if (state.ceil <= state.xmax)
					{
						state.unscaled = getGetUnscaledValueFromUnsortedIndex().invoke(state.floor) + state.fraction * (getGetUnscaledValueFromUnsortedIndex().invoke(state.ceil) - getGetUnscaledValueFromUnsortedIndex().invoke(state.floor));
					}
					else
					{
						state.unscaled = getGetUnscaledValueFromUnsortedIndex().invoke(state.floor) + state.fraction * (getGetUnscaledValueFromUnsortedIndex().invoke((int)state.xmax) - getGetUnscaledValueFromUnsortedIndex().invoke(state.floor));
					}
					return state.GetScaledXValue.invoke(state.unscaled);
				}
			};
			this.setTrendCoefficients(TrendFitCalculator.calculateFit(preResult, trendLineType, trendResolutionParams, previousCoefficients, valueColumn.getCount(), getXValue, getYValue, getScaledXValueFromIndex, getUnscaledYValue, xmin, state.xmax));
		}
		// Tested separately rather than as an else, so a type accepted by both checks runs both
		// paths.
		if (isAverage(trendLineType))
		{
			this.setTrendCoefficients(null);
			TrendAverageCalculator.calculateSingleValueAverage(trendLineType, ListCaster.<Double>toIListDouble(getTrendColumn()), state.valueColumn, windowRadius);

			for (int i = trendResolutionParams.getFirstBucket(); i <= trendResolutionParams.getLastBucket(); i++)
			{
				// Bucket i is sampled at index i times bucket size, e.g. bucket 3 with size 4
				// reads index 12.
				int index = i * trendResolutionParams.getBucketSize();

				//This is the unscaled value relative to our sorted set.
				double unscaledX = getGetUnscaledValueFromUnsortedIndex().invoke(index);

				// Indices outside the averaged column add no point.
				if (index >= 0 && index < getTrendColumn().getCount())
				{
					double scaledX = state.GetScaledXValue.invoke(unscaledX).doubleValue();
					double scaledY = getUnscaledYValue.invoke(((Double[])getTrendColumn().inner)[index]).doubleValue();
					// The resolution offset shifts only x; y is the averaged value passed through
					// the y callback.
					preResult.add(new Point(scaledX + trendResolutionParams.getOffset(), scaledY));
				}
			}
		}
		this.flattenTrendLine(preResult, trendResolutionParams, line);
	}
}
