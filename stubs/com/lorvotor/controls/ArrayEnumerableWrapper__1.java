// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ArrayEnumerableWrapper__1<T> extends EnumerableImpl__1<T>
{
	private Object[] _inner;

	public ArrayEnumerableWrapper__1(TypeInfo t, Object[] inner)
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
			private int _index = -1;

			public T getCurrent()
			{
				return (T)_inner[_index];
			}

			public Object getCurrentObject()
			{
				return getCurrent();
			}

			public boolean moveNext()
			{
				_index++;
				return _index < _inner.length;
			}
		};
	}
}
