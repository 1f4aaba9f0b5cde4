/*
 * Adds one key selector, comparer and sort direction to an ordered sequence and turns them into a
 * sorter when enumeration sorts. A null comparer falls back to a Comparer__1 for the key type.
 */
package com.lorvotor.controls;

class OrderedEnumerable__2<TElement, TKey> extends OrderedEnumerable__1<TElement> implements IHasTypeParameters
{
	protected TypeInfo elementType;
	protected TypeInfo keyType;
	@Override
	public TypeInfo getTypeInfo()
	{
		TypeInfo baseTI = super.getTypeInfo();
		TypeInfo ti = new TypeInfo(OrderedEnumerable__2.class);
		ti.baseTypeInfos = new TypeInfo[1];
		ti.baseTypeInfos[0] = baseTI;
		ti.typeParameters = new TypeInfo[] { this.elementType, this.keyType };
		return ti;
	}

	public OrderedEnumerable__1<TElement> parent;
	public Func__2<TElement, TKey> keySelector;
	public IComparer__1<TKey> comparer;
	public boolean descending;
	public OrderedEnumerable__2(TypeInfo elementType, TypeInfo keyType, IEnumerable__1<TElement> source, Func__2<TElement, TKey> keySelector, IComparer__1<TKey> comparer, boolean descending)
	{
		super(elementType);
		this.elementType = elementType;
		this.keyType = keyType;
		this.parent = null;
		if (comparer == null)
		{
			comparer = new Comparer__1<TKey>(keyType);
		}

		this.source = source;
		this.keySelector = keySelector;
		this.comparer = comparer;
		this.descending = descending;
	}

	@Override
	public EnumerableSorter__1<TElement> getEnumerableSorter(EnumerableSorter__1<TElement> next)
	{
		// The chain is built outward: this level wraps next, then the parent wraps this level. The
		// root ordering's sorter ends up at the head, and each later key follows behind it.
		EnumerableSorter__1<TElement> sorter = new EnumerableSorter__2<TElement, TKey>(this.elementType, this.keyType, this.keySelector, this.comparer, this.descending, next);
		if (this.parent != null)
		{
			return this.parent.getEnumerableSorter(sorter);
		}
		else
		{
			return sorter;
		}
	}
}
