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
}
