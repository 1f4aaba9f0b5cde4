/*
 * Generic form of the collection adapter: it keeps the element TypeInfo, passes it to the array,
 * Enumeration or Iterable wrapper chosen in the constructor, and reports it through getTypeInfo;
 * both enumerator accessors return the inner wrapper's typed enumerator.
 */
package com.lorvotor.controls;

import java.util.Enumeration;

class CollectionWrapper__1<T> implements IEnumerable__1<T>, IHasTypeParameters
{
	protected TypeInfo typeInfo;
	private IEnumerable__1<T> innerEnumerable;
	/**
	 * Builds a fresh TypeInfo on each call: CollectionWrapper__1 with the stored element type as
	 * its single type parameter and IEnumerable__1 of that type as its only base type.
	 */
	public TypeInfo getTypeInfo()
	{
		TypeInfo objTypeInfo1 = new TypeInfo(IEnumerable__1.class, new TypeInfo[] { typeInfo });
		TypeInfo objTypeInfo2 = new TypeInfo(CollectionWrapper__1.class);
		objTypeInfo2.baseTypeInfos = new TypeInfo[1];
		objTypeInfo2.baseTypeInfos[0] = objTypeInfo1;
		objTypeInfo2.typeParameters = new TypeInfo[] { typeInfo }; 
		return objTypeInfo2;
	}
	private Object _inner;
	public Object getInner()
	{
		return _inner;
	}
	public CollectionWrapper__1(TypeInfo typeInfo, Object inner)
	{
		this.typeInfo = typeInfo;
		_inner = inner;
		// Later matches overwrite earlier ones, so the Iterable check has the final say.
		if (_inner instanceof Object[])
		{
			innerEnumerable = new ArrayEnumerableWrapper__1<T>(typeInfo, (Object[])_inner);
		}
		if (Caster.dynamicCast(_inner, Enumeration.class) != null)
		{
			innerEnumerable = new EnumerableWrapper__1<T>(typeInfo, (Enumeration)_inner);
		}
		if (Caster.dynamicCast(_inner, Iterable.class) != null)
		{
			innerEnumerable = new IterableWrapper__1<T>(typeInfo, (Iterable)_inner);
		}
	}
	public IEnumerator getEnumeratorObject()
	{
		return innerEnumerable.getEnumerator();
	}
	public IEnumerator__1<T> getEnumerator()
	{
		return innerEnumerable.getEnumerator();
	}
	public int hashCode()
	{
		return System.identityHashCode(_inner) * 17;
	}
	/**
	 * Only the wrapped object's identity is compared; the stored typeInfo plays no part, so
	 * wrappers with different element types around one object are equal.
	 */
	public boolean equals(Object p)
	{
		if (p == null)
		{
			return false;
		}

		if (p instanceof CollectionWrapper__1 && _inner == ((CollectionWrapper__1<?>)p)._inner)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
}


//******************* End Of File *******************
