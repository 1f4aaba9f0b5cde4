package com.lorvotor.controls;

/**
 * Bucket calculator for stacked bars, whose categories run along the y axis and values along the x
 * axis.
 */
class StackedBarBucketCalculator extends StackedBucketCalculator
{
	/** 
	 Initializes the bucket calculator with the specified view. 

	 <param name="view">The view instance containing information about visual options and the view-model.</param>
	*/
	public StackedBarBucketCalculator(CategorySeriesView view)
	{
		super(view);
	}

	/** 
	 Performs the bucket calculations needed to aggregate a minimum and maximum per bucket. 

	 <param name="ratio">The ratio to use for how many pixels can be allotted to the bucket.</param>
	*/
	@Override
	public void calculateBuckets(double ratio)
	{
		// If either rectangle is empty, there is no y axis, or there are no items, bucketSize
		// becomes 0 and the bucket range is left unchanged.
		Rect windowRect = this.getView().getWindowRect();
		Rect viewport = this.getView().getViewport();

		StackedBarSeriesImplementation stacked = (StackedBarSeriesImplementation)(Caster.dynamicCast(this.getView().getCategoryModel(), StackedBarSeriesImplementation.class));

		IFastItemsSource fis = this.getView().getCategoryModel().getFastItemsSource();

		if (windowRect.getIsEmpty() || viewport.getIsEmpty() || stacked.getYAxis() == null || fis == null || fis.getCount() == 0)
		{
			this.bucketSize = 0;
			return;
		}

		// These are the category indices at the viewport edges. When the axis is not inverted, the
		// top edge holds the larger index, so the two are swapped below.
		double minFloor = Math.floor(stacked.getYAxis().getUnscaledValue(viewport._top, windowRect, viewport, CategoryMode.MODE0));
		double maxCeiling = Math.ceil(stacked.getYAxis().getUnscaledValue(viewport._bottom, windowRect, viewport, CategoryMode.MODE0));

		if (!stacked.getYAxis().getIsInverted())
		{
			maxCeiling = Math.ceil(stacked.getYAxis().getUnscaledValue(viewport._top, windowRect, viewport, CategoryMode.MODE0));
			minFloor = Math.floor(stacked.getYAxis().getUnscaledValue(viewport._bottom, windowRect, viewport, CategoryMode.MODE0));
		}

		// bucketSize is items per bucket, never below 1. A range of 0 to 99 with ratio 1 and
		// height 50 gives floor(100 / 50) = 2.
		this.bucketSize = (int)Math.max(1, Math.floor((maxCeiling - minFloor + 1) * ratio / viewport._height));

		// Starts one bucket before the first visible one, clamped at 0. With minFloor 10 and size
		// 2, firstBucket is 4. With maxCeiling 99, lastBucket is 50.
		this.firstBucket = (int)Math.max(0, Math.floor(minFloor / this.bucketSize) - 1);
		this.lastBucket = (int)Math.ceil(maxCeiling / this.bucketSize);
	}

	@Override
	public float[] getBucket(int i)
	{
		return super.getBucket(i);
	}

	/** 
	 Returns the maximum and minimum horizontal screen coordinates of the values for the current bucket.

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

		float[] nanBucket = new float[] { Float.NaN, Float.NaN, Float.NaN };
		BarFragmentImplementation barFragment = (BarFragmentImplementation)(Caster.dynamicCast(fragment, BarFragmentImplementation.class));

		if (barFragment == null || barFragment.getLogicalSeriesLink() == null)
		{
			return nanBucket;
		}

		{
			// The category model is used as a StackedBarSeriesImplementation. The cast result is
			// used without a null check.
			StackedBarSeriesImplementation stacked = (StackedBarSeriesImplementation)(Caster.dynamicCast(this.getView().getCategoryModel(), StackedBarSeriesImplementation.class));
			double indexValue = (java.lang.Double)fragment.getValueColumn().getItem(itemIndex);

			int glbItemsCount = Math.min((stacked.getLows() != null ? stacked.getLows().length : 0), (stacked.getHighs() != null ? stacked.getHighs().length : 0));
			// Items covered start at itemIndex times bucketSize. With itemIndex 3 and bucketSize 2
			// these are items 6 and 7, cut at the last item.
			int gloffset = itemIndex * bucketSize;
			int glmaxOffset = Math.min((gloffset + bucketSize - 1), (glbItemsCount - 1));

			double maxBucket = Double.NaN;
			double minBucket = Double.NaN;
			double minValue = Double.POSITIVE_INFINITY;
			double maxValue = Double.NEGATIVE_INFINITY;

			for (int n = gloffset; n <= glmaxOffset; n++)
			{
				double val = (java.lang.Double)fragment.getValueColumn().getItem(n);
				// Raw stacked values: a negative value spans low plus value up to low; a positive
				// value spans high up to high plus value. With high 30 and value 10 that is 30 to
				// 40.
				if (val < 0)
				{
					minValue = Math.min(minValue, barFragment.getLogicalSeriesLink().getLowValues().inner[n] + val);
					maxValue = Math.max(maxValue, barFragment.getLogicalSeriesLink().getLowValues().inner[n]);
				}
				else
				{
					minValue = Math.min(minValue, barFragment.getLogicalSeriesLink().getHighValues().inner[n]);
					maxValue = Math.max(maxValue, barFragment.getLogicalSeriesLink().getHighValues().inner[n] + val);
				}

				// The first item seeds the bucket range, and later items only widen it.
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
				// The category position is taken from the frame, indexed relative to firstBucket.
				float rawLeft2 = frame.buckets.inner[bucketIndex - this.firstBucket][0];
				// Result order is category position, then scaled maximum, then scaled minimum, all
				// on the x axis.
				return new float[] { rawLeft2, (float)stacked.getXAxis().getScaledValue(maxBucket, scalerParams), (float)stacked.getXAxis().getScaledValue(minBucket, scalerParams) };
			}

		}

	}
}
