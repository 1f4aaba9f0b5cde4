// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class RadialBaseView extends MarkerSeriesView
{
	private RadialBucketCalculator _bucketCalculator;

	public RadialBaseView(RadialBaseImplementation model)
	{
		super(model);
		_bucketCalculator = new RadialBucketCalculator(this);
	}

	public RadialBucketCalculator setBucketCalculator(RadialBucketCalculator value)
	{
		_bucketCalculator = value;
		return value;
	}

	public RadialBucketCalculator getBucketCalculator()
	{
		return _bucketCalculator;
	}

	public String getDefaultTooltipTemplate()
	{
		return null;
	}
}
