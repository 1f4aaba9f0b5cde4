/*
 * Computes buckets for a line drawn as one fragment of a stacked series. Each value is offset by
 * the stacked low or high total beneath it, or turned into a percentage of the column total when
 * the parent is a 100 percent stack. Each bucket returns its center index and the minimum and
 * maximum of these stacked values.
 */
package com.lorvotor.controls;

/** Class LineFragmentBucketCalculator. Represents a bucket calculator for line fragments of stacked series.  */
class LineFragmentBucketCalculator extends AnchoredCategoryBucketCalculator
{
	public LineFragmentBucketCalculator(AnchoredCategorySeriesView model)
	{
		super(model);
	}

	/** Returns the bucket center and the stacked minimum and maximum values of the bucket. */
	@Override
	public float[] getBucket(int i)
	{
		// The bucket covers indices bucketSize*i through bucketSize*i+bucketSize-1, clamped to the
		// last value; with bucketSize 3, i 2 and 7 values, both ends are 6 and the center is 6.0.
		int xi = Math.min(bucketSize * i, getAnchoredView().getAnchoredModel().getValueColumn().getCount() - 1);
		int xi2 = Math.min(xi + bucketSize - 1, getAnchoredView().getAnchoredModel().getValueColumn().getCount() - 1);
		
		double yMin = java.lang.Double.NaN, yMax = java.lang.Double.NaN, barY = 0, lowBarY, highBarY;
		FragmentBaseImplementation val = ((FragmentBaseImplementation)Caster.dynamicCast(getAnchoredView().getAnchoredModel(), FragmentBaseImplementation.class));
        StackedSeriesBaseImplementation parentSeries = val.getParentSeries();
		for (int j = xi; j <= xi2; j++)
		{
			barY = ((Double)getAnchoredView().getAnchoredModel().getValueColumn().getItem(j)).doubleValue();
			double total = Math.abs(parentSeries.getLows()[j]) + parentSeries.getHighs()[j];
            // NaN or infinite values count as zero, so they sit at the edge of the stack.
            if (Double.isNaN(barY) || Double.isInfinite(barY))
            {
                barY = 0;
            }

			if (Caster.dynamicCast(parentSeries, IStacked100Series.class) != null)
			{
				// A zero total makes the percentage 0 instead of dividing by zero.
				if (total == 0)
				{
					barY = 0;
				}
				else if (barY < 0)
				{
					barY = 100.0 * ((((val.getLogicalSeriesLink().getLowValues().inner[j]) + barY)) / total);
				}
				else
				{
					// For example, a high offset of 20, a value of 10 and a total of 50 give
					// 100*(20+10)/50 = 60.
					barY = 100.0 * (((val.getLogicalSeriesLink().getHighValues().inner[j]) + barY) / total);
				}
			}
			else
			{
				// Negative values stack onto the low offset and all others onto the high offset.
				barY = ((barY < 0) ? val.getLogicalSeriesLink().getLowValues().inner[j] : val.getLogicalSeriesLink().getHighValues().inner[j]) + barY;
			}

			lowBarY = barY;
			highBarY = barY;

			if (!java.lang.Double.isNaN(yMin))
			{
				if(!java.lang.Double.isNaN(barY))
				{
					yMin = Math.min(yMin, lowBarY);
					yMax = Math.max(yMax, highBarY);
				}
			}
			else
			{
				yMin = lowBarY;
				yMax = highBarY;
			}
		}

		// If no value set a minimum, the bucket keeps its center but has NaN bounds.
		return !java.lang.Double.isNaN(yMin) ? new float[] { (float)(0.5*(xi + xi2)), (float)yMin, (float)yMax } : new float[] {(float)(0.5 * (xi + xi2)),java.lang.Float.NaN,java.lang.Float.NaN};
	}

}
