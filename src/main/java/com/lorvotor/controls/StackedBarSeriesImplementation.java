/*
 * Implements a stacked bar series, with categories along the Y axis and values along the X axis.
 * It pairs with a StackedBarSeriesView, which createView builds and onViewCreated stores. It
 * answers axis-range, hit-test and scroll requests from the series' highs and lows. Data changes
 * go through dataUpdatedOverride and property changes through propertyUpdatedOverride; both
 * recalculate buckets on the view's bucket calculator, refresh the X axis range and re-render.
 * renderFragment turns each bucket of a CategoryFrame into one horizontal rectangle of a
 * fragment's column view.
 */
package com.lorvotor.controls;

class StackedBarSeriesImplementation extends VerticalStackedSeriesBaseImplementation implements IIsCategoryBased,IBarSeries
{
	public static final String RadiusXPropertyName = "RadiusX";

	public static final String RadiusYPropertyName = "RadiusY";

	/**
	 * Defaults to 2.0. On change, the callback raises a property change named RadiusXPropertyName
	 * with the old and new values, the same name that propertyUpdatedOverride switches on.
	 */
	public static DependencyProperty radiusXProperty = DependencyProperty.register(RadiusXPropertyName, Double.class, StackedBarSeriesImplementation.class, new PropertyMetadata(2.0, new PropertyChangedCallback()
            {
                public void invoke(DependencyObject source, DependencyPropertyChangedEventArgs e)
                {
                    ((StackedBarSeriesImplementation)Caster.<StackedBarSeriesImplementation>dynamicCast(source, StackedBarSeriesImplementation.class)).raisePropertyChanged(StackedBarSeriesImplementation.RadiusXPropertyName, e.getOldValue(), e.getNewValue());
                }
            }));

	/**
	 * Same pattern as radiusXProperty, keyed by RadiusYPropertyName and with a default of 2.0.
	 */
	public static DependencyProperty radiusYProperty = DependencyProperty.register(RadiusYPropertyName, Double.class, StackedBarSeriesImplementation.class, new PropertyMetadata(2.0, new PropertyChangedCallback()
            {
                public void invoke(DependencyObject source, DependencyPropertyChangedEventArgs e)
                {
                    ((StackedBarSeriesImplementation)Caster.<StackedBarSeriesImplementation>dynamicCast(source, StackedBarSeriesImplementation.class)).raisePropertyChanged(StackedBarSeriesImplementation.RadiusYPropertyName, e.getOldValue(), e.getNewValue());
                }
            }));

	public StackedBarSeriesImplementation()
	{
		this.setDefaultStyleKey(StackedBarSeriesImplementation.class);
	}

	public void onApplyTemplate()
	{
		super.onApplyTemplate();
		// The series renders as soon as its template is applied, so it does not wait for the next
		// data or property change.
		this.renderSeries(false);
	}

	protected SeriesView createView()
	{
		return new StackedBarSeriesView(this);
	}

	/**
	 * Null until onViewCreated runs, so getSeriesView, and the FastItemsSource and SeriesViewer
	 * cases of propertyUpdatedOverride, need the view to have been created first.
	 */
	private StackedBarSeriesView _stackedBarView;

	public StackedBarSeriesView setStackedBarView(StackedBarSeriesView value)
	{
		this._stackedBarView = value;
		return value;
	}

	public StackedBarSeriesView getStackedBarView()
	{
		return this._stackedBarView;
	}

	public void onViewCreated(SeriesView view)
	{
		super.onViewCreated(view);
		// The cast holds for views built by createView, which always returns a
		// StackedBarSeriesView.
		this.setStackedBarView((StackedBarSeriesView)view);
	}

	public double setRadiusX(double value)
	{
		this.setValue(radiusXProperty, value);
		return value;
	}

	public double getRadiusX()
	{
		// Unboxes the stored value, which the property registration declares as Double.
		return (double)this.getValue(radiusXProperty);
	}

	public double setRadiusY(double value)
	{
		this.setValue(radiusYProperty, value);
		return value;
	}

	public double getRadiusY()
	{
		return (double)this.getValue(radiusYProperty);
	}

	public CategorySeriesView getSeriesView()
	{
		return this.getStackedBarView();
	}

	public CategoryMode preferredCategoryMode(CategoryAxisBaseImplementation oppositeAxis)
	{
		// Ignores the opposite axis and always asks for MODE2.
		return CategoryMode.MODE2;
	}

	/**
	 * Counts the bar series that come before this one in the viewer's series collection, use the
	 * same Y axis and prefer MODE2. For example, with series [bar on this axis, line, this], the
	 * result is 1. It returns -1 after the assert if this series is not in the collection.
	 */
	public int getMode2Index()
	{
		int index = 0;
		IEnumerator__1<SeriesImplementation> seriesEnumerator = this.getSeriesViewer().getSeries().getEnumerator();
		while (seriesEnumerator.moveNext())
		{
			SeriesImplementation s = seriesEnumerator.getCurrent();
			if (s == this)
			{
				return index;
			}

			IBarSeries bar = (IBarSeries)Caster.<IBarSeries>dynamicCast(s, IBarSeries.class);

			if (bar != null && bar.getYAxis() == this.getYAxis() && bar.getPreferredCategoryMode() == CategoryMode.MODE2)
			{
				index++;
			}
		}
		Debug.doAssert(false, "CategorySeries.GetMode2Index failed to find series");
		return -1;
	}

	/**
	 * Gives the pixel position of the X axis reference value, or 0 when there is no X axis or the
	 * window or viewport is empty.
	 */
	public double getScaledWorldZeroValue()
	{
		Rect windowRect = (this.getSeriesViewer() != null)?this.getSeriesViewer().getActualWindowRect():Rect.getEmpty();
		Rect viewport = this.getView().getViewport();
		// The scaler parameters take the X axis inversion into account, so the zero line mirrors
		// when the axis is inverted.
		ScalerParamsImplementation supplex = new ScalerParamsImplementation(windowRect, viewport, getXAxis() != null && getXAxis().getIsInverted());
		return (!windowRect.getIsEmpty() && !viewport.getIsEmpty() && getXAxis() != null) ? getXAxis().getScaledValue(getXAxis().getReferenceValue(), supplex) : 0;
	}

	public double getUnscaledWorldZeroValue()
	{
		// Returns the reference value in data units, not in pixels.
		if (getXAxis() != null)
		{
			return getXAxis().getReferenceValue();
		}
		return 0;
	}

	public AxisRange getRange(AxisImplementation forAxis)
	{
		if (this.getItemsSource() == null)
		{
			return null;
		}

		// The category axis spans item indices, so 5 items give the range 0..4.
		if (forAxis == this.getYAxis())
		{
			return new AxisRange(0, this.getFastItemsSource().getCount() - 1);
		}
		else if(forAxis == this.getXAxis())
		{
			// prepareData runs first so that getMinimum and getMaximum reflect the current items.
			this.prepareData();
			double min = this.getMinimum();
			double max = this.getMaximum();
			return new AxisRange(min, max);
		}
		else
		{
			// Unknown axis.
			return null;
		}
	}

	/**
	 * Moves the viewer's window so the item's bar is in view, and returns true only if the item
	 * was found, whether or not the window moved.
	 */
	public boolean scrollIntoView(Object item)
	{
		int index = (this.getFastItemsSource() != null) ? this.getFastItemsSource().indexOf(item) : -1;
		Rect windowRect = (this.getSeriesViewer() != null) ? this.getSeriesViewer().getActualWindowRect() : Rect.getEmpty();
		Rect viewport = this.getView().getViewport();

		// Scaling against a unit rect for both window and viewport gives positions in the same
		// 0..1 space as the viewer's window rect.
		Rect universalViewport = new Rect(0, 0, 1, 1);
		ScalerParamsImplementation xSupplex = new ScalerParamsImplementation(universalViewport, universalViewport, getXAxis() != null && getXAxis().getIsInverted());
		ScalerParamsImplementation ySupplex = new ScalerParamsImplementation(universalViewport, universalViewport, getYAxis() != null && getYAxis().getIsInverted());

		if (index >= 0 && windowRect != null && viewport != null)
		{
			if (getYAxis() != null)
			{
				double yCenter = getYAxis().getScaledValue(index, ySupplex);
				// A center in the top 10% of the window is pushed down by 0.4 heights. For
				// example, with window y 0.2, height 0.5 and center 0.22 (below 0.25), the center
				// becomes 0.42 and the window's y becomes 0.17.
				if (yCenter < windowRect.getY() + 0.1 * windowRect.getHeight())
				{
					yCenter += 0.4 * windowRect.getHeight();
				}

				if (yCenter > windowRect.getBottom() - 0.1 * windowRect.getHeight())
				{
					yCenter -= 0.4 * windowRect.getHeight();
				}

				windowRect.setY(yCenter - 0.5 * windowRect.getHeight());
			}

			// The bar runs from its high to its low. If the bar is wider than the window, the
			// window is widened to cover it exactly; otherwise the window is centered on the low
			// end with the same 10%/40% nudges.
			if (getXAxis() != null && getHighs() != null && index < getHighs().length)
			{
				double xLeft = getXAxis().getScaledValue(getHighs()[index], xSupplex);
				double xRight = getXAxis().getScaledValue(getLows()[index], xSupplex);
				if (!Double.isNaN(xLeft) && !Double.isNaN(xRight))
				{
					double xExtent = Math.abs(xRight - xLeft);
					if (windowRect.getWidth() < xExtent)
					{
						windowRect.setWidth(xExtent);
						windowRect.setX(Math.min(xRight, xLeft));
					}
					else
					{
						if (xRight < windowRect.getX() + 0.1*windowRect.getWidth())
						{
							xRight += 0.4 * windowRect.getWidth();
						}

						if (xRight > windowRect.getRight() - 0.1 * windowRect.getWidth())
						{
							xRight -= 0.4 * windowRect.getWidth();
						}

						windowRect.setX(xRight - 0.5 * windowRect.getWidth());
					}
				}
			}

			// The new window is handed to the sync link rather than assigned to the viewer.
			this.getSyncLink().windowNotify(this.getSeriesViewer(), windowRect);
		}

		return index >= 0;
	}

	public boolean validateSeries(Rect viewport, Rect windowRect, SeriesView view)
	{
		CategorySeriesView categoryView = (CategorySeriesView)view;
		// Besides the surface, the rects, both axes, the items and the viewers, the X axis must
		// have a nonzero span; with equal minimum and maximum there is nothing to scale.
		if (view.hasSurface() && !windowRect.getIsEmpty() && !viewport.getIsEmpty()
			&& getYAxis() != null && getYAxis().getItemsSource() != null && getXAxis() != null
			&& getFastItemsSource() != null && getXAxis().getSeriesViewer() != null && getYAxis().getSeriesViewer() != null
			&& getXAxis().getActualMinimumValue() != getXAxis().getActualMaximumValue())
		{
			return true;
		}
		// Zeroing the bucket size marks the series as unrenderable. The REPLACE case of
		// dataUpdatedOverride then skips rendering, and validateFragmentSeries fails.
		categoryView.getBucketCalculator().bucketSize = 0;
		return false;
	}

	protected void dataUpdatedOverride(FastItemsSourceEventAction action, int newStartIndex, int newItemsCount, String propertyName)
	{
		// Only structural changes rebuild buckets; REPLACE and CHANGE keep the existing bucket
		// layout.
		switch(action)
		{
			case RESET:
			case INSERT:
			case REMOVE:
				getCategoryView().getBucketCalculator().calculateBuckets(this.getResolution());
				break;
		}

		switch(action)
		{
			case RESET:
				// The series renders directly only when updateRange returns false; when it returns
				// true, no render is issued from this method.
				if(getXAxis() != null && !(getXAxis().updateRange()))
				{
					this.renderSeries(true);
				}
				break;
			case INSERT:
				if(getXAxis() != null && !(getXAxis().updateRange()))
				{
					this.renderSeries(true);
				}
				break;
			case REMOVE:
				if(getXAxis() != null && !(getXAxis().updateRange()))
				{
					this.renderSeries(true);
				}
				break;
			case REPLACE:
				// Renders only if buckets have already been computed.
				if (this.getCategoryView().getBucketCalculator().bucketSize > 0)
				{
					this.renderSeries(true);
				}
				break;
			case CHANGE:
				if(getXAxis() != null && !(getXAxis().updateRange()))
				{
					this.renderSeries(true);
				}
				break;
		}
	}

	public int getItemIndex(Point point)
	{
		Rect windowRect = (this.getSeriesViewer() != null) ? this.getSeriesViewer().getActualWindowRect() : Rect.getEmpty();
		Rect viewport = this.getView().getViewport();
		int itemIndex = -1;

		if (getYAxis() != null && !windowRect.getIsEmpty() && !viewport.getIsEmpty())
		{
			// Finds the category values at the top and bottom edges of the viewport, then
			// interpolates the point's Y between them.
			double unscaledViewTop = getYAxis().getUnscaledValue(viewport.getY(), windowRect, viewport, getYAxis().getCategoryMode());
			double unscaledViewBottom = getYAxis().getUnscaledValue(viewport.getBottom(), windowRect, viewport, getYAxis().getCategoryMode());
			// Modes other than MODE0 subtract 0.5 before rounding. For example, with top 0, bottom
			// 10, window y 0, height 100 and point y 35, the raw value is 3.5: MODE2 gives
			// round(3.0) = 3 and MODE0 gives round(3.5) = 4.
			itemIndex = (getYAxis().getCategoryMode() != CategoryMode.MODE0)
			            ? (int)Math.round(unscaledViewTop + (point.getY() - windowRect.getY()) / windowRect.getHeight() * (unscaledViewBottom - unscaledViewTop) - 0.5)
			            : (int)Math.round(unscaledViewTop + (point.getY() - windowRect.getY()) / windowRect.getHeight() * (unscaledViewBottom - unscaledViewTop));
		}

		return itemIndex;
	}

	public Object getItem(Point point)
	{
		int itemIndex = this.getItemIndex(point);
		// Indices outside 0..count-1, including the -1 from getItemIndex, yield null.
		return itemIndex >= 0 && getFastItemsSource() != null && itemIndex < getFastItemsSource().getCount() ?
			getFastItemsSource().getItem(itemIndex) : null;
	}

	public void updateAxisRanges()
	{
		if (this.getXAxis() != null)
		{
			// Both axes are told to update their ranges with the argument true, one after the
			// other, each only when present.
			this.getXAxis().updateRange(true);
		}
		if (this.getYAxis() != null)
		{
			this.getYAxis().updateRange(true);
		}
	}

	public int getFragmentItemIndex(Point point)
	{
		return this.getItemIndex(point);
	}

	public boolean validateFragmentSeries(AnchoredCategorySeriesImplementation fragment, Rect viewport, Rect windowRect, SeriesView view)
	{
		// Unlike validateSeries, this check does not require a nonzero X span and does not reset
		// the bucket size.
		boolean isValid = view.hasSurface() && !windowRect.getIsEmpty() && !viewport.getIsEmpty()
			&& getYAxis() != null && getYAxis().getItemsSource() != null && getXAxis() != null
			&& getFastItemsSource() != null && getXAxis().getSeriesViewer() != null && getYAxis().getSeriesViewer() != null;
		CategorySeriesView categoryView = (CategorySeriesView)view;
		// A fragment with no values, or a view whose buckets were not computed (bucket size below
		// 1), is rejected even when everything else is valid.
		if (fragment.getValueColumn() == null || fragment.getValueColumn().getCount() == 0
			|| categoryView.getBucketCalculator().bucketSize < 1)
		{
			return false;
		}
		return isValid;
	}

	public void renderFragment(AnchoredCategorySeriesImplementation fragment, CategoryFrame frame, CategorySeriesView fragmentView)
	{
		BarFragmentImplementation fragImp = ( BarFragmentImplementation) Caster.<BarFragmentImplementation>dynamicCast(fragment, BarFragmentImplementation.class);
		ColumnFragmentView view = (ColumnFragmentView)Caster.<ColumnFragmentView>dynamicCast(fragmentView, ColumnFragmentView.class);
		if (!this.validateSeries(fragmentView.getViewport(), fragmentView.getWindowRect(), fragmentView) || fragImp == null || view == null)
		{
			return;
		}
		// Every bar gets the Y axis group size as its thickness in pixels.
		double bucketSize = this.getYAxis().getGroupSize(fragmentView.getWindowRect(), fragmentView.getViewport());
		if (Double.isNaN(bucketSize) || Double.isInfinite(bucketSize))
		{
			// An unusable group size clears all of the fragment's rectangles instead of drawing
			// bars with bad heights.
			fragImp.getColumnFragmentView().getColumns().setCount(0);
			return;
		}
		int c = 0;

		IEnumerator__1 bucketEnumerator = frame.buckets.getEnumerator();
		while (bucketEnumerator.moveNext())
		{
			// Each bucket holds the category position at index 0 and the two bar ends at indices 1
			// and 2; a bucket with any NaN or infinite entry is skipped without using a rectangle.
			float[] vals = (float[])bucketEnumerator.getCurrent();
			if (Double.isInfinite(vals[0]) || Double.isNaN(vals[0]) ||
				Double.isInfinite(vals[1]) || Double.isInfinite(vals[2]) ||
				Double.isNaN(vals[1]) || Double.isNaN(vals[2]))
			{
				continue;
			}

			double category = (double)vals[0];
			// Clamping the ends to 100 pixels beyond the left edge (0) and beyond the viewport's
			// right edge keeps very long bars to a bounded width. For example, a low of -5000
			// becomes -100.
			double low = Math.max(vals[2], -100);
			double high = Math.min(vals[1], fragmentView.getViewport().getRight() + 100);

			Rectangle barRect = (Rectangle)view.getColumns().getItem(c);
			barRect.setHeight(bucketSize);

			barRect.setWidth(Math.abs(high - low));
			// The bar starts at the smaller end and is centered on the category, half its
			// thickness above and half below.
			view.positionRectangle(barRect, Math.min(high, low), category - 0.5 * bucketSize);
			c++;
		}

		// Sets the count to the c bars drawn in this pass, so the collection holds exactly the
		// bars just drawn.
		view.getColumns().setCount(c);
	}

	protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
	{
		super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);

		// A null name is mapped to "" because a switch on a null String throws.
		switch (propertyName == null ? "" : propertyName)
		{
			case "FastItemsSource":
				if (this.getXAxis() != null)
				{
					if(!this.getXAxis().updateRange())
					{
						// Buckets are recalculated here only when updateRange returns false.
						this.getStackedBarView().getBucketCalculator().calculateBuckets(this.getResolution());
					}
				}
				this.renderSeries(false);
				break;

			case "SeriesViewer":
				// Axis registration follows the viewer: the axes are deregistered when the viewer
				// is removed and registered when one is attached.
				if (oldValue != null && newValue == null)
				{
					this.deregisterForAxis(this.getXAxis());
					this.deregisterForAxis(this.getYAxis());
				}

				if (oldValue == null && newValue != null)
				{
					this.registerForAxis(this.getXAxis());
					this.registerForAxis(this.getYAxis());
				}

				this.getStackedBarView().getBucketCalculator().calculateBuckets(this.getResolution());
				this.renderSeries(false);

				if (this.getXAxis() != null)
				{
					this.getXAxis().updateRange();
				}
				break;

			case RadiusXPropertyName:
			case RadiusYPropertyName:
				// Pushes both radii to every fragment in the actual series, whichever of the two
				// radii changed.
				IEnumerator__1<StackedFragmentSeriesImplementation> fragEnumerator = this.getActualSeries().getEnumerator();
				while (fragEnumerator.moveNext())
				{
					StackedFragmentSeriesImplementation frag = fragEnumerator.getCurrent();
					frag.updateRadiusX();
					frag.updateRadiusY();
				}
				this.renderSeries(false);
				break;

			// A new sync link only refreshes the X range and does not re-render directly.
			case "SyncLink":
				if (this.getXAxis() != null)
				{
					this.getXAxis().updateRange();
				}
				break;
		}
	}

	/**
	 * This method and getCurrentCategoryMode both resolve to MODE2 via preferredCategoryMode.
	 */
	public CategoryMode getPreferredCategoryMode()
	{
		return this.preferredCategoryMode(this.getYAxis());
	}

	public CategoryMode getCurrentCategoryMode()
	{
		return this.preferredCategoryMode(this.getYAxis());
	}

	public ICategoryScaler getScaler()
	{
		return this.getYAxis();
	}

	/**
	 * Because the bars are horizontal, the value scaler is the X axis, even though the method is
	 * named for Y.
	 */
	public IScaler getYScaler()
	{
		return this.getXAxis();
	}
}
