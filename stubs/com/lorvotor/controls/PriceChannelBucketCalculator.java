// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PriceChannelBucketCalculator extends FinancialBucketCalculator
{
	public PriceChannelBucketCalculator(PriceChannelOverlayView view)
	{
		super(view);
	}
}
