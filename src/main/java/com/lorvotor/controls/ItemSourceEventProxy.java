/*
 * Forwards collection-changed and property-changed events to callbacks while holding the
 * FastItemsSource only through a weak reference, so the handlers themselves do not keep the source
 * reachable. The constructor creates both handlers, and the getters expose them for attaching to
 * event publishers. Each handler resolves the source and passes it to the matching weak callback
 * along with the original sender and arguments. Events are dropped once the source has been
 * collected, and also while the corresponding callback is null.
 */
package com.lorvotor.controls;

import java.lang.ref.WeakReference;

class ItemSourceEventProxy
{
	/**
	 * Receives the resolved source first, then the original sender and arguments; while it is
	 * null, collection events are ignored.
	 */
	public Action__3<FastItemsSource, Object, NotifyCollectionChangedEventArgs> weakCollectionChanged;
	public Action__3<FastItemsSource, Object, PropertyChangedEventArgs> weakPropertyChanged;
	public ItemSourceEventProxy(FastItemsSource source)
	{
		this.setFastItemsSource(new WeakReference<FastItemsSource>(source));
		this.setCollectionChanged(new NotifyCollectionChangedEventHandler() { public void invoke(Object sender, NotifyCollectionChangedEventArgs e) {
			ItemSourceEventProxy.this.collectionChanged(sender, e);
		}});
		this.setPropertyChanged(new PropertyChangedEventHandler() { public void invoke(Object sender, PropertyChangedEventArgs e) {
			ItemSourceEventProxy.this.propertyChanged(sender, e);
		}});
	}
	private WeakReference<FastItemsSource> _fastItemsSource;
	private WeakReference<FastItemsSource> setFastItemsSource(WeakReference<FastItemsSource> value)
	{
		this._fastItemsSource = value;
		return value;
	}
	public WeakReference<FastItemsSource> getFastItemsSource()
	{
		return this._fastItemsSource;
	}
	private NotifyCollectionChangedEventHandler _collectionChanged;
	private NotifyCollectionChangedEventHandler setCollectionChanged(NotifyCollectionChangedEventHandler value)
	{
		this._collectionChanged = value;
		return value;
	}
	public NotifyCollectionChangedEventHandler getCollectionChanged()
	{
		return this._collectionChanged;
	}
	private void collectionChanged(Object sender, NotifyCollectionChangedEventArgs e)
	{
		// Forwarding is skipped once the source has been garbage-collected or when no callback is
		// set.
		if (this.getFastItemsSource().get() != null && this.weakCollectionChanged != null)
		{
			FastItemsSource source = (FastItemsSource)Caster.dynamicCast(this.getFastItemsSource().get(), FastItemsSource.class);
			this.weakCollectionChanged.invoke(source, sender, e);
		}
	}
	private PropertyChangedEventHandler _propertyChanged;
	private PropertyChangedEventHandler setPropertyChanged(PropertyChangedEventHandler value)
	{
		this._propertyChanged = value;
		return value;
	}
	public PropertyChangedEventHandler getPropertyChanged()
	{
		return this._propertyChanged;
	}
	private void propertyChanged(Object sender, PropertyChangedEventArgs e)
	{
		// Follows the same rule as collectionChanged, but for property changes.
		if (this.getFastItemsSource().get() != null && this.weakPropertyChanged != null)
		{
			FastItemsSource source = (FastItemsSource)Caster.dynamicCast(this.getFastItemsSource().get(), FastItemsSource.class);
			this.weakPropertyChanged.invoke(source, sender, e);
		}
	}
}
