// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Compares items by their natural order; null comes first.
 */
class Comparer__1<T> implements IComparer__1<T>
{
	protected TypeInfo __t;

	public Comparer__1(TypeInfo t)
	{
		this.__t = t;
	}

	@SuppressWarnings("unchecked")
	public int compare(T x, T y)
	{
		if (x == null)
		{
			return y == null ? 0 : -1;
		}
		if (y == null)
		{
			return 1;
		}
		return ((Comparable<T>)x).compareTo(y);
	}
}
