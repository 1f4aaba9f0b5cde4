/*
 * Links a collection of brushes to the series that draw with it, so that any change reaches every
 * registered series. Replacing the collection, a change inside it, or a property update raised on
 * this object all re-render each registered series and tell it that its brush scales and thumbnail
 * appearance changed. raisePropertyChanged fires propertyChanged and then propertyUpdated. The
 * constructor chains propertyUpdatedOverride onto propertyUpdated, so a raised property ends in
 * that refresh. Lookups by index or by interpolation value return null when there is no collection
 * or the input is out of range.
 */
package com.lorvotor.controls;

class BrushScaleImplementation extends DependencyObject implements INotifyPropertyChanged
{
	public BrushScaleImplementation()
	{
		// The series list must exist before setBrushes runs, because setBrushes walks getSeries();
		// with the two calls swapped, it would enumerate a null list.
		setSeries(new List__1<SeriesImplementation>(new TypeInfo(SeriesImplementation.class)));

		setBrushes(new BrushCollection());

		// Combined with any handler already present, so every property raised through
		// raisePropertyChanged also refreshes the registered series.
		this.setPropertyUpdated(FunctionDelegate.<PropertyUpdatedEventHandler>combine(this.getPropertyUpdated(), new PropertyUpdatedEventHandler()
		{
			public void invoke(Object sender, PropertyUpdatedEventArgs args)
			{
				propertyUpdatedOverride(sender, args.getPropertyName(), args.getOldValue(), args.getNewValue());
			}
		}));
	}

	protected void brushes_CollectionChanged(Object sender, NotifyCollectionChangedEventArgs e)
	{
		IEnumerator__1<SeriesImplementation> seriesEnumerator = getSeries().getEnumerator();
		while (seriesEnumerator.moveNext())
		{
			SeriesImplementation series = (SeriesImplementation)seriesEnumerator.getCurrent();
			series.renderSeries(false);
			series.notifyBrushScalesDirty();
			series.notifyThumbnailAppearanceChanged();
		}
	}

	private BrushCollection _brushes = null;

	/**
	 * Held in a final field so that the same instance combined into a collection's event can later
	 * be passed to remove when the collection is replaced.
	 */
	private final NotifyCollectionChangedEventHandler _brushesCollectionChangedHandler = new NotifyCollectionChangedEventHandler()
	{
		public void invoke(Object sender, NotifyCollectionChangedEventArgs args)
		{
			brushes_CollectionChanged(sender, args);
		}
	};

	public BrushCollection setBrushes(BrushCollection value)
	{
		// Detaching from the outgoing collection first means later changes to it no longer trigger
		// refreshes of these series.
		if (_brushes != null)
		{
			_brushes.setCollectionChanged(
				FunctionDelegate.<NotifyCollectionChangedEventHandler>remove(_brushes.getCollectionChanged(), _brushesCollectionChangedHandler));
		}

		_brushes = value;

		if (_brushes != null)
		{
			_brushes.setCollectionChanged(
				FunctionDelegate.<NotifyCollectionChangedEventHandler>combine(_brushes.getCollectionChanged(), _brushesCollectionChangedHandler));
		}

		IEnumerator__1<SeriesImplementation> seriesEnumerator = getSeries().getEnumerator();
		while (seriesEnumerator.moveNext())
		{
			SeriesImplementation series = (SeriesImplementation)seriesEnumerator.getCurrent();
			series.renderSeries(false);
			series.notifyBrushScalesDirty();
			series.notifyThumbnailAppearanceChanged();
		}
		return value;
	}

	public BrushCollection getBrushes()
	{
		return _brushes;
	}

	private List__1<SeriesImplementation> _series;

	public List__1<SeriesImplementation> setSeries(List__1<SeriesImplementation> value)
	{
		_series = value;
		return value;
	}

	public List__1<SeriesImplementation> getSeries()
	{
		return _series;
	}

	public void registerSeries(SeriesImplementation series)
	{
		// A series that is already registered is not added again, so it is refreshed once per
		// change.
		if (!getSeries().contains(series))
		{
			getSeries().add(series);
		}
	}

	public void unregisterSeries(SeriesImplementation series)
	{
		if (getSeries().contains(series))
		{
			getSeries().remove(series);
		}
	}

	public Brush getBrush(int index)
	{
		// An index outside 0 to count - 1 gives null rather than failing; for example, with 3
		// brushes, index 3 returns null.
		if (this.getBrushes() == null || index < 0 || index >= this.getBrushes().getCount())
		{
			return null;
		}

		return this.getBrushes().getItem(index);
	}

	public Brush getInterpolatedBrush(double value)
	{
		// Empty or missing collections and negative values give null; any value of zero or more is
		// handed to the collection's own interpolation.
		if (this.getBrushes() == null || this.getBrushes().getCount() == 0 || value < 0)
		{
			return null;
		}

		return this.getBrushes().getInterpolatedBrush(value);
	}

	//#region INotifyPropertyChanged Members

	public PropertyChangedEventHandler propertyChanged = null;

	public void setPropertyChanged(PropertyChangedEventHandler value)
	{
		propertyChanged = value;
	}

	public PropertyChangedEventHandler getPropertyChanged()
	{
		return propertyChanged;
	}

	public PropertyUpdatedEventHandler propertyUpdated = null;

	public void setPropertyUpdated(PropertyUpdatedEventHandler value)
	{
		propertyUpdated = value;
	}

	public PropertyUpdatedEventHandler getPropertyUpdated()
	{
		return propertyUpdated;
	}

	protected void raisePropertyChanged(String propertyName, Object oldValue, Object newValue)
	{
		if (getPropertyChanged() != null)
		{
			getPropertyChanged().invoke(this, new PropertyChangedEventArgs(propertyName));
		}

		if (getPropertyUpdated() != null)
		{
			getPropertyUpdated().invoke(this, new PropertyUpdatedEventArgs(propertyName, oldValue, newValue));
		}
	}

	protected void propertyUpdatedOverride(Object sender, String property, Object oldValue, Object newValue)
	{
		IEnumerator__1<SeriesImplementation> seriesEnumerator = getSeries().getEnumerator();
		while (seriesEnumerator.moveNext())
		{
			SeriesImplementation series = (SeriesImplementation)seriesEnumerator.getCurrent();
			series.renderSeries(false);
			series.notifyBrushScalesDirty();
			series.notifyThumbnailAppearanceChanged();
		}
	}

	private Object _externalObject;

	public Object setExternalObject(Object value)
	{
		_externalObject = value;
		return value;
	}

	public Object getExternalObject()
	{
		return _externalObject;
	}

	public boolean getIsReady()
	{
		return true;
	}
}
