// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A read-only view of a list.
 */
class ReadOnlyCollection__1<T> extends IndexedListProxy__1<T>
{
	private IList__1<T> _list;

	public ReadOnlyCollection__1(TypeInfo t, IList__1<T> list)
	{
		super(t);
		_list = list;
	}

	public int getCount()
	{
		return _list.getCount();
	}

	public T getItem(int index)
	{
		return _list.getItem(index);
	}

	public T setItem(int index, T value)
	{
		throw new NotSupportedException();
	}

	@Override
	public boolean getIsReadOnly()
	{
		return true;
	}
}
