// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.Iterator;

class IterableWrapper__1<T> extends EnumerableImpl__1<T>
{
	private Iterable _inner;

	public IterableWrapper__1(TypeInfo t, Iterable inner)
	{
		super(t);
		_inner = inner;
	}

	public IEnumerator getEnumeratorObject()
	{
		return getEnumerator();
	}

	public IEnumerator__1<T> getEnumerator()
	{
		final Iterator iterator = _inner.iterator();
		return new EnumeratorImpl__1<T>(__t)
		{
			private T _current;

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
				if (!iterator.hasNext())
					return false;
				_current = (T)iterator.next();
				return true;
			}
		};
	}
}
