package com.lorvotor.controls;

/**
 * Holds the items of an enumerable in an array. Only the first count entries of items are valid,
 * because items can be longer than count.
 */
class Buffer__1<TElement> extends ValueType implements IHasTypeParameters
{
	/** Indicates how many elements in the buffer are valid.
	 */
	public int count;
	
	/** The items in the buffer.
	 */
	public TElement[] items;
	
	protected TypeInfo __tElement;
	@Override
	public TypeInfo getTypeInfo()
	{
		TypeInfo tinfo = new TypeInfo(Buffer__1.class);
		tinfo.typeParameters = new TypeInfo[] { __tElement };
		return tinfo;
	}
		
	/** Creates a buffer holding the items of the given enumerable.
	 */
	public Buffer__1(TypeInfo typeInfo, IEnumerable__1<TElement> enumerable)
	{
		__tElement = typeInfo;
		
		// Start with a reasonable size.
		TElement[] itemArray = (TElement[])java.lang.reflect.Array.newInstance(typeInfo.main, 4);

		// If this is a collection, we can do significantly better. This should
		// be a common case. Note that ICollection inherits from IEnumerable so we
		// can just test the former.
		ICollection__1<TElement> collection = (ICollection__1<TElement>)Caster.genericDynamicCast(enumerable, new TypeInfo (ICollection__1.class, new TypeInfo[] { typeInfo }));
		// This cast matches only when the enumerable's TypeInfo equals ICollection__1<TElement>
		// exactly. Any other enumerable goes through the slower loop below.
		if (collection != null)
		{
			int count = collection.getCount();
			// An empty collection keeps the initial 4-slot array, with count 0.
			if (count > 0)
			{
				itemArray = (TElement[])java.lang.reflect.Array.newInstance(typeInfo.main, count);
				collection.copyTo(itemArray, 0);
			}
			this.count = count;
		}
		else
		{
			// Otherwise, just enumerate as usual.
			IEnumerator__1<TElement> iterator = enumerable.getEnumerator();
			int count = 0;
			while (iterator.moveNext())
			{
				// Ensure our buffer is long enough.
				TElement nextItem = iterator.getCurrent();

				// The capacity doubles from 4 to 8, 16 and so on. For example, the 5th item copies
				// 4 items into an 8-slot array.
				if (itemArray.length == count)
				{
					// Grow the buffer.
					TElement[] newArray = (TElement[])java.lang.reflect.Array.newInstance(typeInfo.main, count * 2);

					System.arraycopy(itemArray, 0, newArray, 0, count);
					itemArray = newArray;
				}

				// Store the item.
				itemArray[count] = nextItem;
				count++;
			}
			this.count = count;
		}

		items = itemArray;
	}

	/** Returns the valid items of the buffer as an array.
	 */
	public TElement[] toArray()
	{
		// An empty buffer gives a new zero-length array. A full buffer returns items itself, which
		// the caller then shares. Otherwise the caller gets a trimmed copy.
		if (count == 0)
			return (TElement[])java.lang.reflect.Array.newInstance(this.__tElement.main, 0);
		else if (items.length == count)
			return items;
		else
		{
			TElement[] array = (TElement[])java.lang.reflect.Array.newInstance(this.__tElement.main, count);
			System.arraycopy(items, 0, array, 0, count);
			return array;
		}
	}

}
