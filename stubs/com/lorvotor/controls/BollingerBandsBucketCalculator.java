// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class BollingerBandsBucketCalculator extends FinancialBucketCalculator
{
	public BollingerBandsBucketCalculator(BollingerBandsOverlayView view)
	{
		super(view);
	}
}
