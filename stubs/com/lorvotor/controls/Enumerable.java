// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Helpers over enumerable sequences.
 */
class Enumerable
{
	public static <T> T[] toArray(TypeInfo elementType, IEnumerable__1<T> source)
	{
		List__1<T> list = new List__1<T>(elementType, source);
		T[] array = (T[])java.lang.reflect.Array.newInstance(elementType.main, list.getCount());
		list.copyTo(array, 0);
		return array;
	}

	public static <T> T last(TypeInfo elementType, IEnumerable__1<T> source)
	{
		T result = null;
		IEnumerator__1<T> e = source.getEnumerator();
		while (e.moveNext())
			result = e.getCurrent();
		return result;
	}

	public static <T> T first(TypeInfo elementType, IEnumerable__1<T> source)
	{
		IEnumerator__1<T> e = source.getEnumerator();
		return e.moveNext() ? e.getCurrent() : null;
	}

	public static <T> IEnumerable__1<T> reverse(TypeInfo elementType, IEnumerable__1<T> source)
	{
		List__1<T> list = new List__1<T>(elementType, source);
		List__1<T> result = new List__1<T>(elementType);
		for (int i = list.getCount() - 1; i >= 0; i--)
			result.add(list.inner[i]);
		return result;
	}
}
