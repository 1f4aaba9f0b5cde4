// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class IListArrayProxy<T> extends IndexedListProxy__1<T>
{
	private T[] _array;

	public IListArrayProxy(T[] array)
	{
		super(new TypeInfo(array.getClass().getComponentType()));
		_array = array;
	}

	public int getCount()
	{
		return _array.length;
	}

	public T getItem(int index)
	{
		return _array[index];
	}

	public T setItem(int index, T value)
	{
		_array[index] = value;
		return value;
	}
}
