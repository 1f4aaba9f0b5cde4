// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LRUCacheItem__2<TKey, TValue>
{
	protected TypeInfo __tKey;
	protected TypeInfo __tValue;
	private TKey _key;
	private TValue _value;
	private LinkedListNode__1<LRUCacheItem__2<TKey, TValue>> _node;

	public LRUCacheItem__2(TypeInfo tKey, TypeInfo tValue)
	{
		this.__tKey = tKey;
		this.__tValue = tValue;
	}

	public TKey setKey(TKey value)
	{
		_key = value;
		return value;
	}

	public TKey getKey()
	{
		return _key;
	}

	public TValue setValue(TValue value)
	{
		_value = value;
		return value;
	}

	public TValue getValue()
	{
		return _value;
	}

	public LinkedListNode__1<LRUCacheItem__2<TKey, TValue>> setNode(LinkedListNode__1<LRUCacheItem__2<TKey, TValue>> value)
	{
		_node = value;
		return value;
	}

	public LinkedListNode__1<LRUCacheItem__2<TKey, TValue>> getNode()
	{
		return _node;
	}
}
