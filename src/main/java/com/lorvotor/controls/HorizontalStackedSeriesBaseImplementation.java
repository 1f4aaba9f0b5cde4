package com.lorvotor.controls;

/**
 * Base class for all horizontal stacked series
 */
abstract class HorizontalStackedSeriesBaseImplementation extends StackedSeriesBaseImplementation
{
	public static final String XAxisPropertyName = "XAxis";
	/**
	 * Defaults to null. The callback re-raises the change under the name that
	 * propertyUpdatedOverride matches.
	 */
	public static DependencyProperty xAxisProperty = DependencyProperty.register(XAxisPropertyName, CategoryAxisBaseImplementation.class, HorizontalStackedSeriesBaseImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback()
		{
			public void invoke(DependencyObject obj, DependencyPropertyChangedEventArgs args)
			{
				HorizontalStackedSeriesBaseImplementation hssbase = (HorizontalStackedSeriesBaseImplementation)Caster.dynamicCast(obj, HorizontalStackedSeriesBaseImplementation.class);
				hssbase.raisePropertyChanged(XAxisPropertyName, args.getOldValue(), args.getNewValue());
			}
		}));
	/**
	 * Gets or sets the CategoryAxisBase instance used to position the current series.
	 */
	public CategoryAxisBaseImplementation setXAxis(CategoryAxisBaseImplementation value)
	{
		this.setValue(HorizontalStackedSeriesBaseImplementation.xAxisProperty, value);
		return value;
	}

	public CategoryAxisBaseImplementation getXAxis()
	{
		return  (CategoryAxisBaseImplementation)this.getValue(HorizontalStackedSeriesBaseImplementation.xAxisProperty);
	}

	public static final String YAxisPropertyName = "YAxis";
	public static DependencyProperty yAxisProperty = DependencyProperty.register(YAxisPropertyName, NumericYAxisImplementation.class, HorizontalStackedSeriesBaseImplementation.class, new PropertyMetadata(null, new PropertyChangedCallback()
		{
			public void invoke(DependencyObject obj, DependencyPropertyChangedEventArgs args)
			{
				HorizontalStackedSeriesBaseImplementation hssbase = (HorizontalStackedSeriesBaseImplementation)Caster.dynamicCast(obj, HorizontalStackedSeriesBaseImplementation.class);
				hssbase.raisePropertyChanged(YAxisPropertyName, args.getOldValue(), args.getNewValue());
			}
		}));
	/**
	 * Gets or sets the NumericYAxis instance used to position the current series.
	 */
	public NumericYAxisImplementation setYAxis(NumericYAxisImplementation value)
	{
		this.setValue(HorizontalStackedSeriesBaseImplementation.yAxisProperty, value);
		return value;
	}

	public NumericYAxisImplementation getYAxis()
	{
		return (NumericYAxisImplementation)this.getValue(HorizontalStackedSeriesBaseImplementation.yAxisProperty);
	}

	/**
	 * Checks if any properties should trigger numeric auto-range on axis.
	 */
	public boolean updateNumericAxisRange()
	{
		return (this.getYAxis() != null) && this.getYAxis().updateRange();
	}

	/**
	 * Initializes a new instance of the HorizontalStackedSeriesBaseImplementation class.
	 */
	public HorizontalStackedSeriesBaseImplementation()
	{
	}

	/**
	 * Gets the offset value of the series.
	 */
	public double getOffsetValue()
	{
		return this.getFramePreparer().getOffset(this.getXAxis(), this.getView().getWindowRect(), this.getView().getViewport());
	}

	/**
	 * Gets the width of the series category items, in pixels. If the value is not valid, NaN is
	 * returned. 
	 */
	public double getCategoryWidth()
	{
		// Requires an X axis to be set; with none, this call throws.
		return this.getXAxis().getCategorySize(this.getView().getWindowRect(), this.getView().getViewport());
	}

	/**
	 * Gets a reference to the actual X axis.
	 */
	public AxisImplementation fetchXAxis()
	{
		return this.getXAxis();
	}

	/**
	 * Gets a reference to the actual Y axis.
	 */
	public AxisImplementation fetchYAxis()
	{
		return this.getYAxis();
	}

	protected void updateActualAreaFillOpacity()
	{
		// Opacity is resolved only when the viewer is a XamDataChartImplementation. Otherwise the
		// actual opacity and the fragments are left unchanged.
		XamDataChartImplementation chart = (XamDataChartImplementation)Caster.dynamicCast(this.getSeriesViewer(), XamDataChartImplementation.class);
		if (chart != null)
		{
			// NaN means unset. For example, NaN takes the chart view's default, while 0.4 stays
			// 0.4.
			this.setActualAreaFillOpacity(Double.isNaN(this.getAreaFillOpacity()) ? chart.getChartView().getDefaultAreaFillOpacity() : this.getAreaFillOpacity());
	
			// Each fragment series is told to update only after the parent's actual opacity has
			// been assigned.
			IEnumerator__1<StackedFragmentSeriesImplementation> sfs = this.getActualSeries().getEnumerator();
			while (sfs.moveNext())
			{
				sfs.getCurrent().updateAreaFillOpacity();
			}
		}
	}

	/**
	 * Updates when a property is set.
	 */
	protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
	{
		super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
		
		if (propertyName == null)
			return;

		switch(propertyName)
		{
			case XAxisPropertyName:
			{
				// This is a reference comparison: setting the same axis instance again skips
				// re-registration, bucket recalculation and re-rendering.
				if (oldValue != newValue)
				{
					this.deregisterForAxis((AxisImplementation)Caster.dynamicCast(oldValue, AxisImplementation.class));
					this.registerForAxis((AxisImplementation)Caster.dynamicCast(newValue, AxisImplementation.class));
					this.getCategoryView().getBucketCalculator().calculateBuckets(this.getResolution());
					this.renderSeries(false);
					this.notifyThumbnailAppearanceChanged();
				}
				break;
			}
			case YAxisPropertyName:
			{
				if (oldValue != newValue)
				{
					this.deregisterForAxis((AxisImplementation)Caster.dynamicCast(oldValue, AxisImplementation.class));
					this.registerForAxis((AxisImplementation)Caster.dynamicCast(newValue, AxisImplementation.class));
					this.getCategoryView().getBucketCalculator().calculateBuckets(this.getResolution());
					// A Y axis change also re-runs the numeric auto-range before rendering.
					this.updateNumericAxisRange();
					this.renderSeries(false);
					this.notifyThumbnailAppearanceChanged();
				}
				break;
			}
		}
	}
}
