/*
 * Turns a run of consecutive items into one bucket for the stacked series that owns the view. For
 * each bucket it returns the run's center index along with the smallest and largest values found
 * among the items' lows and highs. The fragment overload here returns null.
 */
package com.lorvotor.controls;

class StackedBucketCalculator extends CategoryBucketCalculator
{
	public StackedBucketCalculator(CategorySeriesView view)
	{
		super(view);
	}

	public float[] getBucket(int bucketIndex)
	{
		StackedSeriesBaseImplementation st = (StackedSeriesBaseImplementation)Caster.<StackedSeriesBaseImplementation>dynamicCast(this.getView().getCategoryModel(), StackedSeriesBaseImplementation.class);
		// Only items present in both the lows and the highs arrays count; if either array is null,
		// the count is 0.
		int itemCount = Math.min((st.getLows() != null) ? st.getLows().length : 0, (st.getHighs() != null) ? st.getHighs().length : 0);

		// For example, bucket size 3 and bucket index 2 with 10 items give 6..8, and bucket index
		// 4 gives 9..9 because both ends are clamped to the last item.
		int low = Math.min(this.bucketSize * bucketIndex, itemCount - 1);
		int high = Math.min(low + this.bucketSize - 1, itemCount - 1);

		double highKnot = Double.NaN;
		double lowKnot = Double.NaN;

		for (int i = low; i <= high; i++)
		{
			double y1 = Math.min(st.getLows()[i], st.getHighs()[i]);
			double y2 = Math.max(st.getLows()[i], st.getHighs()[i]);

			// highKnot tracks the minimum and lowKnot the maximum. The first item seeds them, and
			// if that seed is NaN, the next item seeds them again.
			if (!Double.isNaN(highKnot))
			{
				if (!Double.isNaN(y1))
				{
					highKnot = Math.min(highKnot, y1);
					lowKnot = Math.max(lowKnot, y1);
				}
				if (!Double.isNaN(y2))
				{
					highKnot = Math.min(highKnot, y2);
					lowKnot = Math.max(lowKnot, y2);
				}
			}
			else
			{
				lowKnot = y2;
				highKnot = y1;
			}
		}

		if (!Double.isNaN(highKnot) && !Double.isNaN(lowKnot))
		{
			// For example, a run of items 6..8 gives the center 7, followed by the minimum and the
			// maximum.
			return new float[]
			{
				(float)(0.5 * (low + high)), (float)highKnot, (float)lowKnot
			};
		}

		// A run with no usable value gives an all-NaN bucket.
		return new float[]
		{
			Float.NaN, Float.NaN, Float.NaN
		};
	}

	public float[] getBucket(AnchoredCategorySeriesImplementation fragment, int frameIndex, int bucketIndex, Rect viewport, Rect windowRect, CategoryFrame frame)
	{
		return null;
	}
}
