/*
 * Sorter level that takes one key per element through keySelector and compares keys with comparer,
 * reversing the result when descending is set. Levels chain through next: computeKeys fills every
 * level's keys array in turn, and compareKeys moves on to next only on a tie, which gives primary,
 * secondary and further sort keys.
 */
package com.lorvotor.controls;

import java.lang.reflect.Array;

class EnumerableSorter__2<TElement, TKey> extends EnumerableSorter__1<TElement> implements IHasTypeParameters
{
	protected TypeInfo __tElement;
	protected TypeInfo __tKey;
	public TypeInfo getTypeInfo()
	{
		TypeInfo __baseInfo = super.getTypeInfo();
		TypeInfo __tInfo = new TypeInfo(EnumerableSorter__2.class);
		__tInfo.baseTypeInfos = new TypeInfo[] {
			__baseInfo };
		__tInfo.typeParameters = new TypeInfo[] {
			__tElement, __tKey };
		return __tInfo;
	}

	public Func__2<TElement, TKey> keySelector;
	public IComparer__1<TKey> comparer;
	public boolean descending;
	public EnumerableSorter__1<TElement> next;
	public TKey[] keys;

	public EnumerableSorter__2(TypeInfo TElement, TypeInfo TKey, Func__2<TElement, TKey> keySelector, IComparer__1<TKey> comparer, boolean descending, EnumerableSorter__1<TElement> next)
	{
		super(TElement);
		__tElement = TElement;
		__tKey = TKey;
		this.keySelector = keySelector;
		this.comparer = comparer;
		this.descending = descending;
		this.next = next;
	}

	public void computeKeys(TElement[] elements, int count)
	{
		// The key array is created by reflection from the key class held in __tKey, because Java
		// cannot allocate a generic array directly.
		this.keys = (TKey[])Array.newInstance(__tKey.main, count);
		for (int i = 0; i < count; i++)
			this.keys[i] = keySelector.invoke(elements[i]);
		if (this.next != null)
			this.next.computeKeys(elements, count);
	}

	public int compareKeys(int index1, int index2)
	{
		int c = comparer.compare(keys[index1], keys[index2]);
		if (c == 0)
		{
			if (next != null)
				return next.compareKeys(index1, index2);
			else
				return index1 - index2;
		}
		return descending ? -c : c;
	}
}
