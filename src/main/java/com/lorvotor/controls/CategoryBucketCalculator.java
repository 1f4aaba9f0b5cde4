/*
 * Works out which buckets of a category series are visible and how many items each bucket holds.
 * calculateBuckets must run first, since getBucketizerBucketInfo only reports the fields it
 * stored, plus the model's resolution. getBucketizerErrorBucket returns NaN for every bucket.
 */
package com.lorvotor.controls;

class CategoryBucketCalculator implements IBucketizer
{
	private CategorySeriesView _view;
	private CategorySeriesView setView(CategorySeriesView value)
	{
		return _view = value;
	}
	protected final CategorySeriesView getView()
	{
		return _view;
	}

	public CategoryBucketCalculator(CategorySeriesView view)
	{
		if (view == null)
			throw new ArgumentNullException("view");

		this.setView(view);

		// -1 marks buckets that are not yet computed, and a size of 0 means there are no buckets.
		this.firstBucket = -1;
		this.lastBucket = -1;
		this.bucketSize = 0;
	}

	/**
	 * Performs a pre-processing step, e.g. calculates and stores the buckets.
	 */
	
	public void calculateBuckets(double widthMultiplier)
	{
		Rect windows = this.getView().getWindowRect();
		Rect viewport = this.getView().getViewport();
		CategoryAxisBaseImplementation xAxis = (CategoryAxisBaseImplementation)Caster.dynamicCast(this.getView().getCategoryModel().fetchXAxis(), CategoryAxisBaseImplementation.class);
		IFastItemsSource itemsSource = this.getView().getCategoryModel().getFastItemsSource();
		// For an empty window or viewport, a missing axis or no items, only the size is reset to
		// 0; the first and last buckets keep their earlier values.
		if (windows.getIsEmpty() || viewport.getIsEmpty() || xAxis == null || itemsSource == null || itemsSource.getCount() == 0)
		{
			this.bucketSize = 0;
			return;
		}


		//		 Ensure sorted values are valid

		ISortingAxis sortAxis = (ISortingAxis)Caster.dynamicCast(xAxis, ISortingAxis.class);
		if (sortAxis != null && sortAxis.getSortedIndices() != null)
		{
			// A sorting axis supplies the visible item indexes directly, so each bucket is a
			// single item.
			this.firstBucket = sortAxis.getFirstVisibleIndex(windows, viewport);
			this.lastBucket = sortAxis.getLastVisibleIndex(windows, viewport);
			this.bucketSize = 1;
		}
		else
		{
			//			 Calculate range + bucket size

			double fstVal = xAxis.getUnscaledValue(viewport._left, windows, viewport, CategoryMode.MODE0);
			double lstVal = xAxis.getUnscaledValue(viewport._right, windows, viewport, CategoryMode.MODE0);

			fstVal = Math.floor(fstVal);
			lstVal = Math.ceil(lstVal);
			// For an inverted axis, the viewport edges are read the other way round before
			// flooring and ceiling.
			if (xAxis.getIsInverted())
			{
				fstVal = xAxis.getUnscaledValue(viewport._right, windows, viewport, CategoryMode.MODE0);
				lstVal = xAxis.getUnscaledValue(viewport._left, windows, viewport, CategoryMode.MODE0);

				fstVal = Math.floor(fstVal);
				lstVal = Math.ceil(lstVal);
			}

			// Items are spread over the viewport width scaled by widthMultiplier, with at least 1
			// per bucket. Values 0 to 999, a multiplier of 1 and a width of 250 give
			// floor(1000/250)=4, then firstBucket max(0, 0-1)=0 and lastBucket ceil(999/4)=250.
			// The minus one reaches one bucket before the first visible one.
			this.bucketSize = (int)Math.max(1, Math.floor((lstVal - fstVal + 1) * widthMultiplier / viewport._width));
			this.firstBucket = (int)Math.max(0, Math.floor(fstVal / this.bucketSize) - 1);
			this.lastBucket = (int)Math.ceil(lstVal / this.bucketSize);
		}
	}

	/**
	 * Gets the bucket with specified bucket index.
	 */
	
	public float[] getBucketizerBucket(int bucketIndex)
	{
		return this.getBucket(bucketIndex);
	}

	public void getBucketizerBucketInfo(ByRefParam<Integer> firstBucket, ByRefParam<Integer> lastBucket, ByRefParam<Integer> bucketSize, ByRefParam<Double> resolution)
	{
		firstBucket.value = this.firstBucket;
		lastBucket.value = this.lastBucket;
		bucketSize.value = this.bucketSize;
		resolution.value = this.getView().getCategoryModel().getResolution();
	}

	/**
	 * Returns the bucket error for the specified bucket.
	 */
	
	public float getBucketizerErrorBucket(int bucketIndex, IFastItemColumn__1<Double> values)
	{
		return Float.NaN;
	}

	/**
	 * Performs a pre-processing step, e.g. calculates and stores the buckets.
	 */
	public void cacheValues()
	{
	}

	/**
	 * Performs a post-processing step, e.g. releases references to the buckets.
	 */
	public void unCacheValues()
	{
	}

	/**
	 * Bucket indexes are in units of bucketSize items and are read back through
	 * getBucketizerBucketInfo.
	 */
	public int firstBucket;
	public int lastBucket;
	public int bucketSize;


	public float[] getBucket(int bucketIndex)
	{
		return null;
	}
}
