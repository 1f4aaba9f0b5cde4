// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.Iterator;

class IterableUtil
{
	public static <T> Iterable<T> asIterable(final IEnumerable__1<T> items)
	{
		return new Iterable<T>()
		{
			public Iterator<T> iterator()
			{
				final IEnumerator__1<T> e = items.getEnumerator();
				return new Iterator<T>()
				{
					private boolean _checked;
					private boolean _hasNext;

					public boolean hasNext()
					{
						if (!_checked)
						{
							_hasNext = e.moveNext();
							_checked = true;
						}
						return _hasNext;
					}

					public T next()
					{
						if (!hasNext())
						{
							throw new java.util.NoSuchElementException();
						}
						_checked = false;
						return e.getCurrent();
					}

					public void remove()
					{
						throw new UnsupportedOperationException();
					}
				};
			}
		};
	}
}
