/*
 * Lays out a horizontal category axis: it maps item indices to pixels and back, and it sizes
 * categories and series groups for clustered columns. When rendering, it clears old marks, works
 * out the visible index range, and walks snapped ticks to draw strips, major and minor lines, and
 * labels. The Interval property re-renders on change. updateRangeOverride treats the item count as
 * the actual maximum. scrollIntoView moves the window so an item sits inside its middle 80%.
 */
package com.lorvotor.controls;

//----------------------------
//CategoryXAxisImplementation
//----------------------------
class CategoryXAxisImplementation extends CategoryAxisBaseImplementation
{
	private static final String IntervalPropertyName = "Interval";
	/**
	 * Interval defaults to NaN. A change first raises property-changed, then re-renders the axis
	 * without invalidating.
	 */
	public static DependencyProperty intervalProperty = DependencyProperty.register(IntervalPropertyName, Double.class, CategoryXAxisImplementation.class, new PropertyMetadata(Double.valueOf(Double.NaN),
		new PropertyChangedCallback()
		{
			public void invoke(DependencyObject o, DependencyPropertyChangedEventArgs e)
			{
				((CategoryXAxisImplementation)Caster.dynamicCast(o, CategoryXAxisImplementation.class)).raisePropertyChanged(IntervalPropertyName, e.getOldValue(), e.getNewValue());
				((CategoryXAxisImplementation)Caster.dynamicCast(o, CategoryXAxisImplementation.class)).renderAxis(false);
			}
		}));

	public AxisView createView()
	{
		return new CategoryXAxisView(this);
	}

	public void onViewCreated(AxisView view)
	{
		super.onViewCreated(view);
		// The cast relies on the view having come from createView.
		setXView((CategoryXAxisView)view);
	}

	private CategoryXAxisView _xView;
	public CategoryXAxisView setXView(CategoryXAxisView value)
	{
		_xView = value; return value;
	}

	public CategoryXAxisView getXView()
	{
		return _xView;
	}

	public CategoryXAxisImplementation()
	{
		setMajorLinePositions(new DoubleList());
		setDefaultStyleKey(CategoryXAxisImplementation.class);
	}

	/**
	 * Both start at 1; updateRangeOverride replaces the maximum with the item count.
	 */
	private int _actualMinimum = 1;
	public int setActualMinimum(int value)
	{
		_actualMinimum = value; return value;
	}

	public int getActualMinimum()
	{
		return _actualMinimum;
	}

	private int _actualMaximum = 1;
	public int setActualMaximum(int value)
	{
		_actualMaximum = value; return value;
	}

	public int getActualMaximum()
	{
		return _actualMaximum;
	}

	public AxisLabelPanelBase createLabelPanel()
	{
		if (getUseSmartAxis())
			return new SmartAxisLabelPanel();
		else
			return new HorizontalAxisLabelPanel();
	}
	public double getCategorySize(Rect windowRect, Rect viewportRect)
	{
		// Pixels per category: e.g. an 800 px viewport, 10 items and a full window of width 1 give
		// 80 px, and zooming to a window width of 0.5 gives 160 px.
		return viewportRect._width / ((double)cachedItemsCount * windowRect._width);
	}

	public double getGroupSize(Rect windowRect, Rect viewportRect)
	{
		// A NaN gap or overlap counts as 0. Gap is clamped to 0..1, while overlap is only capped
		// at 1.
		double gap = Double.isNaN(getGap()) ? 0 : MathUtil.clamp(getGap(), 0, 1);
		double overlap = Double.isNaN(getOverlap()) ? 0 : Math.min(getOverlap(), 1);
		double remainingFraction = 1d - gap * .5;
		// A group count of 0 counts as 1.
		int totalCount = getMode2GroupCount() == 0 ? 1 : getMode2GroupCount();
		double totalOverlapCount = totalCount - (totalCount - 1) * overlap;
		double totalGroupSize = getCategorySize(windowRect, viewportRect) * remainingFraction;
		// Example: gap 0.5, overlap 0, 3 groups, 80 px category: 80 * 0.75 = 60 px shared by 3, so
		// each group is 20 px. With overlap 1 the divisor becomes 1 and each group spans all 60
		// px.
		double groupSize = totalGroupSize / totalOverlapCount;

		return groupSize;
	}

	/**
	 * Returns the offset of group index from a category's left edge, as a fraction of the category
	 * scaled to pixels. With one group it is 0.5. Example: gap 0.5, overlap 0, 3 groups give
	 * groupSize 0.25 and step 0.25, so the centers are 0.25, 0.5 and 0.75.
	 */
	public double getGroupCenter(int index, Rect windowRect, Rect viewportRect)
	{
		double center = .5d;

		if (getMode2GroupCount() > 1)
		{
			double gap = Double.isNaN(getGap()) ? 0 : MathUtil.clamp(getGap(), 0, 1);
			double overlap = Double.isNaN(getOverlap()) ? 0 : Math.min(getOverlap(), 1);
			double remainingFraction = 1 - gap * .5;
			double totalOverlapCount = getMode2GroupCount() - (getMode2GroupCount() - 1) * overlap;
			double groupSize = remainingFraction / totalOverlapCount;
			double remainingSize = (remainingFraction - groupSize) / (getMode2GroupCount() - 1);

			center = gap * .25 + groupSize * .5 + index * remainingSize;
		}

		return getCategorySize(windowRect, viewportRect) * center;
	}

	public void scrollIntoView(Object item)
	{
		// With no series viewer the window is empty, so the value below becomes NaN and nothing
		// scrolls.
		Rect windowRect = getSeriesViewer() != null ? getSeriesViewer().getActualWindowRect() : Rect.getEmpty();
		Rect viewportRect = getViewportRect();
		// Unit window and viewport make getScaledValue return the item's normalized window
		// position, not pixels.
		Rect baseRect = new Rect(0, 0, 1, 1);
		ScalerParamsImplementation scaler = new ScalerParamsImplementation(baseRect, baseRect, getIsInverted());

		// A negative index, from empty rects, no items source or an item not found, becomes NaN.
		double value = !windowRect.getIsEmpty() && !viewportRect.getIsEmpty() && getFastItemsSource() != null ? getFastItemsSource().indexOf(item) : -1;
		value = value > -1 ? getScaledValue(value, scaler) : Double.NaN;

		if (!Double.isNaN(value) && getSeriesViewer().getIsSyncReady())
		{
			// Check for NaN before setting windowRect.X to value
			if (!Double.isNaN(value))
			{
				// Near the left edge the new left is value - 0.1 * width, leaving the item 10%
				// into the window. E.g. left 0.5, width 0.2, item 0.51 gives left 0.49. Near the
				// right edge it lands at 90%.
				if (value < windowRect._left + windowRect._width * .1)
				{
					value += windowRect._width * .4;
					windowRect.setX(value - windowRect._width * .5);
				}
				if (value > windowRect._right - windowRect._width * .1)
				{
					value -= windowRect._width * .4;
					windowRect.setX(value - windowRect._width * .5);
				}
			}

			// Notified even when neither branch moved the window.
			getSeriesViewer().windowNotify(windowRect);
		}
	}

	public double getScaledValue(double val, ScalerParamsImplementation scaler)
	{
		double result = Double.NaN;
		// MODE0 puts items on ticks, so n items span n - 1 intervals. Other modes give each item a
		// full slot. With 5 items, index 4 maps to 1.0 in MODE0 and 0.8 otherwise.
		int itemsCount = getCategoryMode() == CategoryMode.MODE0 ? cachedItemsCount - 1 : cachedItemsCount;

		if (itemsCount < 0)
			itemsCount = 0;

		// With no intervals, such as a single MODE0 item, the position is the center, 0.5.
		if (itemsCount >= 1)
			result = val / (double)itemsCount;
		else if (itemsCount == 0)
			result = .5;

		if (getIsInvertedCached())
			result = 1d - result;

		// Window fraction to pixels: viewport 0..800, window left 0.25 width 0.5, and 0.5 gives
		// 800 * 0.25 / 0.5 = 400.
		result = scaler.viewportRect._left + scaler.viewportRect._width * (result - scaler.windowRect._left) / scaler.windowRect._width;

		return result;
	}

	public double getUnscaledValue(double val, ScalerParamsImplementation scaler)
	{
		return getUnscaledValue(val, scaler.windowRect, scaler.viewportRect, getCategoryMode());
	}

	/**
	 * Inverse of getScaledValue: pixel to window fraction, undo the inversion, then multiply by
	 * the interval count. E.g. 400 returns to 0.5, times 4 is index 2 for 5 MODE0 items.
	 */
	public double getUnscaledValue(double val, Rect windowRect, Rect viewportRect, CategoryMode categoryMode)
	{
		double result = Double.NaN;

		result = windowRect._left + windowRect._width * (val - viewportRect._left) / viewportRect._width;

		if (getIsInvertedCached())
			result = 1d - result;

		int divisor = categoryMode == CategoryMode.MODE0 ? cachedItemsCount - 1 : cachedItemsCount;

		if (divisor < 0)
			divisor = 0;

		result *= (double)divisor;

		return result;
	}

	/**
	 * Marks and label collections are cleared before the early returns, so an empty source or
	 * empty rects leaves no stale gridlines or labels.
	 */
	protected void renderAxisOverride(boolean invalidating)
	{
		super.renderAxisOverride(invalidating);

		Rect windowRect = getSeriesViewer() != null ? getSeriesViewer().getActualWindowRect() : Rect.getEmpty();
		Rect viewportRect = getViewportRect();
		ScalerParamsImplementation scalerParams = new ScalerParamsImplementation(windowRect, viewportRect, getIsInverted());

		GeometryCollection axisLinesGeometry = getView().getAxisLinesGeometry();
		GeometryCollection stripsGeometry = getView().getStripsGeometry();
		GeometryCollection majorLinesGeometry = getView().getMajorLinesGeometry();
		GeometryCollection minorLinesGeometry = getView().getMinorLinesGeometry();
		PathRenderingInfo axisLinesPathInfo = getView().getAxisLinesPathInfo();
		PathRenderingInfo majorLinesPathInfo = getView().getMajorLinesPathInfo();
		PathRenderingInfo minorLinesPathInfo = getView().getMinorLinesPathInfo();

		// for speed
		IFastItemsSource fastItemsSource = getFastItemsSource();

		updateLineVisibility();
		clearMarks(axisLinesGeometry);
		clearMarks(stripsGeometry);
		clearMarks(majorLinesGeometry);
		clearMarks(minorLinesGeometry);
		getLabelDataContext().clear();
		getLabelPositions().clear();
		getMajorLinePositions().clear();

		getView().updateLabelPanel(this, windowRect, viewportRect);

		// Empty rects drop all text blocks, so the label panel is cleared next.
		if (windowRect.getIsEmpty() || viewportRect.getIsEmpty())
			getTextBlocks().setCount(0);

		if (getTextBlocks().getCount() == 0)
			getView().clearLabelPanel();

		if (getLabelSettings() != null)
			getLabelSettings().registerAxis(this);

		// make sure we can draw something good
		if (getItemsSource() == null || fastItemsSource == null || fastItemsSource.getCount() == 0)
			return;
		if (windowRect.getIsEmpty() || viewportRect.getIsEmpty())
			return;


		// On an inverted axis the left viewport edge maps to the larger index, so the rounding
		// direction flips here and min/max are reordered below.
		double dataRangeMinimum = getUnscaledValue(viewportRect._left, scalerParams);
		double dataRangeMaximum = getUnscaledValue(viewportRect._right, scalerParams);
		double dataRangeMinimum2;
		double dataRangeMaximum2;

		if (getIsInverted())
		{
			dataRangeMinimum2 = Math.ceil(dataRangeMinimum);
			dataRangeMaximum2 = Math.floor(dataRangeMaximum);
		}
		else
		{
			dataRangeMinimum2 = Math.floor(dataRangeMinimum);
			dataRangeMaximum2 = Math.ceil(dataRangeMaximum);
		}

		// The axis line defaults to the viewport bottom. A numeric Y crossing axis moves it to its
		// crossing value, clamped into the viewport. The label panel offset is kept relative to
		// the viewport top and clamped to 0..height.
		double crossingValue = viewportRect._bottom;
		double labelPanelCrossingValue = crossingValue - viewportRect._top;

		if (getCrossingAxis() != null)
		{
			NumericYAxisImplementation ya = (NumericYAxisImplementation)Caster.dynamicCast(getCrossingAxis(), NumericYAxisImplementation.class);

			if (ya != null)
			{
				ScalerParamsImplementation scalerParams2 = new ScalerParamsImplementation(windowRect, viewportRect, ya.getIsInverted());

				crossingValue = ya.getScaledValue((Double)getCrossingValue(), scalerParams2);
				labelPanelCrossingValue = crossingValue - viewportRect._top;

				if (crossingValue < viewportRect._top)
					crossingValue = viewportRect._top;
				else if (crossingValue > viewportRect._bottom)
					crossingValue = viewportRect._bottom;

				if (labelPanelCrossingValue < 0)
					labelPanelCrossingValue = 0;
				else if (labelPanelCrossingValue > viewportRect._height)
					labelPanelCrossingValue = viewportRect._height;
			}
		}

		{
			horizontalLine(axisLinesGeometry, crossingValue, viewportRect, axisLinesPathInfo);
			getView().setLabelPanelCrossingValue(labelPanelCrossingValue);

			double dataRangeMinimum3 = Math.min(dataRangeMinimum2, dataRangeMaximum2);
			double dataRangeMaximum3 = Math.max(dataRangeMinimum2, dataRangeMaximum2);
			// The snapper picks the tick interval from the index range, pixel width, requested
			// Interval and category mode.
			LinearCategorySnapper snapperX = new LinearCategorySnapper(dataRangeMinimum3, dataRangeMaximum3, viewportRect._width, getInterval(), getCategoryMode());

			// find out how many tick positions we will need to iterate in this axis range
			double minimumInterval = 0d;
			// Tick counters span the range in interval steps, e.g. range 0..10 with interval 2
			// gives ticks 0 through 5.
			double tickTerationMin = (dataRangeMinimum3 - minimumInterval) / snapperX.getInterval();
			double tickTerationMax = (dataRangeMaximum3 - minimumInterval) / snapperX.getInterval();
			tickTerationMin = Math.floor(tickTerationMin);
			tickTerationMax = Math.ceil(tickTerationMax);

			if (!Double.isNaN(tickTerationMin) && !Double.isNaN(tickTerationMax))
			{
				int tickTerationMinInt = (int)tickTerationMin;
				int tickTerationMaxInt = (int)tickTerationMax;
				// currentX2 is the pixel of tick i and currentX that of tick i + 1; they bound the
				// strip drawn on even ticks.
				double currentVal2 = minimumInterval + snapperX.getInterval() * (double)tickTerationMinInt;
				double currentX2 = getScaledValue(currentVal2, scalerParams);

				// set label panel interval
				getView().setLabelPanelInterval(getScaledValue(snapperX.getInterval(), scalerParams));

				int maxX = (int)Math.ceil(viewportRect._right);
				int minX = (int)Math.floor(viewportRect._left);

				for (int i = tickTerationMinInt; i <= tickTerationMaxInt; ++i)
				{
					double currentVal = minimumInterval + snapperX.getInterval() * (i + 1);
					double currentX = getScaledValue(currentVal, scalerParams);

					// draw strips and major lines
					if (currentX2 <= viewportRect._right)
					{
						if (i % 2 == 0)
						{
							verticalStrip(stripsGeometry, currentX2, currentX, viewportRect);
						}

						verticalLine(majorLinesGeometry, currentX2, viewportRect, majorLinesPathInfo);
						getMajorLinePositions().add(currentX2);

						// draw minor lines
						if (getCategoryMode() != CategoryMode.MODE0 && getMode2GroupCount() != 0 && getShouldRenderMinorLines())
						{
							// One minor line per group center in each category of the interval,
							// with the offset negated on an inverted axis because pixels run the
							// other way.
							for (int k = 0; k < (int)snapperX.getInterval(); k++)
							{
								for (int j = 0; j < getMode2GroupCount(); j++)
								{
									double offset = getGroupCenter(j, windowRect, viewportRect);

									if (getIsInverted())
										offset = -offset;

									double currentX3 = getScaledValue(k + i * snapperX.getInterval(), scalerParams);
									verticalLine(minorLinesGeometry, currentX3 + offset, viewportRect, minorLinesPathInfo);
								}
							}
						}
					}

					// recalculate label position
					if (getCategoryMode() != CategoryMode.MODE0)
					{
						// Outside MODE0 the label moves to the middle of the category slot,
						// between its left edge and the next category's edge.
						double nextCurrentX = getScaledValue((i * snapperX.getInterval()) + 1, scalerParams);
						currentX2 = (currentX2 + nextCurrentX) / 2f;
					}

					// round the label position
					int currentX2Int = (int)Math.round(currentX2);

					// only place labels that are inside the viewport
					if (currentX2Int >= minX && currentX2Int <= maxX)
					{
						int dataItemIndex;

						// With interval below 1, only ticks where i * interval is a whole number
						// get a label. With interval 0.5, tick 2 labels item 1 and tick 3 gets -1,
						// which is skipped.
						if (snapperX.getInterval() >= 1)
							dataItemIndex = i * (int)Math.floor(snapperX.getInterval());
						else
							dataItemIndex = (2d * i * snapperX.getInterval()) % 2 == 0 ? (int)Math.floor(i * snapperX.getInterval()) : -1;

						if (fastItemsSource != null && dataItemIndex < fastItemsSource.getCount() && dataItemIndex >= 0)
						{
							Object currentlyBoundObject = fastItemsSource.getItem(dataItemIndex);
							Object labelText = getLabel(currentlyBoundObject);

							// A label is skipped for a non-finite position, a null label or an
							// empty string.
							if (!(Double.isNaN(currentX2) || Double.isInfinite(currentX2)) && labelText != null &&  (!(labelText instanceof String) || (labelText instanceof String) && !((String)labelText).equals("")))
							{
								getLabelDataContext().addObject(labelText);
								getLabelPositions().add(new LabelPosition(currentX2));
							}
						}
					}

					// Carries the right edge forward as the next tick's left edge.
					currentX2 = currentX;
				}
			}
		}

		// Labels placed inside the plot, at top or bottom, against a crossing axis need the
		// viewer's panels laid out again.
		if ((getLabelSettings() == null || getLabelSettings().getVisibility() == Visibility.VISIBLE) && getCrossingAxis() != null && getLabelSettings() != null && (getLabelSettings().getLocation() == AxisLabelsLocation.INSIDETOP || getLabelSettings().getLocation() == AxisLabelsLocation.INSIDEBOTTOM))
		{
			getSeriesViewer().invalidatePanels();
		}

		getView().updateLabelPanelContent(getLabelDataContext(), getLabelPositions());

		renderLabels();
	}

	/**
	 * Returns true and raises a range change only when the item count differs from the stored
	 * maximum. The event arguments are built from a fixed 1, 1, the old maximum and the count.
	 */
	public boolean updateRangeOverride()
	{
		if (getFastItemsSource() == null)
			return false;

		int count = getFastItemsSource().getCount();

		if (count != getActualMaximum())
		{
			AxisRangeChangedEventArgs rangeEventArgs = new AxisRangeChangedEventArgs(1, 1, getActualMaximum(), count);
			setActualMaximum(count);
			raiseRangeChanged(rangeEventArgs);

			return true;
		}

		return false;
	}

	/**
	 * Goes through the dependency property, so the change callback re-renders the axis.
	 */
	public double setInterval(double value)
	{
		setValue(intervalProperty, value); return value;
	}
	public double getInterval()
	{
		return (Double)getValue(intervalProperty);
	}

	/**
	 * Shares mode only with a non-null viewer whose sync settings synchronize horizontally.
	 */
	public boolean shouldShareMode(SeriesViewerImplementation sv)
	{
			if (sv == null)
				return false;

			SyncSettings settings = getSyncSettings();

			if (settings == null)
				return false;

			return settings.getSynchronizeHorizontally();
	}

	public AxisOrientation getOrientation()
	{
		return AxisOrientation.HORIZONTAL;
	}

}
