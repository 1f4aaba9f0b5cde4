/*
 * Groups a bar series' values into fixed-size runs of indices and reports each run's centre index
 * together with its minimum and maximum value. calculateBuckets sets the inherited bucketSize,
 * firstBucket and lastBucket from the visible span of the Y axis. cacheValues must run before
 * getBucket, which reads the cached value column, and unCacheValues drops that column again.
 */
package com.lorvotor.controls;

class BarBucketCalculator extends CategoryBucketCalculator
{
	private BarSeriesView _barView;
	private double[] _values;

	public BarBucketCalculator(BarSeriesView view)
	{
		super(view);
		this.setBarView(view);
	}

	protected BarSeriesView setBarView(BarSeriesView value)
	{
		return _barView = value;
	}

	protected BarSeriesView getBarView()
	{
		return _barView;
	}

	@Override
	public void calculateBuckets(double desiredCount)
	{
		Rect window = getView().getWindowRect();
		Rect viewport = getView().getViewport();
		IFastItemsSource fast = getView().getCategoryModel().getFastItemsSource();

		// With nothing visible, no Y axis or no items, bucketSize becomes 0, and firstBucket and
		// lastBucket keep their previous values.
		if (window.getIsEmpty() || viewport.getIsEmpty() || getBarView().getBarModel().getYAxis() == null || fast == null || fast.getCount() == 0)
		{
			bucketSize = 0;
			return;
		}

		BarSeriesImplementation model = (BarSeriesImplementation)Caster.dynamicCast(getView().getCategoryModel(), BarSeriesImplementation.class);

		double viewportSpaceYMin = Math.floor(model.getYAxis().getUnscaledValue(viewport._top, window, viewport, CategoryMode.MODE0));
		double viewportSpaceYMax = Math.ceil(model.getYAxis().getUnscaledValue(viewport._bottom, window, viewport, CategoryMode.MODE0));

		// On a non-inverted axis the top and bottom edges map the other way round, so the edges
		// are swapped so that min takes the smaller value.
		if (!model.getYAxis().getIsInverted())
		{
			viewportSpaceYMax = Math.ceil(model.getYAxis().getUnscaledValue(viewport._top, window, viewport, CategoryMode.MODE0));
			viewportSpaceYMin = Math.floor(model.getYAxis().getUnscaledValue(viewport._bottom, window, viewport, CategoryMode.MODE0));
		}

		// Counts the integer index positions in the visible span; for example, min 10 and max 49
		// give 40.
		double ysize = viewportSpaceYMax - viewportSpaceYMin + 1.0;

		// The bucket size is at least 1; with 40 positions, desiredCount 2 and height 20 it is
		// floor(4) = 4.
		bucketSize = (int) Math.max(1.0, Math.floor(ysize * desiredCount / viewport._height));

		// Adds one bucket of margin before the first visible one, but never goes below 0: min 10
		// and size 4 give floor(2.5) - 1 = 1.
		firstBucket = (int) Math.max(0.0, Math.floor(viewportSpaceYMin / bucketSize) - 1);

		lastBucket = (int) Math.ceil(viewportSpaceYMax / bucketSize);

	}

	@Override
	public float[] getBucket(int bucketIndex)
	{
		double[] values = _values;
		int maxbound = values.length - 1;

		// Bucket indices past the data are clamped to the last index. Bucket 2 of size 4 covers
		// indices 8 to 11, or 8 to 9 in a 10-value array, with centre 8.5.
		int lower = Math.min(bucketIndex * bucketSize, maxbound);
		int upper = Math.min(lower + bucketSize - 1, maxbound);

		double min = Double.NaN;
		double max = Double.NaN;

		for (int i = lower; i <= upper; i++)
		{
			double value = values[i];
			// Until a non-NaN value is found, each value replaces min and max, so leading NaNs are
			// passed over. After that, NaN values are ignored.
			if (!Double.isNaN(min))
			{
				if (!Double.isNaN(value))
				{
					min = Math.min(min, value);
					max = Math.max(max, value);
				}
			}
			else
			{
				min = value;
				max = min;
			}
		}

		// The first element is the centre index; a bucket whose values are all NaN gives NaN for
		// min and max.
		if (!Double.isNaN(min))
			return new float[] { (float)(0.5 * (lower + upper)), (float)min, (float)max };
		else
			return new float[] { (float)(0.5 * (lower + upper)), Float.NaN, Float.NaN };
	}

	@Override
	public void cacheValues()
	{
		_values = (double[])getBarView().getBarModel().getValueColumn().asArray();
	}

	@Override
	public void unCacheValues()
	{
		_values = null;
	}
}
