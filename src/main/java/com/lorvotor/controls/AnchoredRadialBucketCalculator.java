/*
 * Reduces each bucket of consecutive items to three numbers: its midpoint index, its lowest
 * non-NaN value and its highest non-NaN value. The values come from the anchored radial model's
 * value column, which is read through the view on every call.
 */
package com.lorvotor.controls;

class AnchoredRadialBucketCalculator 
	extends RadialBucketCalculator
{
	private AnchoredRadialSeriesView _anchoredView;
	private void setAnchoredView(AnchoredRadialSeriesView value)
	{
		_anchoredView = value;
	}
	private AnchoredRadialSeriesView getAnchoredView()
	{
		return _anchoredView;
	}
	public AnchoredRadialBucketCalculator(AnchoredRadialSeriesView view)
	{
		super(view);
		this.setAnchoredView(view);
	}
	@Override
	public float[] getBucketizerBucket(int bucketIndex)
	{
		AnchoredRadialSeriesView view = this.getAnchoredView();
		IFastItemColumn__1<Double> column = view.getAnchoredRadialModel().getValueColumn();
		// Both ends are clamped to the last index. With bucket size 10 and 25 items, bucket 2
		// spans 20 to 24 and gives position 22, while bucket 3 collapses to item 24 alone.
		int startIndex = Math.min(bucketIndex * this.getBucketSize(), column.getCount() - 1);
		int endIndex = Math.min(startIndex + this.getBucketSize() - 1, column.getCount() - 1);
		boolean first = true;
		double high = Double.NaN;
		double low = Double.NaN;
		{
			for (int i = startIndex; i <= endIndex; i++)
			{
				double current = column.getItem(i).doubleValue();
				// NaN values are skipped
				if (first == false)
				{
					if (Double.isNaN(current) == false)
					{
						low = Math.min(low, current);
						high = Math.max(high, current);
					}
				}
				else
				{
					if (Double.isNaN(current) == false)
					{
						high = current;
						low = high;
						first = false;
					}
				}
			}
		}
		// The result is ordered position, low, high. A bucket with only NaN values returns NaN for
		// both low and high.
		if (first == false)
			return new float[]{(float) ((startIndex + endIndex) * 0.5), (float) low, (float) high};
		else
			return new float[]{(float) ((startIndex + endIndex) * 0.5), (float) Float.NaN, (float) Float.NaN};
	}
}
