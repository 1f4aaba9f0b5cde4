/*
 * Adapts an array, Enumeration or Iterable to IEnumerable, picking an inner wrapper in the
 * constructor; equality and hashing use the wrapped object's identity.
 */
package com.lorvotor.controls;

import java.util.Enumeration;

class CollectionWrapper implements IEnumerable
{
	private IEnumerable innerEnumerable;
	private Object _inner;
	public Object getInner()
	{
		return _inner;
	}
	public CollectionWrapper(Object inner)
	{
		_inner = inner;
		// The checks run in sequence, so a later match replaces the wrapper chosen by an earlier
		// one.
		if (_inner instanceof Object[])
		{
			innerEnumerable = new ArrayEnumerableWrapper((Object[])_inner);
		}
		if (Caster.dynamicCast(_inner, Enumeration.class) != null)
		{
			innerEnumerable = new EnumerableWrapper((Enumeration)_inner);
		}
		if (Caster.dynamicCast(_inner, Iterable.class) != null)
		{
			innerEnumerable = new IterableWrapper((Iterable)_inner);
		}
	}
	public IEnumerator getEnumeratorObject()
	{
		return innerEnumerable.getEnumeratorObject();
	}
	/**
	 * Identity-based, which matches equals: two wrappers around the same object hash alike.
	 */
	public int hashCode()
	{
		return System.identityHashCode(_inner) * 17;
	}
	public boolean equals(Object p)
	{
		if (p == null)
		{
			return false;
		}

		if (p instanceof CollectionWrapper && _inner == ((CollectionWrapper)p)._inner)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}


//******************* End Of File *******************
