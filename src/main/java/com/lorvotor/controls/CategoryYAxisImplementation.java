package com.lorvotor.controls;

/**
 * Vertical category axis. Category indexes map to y pixels, and index 0 sits at the bottom unless
 * the axis is inverted.
 */
class CategoryYAxisImplementation extends
		CategoryAxisBaseImplementation {
	private static final String IntervalPropertyName = "Interval";

	/**
	 * Identifies the Interval dependency property.
	*/
	public static DependencyProperty intervalProperty = DependencyProperty
			.register(IntervalPropertyName, Double.class, CategoryYAxisImplementation.class, new PropertyMetadata(Double.NaN,
					new PropertyChangedCallback() {
						// Any change to Interval raises the property change and redraws the axis
						// without overriding what is already rendered.
						public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
							((CategoryYAxisImplementation) Caster.dynamicCast(d, CategoryYAxisImplementation.class)).raisePropertyChanged(
									IntervalPropertyName, e.getOldValue(), e.getNewValue());
							((CategoryYAxisImplementation) Caster.dynamicCast(d, CategoryYAxisImplementation.class))
									.renderAxis(false);
						}
					}));

	/**
	 * Creates instance of CategoryYAxisView class.
	*/
	public AxisView createView() {
		return new CategoryYAxisView(this);
	}

	/**
	 * Called after the view is created.
	*/
	public void onViewCreated(AxisView view) {
		// The base class handles the view first; the typed copy is then cached so the y-specific
		// view needs no casts later.
		super.onViewCreated(view);
		setYView((CategoryYAxisView) view);
	}

	private CategoryYAxisView __yView;

	public CategoryYAxisView setYView(CategoryYAxisView val) {
		__yView = val;
		return val;
	}

	public CategoryYAxisView getYView() {
		return __yView;
	}

	public Rect getCategoryBoundingBox(Point clickHit,
			boolean looseHit, double leewayDistance) {
		return getCategoryBoundingBoxHelper(clickHit, looseHit,
				leewayDistance, true);
	}

	/**
	 * Initializes a new instance of the CategoryYAxisImplementation class.
	*/
	public CategoryYAxisImplementation() {
		// Initialize fields
		__actualMinimum = 1;
		// Both bounds start at 1. updateRangeOverride compares the item count against this
		// maximum, so a first source of exactly one item raises no range change.
		__actualMaximum = 1;

		// Call owner initialize
		setMajorLinePositions(new DoubleList());

		// Set default style key
		this.setDefaultStyleKey(CategoryYAxisImplementation.class);
	}

	/**
	 * The number of categories to skip between each tick mark.
	*/
	public double setInterval(double val) {
		setValue(CategoryYAxisImplementation.intervalProperty,
				val);
		return val;
	}

	public double getInterval() {
		return (Double) getValue(CategoryYAxisImplementation.intervalProperty);
	}

	private int __actualMinimum;

	public int setActualMinimum(int val) {
		__actualMinimum = val;
		return val;
	}

	public int getActualMinimum() {
		return __actualMinimum;
	}

	private int __actualMaximum;

	public int setActualMaximum(int val) {
		__actualMaximum = val;
		return val;
	}

	public int getActualMaximum() {
		return __actualMaximum;
	}

	/**
	 * Maps a category index to a y pixel. For example, in MODE0 with 5 items there are 4 atoms, so
	 * index 1 gives perc 0.25, flipped to 0.75; with a unit window and a 400px viewport starting
	 * at 0 that is 300px.
	 */
	public double getScaledValue(double unscaledVal,
			ScalerParamsImplementation sc) {
		double dAvailableAtoms;
		int iAvailableAtoms = 0;
		double perc;
		double imposedVal;
		
		// atoms refer to to how many categories can fit into
		// a windowRect of 0,0,1,1
		if (getCategoryMode() == CategoryMode.MODE0)
		{
			// MODE0 places the categories on the ends of the range, so n items span n - 1 gaps.
			// The other modes give each item a full slot.
			iAvailableAtoms = cachedItemsCount - 1;
		}
		else
		{
			iAvailableAtoms = cachedItemsCount;
		}
		
		// An empty source in MODE0 would give -1 atoms; it is treated like a single category.
		if (iAvailableAtoms < 0)
		{
			iAvailableAtoms = 0;
		}
		
		if (iAvailableAtoms >= 1)
		{

			dAvailableAtoms = (double)(iAvailableAtoms);
			perc = unscaledVal / dAvailableAtoms;
		}
		else if (iAvailableAtoms == 0)
		{
			// With no atoms to spread over, every value lands in the middle of the axis.
			perc = 0.5;
		}
		else
		{
			perc = Double.NaN;
		}
		
		// Screen y grows downward, so a non-inverted axis flips perc to put low indexes at the
		// bottom.
		if (getIsInvertedCached() == false)
		{
			// flip it if ! true :)
			perc = 1.0 - perc;
		}
		
		
		imposedVal = sc.viewportRect._top + 
			sc.viewportRect._height *
			((perc - sc.windowRect._top) /
			sc.windowRect._height);
		return imposedVal;
	}

	public double getUnscaledValue(double scaledVal,
			ScalerParamsImplementation sc) {
		return getUnscaledValue(scaledVal, sc.windowRect, sc.viewportRect,
				this.getCategoryMode());
	}

	public double getUnscaledValue(double scaledVal, Rect windowRect,
			Rect viewportRect, CategoryMode categoryMode) {
		// undo the window rect mapping
		double perc = windowRect._top + (scaledVal - viewportRect._top) *
				windowRect._height / viewportRect._height;
			
		// Undoes the flip applied by getScaledValue before converting the fraction back to an
		// index.
		if (getIsInvertedCached() == false)
		{
			// flip it if ! true :)
			perc = 1 - perc;
		}
		
		double dAvailableAtoms;
		int iAvailableAtoms = 0;
		// atoms refer to to how many categories can fit into 
		// a windowRect of 0,0,1,1
		if (categoryMode == CategoryMode.MODE0)
		{
			iAvailableAtoms = cachedItemsCount - 1;
		}
		else
		{
			iAvailableAtoms = cachedItemsCount;
		}
		
		if (iAvailableAtoms < 0)
		{
			iAvailableAtoms = 0;
		}
		

		// With zero atoms every position maps back to index 0, even though getScaledValue draws
		// that case at the middle.
		dAvailableAtoms = (double)(iAvailableAtoms);

		return (perc * dAvailableAtoms);
	}

	public AxisLabelPanelBase createLabelPanel() {
		return new com.lorvotor.controls.VerticalAxisLabelPanel();
	}

	/**
	 * Pixel height of one category. For example, a 400px viewport, 10 items and a window height of
	 * 0.5 give 80px. There is no guard here against a zero item count.
	 */
	public double getCategorySize(Rect windowRect, Rect viewportRect) {
		// accurately compute the size of 1 category, maping to
		// a category index of increment 1
		return viewportRect._height / (((double) cachedItemsCount) * windowRect._height);
	}

	/**
	 * Gap is clamped to 0..1, and only half of it is removed from the category. For example, gap
	 * 0.5 with 3 groups and overlap 0 gives categorySize * 0.75 / 3. With overlap 1 every group
	 * takes the full 0.75.
	 */
	public double getGroupSize(Rect windowRect, Rect viewportRect) {
		// get the category size.
		double categorySize = getCategorySize(windowRect, viewportRect);

		// determine how much of this space is taken up by gap as well as the width of all the bars of 1 categoey if they were all visible.
		double gap = !Double.isNaN(this.getGap()) ? MathUtil.clamp(this.getGap(), 0.0, 1.0) : 0.0;
		// Overlap is capped at 1 but has no lower bound.
		double overlap = !Double.isNaN(this.getOverlap()) ? Math.min(this.getOverlap(), 1.0) : 0.0;
		double gapOffset =  (1.0 - (gap * 0.5));

		// scale down the category size by the amount of space taken up by the gaps
		categorySize *= gapOffset;

		//  reduce the available space, based on how many bars there are and their overlap
		return categorySize / (getMode2GroupCount() - ((getMode2GroupCount() - 1) * overlap));
	}

	/**
	 * Returns a pixel offset from the start of the category. For example, gap 0.5 with 2 groups
	 * and overlap 0 gives a group width of 0.375 and a side gap of 0.125, which puts the centers
	 * at 0.3125 and 0.6875, symmetric about 0.5.
	 */
	public double getGroupCenter(int groupIndex, Rect windowRect,
			Rect viewportRect) {
		// get the category size.
		double categorySize = getCategorySize(windowRect, viewportRect);

		// determine how much of this space is taken up by gap as well as the width of all the bars this category with no overlap.
		double gap = !Double.isNaN(this.getGap()) ? MathUtil.clamp(this.
				getGap(), 0.0, 1.0) : 0.0;
		double overlap = !Double.isNaN(this.getOverlap()) ? Math.min(this.
				getOverlap(), 1.0) : 0.0;
		double gapOffset = (1.0 -
				(gap * 0.5));

		// if there is more than 1 group
		//     otherwise the center will be .5 as its the only bar in the category
		double groupCenter = 0.5;

		// accurately compute where to place the midpoint
		if (getMode2GroupCount() > 1) {

			// determine how much each bar will take up
			double groupWidth = gapOffset /
					(getMode2GroupCount() - ((getMode2GroupCount() - 1) * overlap));

			// offset gap width to move the centering
			double gapWidth = gap * 0.25;

			// compute group center based on the group width, and the separation across the category for this group
			groupCenter = gapWidth +
					(groupWidth * 0.5) +
					(groupIndex * ((gapOffset - groupWidth) / (getMode2GroupCount() - 1)));
		}

		// compute the value based on the size of the category
		return categorySize * groupCenter;
	}

	/**
	 * Scrolls the item into view.
	 */
	public void scrollIntoView(Object item) {
		Rect windowRect;
		if (getSeriesViewer() != null)
		{
			windowRect = getSeriesViewer().getActualWindowRect();
		}
		else
		{
			windowRect = Rect.getEmpty();
		}

		Rect viewportRect = getViewportRect();
		// Unit rectangles keep the scaled value in window (0..1) coordinates, so it can be
		// compared directly with windowRect.
		ScalerParamsImplementation sc = new ScalerParamsImplementation(new Rect(0,0,1,1), new Rect(0,0,1,1), getIsInverted());

		int i = -1;
		if (windowRect.getIsEmpty() == false && viewportRect.getIsEmpty() == false && getFastItemsSource() != null)
		{
			
			i = getFastItemsSource().indexOf(item);
		}
		
		double scaled = Double.NaN;
		if (i > -1)
		{
			scaled = getScaledValue((double)i, sc);
		}

		// Without a viewer the window is empty, so i stays -1 and scaled stays NaN. The short
		// circuit therefore keeps getSeriesViewer() from being called on null.
		if (!Double.isNaN(scaled) && getSeriesViewer().getIsSyncReady())
		{
			if (Double.isNaN(scaled) == false)
			{
				// An item in the top 10% band moves the window so the item ends up 10% below its
				// top: scaled + 0.4h - 0.5h = scaled - 0.1h.
				if (scaled < (windowRect._top + (windowRect._height * 0.1)))
				{
					scaled += (windowRect._height * 0.4);
					windowRect.setY(scaled - (windowRect._height * 0.5));
				}

				// An item in the bottom band ends up 10% above the bottom: y = scaled - 0.9h.
				if (scaled > (windowRect._bottom - (windowRect._height * 0.1)))
				{
					windowRect.setY(scaled - (windowRect._height * 0.4) - (windowRect._height * 0.5));
				}
			}

			getSeriesViewer().windowNotify(windowRect);
		}
	}

	public boolean updateRangeOverride() {
		boolean isChanged = false;

		if (getFastItemsSource() == null)
		{
			return false;
		}

		int newCount = getFastItemsSource().getCount();

		if (newCount != getActualMaximum())
		{
			isChanged = true;
		}

		if (isChanged)
		{
			// The arguments are built before the maximum is updated, so they carry the old count.
			// The minimum always stays at 1.
			AxisRangeChangedEventArgs args = new AxisRangeChangedEventArgs(1.0, 1.0, getActualMaximum(), newCount);

			setActualMaximum(newCount);

			this.raiseRangeChanged(args);
		}

		return isChanged;
	}

	public boolean shouldShareMode(SeriesViewerImplementation seriesViewer) {
		if (seriesViewer == null)
		{
			return false;
		}

		SyncSettings settings = getSyncSettings();

		if (settings == null)
		{
			return false;
		}

		// The mode is shared only with viewers synchronized vertically.
		return settings.getSynchronizeVertically();
	}

	protected void renderAxisOverride(boolean overrideExisting) {
		super.renderAxisOverride(overrideExisting);

		Rect windowRect = (getSeriesViewer() != null) ? getSeriesViewer().getActualWindowRect() : Rect.getEmpty();
		Rect viewportRect = getViewportRect();

		ScalerParamsImplementation sc = new ScalerParamsImplementation(windowRect, viewportRect, getIsInverted());
		GeometryCollection gaugeContext = getView().getAxisLinesGeometry();

		GeometryCollection stripContext = getView().getStripsGeometry();
		GeometryCollection majorContext = getView().getMajorLinesGeometry();
		GeometryCollection minorContext = getView().getMinorLinesGeometry();
		PathRenderingInfo gaugeRI = getView().getAxisLinesPathInfo();
		PathRenderingInfo majorRI = getView().getMajorLinesPathInfo();
		PathRenderingInfo minorRI = getView().getMinorLinesPathInfo();

		// Marks, labels and line positions are cleared before any early return, so an empty source
		// or viewport leaves no stale drawing.
		updateLineVisibility();
		clearMarks(gaugeContext);
		clearMarks(stripContext);
		clearMarks(majorContext);
		clearMarks(minorContext);
		getLabelDataContext().clear();
		getLabelPositions().clear();
		getMajorLinePositions().clear();

		getView().updateLabelPanel(this, windowRect, viewportRect);

		if (windowRect.getIsEmpty() || viewportRect.getIsEmpty())
		{
			getTextBlocks().setCount(0);
		}

		if (getTextBlocks().getCount() == 0)
		{
			getView().clearLabelPanel();

			
		}

		if (getLabelSettings() != null)
		{
			getLabelSettings().registerAxis(this);
		}

		if (getItemsSource() == null || getFastItemsSource() == null || getFastItemsSource().getCount() == 0)
		{
			return;
		}

		if (windowRect.getIsEmpty() || viewportRect.getIsEmpty())
		{
			return;
		}

		// Converts the visible pixel span into a range of category indexes.
		double start = getUnscaledValue(viewportRect._top,
				sc);
		double end = getUnscaledValue(viewportRect._bottom,
				sc);

		// On a non-inverted axis the top maps to the higher index. Rounding each end outward keeps
		// partly visible categories in range either way.
		if (!getIsInverted())
		{
			start = Math.ceil(start);
			end = Math.floor(end);
		}
		else
		{
			start = Math.floor(start);
			end = Math.ceil(end);
		}

		double startPx = viewportRect._left;

		double labelAxisCrossingValue = 0;

		if (getCrossingAxis() != null)
		{
			NumericXAxisImplementation crossingNumericAxisImplementation = (NumericXAxisImplementation) Caster.dynamicCast(getCrossingAxis(), NumericXAxisImplementation.class);
			if (crossingNumericAxisImplementation != null)
			{
				ScalerParamsImplementation crossingSc = new ScalerParamsImplementation(windowRect, viewportRect, crossingNumericAxisImplementation.getIsInverted());

				startPx = crossingNumericAxisImplementation.getScaledValue(((Double) getCrossingValue()).doubleValue(), crossingSc);


				// The label offset is taken relative to the viewport's left edge. Both it and
				// startPx are then kept inside the viewport.
				labelAxisCrossingValue = startPx - viewportRect._left;
				if (startPx < viewportRect._left)
				{
					startPx = viewportRect._left;
				}
				else if (startPx > viewportRect._right)
				{
					startPx = viewportRect._right;
				}

				if (labelAxisCrossingValue < 0)
				{
					labelAxisCrossingValue = 0;
				}
				else if (labelAxisCrossingValue > viewportRect._width)
				{
					labelAxisCrossingValue = viewportRect._width;
				}
			}
		}

		verticalLine(gaugeContext, startPx, viewportRect, gaugeRI);
		getView().setLabelPanelCrossingValue(labelAxisCrossingValue);

		// Ensures start <= end whatever the orientation.
		double min = Math.min(start, end);
		end = Math.max(start, end);
		start = min;


		LinearCategorySnapper snapper = new LinearCategorySnapper(start, end,
				viewportRect._height, getInterval(), getCategoryMode());
		// Tick numbers are counted in interval units. For example, start 3, end 17 and interval 5
		// give ticks 0 through 4.
		double startSnapped = Math.floor((double)((start - 0) / snapper.getInterval()));
		double endSnapped = Math.ceil((double)((end - 0) / snapper.getInterval()));

		if (!(Double.isNaN(startSnapped) ||  Double.isNaN(endSnapped)))
		{
			int startI = (int) startSnapped;
			int endI = (int) endSnapped;

			// set this once.
			double base_Renamed = 0;
			double tmp = base_Renamed + startI * snapper.getInterval();
			double iPos = getScaledValue(tmp, sc);

			getLabelPanel().setInterval(getScaledValue(snapper.getInterval(), sc));


			int i2 = startI;
			double iPos2;
			// The loop includes endI, so the tick after the last visible category is drawn too.
			while (i2 <= endI)
			{
				// iPos2 is the next tick; it gives the far edge of the strip and becomes iPos for
				// the next pass.
				tmp = base_Renamed + (i2 + 1) * snapper.getInterval();
				iPos2 = getScaledValue(tmp, sc);

				// get the values in pixel space for where we want to draw stripes, and lines.
				if (i2 % 2 == 0)
				{
					// Strips are drawn only on even ticks, which produces alternating bands.
					if (iPos <= viewportRect._bottom)
					{
						// draw the strip between this tick and the next one.
						horizontalStrip(stripContext,
								iPos, iPos2, viewportRect);
					}
				}

				if (iPos <= viewportRect._bottom)
				{
					// draw the major line at this tick
					horizontalLine(majorContext, iPos,
							viewportRect, majorRI);

					// record the major line position
					getMajorLinePositions().add(iPos);

					// render minor grid lines
					if (getCategoryMode() != CategoryMode.MODE0 &&
						getMode2GroupCount() != 0 &&
						getShouldRenderMinorLines())
					{
						// get the center position for this cateory and adjust it for
						// the group position
						for (int i = 0; i < (int) snapper.getInterval(); i++)
						{
							// Minor lines are drawn per category and per group. The interval is
							// cast to int, so an interval below 1 draws no minor lines.
							for (int j = 0; j < getMode2GroupCount(); j++)
							{
								double groupVal = getGroupCenter(j, windowRect, viewportRect);

								if (!getIsInverted())
								{
									// A non-inverted axis has indexes increasing upward, so the
									// group offset has to go up the screen.
									groupVal = -groupVal;
								}

								horizontalLine(minorContext,
									getScaledValue((double)(i + (i2 * snapper.getInterval())), sc) + groupVal, viewportRect, minorRI);
							}
						}
					}
				}

				// get the center position for this ticmark
				if (getCategoryMode() != CategoryMode.MODE0)
				{
					// move the label position to the center of the category
					tmp = base_Renamed + ((i2) * snapper.getInterval());
					// Moves the label to the midpoint of the first category of this interval. Line
					// 579 restores iPos from iPos2, so the shift does not carry into the next
					// tick.
					tmp = getScaledValue(tmp + 1, sc);
					iPos = (iPos + tmp) / 2;
				}

				if (iPos <= viewportRect._bottom && iPos >= viewportRect._top)
				{
					// if the interval exceeds 1 item per label, then we should
					// conditionaly show them at the half way point.
					int index = -1;
					// The index of the item whose label this tick shows; -1 means no label.
					if (snapper.getInterval() >= 1.0)
					{
						index = i2 * (int)(Math.floor((double)(snapper.getInterval())));
					}
					else
					{
						// if we are zoomed into a small number of items, only draw labels if they represent an even number item
						if (((i2 * snapper.getInterval()) * 2) % 2 == 0.0)
						{
							// For example, interval 0.5 gives i2 = 3 → 1.5, which is skipped, and
							// i2 = 4 → 2.0, which is item 2. Only ticks that land on a whole item
							// get a label.
							index = (int)(Math.floor((double)(i2 * snapper.getInterval())));
						}
					}

					if (getFastItemsSource() != null && index < (int)getFastItemsSource().getCount() && index >= 0)
					{
						Object item = getLabel(getFastItemsSource().getItem(index));

						// NaN or infinite positions, null labels and empty-string labels are not
						// added.
						if (!Double.isNaN(iPos) &&
							!Double.isInfinite(iPos) &&
							item != null &&
							(!(item instanceof String) || !((String) item).equals("")))
						{
							getLabelDataContext().addObject(item);
							getLabelPositions().add(new LabelPosition(iPos));
						}
					}
				}

				iPos = iPos2;

				i2++;
			}
		}

		// the panels only need invalidating when visible labels are
		// placed inside the plot area next to a crossing axis
		if ((getLabelSettings() == null || getLabelSettings().getVisibility() == Visibility.VISIBLE) &&
			(getCrossingAxis() != null && getLabelSettings() != null && 
				(getLabelSettings().getLocation() == AxisLabelsLocation.INSIDELEFT || 
				getLabelSettings().getLocation() == AxisLabelsLocation.INSIDERIGHT)))
		{
				getSeriesViewer().invalidatePanels();
		}

		// The panel content must be updated before renderLabels draws it.
		getView().updateLabelPanelContent(getLabelDataContext(), getLabelPositions());
		renderLabels();
	}

	public AxisOrientation getOrientation() {
		return AxisOrientation.VERTICAL;
	}

	public boolean getIsVertical() {
		return true;
	}

}
