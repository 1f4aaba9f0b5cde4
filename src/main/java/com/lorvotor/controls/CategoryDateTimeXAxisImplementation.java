/*
 * Turns dates from a column of the items source into x positions for a horizontal chart axis, and
 * draws the axis line, strips, gridlines and labels. initializeActualMinimumAndMaximum sets the
 * actual range from the earliest and latest dates, using the column's sorted indices; user
 * Minimum/Maximum values override it. getScaledValue and getUnscaledValue convert between
 * millisecond timestamps and pixels over that range. renderAxisOverride recomputes the range on
 * every render, then draws one mark per distinct data date in DISCRETE mode or evenly snapped
 * ticks otherwise. A cached list of sorted indices serves rendering, range and nearest-index
 * lookups, and it is cleared whenever the source, the member path or the data change.
 */
package com.lorvotor.controls;

import java.util.Calendar;

/**
 * Reports itself as sorting and date-based, so callers can walk items in time order through
 * getSortedIndices.
 */
class CategoryDateTimeXAxisImplementation extends CategoryAxisBaseImplementation implements ISortingAxis
{
	public static final String DateTimeColumnPropertyName = "DateTimeColumn";

	public CategoryDateTimeXAxisImplementation()
	{
		this.setDefaultStyleKey((Class<?>)CategoryDateTimeXAxisImplementation.class);
		// Both bounds start near the current time, so the scaling math has non-null bounds before
		// initializeActualMinimumAndMaximum first runs.
		this._actualMinimumValue = Calendar.getInstance();
		this._actualMaximumValue = Calendar.getInstance();
	}

	@Override
	public AxisView createView()
	{
		return new CategoryDateTimeXAxisView(this);
	}

	@Override
	public void onViewCreated(AxisView view)
	{
		super.onViewCreated(view);
		// The view passed in is expected to be the CategoryDateTimeXAxisView built by createView,
		// because it is cast to that type here.
		this.setDateTimeView((CategoryDateTimeXAxisView)view);
	}

	private CategoryDateTimeXAxisView _dateTimeView;
	public CategoryDateTimeXAxisView setDateTimeView(CategoryDateTimeXAxisView value)
	{
		this._dateTimeView = value;
		return value;
	}

	public CategoryDateTimeXAxisView getDateTimeView()
	{
		return this._dateTimeView;
	}

	public static final String DisplayTypePropertyName = "DisplayType";
	/**
	 * Defaults to CONTINUOUS; each change is raised under DisplayTypePropertyName, which is one of
	 * the names propertyUpdatedOverride switches on.
	 */
	public static DependencyProperty displayTypeProperty = DependencyProperty.register(DisplayTypePropertyName, TimeAxisDisplayType.class, CategoryDateTimeXAxisImplementation.class, new PropertyMetadata(TimeAxisDisplayType.CONTINUOUS, new PropertyChangedCallback() {

		    public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
			CategoryDateTimeXAxisImplementation owner = (CategoryDateTimeXAxisImplementation)Caster.dynamicCast(d, CategoryDateTimeXAxisImplementation.class);
			owner.raisePropertyChanged(DisplayTypePropertyName, e.getOldValue(), e.getNewValue());
		    } }));
	public TimeAxisDisplayType setDisplayType(TimeAxisDisplayType value)
	{
		this.setValue(CategoryDateTimeXAxisImplementation.displayTypeProperty, value);
		return value;
	}

	public TimeAxisDisplayType getDisplayType()
	{
			return (TimeAxisDisplayType)this.getValue(CategoryDateTimeXAxisImplementation.displayTypeProperty);
	}

	public static final String MinimumValuePropertyName = "MinimumValue";
	/**
	 * The null default means "not set"; minimumValueIsSet tests for this, and only then does the
	 * value override the data-derived minimum.
	 */
	public static DependencyProperty minimumValueProperty = DependencyProperty.register(MinimumValuePropertyName, Calendar.class, CategoryDateTimeXAxisImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback() {

		    public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
			CategoryDateTimeXAxisImplementation owner = (CategoryDateTimeXAxisImplementation)Caster.dynamicCast(d, CategoryDateTimeXAxisImplementation.class);
			owner.raisePropertyChanged(MinimumValuePropertyName, e.getOldValue(), e.getNewValue());
		    } }));
	public Calendar setMinimumValue(Calendar value)
	{
		this.setValue(CategoryDateTimeXAxisImplementation.minimumValueProperty, value);
		return value;
	}

	public Calendar getMinimumValue()
	{
			return (Calendar)this.getValue(CategoryDateTimeXAxisImplementation.minimumValueProperty);
	}

	public static final String MaximumValuePropertyName = "MaximumValue";
	/**
	 * The null default means "not set"; when a value is set, it replaces the data-derived maximum
	 * in initializeActualMinimumAndMaximum.
	 */
	public static DependencyProperty maximumValueProperty = DependencyProperty.register(MaximumValuePropertyName, Calendar.class, CategoryDateTimeXAxisImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback() {

		    public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
			CategoryDateTimeXAxisImplementation owner = (CategoryDateTimeXAxisImplementation)Caster.dynamicCast(d, CategoryDateTimeXAxisImplementation.class);
			owner.raisePropertyChanged(MaximumValuePropertyName, e.getOldValue(), e.getNewValue());
		    } }));
	public Calendar setMaximumValue(Calendar value)
	{
		this.setValue(CategoryDateTimeXAxisImplementation.maximumValueProperty, value);
		return value;
	}

	public Calendar getMaximumValue()
	{
			return (Calendar)this.getValue(CategoryDateTimeXAxisImplementation.maximumValueProperty);
	}

	public static final String IntervalPropertyName = "Interval";
	/**
	 * Zero means no user interval (see intervalIsSet); otherwise the value is counted in the same
	 * milliseconds as the timestamps it is compared with.
	 */
	public static DependencyProperty intervalProperty = DependencyProperty.register(IntervalPropertyName, Long.class, CategoryDateTimeXAxisImplementation.class, new PropertyMetadata(Long.valueOf(0), new PropertyChangedCallback() {

		    public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
			CategoryDateTimeXAxisImplementation owner = (CategoryDateTimeXAxisImplementation)Caster.dynamicCast(d, CategoryDateTimeXAxisImplementation.class);
			owner.raisePropertyChanged(IntervalPropertyName, e.getOldValue(), e.getNewValue());
		    } }));
	public long setInterval(long value)
	{
		this.setValue(CategoryDateTimeXAxisImplementation.intervalProperty, value);
		return value;
	}

	public long getInterval()
	{
			return (Long)this.getValue(CategoryDateTimeXAxisImplementation.intervalProperty);
	}

	private static final String ActualMinimumValuePropertyName = "ActualMinimumValue";
	private Calendar _actualMinimumValue;

	/**
	 * Raises a change only when DateHelpers reports the new date as different, but returns the
	 * argument in either case.
	 */
	public Calendar setActualMinimumValue(Calendar value)
	{
		if (DateHelpers.areNotEqual(this._actualMinimumValue, value))
		{
			Calendar oldValue = this._actualMinimumValue;
			this._actualMinimumValue = value;
			this.raisePropertyChanged(ActualMinimumValuePropertyName, oldValue, this._actualMinimumValue);
		}
		return value;
	}

	public Calendar getActualMinimumValue()
	{
		return this._actualMinimumValue;
	}

	private static final String ActualMaximumValuePropertyName = "ActualMaximumValue";
	private Calendar _actualMaximumValue;

	/**
	 * Follows the same rule as the minimum: the change is raised only for a different date.
	 */
	public Calendar setActualMaximumValue(Calendar value)
	{
		if (DateHelpers.areNotEqual(this._actualMaximumValue, value))
		{
			Calendar oldValue = this._actualMaximumValue;
			this._actualMaximumValue = value;
			this.raisePropertyChanged(ActualMaximumValuePropertyName, oldValue, this._actualMaximumValue);
		}
		return value;
	}

	public Calendar getActualMaximumValue()
	{
		return this._actualMaximumValue;
	}

	/**
	 * _actualInterval is copied from Interval during range setup, and _hasUserInterval decides
	 * whether continuous rendering uses it or the snapper's own interval.
	 */
	private long _actualInterval;
	private boolean _hasUserInterval;

	public boolean setHasUserInterval(boolean value)
	{
		this._hasUserInterval = value;
		return value;
	}

	public boolean getHasUserInterval()
	{
		return this._hasUserInterval;
	}

	public long setActualInterval(long value)
	{
		this._actualInterval = value;
		return value;
	}

	public long getActualInterval()
	{
		return this._actualInterval;
	}

	@Override
	public boolean validateAxis(Rect windowRect, Rect viewportRect, AxisView axisView)
	{
		if (!super.validateAxis(windowRect, viewportRect, axisView))
			return false;

		// A zero-width range fails, for example a single repeated date outside MODE2 with no user
		// bounds.
		return DateHelpers.areNotEqual(this.getActualMinimumValue(), this.getActualMaximumValue());
	}

	@Override
	public AxisLabelPanelBase createLabelPanel()
	{
		if (this.getUseSmartAxis())
		{
			return new SmartAxisLabelPanel();
		}
		else
		{
			HorizontalAxisLabelPanel panel = new HorizontalAxisLabelPanel();
			return panel;
		}
	}

	@Override
	public double getCategorySize(Rect windowRect, Rect viewportRect)
	{
		// Gives the pixel width of one category: 800px viewport, 10 cached items and window width
		// 1 give 80. With zero cached items the division yields infinity.
		return viewportRect._width / ((double)this.cachedItemsCount * windowRect._width);
	}

	@Override
	public double getGroupCenter(int categoryIndex, Rect windowRect, Rect viewportRect)
	{
		double categorySize = this.getCategorySize(windowRect, viewportRect);
		// Ignores the index and returns half a category for every group, e.g. 40 for an 80px
		// category.
		return categorySize * 0.5;
	}

	@Override
	public double getGroupSize(Rect windowRect, Rect viewportRect)
	{
		// A NaN gap counts as 0 and other values are clamped to 0–1; only half the gap is removed,
		// so gap 0.4 leaves 0.8 of an 80px category, which is 64.
		double gapRatio = !Double.isNaN(this.getGap()) ? MathUtil.clamp(this.getGap(), 0.0, 1.0) : 0.0;
		double availableSpace = 1.0 - gapRatio * 0.5;
		double categorySize = this.getCategorySize(windowRect, viewportRect);
		return categorySize * availableSpace;
	}

	/**
	 * Maps sorted positions to column rows; null means it must be fetched again from the column.
	 */
	private IntList _sorderDateTimeIndices;
	private IntList setSortedDateTimeIndices(IntList value)
	{
		this._sorderDateTimeIndices = value;
		return value;
	}
	private IntList getSortedDateTimeIndices()
	{
		return this._sorderDateTimeIndices;
	}

	@Override
	protected void renderAxisOverride(boolean forceRender)
	{
		super.renderAxisOverride(forceRender);

		// With no viewer the window stays empty, and the viewport is read only when the window is
		// non-empty.
		Rect windowRect = (this.getSeriesViewer() != null) ? this.getSeriesViewer().getActualWindowRect() : Rect.getEmpty();
		Rect viewportRect = (!windowRect.getIsEmpty()) ? this.getViewportRect() : Rect.getEmpty();
		ScalerParamsImplementation scalerParams = new ScalerParamsImplementation(windowRect, viewportRect, this.getIsInverted());

		GeometryCollection axisLinesGeometry = this.getView().getAxisLinesGeometry();
		GeometryCollection stripsGeometry = this.getView().getStripsGeometry();
		GeometryCollection majorLinesGeometry = this.getView().getMajorLinesGeometry();
		GeometryCollection minorLinesGeometry = this.getView().getMinorLinesGeometry();

		PathRenderingInfo axisLinesPathInfo = this.getView().getAxisLinesPathInfo();
		PathRenderingInfo majorLinesPathInfo = this.getView().getMajorLinesPathInfo();
		PathRenderingInfo minorLinesPathInfo = this.getView().getMinorLinesPathInfo();

		// Every render starts from cleared geometry, label and major-line lists, so nothing from
		// the previous pass survives.
		this.updateLineVisibility();

		this.clearMarks(axisLinesGeometry);
		this.clearMarks(stripsGeometry);
		this.clearMarks(majorLinesGeometry);
		this.clearMarks(minorLinesGeometry);
		this.getLabelDataContext().clear();
		this.getLabelPositions().clear();

		this.getMajorLinePositions().clear();
		this.getLabelPanel().setAxis(this);
		this.getLabelPanel().setWindowRect(windowRect);
		this.getLabelPanel().setViewportRect(viewportRect);

		// Nothing to show without a window or viewport
		if (windowRect.getIsEmpty() || viewportRect.getIsEmpty())
			this.getTextBlocks().setCount(0);

		// Drop stale labels left in the reused label panel
		if (this.getTextBlocks().getCount() == 0)
			this.getLabelPanel().getChildren().clear();

		if (this.getLabelSettings() != null)
			this.getLabelSettings().registerAxis(this);

		// The range is refreshed before the early return, so the actual bounds follow the data
		// even when nothing can be drawn.
		this.initializeActualMinimumAndMaximum();

		// DISCRETE mode places marks at the column's own dates, so it cannot proceed without a
		// column.
		if (windowRect.getIsEmpty() || viewportRect.getIsEmpty() || (this.getDisplayType() == TimeAxisDisplayType.DISCRETE && this.getDateTimeColumn() == null))
			return;

		// By default the axis sits at the viewport bottom, and localY is that offset measured from
		// the viewport top.
		double yY = viewportRect._bottom;
		double localY = yY - viewportRect._top;
		if (this.getCrossingAxis() != null)
		{
			NumericYAxisImplementation numericCrossingAxis = (NumericYAxisImplementation)Caster.dynamicCast(this.getCrossingAxis(), NumericYAxisImplementation.class);
			if (numericCrossingAxis != null)
			{
				ScalerParamsImplementation crossingAxisScalerParams = new ScalerParamsImplementation(windowRect, viewportRect, numericCrossingAxis.getIsInverted());
				// The crossing value is scaled by the numeric Y axis and then clamped: for a
				// viewport from 10 to 310, a scaled 400 gives yY 310 and localY 300.
				yY = numericCrossingAxis.getScaledValue(((Double)this.getCrossingValue()).doubleValue(), crossingAxisScalerParams);
				localY = yY - viewportRect._top;
				if (yY < viewportRect._top)
					yY = viewportRect._top;
				else if (yY > viewportRect._bottom)
					yY = viewportRect._bottom;
				if (localY < 0)
					localY = 0;
				else if (localY > viewportRect._height)
					localY = viewportRect._height;
			}
		}

		// A NaN crossing position draws the axis line at 0.
		this.horizontalLine(axisLinesGeometry, Double.isNaN(yY) ? 0 : yY, viewportRect, axisLinesPathInfo);
		this.getLabelPanel().setCrossingValue(localY);

		if (this.getDisplayType() == TimeAxisDisplayType.DISCRETE)
		{
			// These are positions in the sorted order, not row numbers.
			int first = this.getFirstVisibleIndex(windowRect, viewportRect);
			int last = this.getLastVisibleIndex(windowRect, viewportRect);
			if (first < 0 || last < 0)
				return;

			double lastValue = Double.NaN;
			for (int i = first; i <= last; i++)
			{
				int index;
				// Without sorted indices the sorted position is used directly as the row.
				if (this.getSortedDateTimeIndices() == null)
					index = i;
				else
					index = this.getSortedDateTimeIndices().inner[i];

				double val = this.getScaledValue(((Calendar)this.getDateTimeColumn().getItem(index)).getTime().getTime(), scalerParams);
				// Consecutive equal dates scale to the same x, so only the first one gets a line
				// and label.
				if (val != lastValue)
				{
					lastValue = val;
					double xPos;

					// Category mode
					if (this.getCategoryMode() == CategoryMode.MODE2)
					{
						// get the center of the category
						double categoryCenter = this.getGroupCenter(i, windowRect, viewportRect);

						// Inversion flips the half-category shift so that it still points toward
						// the category centre.
						if (this.getIsInverted())
							categoryCenter = -categoryCenter;

						// set the positions to the scaled value +- half of the category width
						// to set the width of the rect that makes the category
						xPos = val + categoryCenter;
					}
					else
					{
						xPos = val;
					}

					// Off-screen marks are skipped, but lastValue is already updated, so a repeat
					// of the same date stays suppressed.
					if (xPos < viewportRect._left || xPos > viewportRect._right)
					{
						continue;
					}

					this.verticalLine(majorLinesGeometry, xPos, viewportRect, majorLinesPathInfo);
					this.getMajorLinePositions().add(xPos);

					if (this.getFastItemsSource() != null && i < this.getFastItemsSource().getCount())
					{
						Object item = super.getLabel(this.getFastItemsSource().getItem(index));
						// Labels are added only for a finite position and a non-null label that is
						// not an empty string.
						if (!Double.isNaN(xPos) && !Double.isInfinite(xPos) && item != null && (!(item instanceof String) || !((String)item).equals("")))
						{
							this.getLabelDataContext().addObject(item);
							this.getLabelPositions().add(new LabelPosition(xPos));
						}
					}
				}
			}
		}
		else
		{
			// Viewport edges are turned back into millisecond values; min/max orders them when the
			// axis is inverted.
			double leftValue = this.getUnscaledValue(viewportRect._left, scalerParams);
			double rightValue = this.getUnscaledValue(viewportRect._right, scalerParams);

			double minValue = Math.min(leftValue, rightValue);
			double maxValue = Math.max(leftValue, rightValue);

			LinearNumericSnapper snapper = new LinearNumericSnapper(minValue, maxValue, viewportRect._width);

			// The user interval is used only when initializeActualMinimumAndMaximum approved it;
			// otherwise the snapper's interval for this span and pixel width applies.
			double interval = this.getHasUserInterval() ? this.getUserIntervalTicks() : snapper.getInterval();

			// Tick numbers are counted from ActualMinimum: with min 0, a visible range of
			// 2500–9500 and interval 1000, firstValue is 2 and lastValue is 10.
			int firstValue = (int)Math.floor((minValue - this.getActualMinimumValue().getTime().getTime()) / interval);
			int lastValue = (int)Math.ceil((maxValue - this.getActualMinimumValue().getTime().getTime()) / interval);

			double categoryOffset = 0;
			if (this.getCategoryMode() == CategoryMode.MODE2)
			{
				// get the center of the category
				double categoryCenter = this.getGroupCenter(0, windowRect, viewportRect);

				// The whole tick grid shifts by half a category in MODE2, with the sign flipped
				// when the axis is inverted.
				categoryOffset = (this.getIsInverted()) ? -categoryCenter : categoryCenter;
			}

			int rightPos = (int)Math.ceil(viewportRect._right);
			int leftPos = (int)Math.floor(viewportRect._left);
			// Holds the x of tick i while lineValue holds tick i+1, so each pass draws tick i and
			// the strip up to the next tick.
			double previousLineValue = this.getScaledValue(this.getActualMinimumValue().getTime().getTime() + firstValue * interval, scalerParams) + categoryOffset;

			for (int i = firstValue; i <= lastValue; i++)
			{
				double lineValue = this.getScaledValue(this.getActualMinimumValue().getTime().getTime() + (i + 1) * interval, scalerParams) + categoryOffset;

				if (!Double.isNaN(previousLineValue) && !Double.isInfinite(previousLineValue))
				{

					int previousLinePos = (int)Math.round(previousLineValue);

					// Lines and strips are bounded only on the right here; labels below also
					// require the left bound.
					if (previousLinePos <= rightPos)
					{
						// Strips fill every other interval, giving the alternating band pattern.
						if (i % 2 == 0)
							this.verticalStrip(stripsGeometry, previousLineValue, lineValue, viewportRect);

						this.verticalLine(majorLinesGeometry, previousLineValue, viewportRect, majorLinesPathInfo);
						this.getMajorLinePositions().add(previousLineValue);

						if (this.getShouldRenderMinorLines())
						{
							// The minor lines split the interval evenly: minorCount 5 and interval
							// 1000 put lines at +200, +400, +600 and +800.
							for (int k = 1; k < snapper.getMinorCount(); k++)
								this.verticalLine(minorLinesGeometry, this.getScaledValue(this.getActualMinimumValue().getTime().getTime() + i * interval + k * interval / snapper.getMinorCount(), scalerParams) + categoryOffset, viewportRect, minorLinesPathInfo);
						}
					}

					if (previousLinePos >= leftPos && previousLinePos <= rightPos)
					{

						// Each label is built from the tick's date, floored to whole milliseconds.
						Object text = this.getLabel(DateHelpers.getDate((long)Math.floor(this.getActualMinimumValue().getTime().getTime() + i * interval)));
						if (text != null && !"".equals(text))
						{
							this.getLabelDataContext().addObject(text);
							this.getLabelPositions().add(new LabelPosition(previousLineValue));
						}
					}
				}

				previousLineValue = lineValue;
			}
		}

		// This takes effect only when label settings exist, are visible and a crossing axis is
		// present; inside-top or inside-bottom labels then make the viewer re-lay its panels.
		if ((this.getLabelSettings() == null || this.getLabelSettings().getVisibility() == Visibility.VISIBLE) && this.getCrossingAxis() != null && this.getLabelSettings() != null)
		{
			if (this.getLabelSettings().getLocation() == AxisLabelsLocation.INSIDETOP || this.getLabelSettings().getLocation() == AxisLabelsLocation.INSIDEBOTTOM)
				this.getSeriesViewer().invalidatePanels();
		}

		// The filled lists are handed to the panel before renderLabels, which lays them out.
		this.getLabelPanel().setLabelDataContext(this.getLabelDataContext());
		this.getLabelPanel().setLabelPositions(this.getLabelPositions());
		this.renderLabels();
	}

	private double getUserIntervalTicks()
	{
		return this.getActualInterval();
	}

	public void initializeActualMinimumAndMaximum()
	{
		Rect windowRect = (this.getSeriesViewer() != null) ? this.getSeriesViewer().getActualWindowRect() : Rect.getEmpty();
		Rect viewportRect = (!windowRect.getIsEmpty()) ? this.getViewportRect() : Rect.getEmpty();

		// These bounds from DateHelpers are kept when there is no data, window or viewport.
		Calendar min = DateHelpers.getMinValue();
		Calendar max = DateHelpers.getMaxValue();

		if (!windowRect.getIsEmpty() && !viewportRect.getIsEmpty() && this.getDateTimeColumn() != null)
		{
			FastItemDateTimeColumn column = (FastItemDateTimeColumn)Caster.dynamicCast(this.getDateTimeColumn(), FastItemDateTimeColumn.class);

			if (column != null)
			{
				// The cached sorted indices are reused if present; any column that is not a
				// FastItemDateTimeColumn clears them, and unsorted row order is used instead.
				if (this.getSortedDateTimeIndices() == null)
					this.setSortedDateTimeIndices(column.getSortedIndices());
			}
			else
			{
				this.setSortedDateTimeIndices(null);
			}

			if (this.getDateTimeColumn().getCount() > 0)
			{
				//Resolve the indexes
				int minIndex = (this.getSortedDateTimeIndices() == null) ? 0 : this.getSortedDateTimeIndices().inner[0];
				int maxIndex = (this.getSortedDateTimeIndices() == null) ? this.getDateTimeColumn().getCount() - 1 : this.getSortedDateTimeIndices().inner[this.getDateTimeColumn().getCount() - 1];

				min = this.getDateTimeColumn().getItem(minIndex);
				max = this.getDateTimeColumn().getItem(maxIndex);
				this.setHasUserInterval(false);
				if (this.getCategoryMode() == CategoryMode.MODE2)
				{
					// Widen the range on both sides by half of 125% of an average category
					long add = Math.round(((max.getTime().getTime() - min.getTime().getTime()) * 1.25 / (double)this.cachedItemsCount) / 2);
					if (add == 0)
						add = 1;
					min = DateHelpers.getDate(min.getTime().getTime() - add);
					max = DateHelpers.getDate(max.getTime().getTime() + add);
				}
			}
		}

		// User bounds take precedence over both the data bounds and the MODE2 padding.
		if (this.minimumValueIsSet())
			min = this.getMinimumValue();
		if (this.maximumValueIsSet())
			max = this.getMaximumValue();

		if (this.intervalIsSet())
		{
			this.setActualInterval(this.getInterval());
			boolean localHasUserInterval = true;

			// v is the range length in milliseconds, whichever bound is larger.
			long v = Math.abs(max.getTime().getTime() - min.getTime().getTime());

			if (this.actualIntervalIsEmpty() || this.getDisplayType() == TimeAxisDisplayType.DISCRETE)
			{
				localHasUserInterval = false;
			}
			else if ((1.0 * (double)v / this.getUserIntervalTicks()) > (viewportRect._width / windowRect._width))
				localHasUserInterval = false;

			this.setHasUserInterval(localHasUserInterval);
		}
		else
		{
			this.setHasUserInterval(false);
		}

		// The bounds are stored last, and the setters raise changes only for a different date.
		this.setActualMinimumValue(min);
		this.setActualMaximumValue(max);
	}

	private boolean intervalIsSet()
	{
		return this.getInterval() != 0;
	}

	private boolean actualIntervalIsEmpty()
	{
		return this.getActualInterval() == 0;
	}

	private boolean minimumValueIsSet()
	{
		return DateHelpers.areNotEqual(this.getMinimumValue(), null);
	}

	private boolean maximumValueIsSet()
	{
		return DateHelpers.areNotEqual(this.getMaximumValue(), null);
	}

	@Override
	public double getScaledValue(double value, ScalerParamsImplementation scalerParams)
	{
		double val;
		// An equal min and max would divide by zero, so the fraction is fixed at -1.
		if (DateHelpers.areEqual(this.getActualMaximumValue(), this.getActualMinimumValue()))
		{
			val = -1;
		}
		else
		{
			// Gives the fraction of the range: with min 0 and max 10000, the value 2500 gives
			// 0.25.
			val = (value - (double)this.getActualMinimumValue().getTime().getTime()) / ((double)(this.getActualMaximumValue().getTime().getTime() - this.getActualMinimumValue().getTime().getTime()));
		}

		// In MODE2 the result is shifted back by half a category
		double offset = 0;

		if (this.getCategoryMode() == CategoryMode.MODE2)
		{
			// get the center of the category
			offset = this.getGroupCenter(0, scalerParams.windowRect, scalerParams.viewportRect);
		}

		if (this.getIsInverted())
		{
			val = 1 - val;

			offset = -offset;
		}

		// With viewport 0–800 and window 0–1, 0.25 maps to 200; a MODE2 offset of 40 makes it 160.
		// Inverted, the fraction becomes 0.75, so the result is 600 + 40 = 640.
		return scalerParams.viewportRect._left + scalerParams.viewportRect._width * (val - scalerParams.windowRect._left) / scalerParams.windowRect._width - offset;
	}

	@Override
	public double getUnscaledValue(double pixelValue, ScalerParamsImplementation scalerParams)
	{
		return this.getUnscaledValue(pixelValue, scalerParams.windowRect, scalerParams.viewportRect, this.getCategoryMode());
	}

	@Override
	public double getUnscaledValue(double pixelValue, Rect windowRect, Rect viewport, CategoryMode categoryMode)
	{
		// Reverses the linear pixel-to-window step: pixel 200 of an 800px viewport with a full
		// window gives 0.25.
		double val = windowRect._left + windowRect._width * (pixelValue - viewport._left) / viewport._width;

		if (this.getIsInverted())
		{
			val = 1 - val;
		}

		// The result is floored to a whole millisecond: min + fraction × span.
		return (long)Math.floor((double)this.getActualMinimumValue().getTime().getTime() + val * (double)(this.getActualMaximumValue().getTime().getTime() - this.getActualMinimumValue().getTime().getTime()));
	}

	// Get a date based on the given index
	private Calendar getDate(int index)
	{
		if (this.getDateTimeColumn() == null)
			return DateHelpers.getMinValue();
		else
			return this.getDateTimeColumn().getItem(index);
	}

	private static final String DateTimeMemberPathPropertyName = "DateTimeMemberPath";
	public static DependencyProperty dateTimeMemberPathProperty = DependencyProperty.register(DateTimeMemberPathPropertyName, String.class, CategoryDateTimeXAxisImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback() {

		    public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
			CategoryDateTimeXAxisImplementation owner = (CategoryDateTimeXAxisImplementation)Caster.dynamicCast(d, CategoryDateTimeXAxisImplementation.class);
			owner.raisePropertyChanged(DateTimeMemberPathPropertyName, e.getOldValue(), e.getNewValue());
		    } }));
	public String setDateTimeMemberPath(String value)
	{
		this.setValue(CategoryDateTimeXAxisImplementation.dateTimeMemberPathProperty, value);
		return value;
	}

	public String getDateTimeMemberPath()
	{
			return (String)this.getValue(CategoryDateTimeXAxisImplementation.dateTimeMemberPathProperty);
	}

	private IFastItemColumn__1<java.util.Calendar> dateTimeColumn;
	/**
	 * Raises a change only when the column reference itself changes.
	 */
	private IFastItemColumn__1<java.util.Calendar> setDateTimeColumn(IFastItemColumn__1<java.util.Calendar> value)
	{
		if (this.dateTimeColumn != value)
		{
			IFastItemColumn__1<java.util.Calendar> oldValue = this.dateTimeColumn;
			this.dateTimeColumn = value;
			this.raisePropertyChanged(DateTimeColumnPropertyName, oldValue, this.dateTimeColumn);
		}
		return value;
	}

	public IFastItemColumn__1<java.util.Calendar> getDateTimeColumn()
	{
		return this.dateTimeColumn;
	}

	protected IFastItemColumn__1<java.util.Calendar> registerDateTimeColumn(String name)
	{
		// Requires a non-null items source; the column is registered under the member path.
		return this.getFastItemsSource().registerColumnDateTime(name);
	}

	@Override
	protected void propertyUpdatedOverride(Object target, String propertyName, Object oldValue, Object newValue)
	{
		super.propertyUpdatedOverride(target, propertyName, oldValue, newValue);

		// A null name is mapped to "" because a switch on a null String throws
		// NullPointerException.
		switch (propertyName == null ? "" : propertyName)
		{
			case "FastItemsSource":
			{
				IFastItemsSource fastItemsSource = (IFastItemsSource)Caster.dynamicCast(oldValue, IFastItemsSource.class);
				if (fastItemsSource != null)
				{
					// The column is deregistered from the old source and the handler unhooked from
					// it before the new source is wired up.
					fastItemsSource.deregisterColumn(this.getDateTimeColumn());
					this.setDateTimeColumn(null);
					fastItemsSource.setEvent(FunctionDelegate.remove(fastItemsSource.getEvent(), this._fastItemsSourceEventHandler));
				}

				fastItemsSource = (IFastItemsSource)Caster.dynamicCast(newValue, IFastItemsSource.class);
				if (fastItemsSource != null)
				{
					// Sorted indices from the old source must not be reused for the new one.
					this.setSortedDateTimeIndices(null);

					this.setDateTimeColumn(this.registerDateTimeColumn(this.getDateTimeMemberPath()));
					fastItemsSource.setEvent(FunctionDelegate.combine(fastItemsSource.getEvent(), this._fastItemsSourceEventHandler));
				}

				this.renderAxisAndSeries(false);
				break;
			}
			case DateTimeMemberPathPropertyName:
			{
				if (this.getFastItemsSource() != null)
				{
					this.getFastItemsSource().deregisterColumn(this.getDateTimeColumn());
					// Re-registers the column under the new path; the sort cache is dropped
					// because the dates may differ.
					this.setDateTimeColumn(this.registerDateTimeColumn(this.getDateTimeMemberPath()));
					this.setSortedDateTimeIndices(null);
				}
				break;
			}
			case DisplayTypePropertyName:
			{
				this.setMustInvalidateLabels(true);
				// DISCRETE ticks follow the data dates, so the panel is told its labels may be
				// unevenly spaced.
				this.getLabelPanel().setAreLabelsUnevenlySpaced(this.getDisplayType() == TimeAxisDisplayType.DISCRETE);
				this.renderAxis(false);
				break;
			}
			case MinimumValuePropertyName:
			{
				// A bound change affects both the axis and the plotted series, so the range event
				// fires and both are redrawn.
				this.updateRange();
				this.renderAxisAndSeries(false);
				break;
			}
			case MaximumValuePropertyName:
			{
				this.updateRange();
				this.renderAxisAndSeries(false);
				break;
			}
			case IntervalPropertyName:
			{
				this.setMustInvalidateLabels(true);
				this.renderAxis(false);
				break;
			}

		}
	}

	/**
	 * A single final instance is kept so that the same delegate can be removed later with
	 * FunctionDelegate.remove.
	 */
	private final EventHandler__1<FastItemsSourceEventArgs> _fastItemsSourceEventHandler = new EventHandler__1<FastItemsSourceEventArgs>() {

		    public void invoke(Object sender, FastItemsSourceEventArgs e) {
			fastItemsSource_Event(sender, e);
		    } };

	private void fastItemsSource_Event(Object sender, FastItemsSourceEventArgs e)
	{
		// Any source event invalidates the sorted order; the indices are fetched again on next
		// use.
		this.setSortedDateTimeIndices(null);
	}

	private void renderAxisAndSeries(boolean forceRender)
	{
		// The axis is rendered first; the direct series are redrawn only when a source is present.
		this.renderAxisOverride(forceRender);
		if (this.getFastItemsSource() == null)
			return;

		IEnumerator__1<SeriesImplementation> en = this.directSeries().getEnumerator();
		while(en.moveNext())
		{
			SeriesImplementation item = en.getCurrent();
			item.renderSeries(forceRender);
		}
	}

	@Override
	public boolean updateRangeOverride()
	{
		long actualMinimum = this.getActualMinimumValue().getTime().getTime();
		long actualMaximum = this.getActualMaximumValue().getTime().getTime();

		// Each bound pairs the current actual value with the user value when one is set, or with
		// the actual value again when it is not.
		long range1Start = (!this.minimumValueIsSet()) ? this.getActualMinimumValue().getTime().getTime() : this.getMinimumValue().getTime().getTime();
		long range1End = (!this.maximumValueIsSet()) ? this.getActualMaximumValue().getTime().getTime() : this.getMaximumValue().getTime().getTime();

		this.raiseRangeChanged(new AxisRangeChangedEventArgs(actualMinimum, range1Start, actualMaximum, range1End));

		return true;
	}

	public AxisOrientation getOrientation()
	{
		return AxisOrientation.HORIZONTAL;
	}

	public boolean getIsDateTime()
	{
		return true;
	}

	public boolean getIsSorting()
	{
		return true;
	}

	public IntList getSortedIndices()
	{
		// Fetched lazily; a non-FastItemDateTimeColumn leaves null, which the lookup methods
		// answer with -1.
		if (this.getSortedDateTimeIndices() == null)
		{
			FastItemDateTimeColumn column = (FastItemDateTimeColumn)Caster.dynamicCast(this.getDateTimeColumn(), FastItemDateTimeColumn.class);
			if (column != null)
			{
				this.setSortedDateTimeIndices(column.getSortedIndices());
			}
			else
			{
				this.setSortedDateTimeIndices(null);
			}
		}
		return this.getSortedDateTimeIndices();
	}

	public int getFirstVisibleIndex(Rect windowRect, Rect viewportRect)
	{
		ScalerParamsImplementation scalerParams = new ScalerParamsImplementation(windowRect, viewportRect, this.getIsInverted());

		double minValue;
		if (this.getIsInverted())
		{
			this.getUnscaledValue(viewportRect._left, scalerParams);
			minValue = this.getUnscaledValue(viewportRect._right, scalerParams);
		}
		else
		{
			// minValue is the date at the left edge, or at the right edge when the axis is
			// inverted.
			minValue = this.getUnscaledValue(viewportRect._left, scalerParams);
			this.getUnscaledValue(viewportRect._right, scalerParams);
		}

		int previousIndex = 0;
		// Needs non-null sorted indices. Returns the sorted position just before the first date at
		// or past minValue: for dates 0, 1000, 2000, 3000 and minValue 1500, the loop stops at 2
		// and returns 1.
		for (int i = 0; i < this.getSortedDateTimeIndices().getCount(); i++)
		{
			if (this.getDateTimeColumn() == null)
				break;

			int dataIndex = this.getSortedDateTimeIndices().inner[i];
			if (((Calendar)this.getDateTimeColumn().getItem(dataIndex)).getTime().getTime() >= minValue)
				break;

			previousIndex = i;
		}

		return previousIndex;
	}

	public int getLastVisibleIndex(Rect windowRect, Rect viewportRect)
	{
		ScalerParamsImplementation scalerParams = new ScalerParamsImplementation(windowRect, viewportRect, this.getIsInverted());

		double max;
		if (this.getIsInverted())
		{
			max = this.getUnscaledValue(viewportRect._left, scalerParams);
			this.getUnscaledValue(viewportRect._right, scalerParams);
		}
		else
		{
			this.getUnscaledValue(viewportRect._left, scalerParams);
			max = this.getUnscaledValue(viewportRect._right, scalerParams);
		}

		// Starts from the last sorted position and walks left while dates are at or past max.
		int i = this.getSortedDateTimeIndices().getCount() - 1;
		int result = i;

		for (; i >= 0; i--)
		{
			if (this.getDateTimeColumn() == null || this.getSortedDateTimeIndices().getCount() <= i)
				break;

			int dataIndex = this.getSortedDateTimeIndices().inner[i];

			if (dataIndex >= this.getDateTimeColumn().getCount())
				break;

			// For dates 0, 1000, 2000, 3000, 4000 and max 1500, the walk ends at 1000 with result
			// 3, one past the first date at or beyond max, clamped to the last position.
			if (((Calendar)this.getDateTimeColumn().getItem(dataIndex)).getTime().getTime() >= max)
				result = Math.min(i + 1, this.getSortedDateTimeIndices().getCount() - 1);
			else
				break;
		}

		return result;
	}

	public double getUnscaledValueAt(int i)
	{
		// Here i is a row of the column, not a sorted position; NaN is returned without a column.
		if (this.getDateTimeColumn() == null)
			return Double.NaN;

		return (double)this.dateTimeColumn.getItem(i).getTime().getTime();
	}

	public double getExactUnsortedIndexClosestToUnscaledValue(double unscaledValue)
	{
		double result = -1.0;

		if (this.getSortedIndices() == null)
			return -1.0;

		// Views the column in date order, so positions here are sorted positions.
		SortedListView__1<Calendar> indexedSeries = new SortedListView__1<Calendar>(new TypeInfo(Calendar.class), this.getDateTimeColumn(), ListCaster.toIListInt(this.getSortedIndices()));

		Calendar convertedUnscaledValue  = DateHelpers.getDate((long)unscaledValue);
		int rightIndex = this.getSearchResult(unscaledValue, convertedUnscaledValue, indexedSeries);

		if (rightIndex >= 0 && rightIndex < this.getSortedIndices().getCount())
		{
			// The value lies between sorted positions leftIndex and rightIndex.
			int leftIndex = rightIndex - 1;

			if (leftIndex >= 0 && leftIndex < this.getSortedIndices().getCount())
			{
				long unscaledToLeft = convertedUnscaledValue.getTime().getTime() - indexedSeries.getItem(leftIndex).getTime().getTime();
				long rightToUnscaled = indexedSeries.getItem(rightIndex).getTime().getTime() - convertedUnscaledValue.getTime().getTime();

				if (leftIndex < 0 && rightIndex >= 0)
				{
					result = rightIndex;
				}
				else if (rightIndex > this.getSortedIndices().getCount() - 1 && leftIndex < this.getSortedIndices().getCount())
				{
					result = leftIndex;
				}
				else if (leftIndex < 0 && rightIndex < 0)
				{
					result = -1;
				}
				else if (leftIndex > this.getSortedIndices().getCount() - 1 && rightIndex > this.getSortedIndices().getCount() - 1)
				{
					result = -1;
				}
				else
				{
					// Interpolates between the neighbours: left 1000, right 2000 and value 1250
					// give leftIndex + 0.25. Equal neighbour dates give 0/0, which is treated as
					// 0.
					double fractionValue = (double)unscaledToLeft / (double)(unscaledToLeft + rightToUnscaled);
					if (Double.isNaN(fractionValue))
						fractionValue = 0.0;

					result = leftIndex + fractionValue;
				}
				return result;
			}
		}

		// Reached when there is no left neighbour, such as rightIndex 0; that position is returned
		// whole.
		if (rightIndex >= 0 && rightIndex < this.getSortedIndices().getCount())
			result = rightIndex;

		return result;
	}

	private int getSearchResult(final double unscaledValue, final Calendar convertedUnscaledValue, SortedListView__1<Calendar> indexedSeries)
	{
		if (this.getDateTimeColumn() == null || this.getSortedIndices() == null)
			return -1;

		// The comparator orders the target date against each element, so the search runs over the
		// date-ordered view.
		int result = ArrayUtil.binarySearch(new TypeInfo(Calendar.class), indexedSeries, 
		    new Func__2<Calendar, Integer>() {
			public Integer invoke(Calendar value) {
			if (DateHelpers.lessThan(convertedUnscaledValue, value))
				return -1;
			else if (DateHelpers.greaterThan(convertedUnscaledValue, value))
				return 1;
			else 
				return 0;
			}
		    });

		int rightIndex;
		if (result < 0)
		{
			// A negative result is complemented into a position and used as the first entry after
			// the value.
			rightIndex = ~result;
		}
		else
		{
			rightIndex = result;
		}

		// step back to the first of equal values
		int i = rightIndex;

		// Steps left over equal dates so that duplicates resolve to the first one: searching 7 in
		// 5, 7, 7, 7, 9 that lands on position 3 moves to 1.
		while (i >= 0 && i < indexedSeries.getCount())
		{
			if (i - 1 < 0)
				break;

			if (!DateHelpers.areEqual(indexedSeries.getItem(rightIndex), indexedSeries.getItem(i - 1)))
				break;

			rightIndex = --i;
		}
		return rightIndex;
	}

	public int getIndexClosestToUnscaledValue(final double unscaledValue)
	{
		if (this.getSortedIndices() == null)
			return -1;

		SortedListView__1<Calendar> indexedSeries = new SortedListView__1<Calendar>(new TypeInfo(Calendar.class), this.getDateTimeColumn(), ListCaster.toIListInt(this.getSortedIndices()));


		Calendar convertedUnscaledValue = DateHelpers.getDate((long)unscaledValue);
		int rightIndex = this.getSearchResult(unscaledValue, convertedUnscaledValue, indexedSeries);

		if (rightIndex >= 0 && rightIndex < this.getSortedIndices().getCount())
		{
			int leftIndex = rightIndex - 1;

			// the left value is still in bounds of the data column, lets check if that is not closer
			if (leftIndex >= 0 && leftIndex < this.getSortedIndices().getCount())
			{
				// if we find that the value closest is to the left, adjust the right index
				if (DateHelpers.subtract(convertedUnscaledValue, indexedSeries.getItem(leftIndex)) < DateHelpers.subtract(indexedSeries.getItem(rightIndex), convertedUnscaledValue))
					rightIndex = leftIndex;
			}
		}

		if (rightIndex >= 0 && rightIndex < this.getSortedIndices().getCount())
			return this.getSortedIndices().inner[rightIndex];

		// if the rightIndex is where the left index would have been, but the last point is actually inside the unscaledValue
		// then return the last index
		else if (rightIndex == this.getSortedIndices().getCount())
		{
			// A value past the last date still resolves to the last row when it scales to within
			// 2px of the viewport's right edge.
			if (this.getSeriesViewer() != null && Math.abs(this.getScaledValue(unscaledValue,
				new ScalerParamsImplementation(this.getSeriesViewer().getActualWindowRect(), this.getViewportRect(), this.getIsInverted()))
				- this.getViewportRect()._right) < 2.0)
			{
				return this.getSortedIndices().inner[rightIndex - 1];
			}
		}
		else if (rightIndex == -1)
		{
			// A value that scales to within 2px of the left edge returns 0.
			if (this.getSeriesViewer() != null && Math.abs(this.getScaledValue(unscaledValue,
				new ScalerParamsImplementation(this.getSeriesViewer().getActualWindowRect(), this.getViewportRect(), this.getIsInverted()))
				- this.getViewportRect()._left) < 2.0)
			{
				// first index
				return 0;
			}
		}

		return -1;
	}

	public void notifyDataChanged()
	{
		// Cleared before rendering so the render fetches sorted indices that match the changed
		// data.
		this.setSortedDateTimeIndices(null);
		this.renderAxis();
	}
}
