// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Splits a radial series' items into buckets of getBucketSize() items; one item per bucket here.
 */
class RadialBucketCalculator
{
	private RadialBaseView _view;
	private int _bucketSize = 1;

	public RadialBucketCalculator(RadialBaseView view)
	{
		_view = view;
	}

	public int getBucketSize()
	{
		return _bucketSize;
	}

	public float[] getBucketizerBucket(int bucketIndex)
	{
		return null;
	}
}
