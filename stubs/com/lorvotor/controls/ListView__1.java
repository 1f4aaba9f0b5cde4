// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Base of the list proxies: a fixed-size list read and written through getItem and setItem.
 */
abstract class ListView__1<T> extends EnumerableImpl__1<T> implements IList__1<T>
{
	public ListView__1(TypeInfo t)
	{
		super(t);
	}

	public abstract int getCount();
	public abstract T getItem(int index);
	public abstract T setItem(int index, T value);

	public int indexOf(T item)
	{
		for (int i = 0; i < getCount(); i++)
			if (item == null ? getItem(i) == null : item.equals(getItem(i)))
				return i;
		return -1;
	}

	public boolean contains(T item) { return indexOf(item) >= 0; }
	public boolean getIsReadOnly() { return false; }

	public void copyTo(T[] array, int arrayIndex)
	{
		for (int i = 0; i < getCount(); i++)
			array[arrayIndex + i] = getItem(i);
	}

	public void insert(int index, T item) { throw new NotSupportedException(); }
	public void removeAt(int index) { throw new NotSupportedException(); }
	public void add(T item) { throw new NotSupportedException(); }
	public void clear() { throw new NotSupportedException(); }
	public boolean remove(T item) { throw new NotSupportedException(); }

	public IEnumerator getEnumeratorObject()
	{
		return getEnumerator();
	}

	public IEnumerator__1<T> getEnumerator()
	{
		return new EnumeratorImpl__1<T>(__t)
		{
			private int _index = -1;

			public T getCurrent() { return getItem(_index); }
			public Object getCurrentObject() { return getItem(_index); }
			public boolean moveNext() { _index++; return _index < getCount(); }
		};
	}
}
