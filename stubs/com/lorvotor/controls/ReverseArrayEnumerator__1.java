// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Walks a list from its last element to its first.
 */
class ReverseArrayEnumerator__1<T> extends EnumeratorImpl__1<T>
{
	private ArrayList _inner;
	private int _index;

	public ReverseArrayEnumerator__1(TypeInfo t, ArrayList inner)
	{
		super(t);
		_inner = inner;
		_index = inner.getCount();
	}

	public T getCurrent()
	{
		return (T)_inner.getItem(_index);
	}

	public Object getCurrentObject()
	{
		return _inner.getItem(_index);
	}

	public boolean moveNext()
	{
		_index--;
		return _index >= 0;
	}

	public void reset()
	{
		_index = _inner.getCount();
	}
}
