package com.lorvotor.controls;

/**
* A helper object for calculating the buckets to display for a financial chart.
 */
class FinancialBucketCalculator implements IBucketizer {
	/**
	 * Only the bucket range, size and resolution are computed here. The per-bucket accessors below
	 * return no data.
	 */
	private FinancialSeriesView _view;
	private int _firstBucket;
	private int _lastBucket;
	private int _bucketSize;

	private FinancialSeriesView setView(FinancialSeriesView value)
	{
		this._view = value;
		return value;
	}

	/**
	* Gets the current view that this calculator is using.
	*/
	protected FinancialSeriesView getView()
	{
		return this._view;
	}

	/**
	* Initializes a new instance of the FinancialBucketCalculator class.
	*
	* @param view The view that this calculator will use to locate the data to bucketize.
	*/
	public FinancialBucketCalculator(FinancialSeriesView view)
	{
		// The view is required because every calculation reads its window, viewport and model.
		if (view == null)
			throw new ArgumentNullException("view");

		this.setView(view);

		// A first bucket of -1 and a size of 0 mean no buckets have been calculated yet.
		this.setFirstBucket(-1);
		this.setLastBucket(-1);
		this.setBucketSize(0);
	}

	public int setFirstBucket(int value)
	{
		this._firstBucket = value;
		return value;
	}

	public int getFirstBucket()
	{
		return this._firstBucket;
	}

	public int setLastBucket(int value)
	{
		this._lastBucket = value;
		return value;
	}

	public int getLastBucket()
	{
		return this._lastBucket;
	}

	public int setBucketSize(int value)
	{
		this._bucketSize = value;
		return value;
	}

	public int getBucketSize()
	{
		return this._bucketSize;
	}

	public void getBucketizerBucketInfo(ByRefParam<Integer> firstIndex, ByRefParam<Integer> lastIndex, ByRefParam<Integer> bucketSize, ByRefParam<Double> currentViewIndexResolution)
	{
		firstIndex.value = this.getFirstBucket();
		lastIndex.value = this.getLastBucket();
		bucketSize.value = this.getBucketSize();
		// Resolution is read from the model on each call rather than cached.
		currentViewIndexResolution.value = this.getView().getFinancialModel().getResolution();
	}

	/**
	* Calculates the buckets for the current view.
	*
	* @param dataIndicesToPixelRatio
	* The number of data points per pixel.
	* This should generally be the ratio between the number of unique points being
	* displayed in the chart and the total number of pixels being used.
	*/
	public void calculateBuckets(double dataIndicesToPixelRatio)
	{
		Rect windowRect = this.getView().getWindowRect();
		Rect viewport = this.getView().getViewport();

		// With an empty window or viewport, or no X axis, the size drops to 0 and the previous
		// first and last buckets are left as they were.
		if (windowRect.getIsEmpty() || viewport.getIsEmpty() || this.getView().getFinancialModel().getXAxis() == null)
		{
			this.setBucketSize(0);
			return;
		}

		boolean isInverted = false;

		if (this.getView().getFinancialModel().getXAxis() != null)
			isInverted = this.getView().getFinancialModel().getXAxis().getIsInverted();


		// scaler params for the current window and viewport
		ScalerParamsImplementation scaler = new ScalerParamsImplementation (windowRect, viewport, isInverted);

		// pre-calculate the visible data points that should be queried based on whether the model is sorted or not
        ISortingAxis isort = (ISortingAxis)Caster.dynamicCast(this.getView().getFinancialModel().getXAxis(), ISortingAxis.class);
		// A sorted axis already knows its visible indices, so each item is its own bucket.
		if (isort != null && isort.getSortedIndices() != null)
		{
			this.setFirstBucket(isort.getFirstVisibleIndex(windowRect, viewport));
			this.setLastBucket(isort.getLastVisibleIndex(windowRect, viewport));
			this.setBucketSize(1);
		}
		else
		{
			// calculate the number of items on the axis that would be displayed given the current viewport
			// we have to get these values two different ways depending on if the scale is inverted
            double bucketStart = Math.floor((double)this.getView().getFinancialModel().getXAxis().getUnscaledValue(viewport._left, scaler));
            double bucketEnd = Math.ceil((double)this.getView().getFinancialModel().getXAxis().getUnscaledValue(viewport._right, scaler));

			// On an inverted axis the left edge maps to the larger index, so the edges swap.
			// Flooring the start and ceiling the end keeps partly visible items in the range.
			if (this.getView().getFinancialModel().getXAxis().getIsInverted())
			{
                bucketEnd = Math.ceil((double)this.getView().getFinancialModel().getXAxis().getUnscaledValue(viewport._left, scaler));
                bucketStart = Math.floor((double)this.getView().getFinancialModel().getXAxis().getUnscaledValue(viewport._right, scaler));
			}

			// calculate how many items/buckets are in a single pixel's worth spacing
            double numberOfBucketsPerPixel = (bucketEnd - bucketStart + 1) * dataIndicesToPixelRatio / viewport._width;
			// A size of at least 1 keeps the divisions below from dividing by zero.
			this.setBucketSize((int)Math.max(1, Math.floor(numberOfBucketsPerPixel)));

			double bS = (double)this.getBucketSize();
			this.setFirstBucket((int)Math.floor( bucketStart / bS));
			bS = (double)this.getBucketSize();
			this.setLastBucket((int)Math.ceil(bucketEnd / bS));
		}
	}



	public void cacheValues()
	{
	}

	public float[] getBucketizerBucket(int bucketIndex)
	{
		return null;
	}

	public float getBucketizerErrorBucket(int bucketIndex, IFastItemColumn__1<Double> column)
	{
		return Float.NaN;
	}

	public void unCacheValues()
	{
	}

}
