/*
 * Adapts java.util.HashSet to the program's enumerable interfaces. It pairs the set with a
 * TypeInfo for its element type so getTypeInfo can describe it at run time. Adding, removing,
 * membership and counting go straight to the wrapped set, and enumeration wraps its iterator.
 */
package com.lorvotor.controls;

class HashSet__1<T> implements IEnumerable__1<T>, IEnumerable, IHasTypeParameters
{

	protected TypeInfo elementType;

	@Override
	public TypeInfo getTypeInfo()
	{
		// A new descriptor is built on each call: HashSet__1, whose single base is IEnumerable__1
		// of the element type and whose one type parameter is that element type.
		TypeInfo elementTypeInfo = new TypeInfo(IEnumerable__1.class,
				new TypeInfo[] {elementType});
		TypeInfo typeInfo = new TypeInfo(HashSet__1.class);
		typeInfo.baseTypeInfos = new TypeInfo[1];
		typeInfo.baseTypeInfos[0] = elementTypeInfo;
		typeInfo.typeParameters = new TypeInfo[] {elementType};
		return typeInfo;
	}

	private java.util.HashSet<T> _inner;

	public HashSet__1(TypeInfo elementType)
	{
		this.elementType = elementType;
		_inner = new java.util.HashSet<T>();
	}

	public HashSet__1(TypeInfo elementType, IEnumerable__1<T> collection)
	{
		this(elementType);

		this.elementType = elementType;
		// Copies by enumeration, so duplicates collapse through add. A null collection throws
		// NullPointerException here.
		IEnumerator__1<T> e = collection.getEnumerator();
		while (e.moveNext())
		{
			this.add(e.getCurrent());
		}
	}

	@Override
	public IEnumerator getEnumeratorObject()
	{
		return getEnumerator();
	}

	public int getCount()
	{
		return _inner.size();
	}

	/**
	 * Returns false and leaves the set unchanged when an equal item, judged by equals and
	 * hashCode, is already present.
	 */
	public boolean add(T item)
	{
		return _inner.add(item);
	}

	public void clear()
	{
		_inner.clear();
	}

	public boolean contains(T item)
	{
		return _inner.contains(item);
	}

	public void copyTo(T[] array)
	{
		throw new NotImplementedException();
	}

	public void copyTo(T[] array, int arrayIndex)
	{
		throw new NotImplementedException();
	}

	public void copyTo(T[] array, int arrayIndex, int count)
	{
		throw new NotImplementedException();
	}

	public void exceptWith(IEnumerable__1<T> other)
	{
		throw new NotImplementedException();
	}

	@Override
	public IEnumerator__1<T> getEnumerator()
	{
		// Enumerates the live set in no defined order. Changing the set while enumerating can make
		// the java.util iterator throw ConcurrentModificationException.
		return new IteratorWrapper__1<T>(elementType, _inner.iterator());

	}

	public void intersectWith(IEnumerable__1<T> other)
	{
		throw new NotImplementedException();
	}

	public boolean isProperSubsetOf(IEnumerable__1<T> other)
	{
		throw new NotImplementedException();
	}

	public boolean isProperSupersetOf(IEnumerable__1<T> other)
	{
		throw new NotImplementedException();
	}

	public boolean isSubsetOf(IEnumerable__1<T> other)
	{
		throw new NotImplementedException();
	}

	public boolean isSupersetOf(IEnumerable__1<T> other)
	{
		throw new NotImplementedException();
	}

	public void onDeserialization(Object sender)
	{
		throw new NotImplementedException();
	}

	public boolean overlaps(IEnumerable__1<T> other)
	{
		throw new NotImplementedException();
	}

	public boolean remove(T item)
	{
		return _inner.remove(item);
	}

	public boolean setEquals(IEnumerable__1<T> other)
	{
		throw new NotImplementedException();
	}

	public void symmetricExceptWith(IEnumerable__1<T> other)
	{
		throw new NotImplementedException();
	}

	public void trimExcess()
	{
		throw new NotImplementedException();
	}

	public void unionWith(IEnumerable__1<T> other)
	{
		throw new NotImplementedException();
	}

}
