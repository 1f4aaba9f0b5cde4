package com.lorvotor.controls;

class Stacked100BarBucketCalculator extends StackedBarBucketCalculator
{
	/** 
	 Initializes the bucket calculator with the specified view. 

	 <param name="view">The view instance containing information about visual options and the view-model.</param>
	*/
	public Stacked100BarBucketCalculator(CategorySeriesView view)
	{
		super(view);
	}

	@Override
	public float[] getBucket(int i)
	{
		return super.getBucket(i);
	}

	/** 
	 Returns the maximum and minimum horizontal screen coordinates of the values for the current bucket, as percentages of the stack totals.

	 <returns>The maximum and minimum horizontal coordinates</returns>
	 <param fragment="fragment">The <see cref="AnchoredCategorySeriesImplementation"/> fragment by which to retrieve the data.</param>
	 <param bucketIndex="bucketIndex">The index of the bucket.</param>
	 <param itemIndex="itemIndex">The item index of the first item in the <see cref="AnchoredCategorySeriesImplementation"/> that is within the current bucket.</param>
	 <param windowRect="windowRect">The window rectangle used for the scaler params.</param>
	 <param viewport="viewport">The view rectangle used for the scaler params.</param>
	 <param frame="frame">The frame containing auxiliary data for calculating the bucket.</param>
	*/
	@Override
	public float[] getBucket(AnchoredCategorySeriesImplementation fragment, int bucketIndex, int itemIndex, Rect windowRect, Rect viewport, CategoryFrame frame)
	{

		// The category model is used as a StackedBarSeriesImplementation. The cast result is used
		// without a null check.
		StackedBarSeriesImplementation stacked = (StackedBarSeriesImplementation)(Caster.dynamicCast(this.getView().getCategoryModel(), StackedBarSeriesImplementation.class));

		float[] nanBucket = new float[] { Float.NaN, Float.NaN, Float.NaN };
		BarFragmentImplementation barFragment = (BarFragmentImplementation)(Caster.dynamicCast(fragment, BarFragmentImplementation.class));

		// A fragment that is not a bar fragment, or has no logical series link, yields an all-NaN
		// bucket.
		if (barFragment == null || barFragment.getLogicalSeriesLink() == null)
		{
			return nanBucket;
		}

		{
			double indexValue = (java.lang.Double)fragment.getValueColumn().getItem(itemIndex);

			// Item count is the shorter of lows and highs; a missing array counts as 0.
			int glbItemsCount = Math.min((stacked.getLows() != null ? stacked.getLows().length : 0), (stacked.getHighs() != null ? stacked.getHighs().length : 0));
			// With itemIndex 3 and bucketSize 4 this covers items 12 to 15, cut at the last item.
			int gloffset = itemIndex * bucketSize;
			int glmaxOffset = Math.min((gloffset + bucketSize - 1), (glbItemsCount - 1));

			double maxBucket = Double.NaN;
			double minBucket = Double.NaN;
			double minValue = Double.POSITIVE_INFINITY;
			double maxValue = Double.NEGATIVE_INFINITY;

			for (int n = gloffset; n <= glmaxOffset; n++)
			{
				double val = (java.lang.Double)fragment.getValueColumn().getItem(n);
				// Total is the full stack span at item n. With low -20 and high 60 it is 80.
				double total = Math.abs(stacked.getLows()[n]) + stacked.getHighs()[n];
				// Each value is placed where it sits in the stack, as a percentage of the total.
				// With high 40 and value 20 it spans 50 to 75 out of a total of 80. A zero total
				// gives NaN or an infinite percentage.
				if (val < 0)
				{
					minValue = Math.min(minValue, (barFragment.getLogicalSeriesLink().getLowValues().inner[n] + val) / total * 100);
					maxValue = Math.max(maxValue, barFragment.getLogicalSeriesLink().getLowValues().inner[n] / total * 100);
				}
				else
				{
					minValue = Math.min(minValue, barFragment.getLogicalSeriesLink().getHighValues().inner[n] / total * 100);
					maxValue = Math.max(maxValue, (barFragment.getLogicalSeriesLink().getHighValues().inner[n] + val) / total * 100);
				}

				if (!Double.isNaN(minBucket))
				{
					if (!Double.isNaN(minValue))
					{
						minBucket = Math.min(minBucket, minValue);
						maxBucket = Math.max(maxBucket, minValue);
					}

					if (!Double.isNaN(maxValue))
					{
						minBucket = Math.min(minBucket, maxValue);
						maxBucket = Math.max(maxBucket, maxValue);
					}
				}
				else
				{
					minBucket = minValue;
					maxBucket = maxValue;
				}
			}

			{
				ScalerParams scalerParams = new ScalerParamsImplementation(windowRect, viewport, stacked.getXAxis().getIsInverted());
				// The first element is the category position that the frame already holds for this
				// bucket, indexed relative to firstBucket.
				float rawLeft2 = frame.buckets.inner[bucketIndex - this.firstBucket][0];
				// Result order is category position, scaled maximum, scaled minimum, all on the x
				// axis.
				return new float[] { rawLeft2, (float)stacked.getXAxis().getScaledValue(maxBucket, scalerParams), (float)stacked.getXAxis().getScaledValue(minBucket, scalerParams) };
			}

		}

	}
}
