// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.AbstractList;

/**
 * A java.util.List view of a library list.
 */
class JavaListProxy<T> extends AbstractList<T>
{
	private IList__1<T> _inner;

	public JavaListProxy(IList__1<T> inner)
	{
		_inner = inner;
	}

	@Override
	public T get(int index)
	{
		return _inner.getItem(index);
	}

	@Override
	public T set(int index, T value)
	{
		T old = _inner.getItem(index);
		_inner.setItem(index, value);
		return old;
	}

	@Override
	public int size()
	{
		return _inner.getCount();
	}
}
