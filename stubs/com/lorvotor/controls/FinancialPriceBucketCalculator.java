// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class FinancialPriceBucketCalculator extends FinancialBucketCalculator
{
	public FinancialPriceBucketCalculator(FinancialPriceSeriesView view)
	{
		super(view);
	}
}
