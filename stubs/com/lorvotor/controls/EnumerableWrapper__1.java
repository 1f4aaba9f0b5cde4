// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.Enumeration;

class EnumerableWrapper__1<T> extends EnumerableImpl__1<T>
{
	private Enumeration _inner;

	public EnumerableWrapper__1(TypeInfo t, Enumeration inner)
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
				if (!_inner.hasMoreElements())
					return false;
				_current = (T)_inner.nextElement();
				return true;
			}
		};
	}
}
