// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class IListArrayProxy<T> extends ListView__1<T>
{
	private T[] _inner;

	public IListArrayProxy(T[] inner)
	{
		super(new TypeInfo(inner.getClass().getComponentType()));
		_inner = inner;
	}

	public int getCount() { return _inner.length; }
	public T getItem(int index) { return _inner[index]; }
	public T setItem(int index, T value) { _inner[index] = value; return value; }
}
