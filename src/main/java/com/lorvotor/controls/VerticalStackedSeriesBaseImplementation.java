/*
 * Backs a stacked category series whose X axis is numeric and whose Y axis is the category axis.
 * Both axes are dependency properties whose change callbacks raise a property change under the
 * axis name, and propertyUpdatedOverride matches those names to react when an axis is swapped.
 * That reaction moves axis registration from the old axis to the new one, recomputes buckets,
 * refreshes the numeric range and re-renders. The category axis, offset and category width are all
 * derived from the Y axis together with the view's window rect and viewport.
 */
package com.lorvotor.controls;

/** 
 * Abstract base class for vertical stacked category chart series.
 * <p class="body">
 * The VerticalStackedSeriesBase class represents a stacked variation of a category chart series that uses a NumericXAxis for the X axis and a CategoryYAxis for the Y axis.
 * <p></p>
 * 
 * @see StackedSeriesBase
 */
abstract class VerticalStackedSeriesBaseImplementation extends StackedSeriesBaseImplementation
{
	public static final String XAxisPropertyName = "XAxis";

	/**
	 * The callback casts the owner back to this type and raises the change under
	 * XAxisPropertyName, the same string the switch in propertyUpdatedOverride matches.
	 */
	public static DependencyProperty xAxisProperty = DependencyProperty.register(XAxisPropertyName, NumericXAxisImplementation.class, VerticalStackedSeriesBaseImplementation.class,
		new PropertyMetadata(null, 
			new PropertyChangedCallback() { 
				@Override 
				public void invoke(DependencyObject o, DependencyPropertyChangedEventArgs e) { 
					((VerticalStackedSeriesBaseImplementation)Caster.dynamicCast(o, VerticalStackedSeriesBaseImplementation.class)).raisePropertyChanged(XAxisPropertyName, e.getOldValue(), e.getNewValue());
				} 
			}
		));

	/**
	 * Returns the argument it was given, not a value read back from the property.
	 */
	public NumericXAxisImplementation setXAxis(NumericXAxisImplementation value) { 
		setValue(VerticalStackedSeriesBaseImplementation.xAxisProperty, value);
		return value;
	} 

	public NumericXAxisImplementation getXAxis() { 
		return (NumericXAxisImplementation)getValue(VerticalStackedSeriesBaseImplementation.xAxisProperty); 
	}
	public static final String YAxisPropertyName = "YAxis";

	public static DependencyProperty yAxisProperty = DependencyProperty.register(YAxisPropertyName, CategoryYAxisImplementation.class, VerticalStackedSeriesBaseImplementation.class,
		new PropertyMetadata(null, 
			new PropertyChangedCallback() { 
				@Override 
				public void invoke(DependencyObject o, DependencyPropertyChangedEventArgs e) { 
					((VerticalStackedSeriesBaseImplementation)Caster.dynamicCast(o, VerticalStackedSeriesBaseImplementation.class)).raisePropertyChanged(YAxisPropertyName, e.getOldValue(), e.getNewValue());
				} 
			}
		));

	public CategoryYAxisImplementation setYAxis(CategoryYAxisImplementation value) { 
		setValue(VerticalStackedSeriesBaseImplementation.yAxisProperty, value);
		return value;
	} 

	public CategoryYAxisImplementation getYAxis() { 
		return (CategoryYAxisImplementation)getValue(VerticalStackedSeriesBaseImplementation.yAxisProperty); 
	}

	VerticalStackedSeriesBaseImplementation()
	{

	}

	/**
	 * The Y axis serves as the category axis, so bucketing and category sizing follow it.
	 */
	@Override
	protected CategoryAxisBaseImplementation getCategoryAxis()
	{
		return getYAxis();
	}

	@Override
	public boolean getIsVertical()
	{
		return true;
	}

	@Override
	public double getOffsetValue()
	{
		// The offset is measured against the Y axis for the current window rect and viewport.
		return getFramePreparer().getOffset(getYAxis(), getView().getWindowRect(), getView().getViewport());
	}

	@Override
	public double getCategoryWidth()
	{
		// Requires a Y axis; with none set, this call dereferences null.
		return getYAxis().getCategorySize(getView().getWindowRect(), getView().getViewport());
	}

	@Override
	public AxisImplementation fetchXAxis()
	{
		return getXAxis();
	}

	@Override
	public AxisImplementation fetchYAxis()
	{
		return getYAxis();
	}

	/**
	 * Only the X axis is numeric, so it is the only range refreshed here.
	 */
	@Override
	public boolean updateNumericAxisRange()
	{
		boolean shouldRefreshNumericAxisRange = false;
		if (getXAxis() != null)
		{
			if (getXAxis().updateRange())
			{
				shouldRefreshNumericAxisRange = true;
			}
		}

		// Is true only when an X axis is set and its updateRange reports a change; with no X axis
		// the result is false.
		return shouldRefreshNumericAxisRange;
	}

	@Override
	protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
	{
		super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
		// A null name is mapped to an empty string because switching on a null String throws, and
		// the empty string then falls to default.
		switch (propertyName != null ? propertyName : "")
		{
		case XAxisPropertyName:
			// The comparison is by reference, so assigning the same axis instance again skips all
			// of the work below.
			if (oldValue != newValue)
			{
				// The old axis is released before the new one is registered, so the series is
				// never registered with both.
				deregisterForAxis((AxisImplementation)Caster.dynamicCast(oldValue, AxisImplementation.class));
				registerForAxis((AxisImplementation)Caster.dynamicCast(newValue, AxisImplementation.class));

				// Buckets are rebuilt at the current resolution because the axis mapping they
				// depend on has changed.
				getCategoryView().getBucketCalculator().calculateBuckets(getResolution());

				updateNumericAxisRange();
				renderSeries(false);
				notifyThumbnailAppearanceChanged();
			}
			break;
		// The Y axis branch runs the same steps as the X axis branch.
		case YAxisPropertyName:
			if (oldValue != newValue)
			{
				deregisterForAxis((AxisImplementation)Caster.dynamicCast(oldValue, AxisImplementation.class));
				registerForAxis((AxisImplementation)Caster.dynamicCast(newValue, AxisImplementation.class));

				getCategoryView().getBucketCalculator().calculateBuckets(getResolution());

				// The X axis range is recomputed here before rendering.
				updateNumericAxisRange();
				renderSeries(false);
				notifyThumbnailAppearanceChanged();
			}
			break;
		default:
			break;
		}
	}
}
