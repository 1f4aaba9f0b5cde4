package com.lorvotor.controls;

/**
 * Bucket calculator for the anchored model's value column. The column is cached as a plain array
 * for the length of one render pass.
 */
class AnchoredCategoryBucketCalculator 
	extends CategoryBucketCalculator
{
	// <summary> 
	// Creates a bucket calculator for an anchored category series view.
	// </summary>
	// <param name="view">The view this is related to.</param>
	public AnchoredCategoryBucketCalculator(AnchoredCategorySeriesView view)
	{
		super(view);
		setAnchoredView(view);
	}
	private void setAnchoredView(AnchoredCategorySeriesView value)
	{
		_anchoredView = value;
	}
	private AnchoredCategorySeriesView _anchoredView;
	protected AnchoredCategorySeriesView getAnchoredView()
	{
		return _anchoredView;
	}
	/** <summary> 
	/// Called by the base class:
	/// </summary>
	/// <param name="bucketIndex">The index which we want a bucket for.</param>*/
	@Override
	public float[] getBucket(int bucketIndex) {
		// The values have already been cached by cacheValues,
		// so they are read directly from the array.
		double[] values = _values;
		int arrayLen = values.length;
		// Both ends are clamped to the last index. With bucketSize 4, bucketIndex 2 and 10 values:
		// start 8, end min(11, 9) = 9, centre 8.5.
		int startIndex = bucketIndex * bucketSize;
		int maxIndex = arrayLen - 1;
		startIndex = Math.min(startIndex, maxIndex);
		int endIndex = Math.min(startIndex + bucketSize - 1, maxIndex);
		boolean first = true;
		double high = Double.NaN;
		double low = Double.NaN;
		{
			for (int i = startIndex; i <= endIndex; i++)
			{
				double current = values[i];
				if (first == false)
				{
					if (Double.isNaN(current) == false)
					{
						if (high < current) high = current;
						if (low > current) low = current;
					}
				}
				else
				{
					// NaN values are skipped, and the first non-NaN value seeds both high and low.
					if (Double.isNaN(current) == false)
					{
						high = current;
						low = high;
						first = false;
					}
				}
			}
		}
		// Element order is centre, high, low, unlike the radial calculator's centre, low, high. A
		// bucket holding only NaN gives NaN for both values.
		if (first == false)
			return new float[]{(float) ((startIndex + endIndex) * 0.5), (float) high, (float) low};
		else
			return new float[]{(float) ((startIndex + endIndex) * 0.5), (float) Float.NaN, (float) Float.NaN};
	}
	// <summary> 
	// The virtual function to call to allow implementations to cache any values before the render pass.
	// </summary>
	@Override
	public void cacheValues() {
		AnchoredCategorySeriesView view = getAnchoredView();
		// getBucket reads _values without a null check, so it must run between this call and
		// unCacheValues.
		double[] doubles = (double[])view.getAnchoredModel().getValueColumn().asArray();
		_values = doubles;
	}
	private double[] _values;
	// <summary> 
	// The virtual function to call to allow types that are the primary view 
	// for a series to clear any fast item values from before the render pass.
	// </summary>
	@Override
	public void unCacheValues() {
		_values = null;
	}
}
