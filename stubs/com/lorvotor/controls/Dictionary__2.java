// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.LinkedHashMap;

/**
 * Key-value map that keeps its keys in insertion order.
 */
class Dictionary__2<TKey, TValue> implements IHasTypeParameters
{
	protected TypeInfo __tKey;
	protected TypeInfo __tValue;
	private LinkedHashMap<TKey, TValue> _inner = new LinkedHashMap<TKey, TValue>();

	public Dictionary__2(TypeInfo tKey, TypeInfo tValue)
	{
		this.__tKey = tKey;
		this.__tValue = tValue;
	}

	public TypeInfo getTypeInfo()
	{
		return new TypeInfo(Dictionary__2.class, new TypeInfo[] { this.__tKey, this.__tValue });
	}

	public void add(TKey key, TValue value)
	{
		_inner.put(key, value);
	}

	public TValue getItem(TKey key)
	{
		return _inner.get(key);
	}

	public TValue setItem(TKey key, TValue value)
	{
		_inner.put(key, value);
		return value;
	}

	public boolean containsKey(TKey key)
	{
		return _inner.containsKey(key);
	}

	public boolean removeKey(TKey key)
	{
		if (!_inner.containsKey(key))
			return false;
		_inner.remove(key);
		return true;
	}

	public int getCount()
	{
		return _inner.size();
	}

	public void clear()
	{
		_inner.clear();
	}

	public IEnumerable__1<TKey> getKeys()
	{
		return new List__1<TKey>(__tKey, (TKey[])_inner.keySet().toArray((TKey[])java.lang.reflect.Array.newInstance(__tKey.main, 0)));
	}

	public IEnumerable__1<TValue> getValues()
	{
		return new List__1<TValue>(__tValue, (TValue[])_inner.values().toArray((TValue[])java.lang.reflect.Array.newInstance(__tValue.main, 0)));
	}
	public boolean tryGetValue(TKey key, ByRefParam<TValue> value)
	{
		if (!containsKey(key))
			return false;
		value.value = getItem(key);
		return true;
	}
}
