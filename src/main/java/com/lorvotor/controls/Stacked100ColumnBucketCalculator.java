package com.lorvotor.controls;

class Stacked100ColumnBucketCalculator extends StackedColumnBucketCalculator
{
	/** 
	 Initializes the bucket calculator with the specified view. 

	 <param name="view">The view instance containing information about visual options and the view-model.</param>
	*/
	public Stacked100ColumnBucketCalculator(CategorySeriesView view)
	{
		super(view);
	}

	@Override
	public float[] getBucket(int i)
	{
		return super.getBucket(i);
	}

	/** 
	 Returns the maximum and minimum vertical screen coordinates of the values for the current bucket, as percentages of the stack totals.

	 <returns>The maximum and minimum vertical coordinates</returns>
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

		// The category model is used as a StackedSeriesBaseImplementation. The cast result is used
		// without a null check.
		StackedSeriesBaseImplementation stacked = (StackedSeriesBaseImplementation)(Caster.dynamicCast(this.getView().getCategoryModel(), StackedSeriesBaseImplementation.class));

		float[] nanBucket = new float[] { Float.NaN, Float.NaN, Float.NaN };
		ColumnFragmentImplementation barFragment = (ColumnFragmentImplementation)(Caster.dynamicCast(fragment, ColumnFragmentImplementation.class));

		// A fragment that is not a column fragment, or has no link to its logical series, gives an
		// all-NaN bucket.
		if (barFragment == null || barFragment.getLogicalSeriesLink() == null)
		{
			return nanBucket;
		}

		{
			double indexValue = (java.lang.Double)fragment.getValueColumn().getItem(itemIndex);

			// Only items present in both lows and highs are read; a null array counts as zero
			// items.
			int glbItemsCount = Math.min((stacked.getLows() != null ? stacked.getLows().length : 0), (stacked.getHighs() != null ? stacked.getHighs().length : 0));
			// Bucket items start at itemIndex times bucketSize. With itemIndex 2 and bucketSize 5
			// that is items 10 to 14, cut at the last item.
			int gloffset = itemIndex * bucketSize;
			int glmaxOffset = Math.min((gloffset + bucketSize - 1), (glbItemsCount - 1));

			double maxBucket = Double.NaN;
			double minBucket = Double.NaN;
			double minValue = Double.POSITIVE_INFINITY;
			double maxValue = Double.NEGATIVE_INFINITY;

			for (int n = gloffset; n <= glmaxOffset; n++)
			{
				double val = (java.lang.Double)fragment.getValueColumn().getItem(n);
				// The stack total is the absolute low plus the high. With low -10 and high 30 the
				// total is 40.
				double total = Math.abs(stacked.getLows()[n]) + stacked.getHighs()[n];
				// A negative value extends downward from the low stack edge, a positive one upward
				// from the high edge. With high 30 and value 10, the item spans 75 to 100 percent.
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
				ScalerParams scalerParams = new ScalerParamsImplementation(windowRect, viewport, barFragment.getFragmentYAxis().getIsInverted());
				// The leading element is the category position from the frame, taken at the
				// bucket's offset from firstBucket.
				float rawLeft2 = frame.buckets.inner[bucketIndex - this.firstBucket][0];
				// Percentages are scaled on this fragment's y axis; the maximum comes before the
				// minimum.
				return new float[] { rawLeft2, (float)(barFragment.getFragmentYAxis().getScaledValue(maxBucket, scalerParams)), (float)(barFragment.getFragmentYAxis().getScaledValue(minBucket, scalerParams)) };
			}

		}

	}
}
