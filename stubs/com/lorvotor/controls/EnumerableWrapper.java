// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.Enumeration;

class EnumerableWrapper implements IEnumerable
{
	private Enumeration _inner;

	public EnumerableWrapper(Enumeration inner)
	{
		_inner = inner;
	}

	public IEnumerator getEnumeratorObject()
	{
		return new EnumeratorImpl()
		{
			private Object _current;

			public Object getCurrentObject()
			{
				return _current;
			}

			public boolean moveNext()
			{
				if (!_inner.hasMoreElements())
					return false;
				_current = _inner.nextElement();
				return true;
			}
		};
	}
}
