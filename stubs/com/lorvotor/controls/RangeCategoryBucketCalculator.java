// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class RangeCategoryBucketCalculator extends CategoryBucketCalculator
{
	public RangeCategoryBucketCalculator(RangeCategorySeriesView view)
	{
		super(view);
	}
}
