/*
 * Builds stacked column buckets, delegating the index-based overload to StackedBucketCalculator.
 * For a fragment bucket, it reads the fragment's values together with the stacked low and high
 * baselines of the fragment's logical series. From these it finds the vertical span each value
 * covers, merges the spans across the bucket, and scales the two ends through the series' Y axis.
 * The category position comes from the matching entry of the frame's buckets.
 */
package com.lorvotor.controls;

class StackedColumnBucketCalculator extends StackedBucketCalculator
{
	public StackedColumnBucketCalculator(CategorySeriesView view)
	{
		super(view);
	}

	public float[] getBucket(int bucketIndex)
	{
		return super.getBucket(bucketIndex);
	}

	public float[] getBucket(AnchoredCategorySeriesImplementation fragment, int frameIndex, int bucketIndex, Rect viewport, Rect windowRect, CategoryFrame frame)
	{
		float[] failedResult = new float[]
		{
			Float.NaN, Float.NaN, Float.NaN
		};

		ColumnFragmentImplementation colFrag = (ColumnFragmentImplementation)Caster.<ColumnFragmentImplementation>dynamicCast(fragment, ColumnFragmentImplementation.class);

		// Non-column fragments, and fragments not linked to a logical series, get an all-NaN
		// bucket.
		if (colFrag == null || colFrag.getLogicalSeriesLink() == null)
		{
			return failedResult;
		}

		StackedColumnSeriesImplementation sc = (StackedColumnSeriesImplementation)Caster.<StackedColumnSeriesImplementation>dynamicCast(this.getView().getCategoryModel(), StackedColumnSeriesImplementation.class);

		double x = (double)fragment.getValueColumn().getItem(bucketIndex);

		int itemCount = Math.min((sc.getLows() != null) ? sc.getLows().length : 0, (sc.getHighs() != null) ? sc.getHighs().length : 0);
		// Only the high end of the run is clamped to the item count.
		int lowest = this.bucketSize * bucketIndex;
		int low = lowest, high = Math.min(low + this.bucketSize - 1, itemCount - 1);

		double highKnot = Double.NEGATIVE_INFINITY;
		double lowKnot = Double.POSITIVE_INFINITY;
		double highKnot2 = Double.NaN;
		double lowKnot2 = Double.NaN;

		for (int i = low; i <= high; i++)
		{
			double itemValue = (double)fragment.getValueColumn().getItem(i);

			// Negative values stack downward from the low baseline and the others upward from the
			// high baseline. For example, a high baseline of 10 with a value of 4 spans 10..14,
			// and a low baseline of -2 with a value of -3 spans -5..-2.
			if (itemValue < 0.0)
			{
				lowKnot = Math.min(lowKnot, colFrag.getLogicalSeriesLink().getLowValues().inner[i] + itemValue);
				highKnot = Math.max(highKnot, colFrag.getLogicalSeriesLink().getLowValues().inner[i]);
			}
			else
			{
				lowKnot = Math.min(lowKnot, colFrag.getLogicalSeriesLink().getHighValues().inner[i]);
				highKnot = Math.max(highKnot, colFrag.getLogicalSeriesLink().getHighValues().inner[i] + itemValue);
			}

			// The second pair is seeded from the first item's span and then widened to cover both
			// running extremes after each item.
			if (!Double.isNaN(lowKnot2))
			{
				if (!Double.isNaN(lowKnot))
				{
					lowKnot2 = Math.min(lowKnot2, lowKnot);
					highKnot2 = Math.max(highKnot2, lowKnot);
				}
				if (!Double.isNaN(highKnot))
				{
					lowKnot2 = Math.min(lowKnot2, highKnot);
					highKnot2 = Math.max(highKnot2, highKnot);
				}
			}
			else
			{
				highKnot2 = highKnot;
				lowKnot2 = lowKnot;
			}
		}

		highKnot = highKnot2;
		lowKnot = lowKnot2;

		// The frame's buckets are indexed relative to firstBucket, so frameIndex must be at least
		// firstBucket.
		float buckVal = frame.buckets.inner[frameIndex - this.firstBucket][0];

		ScalerParamsImplementation supplex = new ScalerParamsImplementation(viewport, windowRect, sc.getYAxis().getIsInverted());

		// The bucket is returned as the category position, then the scaled top, then the scaled
		// bottom.
		return new float[]
		{
			buckVal, (float)sc.getYAxis().getScaledValue(highKnot, supplex), (float)sc.getYAxis().getScaledValue(lowKnot, supplex)
		};
	}
}
