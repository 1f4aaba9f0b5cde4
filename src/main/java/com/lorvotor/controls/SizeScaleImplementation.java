/*
 * Holds the settings of a size scale (minimum, maximum, a logarithmic flag and a logarithm base)
 * as dependency properties, and keeps a list of series that depend on it. Any property change
 * flows through a registered callback into raisePropertyChanged, which fires propertyChanged and
 * then propertyUpdated. The constructor subscribes propertyUpdatedOverride to propertyUpdated, so
 * each change re-renders every series in the list and, for series attached to a viewer, signals
 * appearance and size-scale changes.
 */
package com.lorvotor.controls;

/* <exclude/> */
class SizeScaleImplementation extends DependencyObject implements INotifyPropertyChanged
{
	private Object externalObject; 

	public static final String MinimumValuePropertyName = "MinimumValue";

	/**
	 * Minimum and maximum default to Double.NaN until assigned. Like the other two, their change
	 * callbacks cast the owner back and forward the property name with the old and new values.
	 */
	public static DependencyProperty minimumValueProperty = DependencyProperty.register(
		MinimumValuePropertyName,
		Double.class,
		SizeScaleImplementation.class,
		new PropertyMetadata(Double.NaN, new PropertyChangedCallback() {
			public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
				((SizeScaleImplementation)Caster.<SizeScaleImplementation>dynamicCast(d, SizeScaleImplementation.class)).raisePropertyChanged(MinimumValuePropertyName, e.getOldValue(), e.getNewValue());
			}
		}
	));

	public double getMinimumValue() 
	{
		return ((Double)this.getValue(SizeScaleImplementation.minimumValueProperty));
	}

	/**
	 * The value is boxed to a Double for setValue, and notification comes through the registered
	 * callback rather than from this method.
	 */
	public double setMinimumValue(double value) 
	{
		this.setValue(SizeScaleImplementation.minimumValueProperty, ((Double) value));

		return value;
	}

	public static final String MaximumValuePropertyName = "MaximumValue";

	public static DependencyProperty maximumValueProperty = DependencyProperty.register(
		MaximumValuePropertyName,
		Double.class,
		SizeScaleImplementation.class,
		new PropertyMetadata(Double.NaN, new PropertyChangedCallback() {
			public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
				((SizeScaleImplementation)Caster.<SizeScaleImplementation>dynamicCast(d, SizeScaleImplementation.class)).raisePropertyChanged(MaximumValuePropertyName, e.getOldValue(), e.getNewValue());
			}
		}
	));

	public double getMaximumValue() 
	{
		return ((Double)this.getValue(SizeScaleImplementation.maximumValueProperty));
	}

	public double setMaximumValue(double value) 
	{
		this.setValue(SizeScaleImplementation.maximumValueProperty, ((Double) value));

		return value;
	}

	public static final String IsLogarithmicPropertyName = "IsLogarithmic";

	public static DependencyProperty isLogarithmicProperty = DependencyProperty.register(
		IsLogarithmicPropertyName,
		Boolean.class,
		SizeScaleImplementation.class,
		new PropertyMetadata(false, new PropertyChangedCallback() {
			public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
				((SizeScaleImplementation)Caster.<SizeScaleImplementation>dynamicCast(d, SizeScaleImplementation.class)).raisePropertyChanged(IsLogarithmicPropertyName, e.getOldValue(), e.getNewValue());
			}
		}
	));

	public boolean getIsLogarithmic() 
	{
		return ((Boolean)this.getValue(SizeScaleImplementation.isLogarithmicProperty));
	}

	public boolean setIsLogarithmic(boolean value) 
	{
		this.setValue(SizeScaleImplementation.isLogarithmicProperty, ((Boolean) value));

		return value;
	}

	public static final String LogarithmBasePropertyName = "LogarithmBase";

	/**
	 * The base is registered as an Integer with default 10, so getLogarithmBase unboxes it to int.
	 */
	public static DependencyProperty logarithmBaseProperty = DependencyProperty.register(
		LogarithmBasePropertyName,
		Integer.class,
		SizeScaleImplementation.class,
		new PropertyMetadata(10, new PropertyChangedCallback() {
			public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
				((SizeScaleImplementation)Caster.<SizeScaleImplementation>dynamicCast(d, SizeScaleImplementation.class)).raisePropertyChanged(LogarithmBasePropertyName, e.getOldValue(), e.getNewValue());
			}
		}
	));

	public int getLogarithmBase() 
	{
		return ((Integer)this.getValue(SizeScaleImplementation.logarithmBaseProperty));
	}

	public int setLogarithmBase(int value) 
	{
		this.setValue(SizeScaleImplementation.logarithmBaseProperty, ((Integer) value));

		return value;
	}

	/**
	 * Every series in this list is re-rendered on each property change of this scale, and the
	 * setter stores the given list reference as is.
	 */
	private List__1<SeriesImplementation> _series;
	
	public List__1<SeriesImplementation> setSeries (List__1<SeriesImplementation> value)
	{ this._series = value; return value; }
	public List__1<SeriesImplementation> getSeries ()
	{ return this._series; }
		
	/**
	 * The series list is created before the self-subscription, so propertyUpdatedOverride has a
	 * list to walk from the first change on.
	 */
	public SizeScaleImplementation()
	{
		this.setSeries(new List__1<SeriesImplementation>(new TypeInfo(SeriesImplementation.class)));

		// combine adds to the existing propertyUpdated rather than replacing it; a later
		// setPropertyUpdated with a plain handler would drop this subscription and stop the series
		// refreshes.
		this.setPropertyUpdated(FunctionDelegate.combine(this.getPropertyUpdated(), 
			new PropertyUpdatedEventHandler() {
				@Override
				public void invoke(Object sender, PropertyUpdatedEventArgs e) {
					SizeScaleImplementation.this.propertyUpdatedOverride(sender, e.getPropertyName(), e.getOldValue(), e.getNewValue());
				}
			}
		));
	}

	public PropertyChangedEventHandler propertyChanged = null;
	public void setPropertyChanged (PropertyChangedEventHandler value)
	{ this.propertyChanged = value; }
	public PropertyChangedEventHandler getPropertyChanged ()
	{ return this.propertyChanged; }

	public PropertyUpdatedEventHandler propertyUpdated = null;
	public void setPropertyUpdated (PropertyUpdatedEventHandler value)
	{ this.propertyUpdated = value; }
	public PropertyUpdatedEventHandler getPropertyUpdated ()
	{ return this.propertyUpdated; }

	protected void raisePropertyChanged(String propertyName, Object oldValue, Object newValue)
	{
		// propertyChanged receives only the name, while propertyUpdated also gets the old and new
		// values; either handler may be null and is then skipped.
		if (this.getPropertyChanged() != null)
			this.getPropertyChanged().invoke(this, new PropertyChangedEventArgs(propertyName));

		if (this.getPropertyUpdated() != null)
			this.getPropertyUpdated().invoke(this, new PropertyUpdatedEventArgs(propertyName, oldValue, newValue));
	}

	protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue)
	{
		// For each series, renderSeries(false) runs first, and thumbnail and size-scale
		// notifications are sent only when the series has a viewer.
		IEnumerator__1<SeriesImplementation> seriesList = this.getSeries().getEnumerator();
		while (seriesList.moveNext())
		{
			SeriesImplementation series = seriesList.getCurrent();
			series.renderSeries(false);
			if (series.getSeriesViewer() != null)
			{
				series.notifyThumbnailAppearanceChanged();
				series.notifySizeScalesDirty();
			}   
		}
	}

	public Object setExternalObject (Object value)
	{ this.externalObject = value; return value; }
	public Object getExternalObject ()
	{ return this.externalObject; }

}
