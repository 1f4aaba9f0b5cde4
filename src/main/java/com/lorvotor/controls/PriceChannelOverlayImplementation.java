/*
 * Builds a price channel: for each item, the highest high and lowest low over a trailing window of
 * Period items, stored in channelTopColumn and channelBottomColumn. validateOverlay rebuilds both
 * columns whenever the overlay has been marked invalid, and prepareFrame calls it lazily before
 * turning items into pixel-space [x, bottom, top] buckets. On a sorting axis, prepareFrame merges
 * neighbouring items that fall within one category gap. renderFrame passes the buckets to the view
 * as forward and reverse getters, then applies styling. Changes to the high column, the low column
 * or Period invalidate the overlay so the next frame recomputes the channel.
 */
package com.lorvotor.controls;

class PriceChannelOverlayImplementation extends FinancialOverlayImplementation
{
	public static final String PeriodPropertyName = "Period";
	/**
	 * Period defaults to 14. The callback forwards each change, with its old and new values, as a
	 * property-changed notification named Period.
	 */
	public static DependencyProperty periodProperty = DependencyProperty.register(PeriodPropertyName, Integer.class, PriceChannelOverlayImplementation.class, new PropertyMetadata(Integer.valueOf(14), new PropertyChangedCallback()
	{

			public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e)
			{
				((PriceChannelOverlayImplementation)Caster.<PriceChannelOverlayImplementation>dynamicCast(d, PriceChannelOverlayImplementation.class)).raisePropertyChanged(PeriodPropertyName, e.getOldValue(), e.getNewValue());
			}

	}));

	private PriceChannelOverlayView _priceChannelOverlayView;

	public int setPeriod(int value)
	{
		this.setValue(PriceChannelOverlayImplementation.periodProperty, value);
		return value;
	}

	public int getPeriod()
	{
		return (Integer)this.getValue(PriceChannelOverlayImplementation.periodProperty);
	}


	/**
	 * Holds one highest-high value per item and is rebuilt by validateOverlay. Its length is the
	 * smaller of the high and low column counts.
	 */
	public DoubleList channelTopColumn;

	public DoubleList channelBottomColumn;

	public PriceChannelOverlayImplementation()
	{
		this.channelTopColumn = new DoubleList();
		this.channelBottomColumn = new DoubleList();
		this.setDefaultStyleKey(PriceChannelOverlayImplementation.class);
		this.previousFrame = new CategoryFrame(3);
		this.transitionFrame = new CategoryFrame(3);
		this.currentFrame = new CategoryFrame(3);
	}

	protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
	{
		// A new high or low column invalidates the overlay before the base class handles the
		// change. The columns are then recomputed on the next frame.
		if ("HighColumn".equals(propertyName) || "LowColumn".equals(propertyName))
		{
			this.setOverlayValid(false);
		}
		super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
		// A new Period also invalidates the overlay and redraws right away, so the new window size
		// takes effect without waiting for another trigger.
		if ("Period".equals(propertyName))
		{
			this.setOverlayValid(false);
			this.renderSeries(false);
		}
	}

	/**
	 * The series cannot render without both a high and a low column, even when the base validation
	 * passes.
	 */
	public boolean validateSeries(Rect windowRect, Rect viewport, SeriesView chartView)
	{
		boolean valid = super.validateSeries(windowRect, viewport, chartView);
		if (this.getHighColumn() == null || this.getLowColumn() == null)
		{
			valid = false;
		}
		return valid;
	}

	protected boolean validateOverlay()
	{
		this.channelTopColumn.clear();
		this.channelBottomColumn.clear();
		// Period is clamped to the range from 0 to the item count. With a Period of 0 the lookback
		// is 0, so the inner loop never runs and every item except item 0 keeps its sentinel
		// values. Using the shorter of the two column lengths keeps both lookups in range.
		int period = (int)MathUtil.clamp(this.getPeriod(), 0, this.getFastItemsSource().getCount());
		int count = Math.min(this.getHighColumn().getCount(), this.getLowColumn().getCount());
		IList__1<Double> highs = this.makeReadOnlyAndEnsureSorted(this.getHighColumn());
		IList__1<Double> lows = this.makeReadOnlyAndEnsureSorted(this.getLowColumn());
		for (int i = 0; i < count; i++)
		{
			// The window covers indices i down to i - lookback + 1. Early items get a shorter
			// window. For example, with period 14 and i = 3, indices 3, 2, 1 and 0 are scanned.
			int lookback = Math.min(period, i + 1);
			// These sentinels survive when every value in the window is NaN. In prepareFrame,
			// narrowing them to float gives infinities, and those buckets are then emptied.
			double max = -Double.MAX_VALUE;
			double min = Double.MAX_VALUE;
			for (int j = 0; j < lookback; j++)
			{
				int index = i - j;
				if (!Double.isNaN(highs.getItem(index)))
				{
					max = Math.max(max, highs.getItem(index));
				}
				if (!Double.isNaN(lows.getItem(index)))
				{
					min = Math.min(min, lows.getItem(index));
				}
			}
			// Item 0 takes its own low and high directly. This happens even if they are NaN, in
			// which case the sentinel is replaced by NaN.
			if (i == 0)
			{
				min = lows.getItem(0);
				max = highs.getItem(0);
			}
			channelTopColumn.add(max);
			channelBottomColumn.add(min);
		}
		// The result is always true, so prepareFrame marks the overlay valid after a single pass.
		return true;
	}

	public void prepareFrame(CategoryFrame frame, FinancialSeriesView view)
	{
		super.prepareFrame(frame, view);
		final Rect windowRect = view.getWindowRect();
		final Rect viewport = view.getViewport();
		ScalerParamsImplementation scalerX = new ScalerParamsImplementation(windowRect, viewport, this.getXAxis().getIsInverted());
		ScalerParamsImplementation scalerY = new ScalerParamsImplementation(windowRect, viewport, this.getYAxis().getIsInverted());
		CategoryAxisBaseImplementation xAxis = this.getXAxis();
		NumericYAxisImplementation yAxis = this.getYAxis();
		// The frame is cleared before the early return below. A frame built while sorted indices
		// lag behind the items therefore stays empty rather than showing stale buckets.
		frame.buckets.clear();
		frame.markers.clear();
		frame.trend.clear();
		ISortingAxis sortingAxis = (ISortingAxis)Caster.<ISortingAxis>dynamicCast(this.getXAxis(), ISortingAxis.class);
		if (sortingAxis != null && sortingAxis.getSortedIndices().getCount() != this.getFastItemsSource().getCount())
		{
			return;
		}
		final double offset = this.getOffset(windowRect, viewport);
		// The channel is recomputed only when a property change has invalidated it.
		if (!this.getOverlayValid())
		{
			this.setOverlayValid(this.validateOverlay());
		}
		// The gap is one category width in unscaled axis units, measured between positions 1 and
		// 2.
		float gapSize = this.<Double, Float>convertToSingle(this.getXAxis().getUnscaledValue(2, scalerX) - this.getXAxis().getUnscaledValue(1, scalerX));
		int i = view.getBucketCalculator().getFirstBucket();
		for (; i <= view.getBucketCalculator().getLastBucket(); i++)
		{
			float[] bucket;
			if (sortingAxis != null)
			{
				// For example, with gapSize 1 and axis values 10, 10.4 and 11.5, the first two
				// items merge into one bucket (top = max, bottom = min) and 11.5 starts the next
				// bucket. i advances past the merged items.
				double leftEdge = sortingAxis.getUnscaledValueAt(sortingAxis.getSortedIndices().inner[i]);
				float channelTopMax = this.<Double, Float>convertToSingle(channelTopColumn.inner[i]);
				float channelBottomMin = this.<Double, Float>convertToSingle(channelBottomColumn.inner[i]);
				// merge the following items that lie within one gap of the left edge
				while (i < view.getBucketCalculator().getLastBucket() && !(sortingAxis.getUnscaledValueAt(sortingAxis.getSortedIndices().inner[i + 1]) - leftEdge > gapSize))
				{
					channelTopMax = Math.max(channelTopMax, this.<Double, Float>convertToSingle(channelTopColumn.inner[i + 1]));
					channelBottomMin = Math.min(channelBottomMin, this.<Double, Float>convertToSingle(channelBottomColumn.inner[i + 1]));
					i++;
				}
				// An infinite extreme comes from a sentinel narrowed to float. The bucket becomes
				// all NaN and is skipped further down.
				if (!Float.isInfinite(channelBottomMin) && !Float.isInfinite(channelTopMax))
				{
					double xPos = Double.NaN;
					if (!Double.isNaN(leftEdge))
					{
						// Here x is already scaled to pixels, so the branch further down adds only
						// the offset. Buckets from the bucket calculator hold unscaled x and are
						// scaled there instead.
						xPos = this.getXAxis().getScaledValue(leftEdge, scalerX);
					}
					bucket = new float[] { this.<Double, Float>convertToSingle(xPos), channelBottomMin, channelTopMax };
				}
				else
				{
					bucket = new float[] { Float.NaN, Float.NaN, Float.NaN };
				}
			}
			else
			{
				bucket = view.getBucketCalculator().getBucketizerBucket(i);
			}
			// A scale of at least 1 keeps the ignore-first comparison in whole items when the
			// bucket size is below one.
			double bucketScale = Math.max(1, this.getBucketSize(view));
			// Buckets whose leading item index falls before IgnoreFirst are dropped. For example,
			// with bucketScale 2 and IgnoreFirst 10, buckets 0 to 4 are skipped and bucket 5 is
			// kept.
			if (!Float.isNaN(bucket[0]) && i * bucketScale >= this.getIgnoreFirst())
			{
				if (this.getXAxis() != null && Caster.dynamicCast(this.getXAxis(), ISortingAxis.class) != null)
				{
					bucket[0] = (float)(bucket[0] + offset);
				}
				else
				{
					bucket[0] = (float)(xAxis.getScaledValue(bucket[0], scalerX) + offset);
				}
				// Slot 1 holds the channel bottom and slot 2 holds the top; both are mapped
				// through the y axis.
				bucket[1] = (float)yAxis.getScaledValue(bucket[1], scalerY);
				bucket[2] = (float)yAxis.getScaledValue(bucket[2], scalerY);
				frame.buckets.add(bucket);
			}
		}
	}

	public void clearRendering(boolean wipeClean, SeriesView view)
	{
		// The base rendering is cleared first, then the view's fill polygon and both polylines are
		// emptied.
		super.clearRendering(wipeClean, view);
		PriceChannelOverlayView priceChannelView = (PriceChannelOverlayView)view;
		if (priceChannelView != null)
		{
			priceChannelView.clearRendering();
		}
	}

	protected SeriesView createView()
	{
		return new PriceChannelOverlayView(this);
	}

	public void onViewCreated(SeriesView newView)
	{
		super.onViewCreated(newView);
		// Keeps a typed reference to the newly created view.
		this.setPriceChannelOverlayView((PriceChannelOverlayView)Caster.<PriceChannelOverlayView>dynamicCast(newView, PriceChannelOverlayView.class));
	}

	private PriceChannelOverlayView setPriceChannelOverlayView(PriceChannelOverlayView value)
	{
		_priceChannelOverlayView = value;
		return value;
	}

	private PriceChannelOverlayView getPriceChannelOverlayView()
	{
		return _priceChannelOverlayView;
	}

	public double getSeriesValue(Point point, boolean extrapolate, boolean indexPrecise)
	{
		// Without a viewer there is no window to scale against, so no value can be read.
		if (this.getSeriesViewer() == null)
		{
			return Double.NaN;
		}
		ScalerParamsImplementation scaler = new ScalerParamsImplementation(this.getSeriesViewer().getActualWindowRect(), this.getView().getViewport(), this.getXAxis().getIsInverted());
		double bucketOffset = this.getOffset(this.getSeriesViewer().getActualWindowRect(), this.getView().getViewport());
		final PriceChannelOverlayImplementation self = this;
		// The top and bottom columns are paired as a range list, so the lookup reads channel
		// values rather than raw prices.
		return this.getSeriesValueHelper(new RangeValueList(ListCaster.toIListDouble(channelTopColumn), ListCaster.toIListDouble(channelBottomColumn)), point, this.getXAxis(), scaler, bucketOffset, new Func__2<Point, Double>()
		{
			public Double invoke(Point point)
			{
				return self.getExactUnsortedItemIndex(point);
			}
		}, extrapolate, indexPrecise);
	}

	public int getNextOrExactIndex(Point point, boolean extrapolate)
	{
		// Searches the channel's range values, falling back to the base search when either column
		// is null.
		if (channelTopColumn != null && channelBottomColumn != null)
		{
			final PriceChannelOverlayImplementation self = this;
			return this.getNextOrExactIndexHelper(point, extrapolate, this.getXAxis(), new Func__2<Point, Double>()
			{
				public Double invoke(Point point)
				{
					return self.getExactUnsortedItemIndex(point);
				}
			}, new RangeValueList(ListCaster.toIListDouble(channelTopColumn), ListCaster.toIListDouble(channelBottomColumn)));
		}
		return super.getNextOrExactIndex(point, extrapolate);
	}

	public int getPreviousOrExactIndex(Point point, boolean extrapolate)
	{
		// Mirrors getNextOrExactIndex, but searches toward the previous index.
		if (channelTopColumn != null && channelBottomColumn != null)
		{
			final PriceChannelOverlayImplementation self = this;
			return this.getPreviousOrExactIndexHelper(point, extrapolate, this.getXAxis(), new Func__2<Point, Double>()
			{
				public Double invoke(Point point)
				{
					return self.getExactUnsortedItemIndex(point);
				}
			}, new RangeValueList(ListCaster.toIListDouble(channelTopColumn), ListCaster.toIListDouble(channelBottomColumn)));
		}
		return super.getPreviousOrExactIndex(point, extrapolate);
	}

	public void renderFrame(final CategoryFrame frame, final FinancialSeriesView chartView)
	{
		// Holds the frame and the bucket count so the anonymous getters below can read them.
		class RenderFrameCapture
		{
			public CategoryFrame frame;

			public int count;


		};
		final RenderFrameCapture capture = new RenderFrameCapture();
		capture.frame = frame;
		super.renderFrame(capture.frame, chartView);
		final PriceChannelOverlayView view = (PriceChannelOverlayView)Caster.<PriceChannelOverlayView>dynamicCast(chartView, PriceChannelOverlayView.class);
		if (view == null)
		{
			return;
		}
		// Shapes are rebuilt only when the frame has changed since the last render; the frame
		// version is then recorded.
		if (chartView.checkFrameDirty(capture.frame))
		{
			view.clearRendering();
			capture.count = capture.frame.buckets.getCount();
			// The forward getters read x and bucket[1] (the bottom) from left to right. The
			// reverse getters read bucket[2] (the top) from the end, so with count 3, reverse
			// index 0 reads bucket 2. The polygon therefore runs along the bottom and back along
			// the top, which closes the fill.
			Func__2 xGetter = new Func__2<Integer, Double>()
			{
				public Double invoke(Integer i)
				{
					return (double)capture.frame.buckets.inner[i][0];
				}
			};
			Func__2 xGetterRev = new Func__2<Integer, Double>()
			{
				public Double invoke(Integer i)
				{
					return (double)capture.frame.buckets.inner[capture.count - 1 - i][0];
				}
			};
			Func__2 yGetter = new Func__2<Integer, Double>()
			{
				public Double invoke(Integer i)
				{
					return (double)capture.frame.buckets.inner[i][1];
				}
			};
			Func__2 yGetterRev = new Func__2<Integer, Double>()
			{
				public Double invoke(Integer i)
				{
					return (double)capture.frame.buckets.inner[capture.count - 1 - i][2];
				}
			};
			view.renderChannel(capture.count, xGetter, xGetterRev, yGetter, yGetterRev);
			chartView.updateFrameVersion(capture.frame);
		}
		// Style settings are initialized after the shapes exist. A user override, if present, is
		// then applied across the whole data range.
		this.renderManager.initCategoryRenderSettings(this, this.shouldOverrideCategoryStyle(), this.getXAxis(), new GetCategoryItemsHandler()
		{
			public Object[] invoke(int startIndex, int endIndex)
			{
				return PriceChannelOverlayImplementation.this.getCategoryItems(startIndex, endIndex);
			}
		}, this.getBucketSize(chartView), this.getFirstBucket(chartView));
		AssigningCategoryStyleEventArgs ea = this.renderManager.getCategoryOverrideArgs();
		List__1 _frame = capture.frame.buckets;
		int dataCount = this.getFastItemsSource().getCount();
		boolean hasUserOverride = ea != null;
		if (hasUserOverride)
		{
			ScalerParamsImplementation scaler = new ScalerParamsImplementation(chartView.getWindowRect(), chartView.getViewport(), this.getXAxis().getIsInverted());
			this.performCategoryStyleOverride(_frame, -1, dataCount, this.getXAxis(), scaler, chartView.getIsThumbnailView());
		}
		Polyline line0 = view.getLine0();
		Polyline line1 = view.getLine1();
		Polygon area = view.getFillArea();
		// Both lines and the fill area receive different appearance flags. The area opacity is the
		// render opacity times the area fill opacity, for example 0.8 × 0.5 = 0.4.
		this.renderManager.setCategoryShapeAppearance(line0, true, false, true, true);
		this.renderManager.setCategoryShapeAppearance(line1, true, false, true, true);
		this.renderManager.setCategoryShapeAppearance(area, false, true, false, false);
		area.setOpacity(this.renderManager.actualRenderOpacity * this.getActualAreaFillOpacity());
	}

	/**
	 * This is a narrowing cast: doubles beyond float range become infinities, which prepareFrame
	 * checks for.
	 */
	private float convertToSingle(double value)
	{
		float f = (float)value;
		return f;
	}

}
