/*
 * Holds the category x axis and numeric y axis of a horizontal range category series as dependency
 * properties, and answers point lookups against the series' high and low columns. Setting either
 * axis goes through setValue, whose change callback raises a property change;
 * propertyUpdatedOverride then moves axis registration, recalculates buckets and re-renders. The
 * lookup methods build scaler params and a category offset from the current x axis and view. They
 * then hand off to shared base-class helpers, each time passing getExactUnsortedItemIndex as the
 * function that maps a point to a fractional item index.
 */
package com.lorvotor.controls;

abstract class HorizontalRangeCategorySeriesImplementation extends RangeCategorySeriesImplementation
{
	public static final String XAxisPropertyName = "XAxis";
	/**
	 * The default is null. The callback only forwards the old and new values to
	 * raisePropertyChanged, which is how an x axis change reaches propertyUpdatedOverride below.
	 */
	public static DependencyProperty xAxisProperty = DependencyProperty.register(XAxisPropertyName, CategoryAxisBaseImplementation.class, HorizontalRangeCategorySeriesImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback()
		{
			public void invoke(DependencyObject obj, DependencyPropertyChangedEventArgs args)
			{
				// The callback is static, so the sender is cast back to this type to reach the
				// instance that owns the property.
				HorizontalRangeCategorySeriesImplementation hrcs = (HorizontalRangeCategorySeriesImplementation)Caster.dynamicCast(obj, HorizontalRangeCategorySeriesImplementation.class);
				hrcs.raisePropertyChanged(XAxisPropertyName, args.getOldValue(), args.getNewValue());
			}
		}));
	/**
	 * Gets or Sets the CategoryAxisBase to use with this HorizontalRangeCategorySeries.
	 */
	public CategoryAxisBaseImplementation setXAxis(CategoryAxisBaseImplementation value)
	{
		// The value is stored through the dependency property system rather than a field, so that
		// the change callback above fires. The argument itself is returned to the caller.
		this.setValue(HorizontalRangeCategorySeriesImplementation.xAxisProperty, value);
		return value;
	}

	public CategoryAxisBaseImplementation getXAxis()
	{
		return (CategoryAxisBaseImplementation)this.getValue(HorizontalRangeCategorySeriesImplementation.xAxisProperty);
	}

	public static final String YAxisPropertyName = "YAxis";
	/**
	 * This mirrors the x axis registration. The default is null and the callback raises a property
	 * change under the y axis name.
	 */
	public static DependencyProperty yAxisProperty = DependencyProperty.register(YAxisPropertyName, NumericYAxisImplementation.class, HorizontalRangeCategorySeriesImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback()
		{
			public void invoke(DependencyObject obj, DependencyPropertyChangedEventArgs args)
			{
				HorizontalRangeCategorySeriesImplementation hrcs = (HorizontalRangeCategorySeriesImplementation)Caster.dynamicCast(obj, HorizontalRangeCategorySeriesImplementation.class);
				hrcs.raisePropertyChanged(YAxisPropertyName, args.getOldValue(), args.getNewValue());
			}
		}));
	/**
	 * Gets or sets the NumericYAxis to use with this HorizontalRangeCategorySeries.
	 */
	public NumericYAxisImplementation setYAxis(NumericYAxisImplementation value)
	{
		this.setValue(HorizontalRangeCategorySeriesImplementation.yAxisProperty, value);
		return value;
	}

	public NumericYAxisImplementation getYAxis()
	{
		return (NumericYAxisImplementation)this.getValue(HorizontalRangeCategorySeriesImplementation.yAxisProperty);
	}
	

	
	/**
	* Initializes a new instance of the HorizontalRangeCategorySeriesImplementation class.
	*/
	public HorizontalRangeCategorySeriesImplementation()
	{
	}

	public AxisImplementation fetchXAxis()
	{
		return this.getXAxis();
	}

	public AxisImplementation fetchYAxis()
	{
		return this.getYAxis();
	}

	/**
	 * Every series built on this class reports itself as a range series, whatever its data.
	 */
	public boolean getIsRange()
	{
		return true;
	}

	/**
	 * Checks if any properties should trigger numeric auto-range on axis.
	 */
	public boolean updateNumericAxisRange()
	{
		// The check short-circuits, so an unset y axis yields false without calling updateRange.
		// Otherwise the axis's own updateRange result is returned.
		return (this.getYAxis() != null) && this.getYAxis().updateRange();
	}

	public double getOffsetValue()
	{
		// The view's window rect is used here and in the position methods, while the value lookups
		// below use the viewer's actual window rect.
		return this.getRangeFramePreparer().getOffset(this.getXAxis(), this.getView().getWindowRect(), this.getView().getViewport());
	}

	public double getCategoryWidth()
	{
		CategoryAxisBaseImplementation axis = this.getXAxis();
		// An x axis must be set, since its category size is read directly. Both the window rect
		// and the viewport come from this series' view.
		return axis.getCategorySize(this.getView().getWindowRect(), this.getView().getViewport());
	}

	public int getNextOrExactIndex(Point point, boolean exact)
	{
		// The search gets a list built from both the high and low columns. The position helpers
		// further down instead pass a single column.
		return this.getNextOrExactIndexHelper(point, exact, this.getXAxis(), new Func__2<Point, Double>()
			{
				public Double invoke(Point p)
				{
					return getExactUnsortedItemIndex(p);
				}
			}, 
			new RangeValueList(this.getHighColumn(), this.getLowColumn()));
	}

	public int getPreviousOrExactIndex(Point point, boolean exact)
	{
		return this.getPreviousOrExactIndexHelper(point, exact, this.getXAxis(), new Func__2<Point, Double>()
			{
				public Double invoke(Point p)
				{
					return getExactUnsortedItemIndex(p);
				}
			}, 
			new RangeValueList(this.getHighColumn(), this.getLowColumn()));
	}

	/**
	 * Positive infinity is returned when no axis is given, so this index can never come out
	 * nearest in a distance comparison.
	 */
	protected double getDistanceToIndex(Point point, int index, AxisImplementation axis, ScalerParamsImplementation sp, double offset)
	{
		if (axis == null)
			return java.lang.Double.POSITIVE_INFINITY;

		// The item count is read from the series' own x axis cache, not from the axis parameter,
		// and that same axis is passed on to the helper.
		int count = this.getXAxis().cachedItemsCount;
		return this.getDistanceToIndexHelper(point, index, this.getXAxis(), sp, offset, count, new Func__2<Point, Double>()
			{
				public Double invoke(Point p)
				{
					return getExactUnsortedItemIndex(p);
				}
			});
	}
		
	public double getSeriesValue(Point chartPoint, boolean exact, boolean useIndex)
	{
		// NaN is returned when the series is not attached to a viewer, since the viewer's actual
		// window rect is needed below.
		if (this.getSeriesViewer() == null)
			return java.lang.Double.NaN;

		// The scaler params combine the viewer's actual window rect, the view's viewport and the x
		// axis inversion flag, so an inverted axis maps points in reverse.
		ScalerParamsImplementation sp = new ScalerParamsImplementation(this.getSeriesViewer().getActualWindowRect(), this.getView().getViewport(), this.getXAxis().getIsInverted());
		double offset = this.getRangeFramePreparer().getOffset(this.getXAxis(), this.getSeriesViewer().getActualWindowRect(), this.getView().getViewport());
		// This method uses the paired high and low list, while getSeriesLowValue and
		// getSeriesHighValue pass one column each.
		return this.getSeriesValueHelper(new RangeValueList(this.getHighColumn(), this.getLowColumn()), chartPoint, this.getXAxis(), sp, offset, new Func__2<Point, Double>()
			{
				public Double invoke(Point p)
				{
					return getExactUnsortedItemIndex(p);
				}
			}, exact, useIndex);
	}

	public double getSeriesLowValue(Point chartPoint, boolean exact, boolean useIndex)
	{
		if (this.getSeriesViewer() == null)
			return java.lang.Double.NaN;

		ScalerParamsImplementation sp = new ScalerParamsImplementation(this.getSeriesViewer().getActualWindowRect(), this.getView().getViewport(), this.getXAxis().getIsInverted());
		double offset = this.getRangeFramePreparer().getOffset(this.getXAxis(), this.getSeriesViewer().getActualWindowRect(), this.getView().getViewport());
		return this.getSeriesValueHelper(this.getLowColumn(), chartPoint, this.getXAxis(), sp, offset, new Func__2<Point, Double>()
			{
				public Double invoke(Point p)
				{
					return getExactUnsortedItemIndex(p);
				}
			}, exact, useIndex);
	}

	public double getSeriesHighValue(Point chartPoint, boolean exact, boolean useIndex)
	{
		if (this.getSeriesViewer() == null)
			return java.lang.Double.NaN;

		ScalerParamsImplementation sp = new ScalerParamsImplementation(this.getSeriesViewer().getActualWindowRect(), this.getView().getViewport(), this.getXAxis().getIsInverted());
		double offset = this.getRangeFramePreparer().getOffset(this.getXAxis(), this.getSeriesViewer().getActualWindowRect(), this.getView().getViewport());
		return this.getSeriesValueHelper(this.getHighColumn(), chartPoint, this.getXAxis(), sp, offset, new Func__2<Point, Double>()
			{
				public Double invoke(Point p)
				{
					return getExactUnsortedItemIndex(p);
				}
			}, exact, useIndex);
	}

	/**
	 * All three callbacks given to the position helper are bound to the high column: the value
	 * lookup, the previous-or-exact index search and the next-or-exact index search. The helper
	 * can therefore interpolate between neighbouring high values.
	 */
	public Point getSeriesHighValuePosition(Point chartPoint, boolean exact, boolean useIndex)
	{

		return this.getSeriesValuePositionHelper(chartPoint, exact, useIndex, 
			this.getRangeFramePreparer().getOffset(this.getXAxis(), this.getView().getWindowRect(), this.getView().getViewport()),
			this.getYAxis(), this.getXAxis(), new Func__4<Point, Boolean, Boolean, Double>()
			{
				public Double invoke(Point p, Boolean e, Boolean i)
				{
					return getSeriesHighValue(p, e, i);
				}
			}, new Func__3<Point, Boolean, Integer>()
			{
				public Integer invoke(Point p, Boolean e)
				{
					return getPreviousOrExactIndexHelper(p, e, getXAxis(), new Func__2<Point, Double>()
						{
							public Double invoke(Point p2)
							{
								return getExactUnsortedItemIndex(p2);
							}
						}, getHighColumn());
				}
			}, new Func__3<Point, Boolean, Integer>()
			{
				public Integer invoke(Point p, Boolean e)
				{
					return getNextOrExactIndexHelper(p, e, getXAxis(), new Func__2<Point, Double>()
						{
							public Double invoke(Point p2)
							{
								return getExactUnsortedItemIndex(p2);
							}
						}, getHighColumn());
				}
			});
	}

	/**
	 * This is the same as getSeriesHighValuePosition, but every callback reads the low column
	 * instead.
	 */
	public Point getSeriesLowValuePosition(Point chartPoint, boolean exact, boolean useIndex)
	{
		return this.getSeriesValuePositionHelper(chartPoint, exact, useIndex, 
			this.getRangeFramePreparer().getOffset(this.getXAxis(), this.getView().getWindowRect(), this.getView().getViewport()),
			this.getYAxis(), this.getXAxis(), new Func__4<Point, Boolean, Boolean, Double>()
			{
				public Double invoke(Point p, Boolean e, Boolean i)
				{
					return getSeriesLowValue(p, e, i);
				}
			}, new Func__3<Point, Boolean, Integer>()
			{
				public Integer invoke(Point p, Boolean e)
				{
					return getPreviousOrExactIndexHelper(p, e, getXAxis(), new Func__2<Point, Double>()
						{
							public Double invoke(Point p2)
							{
								return getExactUnsortedItemIndex(p2);
							}
						}, getLowColumn());
				}
			}, new Func__3<Point, Boolean, Integer>()
			{
				public Integer invoke(Point p, Boolean e)
				{
					return getNextOrExactIndexHelper(p, e, getXAxis(), new Func__2<Point, Double>()
						{
							public Double invoke(Point p2)
							{
								return getExactUnsortedItemIndex(p2);
							}
						}, getLowColumn());
				}
			});
	}

	/**
	 * All three callbacks are null here, so how the position is found depends on the helper's
	 * handling of null.
	 */
	public Point getSeriesValuePosition(Point chartPoint, boolean exact, boolean useIndex)
	{
		return this.getSeriesValuePositionHelper(chartPoint, exact, useIndex, 
			this.getRangeFramePreparer().getOffset(this.getXAxis(), this.getView().getWindowRect(), this.getView().getViewport()),
			this.getYAxis(), this.getXAxis(),
			null, null, null);
	}

	/**
	 * The base class handles the change first, before any axis-specific work runs.
	 */
	protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
	{
		super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
		
		// A null name cannot match any case, so the method returns once the base handling is done.
		if (propertyName == null)
			return;

		switch(propertyName)
		{
			case XAxisPropertyName:
			{
				// The old axis is deregistered before the new one is registered, so the series
				// does not stay registered with an axis it no longer uses.
				this.deregisterForAxis((AxisImplementation)Caster.dynamicCast(oldValue, AxisImplementation.class));
				this.registerForAxis((AxisImplementation)Caster.dynamicCast(newValue, AxisImplementation.class));
				// Buckets are recalculated only after the new axis is registered, so that they
				// reflect it. Rendering and the thumbnail notice follow.
				this.getCategoryView().getBucketCalculator().calculateBuckets(this.getResolution());
				this.renderSeries(false);
				this.notifyThumbnailAppearanceChanged();
				break;
			}
			case YAxisPropertyName:
			{
				this.deregisterForAxis((AxisImplementation)Caster.dynamicCast(oldValue, AxisImplementation.class));
				this.registerForAxis((AxisImplementation)Caster.dynamicCast(newValue, AxisImplementation.class));
				this.getCategoryView().getBucketCalculator().calculateBuckets(this.getResolution());
				// Only a y axis change re-runs the numeric range update, because the y axis is the
				// numeric one. An x axis change skips this step.
				this.updateNumericAxisRange();
				this.renderSeries(false);
				this.notifyThumbnailAppearanceChanged();
				break;
			}
		}
	}
}
