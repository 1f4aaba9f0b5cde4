// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.Iterator;

class IterableWrapper implements IEnumerable
{
	private Iterable _inner;

	public IterableWrapper(Iterable inner)
	{
		_inner = inner;
	}

	public IEnumerator getEnumeratorObject()
	{
		final Iterator iterator = _inner.iterator();
		return new EnumeratorImpl()
		{
			private Object _current;

			public Object getCurrentObject()
			{
				return _current;
			}

			public boolean moveNext()
			{
				if (!iterator.hasNext())
					return false;
				_current = iterator.next();
				return true;
			}
		};
	}
}
