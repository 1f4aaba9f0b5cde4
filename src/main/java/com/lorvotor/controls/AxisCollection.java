/*
 * Observable collection of axes that reports an axis's Name change as a REPLACE change at that
 * axis's index. It also raises collectionResetting just before the collection is cleared.
 */
package com.lorvotor.controls;

class AxisCollection extends ObservableCollection__1<AxisImplementation>
{

	public AxisCollection()
	{
		super(new TypeInfo(AxisImplementation.class));
		class CollectionInitClosure
		{
			public int i;
		}
		final CollectionInitClosure closure = new CollectionInitClosure();
		// Chains this handler onto the existing PropertyChanged delegate instead of replacing it.
		setPropertyChanged((FunctionDelegate.combine(getPropertyChanged(),
		new PropertyChangedEventHandler() {
			@Override
			public void invoke(Object sender, PropertyChangedEventArgs args) {
				if (args.getPropertyName() == "Name") {
					// Scans every slot instead of stopping at the first match, so an axis stored
					// at several indexes raises one REPLACE per index, each naming the same object
					// as both old and new item.
					for (closure.i = 0; closure.i < AxisCollection.this.getCount(); closure.i++) {
						if (AxisCollection.this.inner[closure.i] == sender) {
							AxisCollection.this.onCollectionChanged(new NotifyCollectionChangedEventArgs(NotifyCollectionChangedAction.REPLACE, AxisCollection.this.inner[closure.i], AxisCollection.this.inner[closure.i], closure.i));
						}
					}
				}
			}
		})));
	}

	public EventHandler__1<EventArgs> collectionResetting = null;
	public void setCollectionResetting(EventHandler__1<EventArgs> collectionResetting)
	{
		this.collectionResetting = collectionResetting;
	}

	public EventHandler__1<EventArgs> getCollectionResetting()
	{
		return this.collectionResetting;
	}

	@Override
	protected void doClearItems()
	{
		// Handlers get null event args and run before super.doClearItems, so they still see the
		// items about to be removed.
		if (this.getCollectionResetting() != null)
			this.getCollectionResetting().invoke(this, null);

		super.doClearItems();
	}
}
