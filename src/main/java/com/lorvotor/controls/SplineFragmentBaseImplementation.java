/*
 * Draws one fragment of a stacked series as a spline. Each item's value is added to the logical
 * series' cumulative low or high, and for 100% stacks it is scaled to a percent of the item's
 * total. A cubic spline is fit to the values, and each interval between neighbouring items is
 * sampled into screen points. The parent stacked series supplies the axes, items source, totals
 * and the views whose bucket range is drawn, so both links must be set before prepareFrame runs.
 * prepareFrame handles plain category axes itself and hands sorting axes to prepareDateTimeFrame
 * after fitting the spline; both paths place markers through prepareMarker.
 */
package com.lorvotor.controls;

abstract class SplineFragmentBaseImplementation extends SplineSeriesBaseImplementation
{
	/**
	 * Logical series whose per-item low and high cumulative arrays are the base that this
	 * fragment's values are stacked on.
	 */
	private StackedFragmentSeriesImplementation _logicalSeriesLink;

	/**
	 * Returns the value it stores, so the call can be used inline.
	 */
	public StackedFragmentSeriesImplementation setLogicalSeriesLink(StackedFragmentSeriesImplementation value)
	{
		_logicalSeriesLink = value;
		return value;
	}

	public StackedFragmentSeriesImplementation getLogicalSeriesLink()
	{
		return _logicalSeriesLink;
	}

	/**
	 * Owning stacked series; supplies the axes, items source, per-item lows and highs used as 100%
	 * totals, and the views for each drawing target.
	 */
	private StackedSeriesBaseImplementation _parentSeries = null;

	public StackedSeriesBaseImplementation setParentSeries(StackedSeriesBaseImplementation value)
	{
		_parentSeries = value;
		return value;
	}

	public StackedSeriesBaseImplementation getParentSeries()
	{
		return _parentSeries;
	}

	@Override
	public boolean getIsDropShadowSupported()
	{
		return false;
	}

	/**
	 * Returns null, so the fragment reports no range of its own for any axis.
	 */
	@Override
	public AxisRange getRange(AxisImplementation axis)
	{
		return null;
	}

	/**
	 * prepareFrame turns this MODE0 into MODE1 whenever the x axis itself is not in MODE0.
	 */
	@Override
	public CategoryMode preferredCategoryMode(final CategoryAxisBaseImplementation xAxis)
	{
		return CategoryMode.MODE0;
	}

	@Override
	public boolean validateSeries(Rect windowRect, Rect viewport, SeriesView view)
	{
		// Starts from the base result; the checks below can only lower it to false, never raise
		// it.
		boolean isValid = super.validateSeries(windowRect, viewport, view);
		CategoryAxisBaseImplementation xAxis = getParentSeries() == null ? null : Caster.dynamicCast(getParentSeries().fetchXAxis(), CategoryAxisBaseImplementation.class);
		AxisImplementation yAxis = getParentSeries() == null ? null : getParentSeries().fetchYAxis();

		// A missing link from the parent to its axes, their viewers or the items sources makes the
		// series invalid, but checking continues.
		if (getParentSeries() == null || xAxis == null || xAxis.getItemsSource() == null ||
			yAxis == null || getParentSeries().getFastItemsSource() == null ||
			xAxis.getSeriesViewer() == null || yAxis.getSeriesViewer() == null)
		{
			isValid = false;
		}

		// The min/max checks below need the column, so this returns at once.
		if (getValueColumn() == null)
		{
			return false;
		}

		// Invalid only when both bounds are infinite, or below both NaN; a single bad bound leaves
		// the result unchanged.
		if (Double.isInfinite(getValueColumn().getMinimum()) && Double.isInfinite(getValueColumn().getMaximum()))
		{
			isValid = false;
		}

		if (Double.isNaN(getValueColumn().getMinimum()) && Double.isNaN(getValueColumn().getMaximum()))
		{
			isValid = false;
		}

		return isValid;
	}

	@Override
	public boolean prepareMarker(
		final CategoryFrame frame,
		float [] marker,
		CollisionAvoider avoider,
		int markerItemIndex,
		int markerIndex,
		final CategorySeriesView view,
		int rank)
	{
		double mx = marker[0];
		double my = marker[1];
		// An 11 by 11 box starting 5 pixels up and left of the point, used only for collision
		// tests; a marker at (100, 40) covers 95..106 by 35..46.
		Rect markerRect = new Rect(mx - 5, my - 5, 11, 11);
		// tryAdd is evaluated last, so non-finite points never claim space in the avoider.
		if (!Double.isNaN(mx) && !Double.isNaN(my) && (!Double.isInfinite(mx) && !Double.isInfinite(my)) &&
			avoider.tryAdd(markerRect))
		{
			frame.markers.add(new Point(mx, my));
			// markerIndex picks the next marker visual in order, markerItemIndex the data item
			// bound to it, and rank is stored as the marker's bucket.
			Marker frag = view.getMarkers().getItem(markerIndex);
			DataContext dctx = Caster.dynamicCast(frag.getContent(), DataContext.class);
			dctx.setItem(getFastItemsSource().getItem(markerItemIndex));
			frag.setMarkerBucket(rank);

			return true;
		}

		return false;
	}

	@Override
	public void prepareDateTimeFrame(
		CategoryFrame frame,
		Rect windowRect,
		Rect viewport,
		CategoryAxisBaseImplementation xAxisCategory,
		final NumericYAxisImplementation yAxis,
		final CategorySeriesView view)
	{
		// Only sorting axes are drawn here; any other category axis leaves the frame empty as
		// prepareFrame cleared it.
		final ISortingAxis xAxis = Caster.dynamicCast(xAxisCategory, ISortingAxis.class);

		if (xAxis == null)
		{
			return;
		}

		// Holds state the anonymous functions share: the sorting axis, the last sorted index
		// looked up, and the total function.
		final class PrepareDateTimeFrameClosure
		{
			public ISortingAxis sortingXAxis;

			public int index;

			public Func__2<Integer, Double> total;

		}

		final PrepareDateTimeFrameClosure closure = new PrepareDateTimeFrameClosure();
		closure.sortingXAxis = xAxis;

		final ScalerParamsImplementation params1 = new ScalerParamsImplementation(windowRect, viewport, xAxisCategory.getIsInverted());
		final ScalerParamsImplementation params2 = new ScalerParamsImplementation(windowRect, viewport, yAxis.getIsInverted());

		double cs1 = xAxisCategory.getUnscaledValue(2.0, params1);
		double cs2 = xAxisCategory.getUnscaledValue(1.0, params1);

		final double categorySize = cs1 - cs2;
		boolean shouldDisplayMarkers = shouldDisplayMarkers();

		final double offset = getOffset(xAxisCategory, windowRect, viewport);

		// 100% denominator per item: absolute cumulative low plus cumulative high; low -20 and
		// high 60 give 80.
		closure.total =
			new Func__2<Integer, Double>()
			{
				public Double invoke(Integer x)
				{
					return Math.abs(getParentSeries().getLows()[x]) + getParentSeries().getHighs()[x];
				}
			};

		final Func__2<Integer, Double> indexToDouble =
			new Func__2<Integer, Double>()
			{
				public Double invoke(Integer item)
				{
					return (double)item;
				}
			};

		// Maps a sorted position to its item, then stacks the item's value on the low cumulative
		// if negative or the high one otherwise. For 100% stacks it returns a percent of the item
		// total, or 0 when the total is 0. Value 10 on a high of 30 with total 80 gives 100 * 40 /
		// 80 = 50.
		final Func__2<Integer, Double> scaledValue =
			new Func__2<Integer, Double>()
			{
				public Double invoke(Integer x)
				{
					final int q = x;

					closure.index = closure.sortingXAxis.getSortedIndices().inner[q];

					if (Caster.dynamicCast(getParentSeries(), IStacked100Series.class) != null)
					{
						if (closure.total.invoke(closure.index) == 0)
						{
							return 0.0;
						}

						return
							100 *
							(((double)getValueColumn().getItem(closure.index) < 0 ?
								getLogicalSeriesLink().getLowValues().inner[closure.index] :
								getLogicalSeriesLink().getHighValues().inner[closure.index]) +
								getValueColumn().getItem(closure.index)) / closure.total.invoke(closure.index);
					}
					else
					{
						return
							((double)getValueColumn().getItem(closure.index) < 0 ?
							getLogicalSeriesLink().getLowValues().inner[closure.index] :
							getLogicalSeriesLink().getHighValues().inner[closure.index]) +
							getValueColumn().getItem(closure.index);
					}
				}
			};

		int lastBucket = getCategoryView().getBucketCalculator().lastBucket;
		int firstBucket = getCategoryView().getBucketCalculator().firstBucket;
		// Pixels per bucket, rounded up, is the number of samples per interval; a 400-pixel
		// viewport over buckets 0 to 10 gives 40.
		double stepIncrement = viewport._width / (lastBucket - firstBucket);
		int numsteps = (int)Math.ceil(stepIncrement);
		int markerIndex = 0;
		CollisionAvoider avoider = new CollisionAvoider();

		int bucketSize = getCategoryView().getBucketCalculator().bucketSize;
		// With no bucket size or no positive bucket in range there is nothing to draw, so all
		// markers are hidden.
		if (bucketSize <= 0 || (firstBucket <= 0 && lastBucket <= 0))
		{
			getCategoryView().getMarkers().setCount(0);
			return;
		}

		int frameBucketCount = 0;

		while (firstBucket < lastBucket + 1)
		{
			boolean skipContinue = true;
			float[] marker = null;
			// Item index of this bucket, mapped through the sorted indices when in range so the
			// marker binds to the item drawn there.
			int bucketItemIndex = firstBucket * bucketSize;

			if (closure.sortingXAxis != null &&
				closure.sortingXAxis.getSortedIndices() != null &&
				bucketItemIndex >= 0 &&
				bucketItemIndex < closure.sortingXAxis.getSortedIndices().getCount())
			{
				bucketItemIndex = ((int)closure.sortingXAxis.getSortedIndices().inner[bucketItemIndex]);
			}

			// An interval needs a following item; the last bucket takes the else branch, reusing
			// the last emitted point as its marker and then ending the loop.
			if (firstBucket < getValueColumn().getCount() - 1)
			{
				skipContinue = false;
				double p = indexToDouble.invoke(firstBucket);
				double b = scaledValue.invoke(firstBucket);
				// Intervals are one index wide in spline space (h is 1); screen x instead comes
				// from the two sorted items' axis values.
				double h = indexToDouble.invoke(firstBucket + 1) - p;
				double u = getUColumn()[firstBucket];
				double h2 = indexToDouble.invoke(firstBucket + 1);
				double y2 = scaledValue.invoke(firstBucket + 1);
				double u2 = getUColumn()[firstBucket + 1];

				// add start of interval point
				double px = xAxisCategory.getScaledValue(
					closure.sortingXAxis.getUnscaledValueAt(
					closure.sortingXAxis.getSortedIndices().inner[firstBucket]), params1);
				double py = yAxis.getScaledValue(b, params2);
				frame.buckets.add(new float[] { ((float)(px + offset)), (float)py, (float)py });
				frameBucketCount++;

				for (int k = 1; k < numsteps; k++)
				{
					double t = (double)k / (double)numsteps;
					double x2 = p + h * t;
					double tx2 = (h2 - x2) / ((double)(h2 - p));
					double tx1 = (x2 - p) / ((double)(h2 - p));
					// Spline value at fraction t: a linear blend of the end values plus
					// second-derivative terms from the UColumn; t = 0.25 gives tx2 0.75 and tx1
					// 0.25.
					double y1 = tx2 * b + tx1 * y2 + ((tx2 * tx2 * tx2 - tx2) * u + (tx1 * tx1 * tx1 - tx1) * u2) * (h * h) / 6;

					// Sample x is interpolated linearly between the two items' axis values, so
					// uneven date spacing stretches or shrinks the interval on screen.
					final double unscaledX = closure.sortingXAxis.getUnscaledValueAt(closure.sortingXAxis.getSortedIndices().inner[firstBucket]);
					final double nextUnscaledX = closure.sortingXAxis.getUnscaledValueAt(closure.sortingXAxis.getSortedIndices().inner[firstBucket + 1]);

					// Two items with the same x and the same stacked value would only repeat one
					// point, so sampling of this interval stops.
					if (unscaledX == nextUnscaledX && b == y2)
					{
						break;
					}

					// add spline interpolated points for next
					double stepX = xAxisCategory.getScaledValue(
						unscaledX + t * (nextUnscaledX - unscaledX), params1);

					double stepY = yAxis.getScaledValue(y1, params2);

					frame.buckets.add(new float[] { (float)(stepX + offset), (float)stepY, (float)stepY });
					frameBucketCount++;
				}
				// add marker per interval

				marker = shouldDisplayMarkers ?
						 new float[] { (float)(px + offset), (float)py, (float)py } :
						 null;
			}
			else
			{
				marker = Enumerable.last(new TypeInfo(float[].class), frame.buckets);
			}

			// The rank passed is the index in frame.buckets of the last point added so far.
			if (shouldDisplayMarkers &&
				prepareMarker(frame, marker, avoider, Math.min(bucketItemIndex, getFastItemsSource().getCount() - 1), markerIndex, view, frameBucketCount - 1))
			{
				markerIndex++;
			}

			// Set only for the last interval, ending the loop after its marker.
			if (skipContinue)
			{
				break;
			}

			firstBucket++;
		}

		// Trims the marker pool to the number placed.
		getCategoryView().getMarkers().setCount(markerIndex);
	}

	@Override
	public void prepareFrame(CategoryFrame frame, final CategorySeriesView view)
	{
		// Shared state for the anonymous functions: the total function, the last value read, and
		// the sorted view of the value column.
		class PrepareFrameClosure
		{
			public Func__2<Integer, Double> total;

			public double value;

			public SafeSortedReadOnlyDoubleCollection sorted;

		}

		final PrepareFrameClosure closure = new PrepareFrameClosure();

		// Cleared first so each early return below leaves an empty frame.
		frame.clearFrame();

		if (getValueColumn() == null ||
			getParentSeries() == null ||
			getLogicalSeriesLink() == null)
		{
			return;
		}

		if (getLogicalSeriesLink().getLowValues().getCount() == 0 ||
		 getLogicalSeriesLink().getHighValues().getCount() == 0)
		{
			return;
		}

		if (getCategoryView().getBucketCalculator().bucketSize == 0)
		{
			return;
		}

		// The base pass only checks that at least two points exist; its buckets and markers are
		// then discarded and rebuilt below.
		super.prepareFrame(frame, view);

		if (frame.buckets.getCount() <= 1)
		{
			return;
		}

		Rect windowRect = view.getWindowRect();
		Rect viewport = view.getViewport();
		CategoryAxisBaseImplementation xAxis = Caster.dynamicCast(getParentSeries().fetchXAxis(), CategoryAxisBaseImplementation.class);
		NumericYAxisImplementation yAxis = Caster.dynamicCast(getParentSeries().fetchYAxis(), NumericYAxisImplementation.class);
		final ScalerParamsImplementation params1 = new ScalerParamsImplementation(windowRect, viewport, xAxis.getIsInverted());
		final ScalerParamsImplementation params2 = new ScalerParamsImplementation(windowRect, viewport, yAxis.getIsInverted());
		frame.buckets.clear();
		frame.markers.clear();
		boolean shouldDisplayMarkers = shouldDisplayMarkers();

		CategoryFrame currentFrame;
		CategorySeriesView rangeView;
		// Picks the parent's view matching the target being drawn (alternate, thumbnail or main);
		// its bucket calculator supplies the first and last bucket drawn.
		if (view.getIsAlternateView())
		{
			currentFrame = getParentSeries().getAlternateFrame();
			rangeView = (CategorySeriesView)getParentSeries().getAlternateViews().getItem(view.getAlternateViewIdentifier());
		}
		else if (view == getThumbnailView())
		{
			currentFrame = getParentSeries().thumbnailFrame;
			rangeView = Caster.dynamicCast(getParentSeries().getThumbnailView(), CategorySeriesView.class);
		}
		else
		{
			currentFrame = getParentSeries().currentFrame;
			rangeView = getParentSeries().getCategoryView();
		}

		int bucketSize = rangeView.getBucketCalculator().bucketSize;

		ISortingAxis sortingXAxis = Caster.dynamicCast(xAxis, ISortingAxis.class);

		// Sorted indices that do not cover every item cannot map positions to items, so nothing is
		// drawn.
		if (sortingXAxis != null && sortingXAxis.getSortedIndices().getCount() != getFastItemsSource().getCount())
		{
			return;
		}

		CategoryMode categoryMode = preferredCategoryMode(xAxis);
		if (categoryMode == CategoryMode.MODE0)
		{
			categoryMode = xAxis.getCategoryMode() != CategoryMode.MODE0 ? CategoryMode.MODE1 : categoryMode;
		}

		double xOffset = 0;
		switch (categoryMode)
		{
			case MODE0:
			{
				xOffset = 0;
				break;
			}

			case MODE1:
			{
				// Half a category width moves points to category centres, e.g. 30 pixels for
				// 60-pixel categories.
				xOffset = 0.5 * xAxis.getCategorySize(windowRect, viewport);
				break;
			}

			case MODE2:
			{
				getIndex();

				xOffset = xAxis.getGroupCenter(getIndex(), windowRect, viewport);
				break;
			}
		}

		// On an inverted axis the offset points the other way.
		double signedOffset = xAxis.getIsInverted() ? -xOffset : xOffset;

		closure.total =
			new Func__2<Integer, Double>()
			{
				public Double invoke(Integer x)
				{
					return Math.abs(getParentSeries().getLows()[x]) + getParentSeries().getHighs()[x];
				}
			};

		final Func__2<Integer, Double> indexToDouble =
			new Func__2<Integer, Double>()
			{
				public Double invoke(Integer item)
				{
					return (double)item;
				}
			};

		// Same stacking as the date path but indexed directly by item; NaN or infinite values
		// count as 0, so such an item is drawn at its stacked base.
		Func__2<Integer, Double> scaledValue =
			new Func__2<Integer, Double>()
			{
				public Double invoke(Integer x)
				{
					final int q = x;

					closure.value = (double)getValueColumn().getItem(q);

					if (Double.isNaN(closure.value) || Double.isInfinite(closure.value))
					{
						closure.value = 0;
					}

					if (Caster.dynamicCast(getParentSeries(), IStacked100Series.class) != null)
					{
						if (closure.total.invoke(q) == 0)
						{
							return 0.0;
						}

						return
							100 *
							((closure.value < 0 ?
							getLogicalSeriesLink().getLowValues().inner[q] :
							getLogicalSeriesLink().getHighValues().inner[q]) +
							closure.value) / closure.total.invoke(q);
					}
					else
					{
						return
							(closure.value < 0 ?
							getLogicalSeriesLink().getLowValues().inner[q] :
							getLogicalSeriesLink().getHighValues().inner[q]) +
							closure.value;
					}
				}
			};

		// the bucket size of the view being drawn decides between spline interpolation and aggregated buckets
		int viewBucketSize = view.getBucketCalculator().bucketSize;

		int firstBucket = 0;
		int lastBucket = 0;

		// With a sorting axis the spline is fit to the value column read through the sorted
		// indices instead of to stacked values.
		if (Caster.dynamicCast(xAxis, ISortingAxis.class) != null && ((ISortingAxis)Caster.dynamicCast(xAxis, ISortingAxis.class)).getSortedIndices() != null)
		{
			closure.sorted = new SafeSortedReadOnlyDoubleCollection(getValueColumn(), ListCaster.toIListInt(((ISortingAxis)
				Caster.dynamicCast(xAxis, ISortingAxis.class)).getSortedIndices()));

			scaledValue =
				new Func__2<Integer, Double>()
				{
					public Double invoke(Integer x)
					{
						final int q = x;

						return closure.sorted.getItem(q);
					}
				};
		}

		// Fits second derivatives for every item, later read as u and u2; NaN end conditions are
		// passed for a natural spline and 0.0 for any other type.
		setUColumn(Numeric.safeCubicSplineFit(getValueColumn().getCount(), indexToDouble, scaledValue,
			getSplineType() == SplineType.NATURAL ? Double.NaN : 0.0,
			getSplineType() == SplineType.NATURAL ? Double.NaN : 0.0));

		firstBucket = rangeView.getBucketCalculator().firstBucket;
		lastBucket = rangeView.getBucketCalculator().lastBucket;
		final double stepSize = viewport._width / (lastBucket - firstBucket);
		final int numsteps = (int)Math.ceil(stepSize);
		int markerIndex = 0;
		CollisionAvoider avoider = new CollisionAvoider();

		// The date path runs only after the spline fit above, whose UColumn it reads.
		if (sortingXAxis != null)
		{
			prepareDateTimeFrame(frame, windowRect, viewport, xAxis, yAxis, view);
			return;
		}

		int frameBucketCount = 0;
		int markerBucket = 0;

		while (firstBucket < lastBucket + 1 && firstBucket < getValueColumn().getCount())
		{
			float[] marker = null;

			// A bucket of one item draws spline samples; larger buckets draw the calculator's
			// min/max bucket as one point.
			if (viewBucketSize == 1)
			{
				// The last item has no following interval, so it only gets a marker on the last
				// emitted point before the loop ends.
				if (firstBucket >= getValueColumn().getCount() - 1)
				{
					if (shouldDisplayMarkers && frame.buckets.getCount() > 0 &&
						prepareMarker(frame, frame.buckets.inner[frame.buckets.getCount() - 1], avoider, Math.min(firstBucket * viewBucketSize, getFastItemsSource().getCount() - 1), markerIndex, view, frameBucketCount - 1))
					{
						markerIndex++;
					}
					break;
				}

				double p = indexToDouble.invoke(firstBucket);
				double h2 = indexToDouble.invoke(firstBucket + 1);
				double b = scaledValue.invoke(firstBucket);
				double y2 = scaledValue.invoke(firstBucket + 1);
				double h = h2 - p;
				double u = getUColumn()[firstBucket];
				double u2 = getUColumn()[firstBucket + 1];

				// add start of interval point
				double px = xAxis.getScaledValue(p, params1);
				double py = yAxis.getScaledValue(b, params2);
				frame.buckets.add(new float[] { (float)(px + signedOffset), (float)py, (float)py });
				frameBucketCount++;
				// Markers refer to the interval's start point, the one just added.
				markerBucket = frameBucketCount;

				for (int k = 1; k < numsteps; k++)
				{
					// t runs across the interval in index units; p = 3, h = 1, numsteps 4 and k =
					// 1 give t = 3.25, tx2 0.75 and tx1 0.25.
					double t = (double)(k * h) / numsteps + p;
					double x2 = h2 - p;
					double tx2 = (h2 - t) / ((double)(h2 - p));
					double tx1 = (t - p) / ((double)(h2 - p));
					double y1 = tx2 * b + tx1 * y2 + ((tx2 * tx2 * tx2 - tx2) * u + (tx1 * tx1 * tx1 - tx1) * u2) * (x2 * x2) / 6;

					// add spline interpolated points for next
					double stepX = xAxis.getScaledValue(t, params1);
					double stepY = yAxis.getScaledValue(y1, params2);

					frame.buckets.add(new float[] { (float)(stepX + signedOffset), (float)stepY, (float)stepY });
					frameBucketCount++;
				}
				// add marker per interval
				marker = shouldDisplayMarkers ?
						 new float[] { (float)(px + signedOffset), (float)py, (float)py } :
						 null;
			}
			else
			{
				marker = view.getBucketCalculator().getBucket(firstBucket);

				// A bucket with no x is skipped without a point or a marker.
				if (Float.isNaN(marker[0]))
				{
					firstBucket++;
					continue;
				}

				// The calculator returns item-space x, min and max; each is converted to pixels in
				// place before the array is stored.
				marker[0] = (float)(xAxis.getScaledValue(marker[0], params1) + signedOffset);
				marker[1] = (float)yAxis.getScaledValue(marker[1], params2);
				marker[2] = (float)yAxis.getScaledValue(marker[2], params2);
				frame.buckets.add(marker);
				frameBucketCount++;
				markerBucket = frameBucketCount;
			}

			if (shouldDisplayMarkers &&
				prepareMarker(frame, marker, avoider, Math.min(firstBucket * viewBucketSize, getFastItemsSource().getCount() - 1), markerIndex, view, markerBucket - 1))
			{
				markerIndex++;
			}

			firstBucket++;
		}

		view.getMarkers().setCount(markerIndex);
	}
}
