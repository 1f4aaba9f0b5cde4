package com.lorvotor.controls;

class AutoRangeCalculator
{
	private static double getAxisWidth(NumericAxisBaseImplementation implementation)
	{
		return implementation.getViewportRect()._width;
	}
	private static double getAxisHeight(NumericAxisBaseImplementation implementation)
	{
		return implementation.getViewportRect()._height;
	}

	public static void calculateRange(NumericAxisBaseImplementation implementation, double dataMin, double dataMax, boolean logarithmic, int logarithmicBase, ByRefParam<Double> resultMin, ByRefParam<Double> resultMax)
	{
		// NaN and infinite inputs become opposite infinities, so the Math.min and Math.max below
		// pick the axis range value.
		resultMin.value = !Double.isNaN(dataMin) && !Double.isInfinite(dataMin) ? dataMin : Double.POSITIVE_INFINITY;
		resultMax.value = !Double.isNaN(dataMax) && !Double.isInfinite(dataMax) ? dataMax : Double.NEGATIVE_INFINITY;

		if (Double.isInfinite(resultMin.value) || Double.isInfinite(resultMax.value))
		{
			if (implementation != null)
			{
				AxisRange axisRange = implementation.getAxisRange();
				if (axisRange != null)
				{
					resultMin.value = Math.min(resultMin.value, axisRange.getMinimum());
					resultMax.value = Math.max(resultMax.value, axisRange.getMaximum());
				}
			}
		}

		// If either bound is still infinite, the method exits and the results stay at plus or
		// minus infinity.
		if (Double.isInfinite(resultMin.value) || Double.isInfinite(resultMax.value))
			return;

		// This spreads equal nonzero bounds by ten percent: 5 and 5 become 4.5 and 5.5, and -5 and
		// -5 become -5.5 and -4.5.
		if (resultMin.value == resultMax.value && (resultMin.value != 0))
		{
			resultMin.value *= (resultMin.value > 0 ? .9 : 1.1);
			resultMax.value *= (resultMax.value > 0 ? 1.1 : .9);
		}

		// Both bounds at zero become 0 and 1.
		if (resultMin.value == resultMax.value && (resultMin.value == 0))
			resultMax.value = 1.0;

		// the data bounds in ascending order
		double dataLow, dataHigh;
		if (dataMin > dataMax)
		{
			dataLow = dataMax;
			dataHigh = dataMin;
		}
		else
		{
			dataLow = dataMin;
			dataHigh = dataMax;
		}

		// A NaN bound makes this test false, so minimum takes that NaN and the next check swaps in
		// the result value.
		double minimum = dataLow == dataHigh ? resultMin.value : dataLow, maximum = dataLow == dataHigh ? resultMax.value : dataHigh;
		if (Double.isNaN(minimum) || Double.isInfinite(minimum))
			minimum = resultMin.value;
		if (Double.isNaN(maximum) || Double.isInfinite(maximum))
			maximum = resultMax.value;

		double min, max;
		if (logarithmic)
		{
			// A nonpositive minimum cannot be used on a log scale, so it becomes 1, or the base
			// raised to the floor of the log of maximum.
			if (minimum <= 0)
				min = maximum > 1 ? (double)1 : Math.pow((double)(logarithmicBase), (double)(Math.floor(MathHelpers.logBase(maximum, (double)(logarithmicBase)))));
			else
				min = minimum;
			if (Double.isNaN(dataLow) || Double.isInfinite(dataLow))
				min = Math.pow((double)(logarithmicBase), (double)(Math.floor(MathHelpers.logBase(min, (double)(logarithmicBase)))));
			if (Double.isNaN(dataHigh) || Double.isInfinite(dataHigh))
				max = Math.pow((double)(logarithmicBase), (double)(Math.ceil(MathHelpers.logBase(maximum, (double)(logarithmicBase)))));
			else
				max = maximum;
			resultMin.value = min;
			resultMax.value = max;
			return;
		}

		// This is the fallback interval, one decade below the span: a span of 250 gives
		// floor(2.39) - 1 = 1, so the interval is 10.
		double interval = Math.pow(10, Math.floor(Math.log10((double)(maximum - minimum))) - 1);

		double axisLength = getAxisWidth(implementation);
		if (Caster.dynamicCast(implementation, NumericYAxisImplementation.class) != null)
			axisLength = getAxisHeight(implementation);
		// A radius axis uses half the smaller viewport side, scaled by the gap between the outer
		// and inner extents, with 14 as the lowest value.
		if (Caster.dynamicCast(implementation, NumericRadiusAxisImplementation.class) != null && axisLength > 0)
		{
			NumericRadiusAxisImplementation radiusAxisImplementation = ((NumericRadiusAxisImplementation)((implementation instanceof NumericRadiusAxisImplementation) ? implementation : null));
			double radiusExtentScale = radiusAxisImplementation.getActualRadiusExtentScale();
			double innerRadiusExtentsScale = radiusAxisImplementation.getActualInnerRadiusExtentScale();
			axisLength = Math.max(Math.min(getAxisWidth(implementation), getAxisHeight(implementation)) * (radiusExtentScale - innerRadiusExtentsScale) / 2, 14);
		}
		if (implementation != null && axisLength > 0 && (implementation.getHasUserMinimum() == false) && (implementation.getHasUserMaximum() == false))
		{
			LinearNumericSnapper inst = new LinearNumericSnapper(resultMin.value, resultMax.value, axisLength);
			interval = inst.getInterval();
		}

		// Only bounds taken from the axis range are rounded outward: with an interval of 10, a
		// minimum of 23 becomes 20.
		if ((Double.isNaN(dataLow) || Double.isInfinite(dataLow)) && !Double.isNaN(minimum) && !Double.isNaN(interval) && interval != 0)
			minimum = (double)(Math.floor(minimum / interval)) * interval;

		if ((Double.isNaN(dataHigh) || Double.isInfinite(dataHigh)) && !Double.isNaN(maximum) && !Double.isNaN(interval) && interval != 0)
			maximum = (double)(interval) * (double)(Math.ceil(maximum / interval));

		min = minimum;
		max = maximum;

		resultMin.value = min;
		resultMax.value = max;
	}
}
