// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.Iterator;

/**
 * Walks a java.util.Iterator as an IEnumerator__1.
 */
class IteratorWrapper__1<T> extends EnumeratorImpl__1<T>
{
	private Iterator<T> _iterator;
	private T _current;

	public IteratorWrapper__1(TypeInfo t, Iterator<T> iterator)
	{
		super(t);
		_iterator = iterator;
	}

	public T getCurrent()
	{
		return _current;
	}

	public Object getCurrentObject()
	{
		return _current;
	}

	public boolean moveNext()
	{
		if (!_iterator.hasNext())
		{
			return false;
		}
		_current = _iterator.next();
		return true;
	}
}
