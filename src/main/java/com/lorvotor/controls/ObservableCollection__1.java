package com.lorvotor.controls;

/**
 * Represents a dynamic data collection that provides notifications when items get added, removed, or when the whole list is refreshed.
 * 
 * @hide
 */
class ObservableCollection__1<T> extends List__1<T> implements INotifyCollectionChanged, INotifyPropertyChanged, IHasTypeParameters
{
	protected TypeInfo elementType;
	@Override
	public TypeInfo getTypeInfo()
	{
		// The base entry is the inherited List__1 info. The other three entries are the generic
		// interfaces, each closed over elementType.
		TypeInfo baseTI = super.getTypeInfo();
		TypeInfo baseTI_1 = new TypeInfo(IList__1.class, new TypeInfo[] { this.elementType });
		TypeInfo baseTI_2 = new TypeInfo(ICollection__1.class, new TypeInfo[] { this.elementType });
		TypeInfo baseTI_3 = new TypeInfo(IEnumerable__1.class, new TypeInfo[] { this.elementType });
		TypeInfo ti = new TypeInfo(ObservableCollection__1.class);
		ti.baseTypeInfos = new TypeInfo[4];
		ti.baseTypeInfos[0] = baseTI;
		ti.baseTypeInfos[1] = baseTI_1;
		ti.baseTypeInfos[2] = baseTI_2;
		ti.baseTypeInfos[3] = baseTI_3;
		// Only the element type is reported as a type parameter. getTypeInfo reads this class's
		// own elementType field, so every constructor must set it.
		ti.typeParameters = new TypeInfo[] { this.elementType };
		return ti;
	}

	/**
	 * Create a new observable collection.
	 * 
	 * @param elementType  The type of elements contained in this collection.
	 */
	public ObservableCollection__1(TypeInfo elementType)
	{
		super(elementType);
		// getTypeInfo reads this field. Each constructor sets it after super so it is never left
		// unset.
		this.elementType = elementType;
	}

	/**
	 * Create a new observable collection.
	 * 
	 * @param elementType  The type of elements contained in this collection.
	 * @param collection   The collection to copy.
	 */
	public ObservableCollection__1(TypeInfo elementType, IEnumerable__1<T> collection)
	{
		super(elementType, collection);
		this.elementType = elementType;
	}

	/**
	 * Create a new observable collection.
	 * 
	 * @param elementType  The type of elements contained in this collection.
	 * @param capacity     The initial capacity of the collection.
	 */
	public ObservableCollection__1(TypeInfo elementType, int capacity)
	{
		super(elementType, capacity);
		this.elementType = elementType;
	}

	/**
	 * Notify that an item was set.
	 * 
	 * @param index  The index at which it was set.
	 * @param item   The item that was set.
	 */
	@Override
	protected void doSetItem(int index, T item)
	{
		// The old item is read before super.doSetItem overwrites the slot, because the REPLACE
		// event needs both the old and the new item.
		T arg = this.inner[index];

		super.doSetItem(index, item);
		// A replace leaves Count unchanged, so only "Item[]" is raised here.
		if (this.getPropertyChanged() != null)
		{
			this.onPropertyChanged(new PropertyChangedEventArgs("Item[]"));
		}

		if (this.getCollectionChanged() != null)
		{
			// Arguments are the new item, the old item and the index, in that order.
			this.onCollectionChanged(new NotifyCollectionChangedEventArgs(NotifyCollectionChangedAction.REPLACE, item, arg, index));
		}

	}

	/**
	 * Notify that the items were cleared.
	 */
	@Override
	protected void doClearItems()
	{
		super.doClearItems();
		if (this.getPropertyChanged() != null)
		{
			// In every mutator the property notifications come first and the collection event
			// last.
			this.onPropertyChanged(new PropertyChangedEventArgs("Count"));
			this.onPropertyChanged(new PropertyChangedEventArgs("Item[]"));
		}

		if (this.getCollectionChanged() != null)
		{
			// RESET carries no items or index, so listeners must re-read the whole list.
			this.onCollectionChanged(new NotifyCollectionChangedEventArgs(NotifyCollectionChangedAction.RESET));
		}

	}

	/**
	 * Notify that an item was inserted at a specified index.
	 * 
	 * @param index  The index which the item was inserted at.
	 * @param item   The item that was inserted.
	 */
	@Override
	protected void doInsertItem(int index, T item)
	{
		super.doInsertItem(index, item);
		if (this.getPropertyChanged() != null)
		{
			this.onPropertyChanged(new PropertyChangedEventArgs("Count"));
			this.onPropertyChanged(new PropertyChangedEventArgs("Item[]"));
		}

		if (this.getCollectionChanged() != null)
		{
			this.onCollectionChanged(new NotifyCollectionChangedEventArgs(NotifyCollectionChangedAction.ADD, item, index));
		}

	}

	/**
	 * Notify that an item was added.
	 * 
	 * @param item  The item that was added.
	 */
	@Override
	protected void doAddItem(T item)
	{
		super.doAddItem(item);
		if (this.getPropertyChanged() != null)
		{
			this.onPropertyChanged(new PropertyChangedEventArgs("Count"));
			this.onPropertyChanged(new PropertyChangedEventArgs("Item[]"));
		}

		if (this.getCollectionChanged() != null)
		{
			// The index is read after super.doAddItem has grown the list. For example, a list of 3
			// items reports the new item at index 3.
			this.onCollectionChanged(new NotifyCollectionChangedEventArgs(NotifyCollectionChangedAction.ADD, item, this.getCount() - 1));
		}

	}

	/**
	 * Notify the removal of the item at the specified index.
	 * 
	 * @param index  The index of the item that was removed.
	 */
	@Override
	protected void doRemoveItem(int index)
	{
		// The removed item is captured first, because after removal that slot holds the next item
		// or lies past the end.
		T arg = this.inner[index];

		super.doRemoveItem(index);
		if (this.getPropertyChanged() != null)
		{
			this.onPropertyChanged(new PropertyChangedEventArgs("Count"));
			this.onPropertyChanged(new PropertyChangedEventArgs("Item[]"));
		}

		if (this.getCollectionChanged() != null)
		{
			this.onCollectionChanged(new NotifyCollectionChangedEventArgs(NotifyCollectionChangedAction.REMOVE, arg, index));
		}

	}

	/**
	 * This holds one handler, not a list. Setting it replaces any earlier handler, and null means
	 * no events are raised.
	 */
	public NotifyCollectionChangedEventHandler collectionChanged = null;
	@Override
	public void setCollectionChanged(NotifyCollectionChangedEventHandler value)
	{
		this.collectionChanged = value;
	}
	@Override
	public NotifyCollectionChangedEventHandler getCollectionChanged()
	{
		return this.collectionChanged;
	}

	public PropertyChangedEventHandler propertyChanged = null;
	public void setPropertyChanged(PropertyChangedEventHandler value)
	{
		this.propertyChanged = value;
	}
	public PropertyChangedEventHandler getPropertyChanged()
	{
		return this.propertyChanged;
	}
	protected void onPropertyChanged(PropertyChangedEventArgs args)
	{
		// The null check is repeated here so callers may invoke this without a handler set.
		if (this.getPropertyChanged() != null)
		{
			this.getPropertyChanged().invoke(this, args);
		}
	}
	protected void onCollectionChanged(NotifyCollectionChangedEventArgs args)
	{
		if (this.getCollectionChanged() != null)
		{
			this.getCollectionChanged().invoke(this, args);
		}
	}
}
