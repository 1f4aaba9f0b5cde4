package com.lorvotor.controls;

import java.util.Iterator;
import java.util.List;

/** Defines a column of data that is a calculation performed using values of other columns.
 */
public class CalculatedColumnInfo
{
	private CalculatedColumn _inner;

	/** Constructor.
	 */
	CalculatedColumnInfo(CalculatedColumn inner)
	{
		_inner = inner;
	}

	/** Gets a list of columns that this column is based on.
	 */
	public List<String> getBasedOn()
	{
		// Wraps the inner list in a new JavaListProxy on every call.
		return new JavaListProxy<String>(_inner.getBasedOn());
	}

	/** Gets an iterator for the values.
	 *  Be warned, the iterator may become invalid if some of the properties it is based on are changed.
	 */
	public Iterator<Double> getValues()
	{
		final IEnumerator__1 valueEnumerator = _inner.getEnumerator();

		return new Iterator<Double>()
		{
			// This is a look-ahead iterator. The first moveNext runs as soon as getValues is
			// called, so hasNext always reflects the element after the one that next() returns.
			private boolean _hasNext = valueEnumerator.moveNext();
			private Double _current;

			{
				if (_hasNext)
				{
					_current = (Double)valueEnumerator.getCurrent();
				}
			}

			public boolean hasNext()
			{
				return _hasNext;
			}

			public Double next()
			{
				// The enumerator is advanced before the cached value is returned. The cached value
				// therefore always lags one step behind.
				_hasNext = valueEnumerator.moveNext();

				Double result = _current;

				if (_hasNext)
				{
					_current = (Double)valueEnumerator.getCurrent();
				}

				return result;
			}

			public void remove()
			{
				// Removal is not supported.
				throw new NotImplementedException();
			}
		};
	}
}
