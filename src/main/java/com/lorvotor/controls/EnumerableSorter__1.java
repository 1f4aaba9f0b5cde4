/*
 * Orders elements through a permutation of indices instead of moving the elements: subclasses
 * compute one key per element up front, then compare elements by index. sort calls computeKeys
 * first, then quick-sorts an identity map of indices using compareKeys, so the keys must be filled
 * before any comparison. The map it returns holds, at each sorted position, the original index of
 * the element.
 */
package com.lorvotor.controls;

abstract class EnumerableSorter__1<TElement> implements IHasTypeParameters
{
	protected TypeInfo __tElement;
	public TypeInfo getTypeInfo()
	{
		TypeInfo __tInfo = new TypeInfo(EnumerableSorter__1.class);
		__tInfo.typeParameters = new TypeInfo[] {
			__tElement };
		return __tInfo;
	}

	public EnumerableSorter__1(TypeInfo TElement)
	{
		__tElement = TElement;
	}

	public abstract void computeKeys(TElement[] elements, int count);

	public abstract int compareKeys(int index1, int index2);

	public int[] sort(TElement[] elements, int count)
	{
		computeKeys(elements, count);
		int[] map = new int[count];
		for (int i = 0; i < count; i++)
			map[i] = i;
		quickSort(map, 0, count - 1);
		return map;
	}

	void quickSort(int[] map, int left, int right)
	{
		do
		{
			int i = left;
			int j = right;
			// The pivot is the element index in the middle slot; for left 0 and right 5 that is
			// map[2].
			int x = map[i + ((j - i) >> 1)];
			do
			{
				while (i < map.length && compareKeys(x, map[i]) > 0) i++;
				while (j >= 0 && compareKeys(x, map[j]) < 0) j--;
				if (i > j) break;
				if (i < j)
				{
					int temp = map[i];
					map[i] = map[j];
					map[j] = temp;
				}
				i++;
				j--;
			} while (i <= j);
			// recurse into the smaller part, loop on the larger one
			if (j - left <= right - i)
			{
				if (left < j) quickSort(map, left, j);
				left = i;
			}
			else
			{
				if (i < right) quickSort(map, i, right);
				right = j;
			}
		} while (left < right);
	}
}
