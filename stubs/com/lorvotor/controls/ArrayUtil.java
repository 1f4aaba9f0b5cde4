// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ArrayUtil
{
	public static int binarySearch(TypeInfo arg0, SortedListView__1<java.util.Calendar> arg1, Func__2<java.util.Calendar,Integer> arg2) { return 0; }

	private static java.util.Random _random = new java.util.Random();

	public static <T> void shuffle(TypeInfo type, IList__1<T> list)
	{
		for (int i = list.getCount() - 1; i > 0; i--)
		{
			int j = _random.nextInt(i + 1);
			T swap = list.getItem(i);
			list.setItem(i, list.getItem(j));
			list.setItem(j, swap);
		}
	}
}
