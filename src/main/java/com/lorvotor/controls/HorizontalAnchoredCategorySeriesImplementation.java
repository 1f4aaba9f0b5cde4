/*
 * Keeps a horizontal category series' x and y axes as dependency properties and copies each into a
 * plain cached field. The hit-testing, offset, width and range methods read only those cached
 * fields. Setting an axis fires the change callback, which raises a named property change.
 * propertyUpdatedOverride then refreshes the cache, moves axis registration, recomputes buckets
 * and rerenders. Data edits arrive in dataUpdatedOverride, which asks the cached axes to update
 * their ranges.
 */
package com.lorvotor.controls;

import java.util.HashMap;

abstract class HorizontalAnchoredCategorySeriesImplementation extends AnchoredCategorySeriesImplementation
{
	public static final String XAxisPropertyName = "XAxis";
	/**
	 * With a null default, getXAxis returns null until an axis is assigned. The callback forwards
	 * each change under XAxisPropertyName, so propertyUpdatedOverride can match it by name.
	 */
	public static DependencyProperty xAxisProperty = DependencyProperty.register(XAxisPropertyName, CategoryAxisBaseImplementation.class, HorizontalAnchoredCategorySeriesImplementation.class, new PropertyMetadata((Object)null, new PropertyChangedCallback()
	{
		public void invoke(DependencyObject source, DependencyPropertyChangedEventArgs args)
		{
			((HorizontalAnchoredCategorySeriesImplementation)Caster.<HorizontalAnchoredCategorySeriesImplementation>dynamicCast(source, HorizontalAnchoredCategorySeriesImplementation.class)).raisePropertyChanged(XAxisPropertyName, args.getOldValue(), args.getNewValue());
		}
	}));

	/**
	 * The cached copy read by the other methods is not updated here; it is refreshed when
	 * propertyUpdatedOverride handles the change.
	 */
	public CategoryAxisBaseImplementation setXAxis(CategoryAxisBaseImplementation value)
	{
		setValue(xAxisProperty, value);

		return value;
	}
	public CategoryAxisBaseImplementation getXAxis()
	{
		return (CategoryAxisBaseImplementation)this.getValue(xAxisProperty);
	}

	public static final String YAxisPropertyName = "YAxis";
	public static DependencyProperty yAxisProperty = DependencyProperty.register(YAxisPropertyName, NumericYAxisImplementation.class, HorizontalAnchoredCategorySeriesImplementation.class, new PropertyMetadata((Object)null, new PropertyChangedCallback()
	{
		public void invoke(DependencyObject source, DependencyPropertyChangedEventArgs args)
		{
			((HorizontalAnchoredCategorySeriesImplementation)Caster.<HorizontalAnchoredCategorySeriesImplementation>dynamicCast(source, HorizontalAnchoredCategorySeriesImplementation.class)).raisePropertyChanged(YAxisPropertyName, args.getOldValue(), args.getNewValue());
		}
	}));

	public NumericYAxisImplementation setYAxis(NumericYAxisImplementation value)
	{
		setValue(yAxisProperty, value);

		return value;
	}
	public NumericYAxisImplementation getYAxis()
	{
		return (NumericYAxisImplementation)this.getValue(yAxisProperty);
	}

	@Override
	public double getOffsetValue()
	{
		// Measured against the view's window rect, whereas getSeriesValue measures against the
		// viewer's actual window rect.
		return getFramePreparer().getOffset(getCachedXAxis(), getView().getWindowRect(), getView().getViewport());
	}

	@Override
	public double getCategoryWidth()
	{
		return getCachedXAxis().getCategorySize(getView().getWindowRect(), getView().getViewport());
	}

	@Override
	public double getSeriesValue(Point point, boolean getClosest, boolean isPreciseScaling)
	{
		// Without a viewer there is no actual window rect to scale against, so no value can be
		// produced.
		if (getSeriesViewer() == null)
			return java.lang.Double.NaN;

		// The scaler carries the x axis inversion, so pixel positions map to values in the same
		// direction the axis draws.
		ScalerParamsImplementation sp = new ScalerParamsImplementation(getSeriesViewer().getActualWindowRect(), getView().getViewport(), getCachedXAxis().getIsInverted());
		double offset = getFramePreparer().getOffset(getCachedXAxis(), getSeriesViewer().getActualWindowRect(), getView().getViewport());
		// The callback converts a pixel point to an item index. The index lookups and the distance
		// measure below pass the same conversion.
		return this.<Double>getSeriesValueHelper(getValueColumn(), point, getCachedXAxis(), sp, offset, new Func__2<Point, Double>()
				{
					public Double invoke(Point pixelPoint)
					{
						return getExactUnsortedItemIndex(pixelPoint);
					}
				}, getClosest, isPreciseScaling);

	}

	@Override
	public int getPreviousOrExactIndex(Point pixelPoint, boolean isPreciseScaling)
	{
		return getPreviousOrExactIndexHelper(pixelPoint, isPreciseScaling, getCachedXAxis(), new Func__2<Point, Double>()
				{
					public Double invoke(Point pixelPoint)
					{
						return getExactUnsortedItemIndex(pixelPoint);
					}
				}, getValueColumn());
	}

	@Override
	public int getNextOrExactIndex(Point pixelPoint, boolean isPreciseScaling)
	{
		return getNextOrExactIndexHelper(pixelPoint, isPreciseScaling, getCachedXAxis(), new Func__2<Point, Double>()
				{
					public Double invoke(Point pixelPoint)
					{
						return getExactUnsortedItemIndex(pixelPoint);
					}
				}, getValueColumn());
	}

	@Override
	protected double getDistanceToIndex(Point point, int k, AxisImplementation xAxis, ScalerParamsImplementation sp, double offset)
	{
		// An infinite distance means this series never comes out as the smaller distance when it
		// has no data.
		if (getValueColumn() == null)
			return java.lang.Double.POSITIVE_INFINITY;

		// Uses the cached x axis, not the xAxis argument, and passes the value column's item
		// count.
		return getDistanceToIndexHelper(point, k, getCachedXAxis(), sp, offset, getValueColumn().getCount(), new Func__2<Point, Double>()
				{
					public Double invoke(Point pixelPoint)
					{
						return getExactUnsortedItemIndex(pixelPoint);
					}
				});
	}

	@Override
	public Point getSeriesValuePosition(Point scaledDataPoint, boolean getClosest, boolean isPreciseScaling)
	{
		return getSeriesValuePositionHelper(scaledDataPoint, getClosest, isPreciseScaling, getFramePreparer().getOffset(getCachedXAxis(), getView().getWindowRect(), getView().getViewport()), getCachedYAxis(), getCachedXAxis(), null, null, null);
	}

	@Override
	public AxisImplementation fetchXAxis()
	{
		return getCachedXAxis();
	}

	@Override
	public AxisImplementation fetchYAxis()
	{
		return getCachedYAxis();
	}

	@Override
	public void setXAxis(AxisImplementation xAxis)
	{
		// Routes the untyped setter to the typed dependency property, so the change callback and
		// the caching both run.
		this.setXAxis((CategoryAxisBaseImplementation)Caster.<CategoryAxisBaseImplementation>dynamicCast(xAxis, CategoryAxisBaseImplementation.class));

	}

	@Override
	public void setYAxis(AxisImplementation yAxis)
	{
		this.setYAxis((NumericYAxisImplementation)Caster.<NumericYAxisImplementation>dynamicCast(yAxis, NumericYAxisImplementation.class));

	}

	@Override
	public boolean updateNumericAxisRange()
	{
		// The && short-circuits, so with no cached y axis this returns false without calling
		// updateRange.
		return getCachedYAxis() != null && getCachedYAxis().updateRange();
	}

	/**
	 * Shadow copies of the axis properties, read directly instead of through getValue. They stay
	 * null until the matching cache method runs.
	 */
	private CategoryAxisBaseImplementation _cachedXAxis;

	protected CategoryAxisBaseImplementation setCachedXAxis(CategoryAxisBaseImplementation value)
	{
		_cachedXAxis = value;
		return value;
	}

	protected CategoryAxisBaseImplementation getCachedXAxis()
	{
		return _cachedXAxis;
	}
	private NumericYAxisImplementation _cachedYAxis;

	protected NumericYAxisImplementation setCachedYAxis(NumericYAxisImplementation value)
	{
		_cachedYAxis = value;
		return value;
	}

	protected NumericYAxisImplementation getCachedYAxis()
	{
		return _cachedYAxis;
	}

	public void cacheXAxis(CategoryAxisBaseImplementation axis)
	{
		setCachedXAxis(axis);
	}
	public void cacheYAxis(NumericYAxisImplementation axis)
	{
		setCachedYAxis(axis);
	}

	@Override
	public Object[] getCategoryItems(int firstBucketIndex, int lastBucketIndex)
	{
		return getCategoryItemsHelper(firstBucketIndex, lastBucketIndex, getCachedXAxis());
	}

	@Override
	protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
	{
		// a null property name matches no case
		switch (propertyName == null ? "" : propertyName)
		{
			case XAxisPropertyName:
				this.cacheXAxis(getXAxis());
				getAnchoredView().setTrendLineManager(CategoryTrendLineManagerBase.selectManager(getAnchoredView().getTrendLineManager(), getCachedXAxis(), getRootCanvas(), this));
				break;
			default:
				break;
		}

		super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
		switch (propertyName == null ? "" : propertyName)
		{
			case XAxisPropertyName:
				// Reference comparison: reassigning the same axis instance skips registration,
				// bucketing and rendering.
				if (oldValue != newValue)
				{
					// The old axis is deregistered before the new one is registered, so the series
					// stays registered only with its current axis. Either value may be null when
					// an axis is first set or cleared.
					deregisterForAxis((AxisImplementation)Caster.dynamicCast(oldValue, AxisImplementation.class));
					registerForAxis((AxisImplementation)Caster.dynamicCast(newValue, AxisImplementation.class));
					this.cacheXAxis(getXAxis());
					// Buckets are recomputed before renderSeries, so the render uses buckets laid
					// out for the new axis.
					getCategoryView().getBucketCalculator().calculateBuckets(this.getResolution());
					renderSeries(false);
					notifyThumbnailAppearanceChanged();
				}
				break;
			case YAxisPropertyName:
				if (oldValue != newValue)
				{
					deregisterForAxis((AxisImplementation)Caster.dynamicCast(oldValue, AxisImplementation.class));
					registerForAxis((AxisImplementation)Caster.dynamicCast(newValue, AxisImplementation.class));
					this.cacheYAxis(getYAxis());
					getCategoryView().getBucketCalculator().calculateBuckets(this.getResolution());
					// The y range is refreshed after bucketing and before rendering, so the render
					// sees the new axis' range.
					this.updateNumericAxisRange();
					renderSeries(false);
					notifyThumbnailAppearanceChanged();
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void dataUpdatedOverride(FastItemsSourceEventAction action, int startIndex, int count, String propertyName)
	{
		super.dataUpdatedOverride(action, startIndex, count, propertyName);
		// A sorting x axis is told about the change before any range update below.
		if (getCachedXAxis() != null && Caster.<ISortingAxis>dynamicCast(getCachedXAxis(), ISortingAxis.class) != null)
			((ISortingAxis)Caster.<ISortingAxis>dynamicCast(getCachedXAxis(), ISortingAxis.class)).notifyDataChanged();
		switch (action)
		{
			case RESET:
				if (getCachedXAxis() != null)
					getCachedXAxis().updateRange();
				// The series is rerendered here only when updateRange reports false.
				if (getCachedYAxis() != null && !getCachedYAxis().updateRange())
					renderSeries(true);
				break;
			case INSERT:
				if (getCachedXAxis() != null)
					getCachedXAxis().updateRange();
				if (getCachedYAxis() != null && !getCachedYAxis().updateRange())
					renderSeries(true);
				break;
			case REMOVE:
				if (getCachedXAxis() != null)
					getCachedXAxis().updateRange();
				if (getCachedYAxis() != null && !getCachedYAxis().updateRange())
					renderSeries(true);
				break;
			case REPLACE:
				if (getCachedValueMemberPath() != null)
				{
					// A replace leaves the x range alone. It refreshes the y range only when a
					// value path is set and buckets exist, that is, when bucketSize is above 0.
					if (getAnchoredView().getBucketCalculator().bucketSize > 0 && getCachedYAxis() != null && !getCachedYAxis().updateRange())
						renderSeries(true);
				}
				break;
			case CHANGE:
				// Only a change to the value member property affects ranges; Objects.equals also
				// treats two nulls as equal.
				if (java.util.Objects.equals(propertyName, getCachedValueMemberPath()))
				{
					if (getCachedXAxis() != null)
						getCachedXAxis().updateRange();
					if (getCachedYAxis() != null && !getCachedYAxis().updateRange())
						renderSeries(true);
				}
				break;
			default:
				break;
		}


	}
}
