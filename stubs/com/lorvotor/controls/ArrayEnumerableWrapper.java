// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ArrayEnumerableWrapper implements IEnumerable
{
	private Object[] _inner;

	public ArrayEnumerableWrapper(Object[] inner)
	{
		_inner = inner;
	}

	public IEnumerator getEnumeratorObject()
	{
		return new EnumeratorImpl()
		{
			private int _index = -1;

			public Object getCurrentObject()
			{
				return _inner[_index];
			}

			public boolean moveNext()
			{
				_index++;
				return _index < _inner.length;
			}
		};
	}
}
