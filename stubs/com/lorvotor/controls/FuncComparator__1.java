// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.Comparator;

/**
 * Compares through a two-argument delegate that returns the order as an Integer.
 */
class FuncComparator__1<T> implements Comparator<T>
{
	protected TypeInfo __t;
	private Func__3<T, T, Integer> _func;

	public FuncComparator__1(TypeInfo t, Func__3<T, T, Integer> func)
	{
		this.__t = t;
		_func = func;
	}

	public int compare(T a, T b)
	{
		return _func.invoke(a, b);
	}
}
