/*
 * Defines the shared model for category series that plot a low and a high value per item, turning
 * two member paths into numeric columns and feeding them through a range view and a range frame
 * preparer. Setting a member path or the items source registers columns; column, path and data
 * changes then refresh the axis range or recalculate buckets and re-render. Each render prepares a
 * CategoryFrame through the preparer before renderFrame draws it and its markers. The range view
 * is captured in onViewCreated and shared by the preparer, polygon rasterizing and bucket lookups,
 * while alternate views get their own preparer and a reused frame.
 */
package com.lorvotor.controls;

abstract class RangeCategorySeriesImplementation extends CategorySeriesImplementation implements IIsCategoryBased, IHasHighLowValueCategory {

	@Override
	protected SeriesView createView() {
		return new RangeCategorySeriesView(this);
	}
	
	/**
	 * Runs the base handling first, then keeps a typed reference to the view, which works only
	 * because createView always returns a RangeCategorySeriesView.
	 */
	@Override
	public void onViewCreated(SeriesView view)
	{
		super.onViewCreated(view);
		setRangeView((RangeCategorySeriesView)view);
	}
	
	public RangeCategorySeriesView setRangeView(RangeCategorySeriesView value) {
		this._rangeView = value;
		return value;
	}
	
	public RangeCategorySeriesView getRangeView() {
		return this._rangeView;
	}
	
	private RangeCategorySeriesView _rangeView;
	
	public RangeCategorySeriesImplementation()
	{
		// The preparer is built once and reads the range view's bucket calculator here, so
		// getRangeView() must already be non-null when this constructor body runs.
		this.setRangeFramePreparer(new RangeCategoryFramePreparer(this, this.getRangeView(), this, this, this.getRangeView().getBucketCalculator()));
	}

	public RangeCategoryFramePreparer setRangeFramePreparer(RangeCategoryFramePreparer value)
	{
		this._rangeFramePreparer = value;
		return value;
	}
	private RangeCategoryFramePreparer _rangeFramePreparer;

	public RangeCategoryFramePreparer getRangeFramePreparer()
	{
		return this._rangeFramePreparer;
	}

	/**
	 * Changes to this property are forwarded as a "LowMemberPath" change, which
	 * propertyUpdatedOverride turns into a new low column.
	 */
	public static DependencyProperty lowMemberPathProperty = DependencyProperty.register("LowMemberPath", String.class, RangeCategorySeriesImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback() {
		@Override
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
			((RangeCategorySeriesImplementation)Caster.<RangeCategorySeriesImplementation>dynamicCast(d, RangeCategorySeriesImplementation.class)).raisePropertyChanged("LowMemberPath", e.getOldValue(), e.getNewValue());
		}			
	}));
	
	public static final String LowMemberPathPropertyName = "LowMemberPath";

	public String setLowMemberPath(String value)
	{
		this.setValue(RangeCategorySeriesImplementation.lowMemberPathProperty, value);
		return value;
	}
	public String getLowMemberPath()
	{
		return (String)this.getValue(RangeCategorySeriesImplementation.lowMemberPathProperty);
	}

	private IFastItemColumn__1<Double> lowColumn;
	public static final String LowColumnPropertyName = "LowColumn";

	/**
	 * Raises a LowColumn change only when the reference actually differs, so setting the same
	 * column twice triggers no second refresh.
	 */
	private IFastItemColumn__1<Double> setLowColumn(IFastItemColumn__1<Double> value)
	{
		if (this.lowColumn != value)
		{
			IFastItemColumn__1<Double> old = this.lowColumn;
			this.lowColumn = value;
			this.raisePropertyChanged(RangeCategorySeriesImplementation.LowColumnPropertyName, old, this.lowColumn);
		}
		return value;
	}

	public IFastItemColumn__1<Double> getLowColumn()
	{
		return this.lowColumn;
	}

	
	/**
	 * Mirrors the low path: changes are forwarded as "HighMemberPath" so propertyUpdatedOverride
	 * re-registers the high column.
	 */
	public static DependencyProperty highMemberPathProperty = DependencyProperty.register("HighMemberPath", String.class, RangeCategorySeriesImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback() {
		@Override
		public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
			((RangeCategorySeriesImplementation)Caster.<RangeCategorySeriesImplementation>dynamicCast(d, RangeCategorySeriesImplementation.class)).raisePropertyChanged("HighMemberPath", e.getOldValue(), e.getNewValue());
		}
	}));
	
	public static final String HighMemberPathPropertyName = "HighMemberPath";

	public String setHighMemberPath(String value)
	{
		this.setValue(RangeCategorySeriesImplementation.highMemberPathProperty, value);
		return value;
	}
	public String getHighMemberPath()
	{
		return (String)this.getValue(RangeCategorySeriesImplementation.highMemberPathProperty);
	}

	private IFastItemColumn__1<Double> highColumn;
	public static final String HighColumnPropertyName = "HighColumn";

	/**
	 * Same change guard as setLowColumn, raising HighColumn only on a new reference.
	 */
	private IFastItemColumn__1<Double> setHighColumn(IFastItemColumn__1<Double> value)
	{
		if (this.highColumn != value)
		{
			IFastItemColumn__1<Double> old = this.highColumn;
			this.highColumn = value;
			this.raisePropertyChanged(RangeCategorySeriesImplementation.HighColumnPropertyName, old, this.highColumn);
		}
		return value;
	}

	public IFastItemColumn__1<Double> getHighColumn()
	{
		return this.highColumn;
	}

	
	@Override
	protected CategoryTransitionInMode getDefaultTransitionInMode()
	{
		return CategoryTransitionInMode.EXPAND;
	}

	@Override
	public void renderFrame(CategoryFrame frame, CategorySeriesView view)
	{
		super.renderFrame(frame, view);
		// Marker appearance is marked handled before markers are rasterized and colorized from the
		// frame's marker positions.
		view.setMarkerAppearanceHandled(true);
		CategoryMarkerManager.rasterizeMarkers(this, frame.markers, view.getMarkers(), this.getUseLightweightMarkers());
		this.colorizeMarkers(view, frame);
	}

	protected void rasterizePolygon(Polyline model, Polygon area, Polyline model2, int nOffset, List__1<float[]> points, boolean isPostPlotted)
	{
		this.getRangeView().rasterizePolygon(model, area, model2, nOffset, points, isPostPlotted);
	}

	/**
	 * Pans the window so the item's category sits near the middle, and grows the window vertically
	 * when the item's low-to-high span is taller than the window.
	 */
	@Override
	public boolean scrollIntoView(Object item)
	{
		// Axes are scaled into a 0..1 unit rectangle, so x and y come out in the same units as the
		// window rectangle.
		Rect unitRect = new Rect(0, 0, 1, 1);
		Rect currentWindowRect = this.getView() != null ? this.getView().getWindowRect() : Rect.getEmpty();
		Rect currentViewport = this.getView() != null ? this.getView().getViewport() : Rect.getEmpty();
		// Yields -1 when the window or viewport is empty or there is no items source, which skips
		// all panning and returns false.
		int val = !currentWindowRect.getIsEmpty() && !currentViewport.getIsEmpty() && this.getFastItemsSource() != null ? this.getFastItemsSource().indexOf(item) : -1;
		AxisImplementation xAxis = this.fetchXAxis();
		AxisImplementation yAxis = this.fetchYAxis();
		double x = xAxis != null ? xAxis.getScaledValue(val, new ScalerParamsImplementation(unitRect, unitRect, xAxis.getIsInverted())) : Double.NaN;
		// Adds the preparer's category offset so x points at the item's position within its
		// category rather than the category's start.
		x += xAxis != null ? this.getRangeFramePreparer().getOffset((ICategoryScaler)Caster.<ICategoryScaler>dynamicCast(xAxis, ICategoryScaler.class), new Rect(0, 0, 1, 1), new Rect(0, 0, 1, 1)) : 0;
		if (val >= 0 && currentWindowRect != null && currentViewport != null)
		{
			if (!Double.isNaN(x))
			{
				// Points within 10% of either edge are pushed 40% of the width inward before
				// centring; for example left 0, width 0.5, x 0.02 is below 0.05, becomes 0.22, and
				// the window left becomes 0.22 - 0.25 = -0.03.
				if (x < currentWindowRect._left + currentWindowRect._width * .1)
				{
					x += currentWindowRect._width * .4;
				}
				if (x > currentWindowRect._right - currentWindowRect._width * .1)
				{
					x -= currentWindowRect._width * .4;
				}
				currentWindowRect.setX(x - currentWindowRect._width * 0.5);
			}
			if (yAxis != null && this.getHighColumn() != null && val < this.getHighColumn().getCount())
			{
				double ya = yAxis.getScaledValue(this.getHighColumn().getItem(val), new ScalerParamsImplementation(unitRect, unitRect, yAxis.getIsInverted()));
				double yb = yAxis.getScaledValue(this.getLowColumn().getItem(val), new ScalerParamsImplementation(unitRect, unitRect, yAxis.getIsInverted()));
				if (!Double.isNaN(ya) && !Double.isNaN(yb))
				{
					double height = Math.abs(yb - ya);
					// If the span is taller than the window, the window takes the span's height
					// and starts at its lower scaled value; otherwise it centres on the low value
					// with the same 10%/40% edge nudge.
					if (currentWindowRect._height < height)
					{
						currentWindowRect.setHeight(height);
						currentWindowRect.setY(Math.min(yb, ya));
					}
					else
					{
						if (yb < currentWindowRect._top + currentWindowRect._height * .1)
						{
							yb += currentWindowRect._height * .4;
						}
						if (yb > currentWindowRect._bottom - currentWindowRect._height * .1)
						{
							yb -= currentWindowRect._height * .4;
						}
						currentWindowRect.setY(yb - currentWindowRect._height * 0.5);
					}
				}
			}
			// The adjusted window reaches the chart only through the sync link; with no link
			// nothing moves, but true is still returned when the item was found.
			if (this.getSyncLink() != null)
			{
				this.getSyncLink().windowNotify(this.getSeriesViewer(), currentWindowRect);
			}
		}
		return val >= 0;
	}

	@Override
	protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
	{
		super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
		switch (propertyName != null ? propertyName : "")
		{
			// On a new items source, columns are deregistered from the old source and
			// re-registered on the new one using the current member paths.
			case "FastItemsSource":
				if (Caster.<IFastItemsSource>dynamicCast(oldValue, IFastItemsSource.class) != null)
				{
					((IFastItemsSource)Caster.<IFastItemsSource>dynamicCast(oldValue, IFastItemsSource.class)).deregisterColumn(this.getLowColumn());
					((IFastItemsSource)Caster.<IFastItemsSource>dynamicCast(oldValue, IFastItemsSource.class)).deregisterColumn(this.getHighColumn());
					this.setLowColumn(null);
					this.setHighColumn(null);
				}
				if (Caster.<IFastItemsSource>dynamicCast(newValue, IFastItemsSource.class) != null)
				{
					this.setLowColumn(this.registerDoubleColumn(this.getLowMemberPath()));
					this.setHighColumn(this.registerDoubleColumn(this.getHighMemberPath()));
				}
				// When updateNumericAxisRange returns false, buckets are recalculated and the
				// series rendered here.
				if (!this.updateNumericAxisRange())
				{
					this.getCategoryView().getBucketCalculator().calculateBuckets(this.getResolution());
					this.renderSeries(false);
				}
				break;
			// A path change only re-registers when an items source exists; otherwise the column is
			// created on the next FastItemsSource change.
			case LowMemberPathPropertyName:
				if (this.getFastItemsSource() != null)
				{
					this.getFastItemsSource().deregisterColumn(this.getLowColumn());
					this.setLowColumn(this.registerDoubleColumn(this.getLowMemberPath()));
				}
				break;
			// New low or high columns trigger the same axis-range update or re-bucket and render
			// as a source change.
			case LowColumnPropertyName:
				if (!this.updateNumericAxisRange())
				{
					this.getCategoryView().getBucketCalculator().calculateBuckets(this.getResolution());
					this.renderSeries(false);
				}
				break;
			case HighMemberPathPropertyName:
				if (this.getFastItemsSource() != null)
				{
					this.getFastItemsSource().deregisterColumn(this.getHighColumn());
					this.setHighColumn(this.registerDoubleColumn(this.getHighMemberPath()));
				}
				break;
			case HighColumnPropertyName:
				if (!this.updateNumericAxisRange())
				{
					this.getCategoryView().getBucketCalculator().calculateBuckets(this.getResolution());
					this.renderSeries(false);
				}
				break;
		}
	}

	/**
	 * Returns null until both columns exist and hold data, so the axes ignore this series while it
	 * is empty.
	 */
	@Override
	public AxisRange getRange(AxisImplementation axis)
	{
		if (this.getLowColumn() == null || this.getLowColumn().getCount() == 0 || this.getHighColumn() == null || this.getHighColumn().getCount() == 0)
		{
			return null;
		}
		if (axis == this.fetchXAxis())
		{
			// The category range ends at the shorter column's last index; with 5 low and 4 high
			// values it is 0..3.
			double maxC = (double)(Math.min(this.getLowColumn().getCount() - 1, this.getHighColumn().getCount() - 1));
			return new AxisRange(0, maxC);
		}
		else if (axis == this.fetchYAxis())
		{
			// Y spans the smallest minimum and largest maximum of both columns; the outer min/max
			// keeps the range ordered even if a high value lies below a low value.
			double minA = Math.min((double)this.getLowColumn().getMinimum(), (double)this.getHighColumn().getMinimum());
			double maxB = Math.max((double)this.getLowColumn().getMaximum(), (double)this.getHighColumn().getMaximum());
			return new AxisRange(Math.min(minA, maxB), Math.max(minA, maxB));
		}
		return null;
	}

	@Override
	protected void dataUpdatedOverride(FastItemsSourceEventAction e, int index, int count, String memberPath)
	{
		// Sorting axes are told first so their order reflects the new data before buckets are
		// recalculated.
		if (this.fetchXAxis() != null && Caster.<ISortingAxis>dynamicCast(this.fetchXAxis(), ISortingAxis.class) != null)
		{
			((ISortingAxis)Caster.<ISortingAxis>dynamicCast(this.fetchXAxis(), ISortingAxis.class)).notifyDataChanged();
		}
		switch (e)
		{
			case INSERT:
				this.getCategoryView().getBucketCalculator().calculateBuckets(this.getResolution());
				if (!this.updateNumericAxisRange())
				{
					this.renderSeries(true);
				}
				break;
			case REMOVE:
				this.getCategoryView().getBucketCalculator().calculateBuckets(this.getResolution());
				if (!this.updateNumericAxisRange())
				{
					this.renderSeries(true);
				}
				break;
			// Replacements keep the item count, so buckets are not recalculated, and nothing is
			// done unless both paths are set and buckets already exist.
			case REPLACE:
				if (this.getLowMemberPath() != null && this.getHighMemberPath() != null && this.getCategoryView().getBucketCalculator().bucketSize > 0)
				{
					if (!this.updateNumericAxisRange())
					{
						this.renderSeries(true);
					}
				}
				break;
			case RESET:
				this.getCategoryView().getBucketCalculator().calculateBuckets(this.getResolution());
				if (!this.updateNumericAxisRange())
				{
					this.renderSeries(true);
				}
				break;
			// Only changes to the low or high member affect this series; other member changes are
			// ignored.
			case CHANGE:
				if (java.util.Objects.equals(memberPath, this.getLowMemberPath()) || java.util.Objects.equals(memberPath, this.getHighMemberPath()))
				{
					if (!this.updateNumericAxisRange())
					{
						this.renderSeries(true);
					}
				}
				break;
		}
	}

	@Override
	public boolean validateSeries(Rect currentWindowRect, Rect unitSize, SeriesView view)
	{
		boolean superRet = super.validateSeries(currentWindowRect, unitSize, view);
		// Either column being absent or empty makes the series invalid even when the base check
		// passes.
		if (this.getLowColumn() == null || this.getLowColumn().getCount() == 0 || this.getHighColumn() == null || this.getHighColumn().getCount() == 0)
		{
			superRet = false;
		}
		return superRet;
	}

	/**
	 * The base frame is prepared first, then the range preparer adds its low/high data to the same
	 * frame.
	 */
	@Override
	public void prepareFrame(CategoryFrame frame, CategorySeriesView view)
	{
		super.prepareFrame(frame, view);
		this.getRangeFramePreparer().prepareFrame(frame, view);
	}

	@Override
	public CategoryMode getCurrentCategoryMode()
	{
		return this.preferredCategoryMode((CategoryAxisBaseImplementation)Caster.<CategoryAxisBaseImplementation>dynamicCast(this.fetchXAxis(), CategoryAxisBaseImplementation.class));
	}

	@Override
	public ICategoryScaler getScaler()
	{
		return (ICategoryScaler)Caster.<ICategoryScaler>dynamicCast(this.fetchXAxis(), ICategoryScaler.class);
	}

	@Override
	public IScaler getYScaler()
	{
		return (IScaler)Caster.<IScaler>dynamicCast(this.fetchYAxis(), IScaler.class);
	}

	@Override
	public IBucketizer getBucketizer()
	{
		return this.getCategoryView().getBucketCalculator();
	}

	/**
	 * Values reported through IHasHighLowValueCategory are taken directly from this series' axes,
	 * bucket calculator and columns.
	 */
	@Override
	public int getCurrentMode2Index()
	{
		return this.getMode2Index();
	}

	@Override
	public IList__1<Double> getCategoryHighColumn()
	{
		return this.getHighColumn();
	}

	@Override
	public IList__1<Double> getCategoryLowColumn()
	{
		return this.getLowColumn();
	}

	@Override
	public IDetectsCollisions provideCollisionDetector()
	{
		return new CollisionAvoider();
	}

	@Override
	public void renderThumbnail(Rect rect, RenderSurface surface)
	{
		this.getThumbnailDirty();
		super.renderThumbnail(rect, surface);
	}

	private CategoryFrame setAlternateFrame(CategoryFrame value)
	{
		this._alternateFrame = value;
		return value;
	}

	private CategoryFrame getAlternateFrame()
	{
		return this._alternateFrame;
	}

	private CategoryFrame _alternateFrame;

	/**
	 * Draws the series into a named alternate view using that view's own bucket calculator and a
	 * preparer built for it, so the main view's state is not used.
	 */
	@Override
	public void renderAlternateView(Rect view, Rect layout, RenderSurface dest, String key, double opacity)
	{
		super.renderAlternateView(view, layout, dest, key, opacity);
		SeriesView v = (SeriesView)this.getAlternateViews().getItem(key);
		RangeCategorySeriesView viewImpl = (RangeCategorySeriesView)v;
		viewImpl.getBucketCalculator().calculateBuckets(this.getResolution());
		v.prepAltSurface(dest);
		// When the view is invalid the surface is cleared and nothing is drawn.
		if (this.clearAndAbortIfInvalid(viewImpl))
		{
			return;
		}
		RangeCategoryFramePreparer framePreparer = new RangeCategoryFramePreparer(this, (ISupportsMarkers)Caster.<ISupportsMarkers>dynamicCast(v, ISupportsMarkers.class), v, this, ((CategorySeriesView)v).getBucketCalculator());
		// The alternate frame is created lazily and then reused, cleared before each preparation
		// so no data from an earlier render remains.
		if (this.getAlternateFrame() == null)
		{
			this.setAlternateFrame(new CategoryFrame(3));
		}
		this.getAlternateFrame().clearFrame();
		framePreparer.prepareFrame(this.getAlternateFrame(), viewImpl);
		this.renderFrame(this.getAlternateFrame(), viewImpl);
	}
}
