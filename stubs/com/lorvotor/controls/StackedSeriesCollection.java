// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class StackedSeriesCollection extends ObservableCollection__1<StackedFragmentSeriesImplementation>
{
	public StackedSeriesCollection()
	{
		super(new TypeInfo(StackedFragmentSeriesImplementation.class));
	}

	private EventHandler__1<EventArgs> _collectionResetting;

	public EventHandler__1<EventArgs> setCollectionResetting(EventHandler__1<EventArgs> value)
	{
		_collectionResetting = value;
		return value;
	}

	public EventHandler__1<EventArgs> getCollectionResetting()
	{
		return _collectionResetting;
	}
}
