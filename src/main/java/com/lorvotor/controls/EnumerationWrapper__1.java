/*
 * Typed adapter over a java.util.Enumeration: moveNext advances the wrapped Enumeration and caches
 * its element, and both getters return that cached value. The TypeInfo passed to the constructor
 * records T at runtime, and getTypeInfo reports it together with an IEnumerator__1 base
 * description.
 */
package com.lorvotor.controls;

import java.util.Enumeration;

class EnumerationWrapper__1<T> implements IEnumerator__1<T>, IHasTypeParameters
{
	protected TypeInfo __t;
	public TypeInfo getTypeInfo()
	{
		TypeInfo __baseInfo = new TypeInfo(IEnumerator__1.class, new TypeInfo[] {
			__t });
		TypeInfo __tInfo = new TypeInfo(EnumerationWrapper__1.class);
		__tInfo.baseTypeInfos = new TypeInfo[] {
			__baseInfo };
		__tInfo.typeParameters = new TypeInfo[] {
			__t };
		return __tInfo;
	}

	private Enumeration<T> _iterator;

	public EnumerationWrapper__1(TypeInfo T, Enumeration<T> iterator)
	{
		__t = T;
		_currrent = null;
		_iterator = iterator;
	}

	private T _currrent;
	public T getCurrent()
	{
		return _currrent;
	}

	public Object getCurrentObject()
	{
		return (Object)_currrent;
	}

	public boolean moveNext()
	{
		if (_iterator.hasMoreElements() == false)
		{
			return false;
		}
		_currrent = (T)_iterator.nextElement();
		return true;
	}

	public void reset()
	{
	throw new NotImplementedException();
	}
}
