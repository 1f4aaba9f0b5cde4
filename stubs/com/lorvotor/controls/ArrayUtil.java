// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ArrayUtil
{
	public static <T> int binarySearch(TypeInfo type, IList__1<T> list, Func__2<T, Integer> comparison)
	{
		int low = 0;
		int high = list.getCount() - 1;
		while (low <= high)
		{
			int middle = (low + high) >>> 1;
			int c = comparison.invoke(list.getItem(middle));
			if (c == 0)
			{
				return middle;
			}
			if (c < 0)
			{
				high = middle - 1;
			}
			else
			{
				low = middle + 1;
			}
		}
		return ~low;
	}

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
