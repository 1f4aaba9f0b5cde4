/*
 * Aggregates a run of items into one bucket for a stacked spline fragment: each value is stacked
 * on the logical series' low or high cumulative (as a percent of the item total for 100% stacks),
 * and the bucket reports its centre index with the minimum and maximum stacked value.
 */
package com.lorvotor.controls;

class SplineFragmentBucketCalculator extends AnchoredCategoryBucketCalculator
{
	public SplineFragmentBucketCalculator(AnchoredCategorySeriesView view)
	{
		super(view);
	}

	@Override
	public float[] getBucket(int index)
	{
		// Item range of the bucket, clamped to the last item; bucketSize 4, index 2 and 10 items
		// give items 8 to 9.
		int firstIndex = Math.min(bucketSize * index, getAnchoredView().getAnchoredModel().getValueColumn().getCount() - 1);
		int lastIndex = Math.min((firstIndex + bucketSize) - 1, getAnchoredView().getAnchoredModel().getValueColumn().getCount() - 1);
		double y = Float.NaN;
		float[] value = new float[3];

		SplineFragmentBaseImplementation splineSeries =
		Caster.dynamicCast(getAnchoredView().getAnchoredModel(), SplineFragmentBaseImplementation.class);

		StackedSeriesBaseImplementation parent = splineSeries.getParentSeries();
		double min = Double.NaN, max = Double.NaN;
		double domainValue = Float.NaN;

		for (int i = firstIndex; i <= lastIndex; i++)
		{
			double rangeValue = (double)getAnchoredView().getAnchoredModel().getValueColumn().getItem(i);
			double total = Math.abs(parent.getLows()[i]) + parent.getHighs()[i];

			// Non-finite values count as 0, placing the item at its stacked base.
			if (Double.isNaN(rangeValue) || Double.isInfinite(rangeValue))
			{
				rangeValue = 0;
			}

			if (Caster.dynamicCast(parent, IStacked100Series.class) != null)
			{
				y = total != 0 ? 100 * (rangeValue < 0 ? (splineSeries.getLogicalSeriesLink().getLowValues().inner[i] + rangeValue) / total :
					(splineSeries.getLogicalSeriesLink().getHighValues().inner[i] + rangeValue) / total) : 0;
			}
			else
			{
				y = rangeValue < 0 ? splineSeries.getLogicalSeriesLink().getLowValues().inner[i] + rangeValue :
					splineSeries.getLogicalSeriesLink().getHighValues().inner[i] + rangeValue;
			}

			// min stays NaN until a value is recorded; later NaN results are ignored.
			if (!Double.isNaN(min))
			{
				if (!Double.isNaN(y))
				{
					min = Math.min(min, y);
					max = Math.max(max, y);
				}
			}
			else
			{
				max = min = y;
			}
		}

		// x is the middle of the item range, 8.5 for items 8 to 9; the y bounds stay NaN when no
		// value was recorded.
		if (!Double.isNaN(min))
		{
			double p = firstIndex;
			double h2 = lastIndex;
			domainValue = (float)(0.5 * (p + h2));
			value[0] = (float)domainValue;
			value[1] = (float)min;
			value[2] = (float)max;
		}
		else
		{
			double p = firstIndex;
			double h2 = lastIndex;
			domainValue = (float)(0.5 * (p + h2));
			value[0] = (float)domainValue;
			value[1] = Float.NaN;
			value[2] = Float.NaN;
		}
		return value;
	}
}
