/*
 * Turns a category series' values into a frame of screen-space points that trace a cubic spline,
 * plus marker positions that are checked for overlap. prepareFrame lets the base class fill the
 * frame, then discards its buckets and rebuilds them. When the bucket size is 1 it fits
 * second-derivative coefficients into the U column through Numeric.safeCubicSplineFit and samples
 * the curve between neighbouring values; otherwise it scales the bucket calculator's aggregated
 * buckets. Series on a sorting x axis are handed to prepareDateTimeFrame, which walks values in
 * sorted order. The U column is cached across frames and cleared when values, items source, data
 * or spline type change, so the next frame with bucket size 1 refits it.
 */
package com.lorvotor.controls;

abstract class SplineSeriesBaseImplementation extends HorizontalAnchoredCategorySeriesImplementation
{
	private static final String SplineTypePropertyName = "SplineType";
	/**
	 * Defaults to NATURAL; each change is forwarded through raisePropertyChanged under the same
	 * name that propertyUpdatedOverride tests for, which refits and re-renders.
	 */
	public static DependencyProperty splineTypeProperty = DependencyProperty.register(SplineTypePropertyName, SplineType.class, SplineSeriesBaseImplementation.class, new PropertyMetadata(SplineType.NATURAL, new PropertyChangedCallback()
	{
		public void invoke(DependencyObject sender, DependencyPropertyChangedEventArgs e)
		{
			((SplineSeriesBaseImplementation)Caster.<SplineSeriesBaseImplementation>dynamicCast(sender, SplineSeriesBaseImplementation.class)).raisePropertyChanged(SplineTypePropertyName, e.getOldValue(), e.getNewValue());
		}
	}));
	
	protected SeriesView createView()
	{
		return new SplineSeriesBaseView(this);
	}
	
	public void onViewCreated(SeriesView view)
	{
		super.onViewCreated(view);
		setSplineBaseView((SplineSeriesBaseView)view);
	}
	
	private SplineSeriesBaseView _splineBaseView;
	public SplineSeriesBaseView setSplineBaseView(SplineSeriesBaseView value)
	{
		_splineBaseView = value;
		return value;
	}
	
	public SplineSeriesBaseView getSplineBaseView()
	{
		return _splineBaseView;
	}
	
	/**
	 * Second-derivative coefficients of the fitted spline, one per value; null means the fit must
	 * be recomputed on the next frame with bucket size 1.
	 */
	private double[] _uColumn;
	
	protected double[] setUColumn(double[] value)
	{
		return _uColumn = value;
	}
	
	protected double[] getUColumn()
	{
		return _uColumn;
	}
	
	/**
	 * Rebuilds the frame for an x axis that sorts its items: curve point i is the i-th value in
	 * sorted order, placed at that item's unscaled axis value, so x spacing follows the data
	 * rather than the index. Relies on prepareFrame having cleared the frame and fitted the U
	 * column first; adds nothing when the axis is not sorting.
	 */
	public void prepareDateTimeFrame(CategoryFrame frame, Rect windowRect, Rect viewport, CategoryAxisBaseImplementation xAxis, NumericYAxisImplementation yAxis, CategorySeriesView view)
	{
		final class DateTimeFrameClosure
		{
			public ISortingAxis sortingXAxis;
		}
		final DateTimeFrameClosure closure = new DateTimeFrameClosure();
		
		closure.sortingXAxis = (ISortingAxis)Caster.<ISortingAxis>dynamicCast(xAxis, ISortingAxis.class);
		
		if (closure.sortingXAxis == null)
		{
			return;
		}
	
		ScalerParamsImplementation xParams = new ScalerParamsImplementation(windowRect, viewport, xAxis.getIsInverted());
		ScalerParamsImplementation yParams = new ScalerParamsImplementation(windowRect, viewport, yAxis.getIsInverted());
		boolean displayMarkers = this.shouldDisplayMarkers();
	
		double splineOffset = this.getOffset(xAxis, windowRect, viewport);
		Func__2<Integer, Double> getIndexAsDouble = new Func__2<Integer, Double>()
		{
			public Double invoke(Integer i)
			{
				return (double)i.intValue();
			}
		};
	
		// values are read in the order of the sorting axis
		Func__2<Integer, Double> getValueAtIndex = new Func__2<Integer, Double>()
		{
			public Double invoke(Integer i)
			{
				return (Double)getValueColumn().getItem(closure.sortingXAxis.getSortedIndices().inner[i.intValue()]);
			}
		};
	
		int lastRenderableBucketIndex = this.getCategoryView().getBucketCalculator().lastBucket;
	
		int firstRenderableBucketIndex = this.getCategoryView().getBucketCalculator().firstBucket;
	
		int subdivisions = (int)Math.ceil(viewport._width / (lastRenderableBucketIndex - firstRenderableBucketIndex));
	
		// used for marker placement
	
		int markerIndex = 0;
		int bucketIndex = 0;
	
		CollisionAvoider collisionAvoider = new CollisionAvoider();
		int markerBucketIndex = 0;
	
		int bucketSize = this.getCategoryView().getBucketCalculator().bucketSize;
		// Nothing is drawn and all markers are hidden when the bucket size is 0 or both first and
		// last bucket are 0.
		if (bucketSize > 0 && (firstRenderableBucketIndex > 0 || lastRenderableBucketIndex > 0))
		{
			for (int i = firstRenderableBucketIndex; i < lastRenderableBucketIndex + 1; i++)
			{
				int index = i * bucketSize;
	
				// Maps the slot back to the original item position so the marker binds to the item
				// drawn there; an index out of range is kept as is.
				if (closure.sortingXAxis != null && closure.sortingXAxis.getSortedIndices() != null && index >= 0 && index < closure.sortingXAxis.getSortedIndices().getCount())
				{
					index = closure.sortingXAxis.getSortedIndices().inner[index];
				}
	
	
				// Every value except the last starts a segment to its successor; reaching the last
				// value ends the walk.
				if (i < this.getValueColumn().getCount() - 1)
				{
					double x0 = getIndexAsDouble.invoke(i);
					double y0 = getValueAtIndex.invoke(i);
					double x1 = getIndexAsDouble.invoke(i + 1);
					double y1 = getValueAtIndex.invoke(i + 1);
	
					double h = x1 - x0;
					double m0 = (double)this.getUColumn()[i];
					double m1 = (double)this.getUColumn()[i + 1];
	
					// Screen x comes from the sorted item's own axis value, shifted by the
					// category offset.
					double xi = xAxis.getScaledValue(closure.sortingXAxis.getUnscaledValueAt(closure.sortingXAxis.getSortedIndices().inner[i]), xParams) + splineOffset;
					double yi = yAxis.getScaledValue(y0, yParams);
	
					frame.buckets.add(new float[] { convertToSingle(xi), convertToSingle(yi), convertToSingle(yi) });
					bucketIndex++;
					// markerBucketIndex - 1 is the bucket holding the data value itself; e.g. the
					// first segment sets it to 1, so its marker refers to bucket 0.
					markerBucketIndex = bucketIndex;
	
					for (int bi = 1; bi < subdivisions; bi++)
					{
						// Fraction bi / subdivisions of the way through the segment in index
						// space; indices are consecutive, so h is 1.
						double xii = x0 + h * ((double)bi / (double)subdivisions);
	
						// Evaluate spline at xii
						double a = (x1 - xii) / h;
						double b = (xii - x0) / h;
	
						// Screen x is interpolated linearly between the two items' unscaled axis
						// values while y follows the spline in index space, so unevenly spaced
						// items stretch the curve horizontally.
						double xii1 = xAxis.getScaledValue(closure.sortingXAxis.getUnscaledValueAt(closure.sortingXAxis.getSortedIndices().inner[i]) + (closure.sortingXAxis.getUnscaledValueAt(closure.sortingXAxis.getSortedIndices().inner[i + 1]) - closure.sortingXAxis.getUnscaledValueAt(closure.sortingXAxis.getSortedIndices().inner[i])) * ((double)bi / (double)subdivisions), xParams) + splineOffset;
						// Linear blend a*y0 + b*y1 plus a correction from the second derivatives
						// m0 and m1, which vanishes at both segment ends where a or b is 0.
						double yii = yAxis.getScaledValue(a * y0 + b * y1 + ((a * a * a - a) * m0 + (b * b * b - b) * m1) * (h * h) / 6, yParams);
	
						frame.buckets.add(new float[] { convertToSingle(xii1), convertToSingle(yii), convertToSingle(yii) });
						bucketIndex++;
	
					}
	
	
					float[] marker = null;
					if (displayMarkers)
					{
						marker = new float[] { convertToSingle(xi), convertToSingle(yi), convertToSingle(yi) };
					}
	
	
					if (displayMarkers)
					{
						// The item index is clamped to the last item; markerIndex advances only
						// when prepareMarker places a marker, so used marker slots stay
						// contiguous.
						if (this.prepareMarker(frame, marker, collisionAvoider, Math.min(index, this.getFastItemsSource().getCount() - 1), markerIndex, view, markerBucketIndex - 1))
						{
							markerIndex++;
						}
					}
				}
				else
				{
					// use the last bucket for the last marker
					if (displayMarkers)
					{
						// The final value adds no bucket of its own, so its marker sits on the
						// last interpolated point of the previous segment.
						float[] marker2 = Enumerable.last(new TypeInfo(float[].class), frame.buckets);
	
						if (displayMarkers)
						{
							if (this.prepareMarker(frame, marker2, collisionAvoider, Math.min(index, this.getFastItemsSource().getCount() - 1), markerIndex, view, bucketIndex - 1))
							{
								markerIndex++;
							}
						}
					}
					break;
	
				}
			}
	
			this.getCategoryView().getMarkers().setCount(markerIndex);
		}
		else
		{
			this.getCategoryView().getMarkers().setCount(0);
		}
	}
	
	/**
	 * Places a marker at the bucket's first two coordinates when both are numbers and its 11 by 11
	 * box, from x - 5 to x + 6, does not overlap a box collisionAvoider has already accepted. On
	 * success it records the point, binds marker slot markerIndex to item index through its
	 * DataContext content, and stores which frame bucket it belongs to.
	 */
	public boolean prepareMarker(CategoryFrame frame, float[] bucket, CollisionAvoider collisionAvoider, int index, int markerIndex, CategorySeriesView view, int markerBucket)
	{
		double xi2 = bucket[0];
		double yi2 = bucket[1];
	
		Rect markerRect = new Rect(xi2 - 5, yi2 - 5, 11, 11);
	
		if (!Double.isNaN(xi2) && !Double.isNaN(yi2) && collisionAvoider.tryAdd(markerRect))
		{
			frame.markers.add(new Point(xi2, yi2));
	
				// prepare marker
				Marker marker = (Marker)view.getMarkers().getItem(markerIndex);
	
				DataContext context = (DataContext)Caster.<DataContext>dynamicCast(marker.getContent(), DataContext.class);
				context.setItem(this.getFastItemsSource().getItem(index));
	
	
				marker.setMarkerBucket(markerBucket);
	
				return true;
	
		}
	
		return false;
	}
	
	
	/**
	 * Keeps the base class result untouched when it has at most one bucket or the bucket size is
	 * 0; otherwise replaces buckets and markers with the spline version.
	 */
	public void prepareFrame(CategoryFrame frame, CategorySeriesView view)
	{
		final class PrepareFrameClosure
		{
			public SafeSortedReadOnlyDoubleCollection sortedValues;
		}
		final PrepareFrameClosure closure = new PrepareFrameClosure();
		
		super.prepareFrame(frame, view);
	
		if (frame.buckets.getCount() <= 1)
		{
			return;
		}
	
		if (view.getBucketCalculator().bucketSize == 0)
		{
			return;
		}
	
		Rect windowRect = view.getWindowRect();
		Rect viewport = view.getViewport();
		CategoryAxisBaseImplementation xAxis = this.getCachedXAxis();
		NumericYAxisImplementation yAxis = this.getCachedYAxis();
	
		ScalerParamsImplementation xParams = new ScalerParamsImplementation(windowRect, viewport, xAxis.getIsInverted());
		ScalerParamsImplementation yParams = new ScalerParamsImplementation(windowRect, viewport, yAxis.getIsInverted());
	
		frame.buckets.clear();
		frame.markers.clear();
	
		boolean displayMarkers = this.shouldDisplayMarkers();
	
	
		ISortingAxis sortingXAxis = (ISortingAxis)Caster.<ISortingAxis>dynamicCast(this.getCachedXAxis(), ISortingAxis.class);
	
		// A sorting axis whose index list is out of step with the items would map points to the
		// wrong values, so the frame is left empty.
		if (sortingXAxis != null && sortingXAxis.getSortedIndices().getCount() != this.getFastItemsSource().getCount())
		{
			return;
		}
	
		double splineOffset = this.getOffset(xAxis, windowRect, viewport);
	
		Func__2<Integer, Double> getIndexAsDouble = new Func__2<Integer, Double>()
		{
			public Double invoke(Integer i)
			{
				return (double)i.intValue();
			}
		};
	
		Func__2<Integer, Double> getValueAtIndex = new Func__2<Integer, Double>()
		{
			public Double invoke(Integer i)
			{
				return (Double)getValueColumn().getItem(i);
			}
		};
	
		int bucketSize = view.getBucketCalculator().bucketSize;
		// Refits only when the cache is missing or its length is stale, and only for bucket size
		// 1, the one case that evaluates the spline here.
		if (this.getUColumn() == null || this.getUColumn().length != this.getValueColumn().getCount())
		{
			if (bucketSize == 1)
			{
				// natural ends or zero slope at both ends
				double startValue = getSplineType() == SplineType.NATURAL ? Double.NaN : 0;
				double endValue = getSplineType() == SplineType.NATURAL ? Double.NaN : 0;
	
	
				// With sorted indices the fit runs over values in sorted order, the same order
				// prepareDateTimeFrame reads them in.
				if (this.getCachedXAxis() != null && Caster.<ISortingAxis>dynamicCast(this.getCachedXAxis(), ISortingAxis.class) != null && ((ISortingAxis)Caster.<ISortingAxis>dynamicCast(this.getCachedXAxis(), ISortingAxis.class)).getSortedIndices() != null)
				{
					closure.sortedValues = new SafeSortedReadOnlyDoubleCollection(this.getValueColumn(), ListCaster.<Integer>toIListInt(((ISortingAxis)Caster.<ISortingAxis>dynamicCast(this.getCachedXAxis(), ISortingAxis.class)).getSortedIndices()));
	
					getValueAtIndex = new Func__2<Integer, Double>()
					{
						public Double invoke(Integer i)
						{
							return closure.sortedValues.getItem(i);
						}
					};
				}
	
				this.setUColumn(Numeric.safeCubicSplineFit(this.getValueColumn().getCount(),getIndexAsDouble,getValueAtIndex,startValue,endValue));
			}
		}
	
		int lastRenderableBucketIndex = view.getBucketCalculator().lastBucket;
	
		int firstRenderableBucketIndex = view.getBucketCalculator().firstBucket;
	
		int subdivisions; // number of points between buckets (1st point is actual value of bucket)

		// e.g. a 400-pixel viewport showing buckets 0 to 9 gives ceil(400 / 9) = 45, the value
		// itself plus 44 interpolated points per segment.
		subdivisions = (int)Math.ceil(viewport._width / (lastRenderableBucketIndex - firstRenderableBucketIndex));
	
		// used for marker placement
	
		int markerIndex = 0;
		int bucketIndex = 0;
	
		CollisionAvoider collisionAvoider = new CollisionAvoider();
		int markerBucketIndex = 0;
	
		// Sorting axes return before cacheValues, so the cache and uncache pair below stays
		// balanced.
		if (sortingXAxis != null)
		{
			this.prepareDateTimeFrame(frame, windowRect, viewport, xAxis, yAxis, view);
			return;
		}
	
		((AnchoredCategorySeriesView)view).cacheValues();
	
		// With bucket size 1, bucket indices double as value indices; the break below still falls
		// through to unCacheValues.
		for (int i = firstRenderableBucketIndex; i <= lastRenderableBucketIndex; i++)
		{
			float[] bucket = null;
			if (bucketSize == 1)
			{
				// The last value has no segment after it, so its marker reuses the last frame
				// bucket, the final interpolated point before it.
				if (i >= this.getValueColumn().getCount() - 1)
				{
					// use the last bucket for the last marker
					if (displayMarkers)
					{
						if (this.prepareMarker(frame, frame.buckets.inner[frame.buckets.getCount() - 1], collisionAvoider, Math.min(i * bucketSize, this.getFastItemsSource().getCount() - 1), markerIndex, view, bucketIndex - 1))
						{
							markerIndex++;
						}
					}
					break;
				}
	
	
				double x0 = getIndexAsDouble.invoke(i);
				double y0 = getValueAtIndex.invoke(i);
				double x1 = getIndexAsDouble.invoke(i + 1);
				double y1 = getValueAtIndex.invoke(i + 1);
	
				double h = x1 - x0;
				double m0 = (double)this.getUColumn()[i];
				double m1 = (double)this.getUColumn()[i + 1];
	
				double xi = xAxis.getScaledValue(x0, xParams);
				double yi = yAxis.getScaledValue(y0, yParams);
	
				frame.buckets.add(new float[] { convertToSingle(xi + splineOffset), convertToSingle(yi), convertToSingle(yi) });
				bucketIndex++;
				markerBucketIndex = bucketIndex;
	
				for (int bi = 1; bi < subdivisions; bi++)
				{
					double xii = x0 + bi * h / subdivisions;
	
					// Evaluate spline at xii
					double a = (x1 - xii) / h;
					double b = (xii - x0) / h;
	
					double xii1 = xAxis.getScaledValue(xii, xParams) + splineOffset;
					double yii = yAxis.getScaledValue(a * y0 + b * y1 + ((a * a * a - a) * m0 + (b * b * b - b) * m1) * (h * h) / 6, yParams);
	
					frame.buckets.add(new float[] { convertToSingle(xii1), convertToSingle(yii), convertToSingle(yii) });
					bucketIndex++;
	
				}
	
	
	
				// Markers use the bucket calculator's own bucket for i, converted to screen space,
				// rather than an interpolated point.
				if (displayMarkers)
				{
					bucket = view.getBucketCalculator().getBucket(i);
					bucket[0] = convertToSingle(xAxis.getScaledValue((double)bucket[0], xParams) + splineOffset);
					bucket[1] = convertToSingle(yAxis.getScaledValue((double)bucket[1], yParams));
					bucket[2] = convertToSingle(yAxis.getScaledValue((double)bucket[2], yParams));
				}
			}
			else
			{
				bucket = view.getBucketCalculator().getBucket(i);
	
	
				// Buckets with NaN x stay out of the path; prepareMarker also rejects them, so
				// they get no marker.
				if (!Float.isNaN(bucket[0]))
				{
					bucket[0] = convertToSingle(xAxis.getScaledValue((double)bucket[0], xParams) + splineOffset);
					bucket[1] = convertToSingle(yAxis.getScaledValue((double)bucket[1], yParams));
					bucket[2] = convertToSingle(yAxis.getScaledValue((double)bucket[2], yParams));
	
					frame.buckets.add(bucket);
					bucketIndex++;
					markerBucketIndex = bucketIndex;
				}
			}
	
			if (displayMarkers)
			{
				// For bucket size above 1 the marker binds the first item of bucket i, e.g. bucket
				// 3 of size 4 binds item 12, clamped to the last item.
				if (this.prepareMarker(frame, bucket, collisionAvoider, Math.min(i * bucketSize, this.getFastItemsSource().getCount() - 1), markerIndex, view, markerBucketIndex - 1))
				{
					markerIndex++;
				}
			}
		}
	
		((AnchoredCategorySeriesView)view).unCacheValues();
	
	
		view.getMarkers().setCount(markerIndex);
	}
	
	public float convertToSingle(double value)
	{
		return (float)value;
	}
	
	/**
	 * Returns a value between the items at x1Index and x2Index at fraction t; out of range indices
	 * read as NaN. It returns a plain endpoint when x3Index is 0, when x0Index is the last value,
	 * and, unless gaps are rendered, when one side is NaN and t lies in the other side's half.
	 * Otherwise it evaluates the spline with the U column entries at x0Index and x3Index, NaN if
	 * unavailable.
	 */
	protected double getInterpolatedSeriesValue(double t, IList__1<Double> values, int x1Index, int x2Index, int x0Index, int x3Index, double interpolationPosition, boolean renderAsGap)
	{
		double y1 = (x1Index >= 0 && x1Index < values.getCount()) ? (double)values.getItem(x1Index) : Double.NaN;
		double y2 = (x2Index >= 0 && x2Index < values.getCount()) ? (double)values.getItem(x2Index) : Double.NaN;
	
		if (x3Index == 0)
		{
			return y2;
		}
		else if (x0Index == values.getCount() - 1)
		{
			return y1;
		}
		else if (Double.isNaN(y2) && interpolationPosition != 0 && t <= 0.5 && !renderAsGap)
		{
			return y1;
		}
		else if (Double.isNaN(y1) && interpolationPosition != 0 && t >= 0.5 && !renderAsGap)
		{
			return y2;
		}
	
		double m0 = this.getUColumn() != null && x0Index >= 0 && x0Index < this.getUColumn().length ? this.getUColumn()[x0Index] : Double.NaN;
		double m1 = this.getUColumn() != null && x3Index >= 0 && x3Index < this.getUColumn().length ? this.getUColumn()[x3Index] : Double.NaN;
	
		return this.calculateSplineValue(t, x0Index, y1, x3Index, y2, m0, m1);
	}
	
	/**
	 * Maps x in [0, 1] onto [xk, xk1] and evaluates the cubic spline there; e.g. x = 0.5, xk = 2,
	 * xk1 = 3 gives h = 1, a = b = 0.5 and the result (yk + yk1) / 2 - (mk + mk1) / 16.
	 */
	private double calculateSplineValue(double x, double xk, double yk, double xk1, double yk1, double mk, double mk1)
	{
		double h = xk1 - xk;
		double xx = (h * x) + xk;
		double a = (xk1 - xx) / h;
		double b = (xx - xk) / h;
		return a * yk + b * yk1 + ((a * a * a - a) * mk + (b * b * b - b) * mk1) * (h * h) / 6;
	}
	
	/**
	 * Horizontal shift that centres points in their category: 0 for MODE0, half a category for
	 * MODE1, the group centre for MODE2, negated on an inverted axis. A series preferring MODE0 on
	 * an axis not in MODE0 is shifted as MODE1, e.g. a 40-pixel category gives 20, or -20 when
	 * inverted.
	 */
	public double getOffset(CategoryAxisBaseImplementation xAxis, Rect windowRect, Rect viewport)
	{
		CategoryMode mode1 = this.preferredCategoryMode(xAxis);
	
		if (mode1 == CategoryMode.MODE0 && xAxis.getCategoryMode() != CategoryMode.MODE0)
		{
			mode1 = CategoryMode.MODE1;
		}
	
		double groupCenter = 0;
		switch(mode1)
		{
			case MODE0:
				groupCenter = 0;
				break;
			case MODE1:
				groupCenter = xAxis.getCategorySize(windowRect, viewport) * 0.5;
				break;
			case MODE2:
				groupCenter = xAxis.getGroupCenter(this.getIndex(), windowRect, viewport);
				break;
		}
	
		return xAxis.getIsInverted() ? -groupCenter : groupCenter;
	}
	
	public SplineType setSplineType(SplineType value)
	{
		this.setValue(splineTypeProperty, value);
		return value;
	}
	
	public SplineType getSplineType()
	{
		return (SplineType)this.getValue(splineTypeProperty);
	}
	
	protected void splineFitMustBeRecalculated()
	{
		this.setUColumn(null);
	}
	
	protected void propertyUpdatedOverride(Object target, String propertyName, Object oldValue, Object newValue)
	{
		// Invalidated before the base class handles the change, so any frame prepared from here on
		// refits against the new values.
		if ("ValueColumn".equals(propertyName) || "FastItemsSource".equals(propertyName))
		{
			splineFitMustBeRecalculated();
		}
	
	
		super.propertyUpdatedOverride(target, propertyName, oldValue, newValue);
	
		// The spline type sets the end conditions, so the fit is dropped and the series and its
		// thumbnail are redrawn.
		if ("SplineType".equals(propertyName))
		{
			splineFitMustBeRecalculated();
			renderSeries(false);
			notifyThumbnailAppearanceChanged();
		}
	}
	
	protected void dataUpdatedOverride(FastItemsSourceEventAction action, int newStartingIndex, int newItemsCount, String valuePropertyName)
	{
		// Any data change, whatever its action or range, drops the whole fit before the base class
		// reacts.
		splineFitMustBeRecalculated();
	
	
		super.dataUpdatedOverride(action, newStartingIndex, newItemsCount, valuePropertyName);
	}
}
