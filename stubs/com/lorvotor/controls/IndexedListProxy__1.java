// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Base of the proxies that show an int list, a double list or an array as an IList__1.
 */
abstract class IndexedListProxy__1<T> implements IList__1<T>
{
	private TypeInfo _elementType;

	protected IndexedListProxy__1(TypeInfo elementType)
	{
		_elementType = elementType;
	}

	public abstract int getCount();

	public abstract T getItem(int index);

	public abstract T setItem(int index, T value);

	public void insert(int index, T item)
	{
		throw new NotSupportedException();
	}

	public void removeAt(int index)
	{
		throw new NotSupportedException();
	}

	public void add(T item)
	{
		insert(getCount(), item);
	}

	public void clear()
	{
		throw new NotSupportedException();
	}

	public int indexOf(T item)
	{
		for (int i = 0; i < getCount(); i++)
		{
			if (item == null ? getItem(i) == null : item.equals(getItem(i)))
			{
				return i;
			}
		}
		return -1;
	}

	public boolean contains(T item)
	{
		return indexOf(item) >= 0;
	}

	public boolean remove(T item)
	{
		int index = indexOf(item);
		if (index < 0)
		{
			return false;
		}
		removeAt(index);
		return true;
	}

	public boolean getIsReadOnly()
	{
		return false;
	}

	public void copyTo(T[] array, int arrayIndex)
	{
		for (int i = 0; i < getCount(); i++)
		{
			array[arrayIndex + i] = getItem(i);
		}
	}

	public TypeInfo getTypeInfo()
	{
		return new TypeInfo(IList__1.class, new TypeInfo[] { _elementType });
	}

	public IEnumerator__1<T> getEnumerator()
	{
		return new EnumeratorImpl__1<T>(_elementType)
		{
			private int _index = -1;

			public T getCurrent()
			{
				return getItem(_index);
			}

			public Object getCurrentObject()
			{
				return getCurrent();
			}

			public boolean moveNext()
			{
				return ++_index < getCount();
			}
		};
	}

	public IEnumerator getEnumeratorObject()
	{
		return getEnumerator();
	}
}
