/*
 * Keeps at most a fixed number of key-value pairs and evicts the least recently used one. The
 * dictionary maps each key to an item holding the key, the value and its node in the linked list.
 * The list's first node is the most recent entry and its last node is the next to evict, so every
 * change to the dictionary must keep both structures in step.
 */
package com.lorvotor.controls;

class LRUCache__2<TKey, TValue> implements IHasTypeParameters
{
	protected TypeInfo __tKey;
	protected TypeInfo __tValue;

	public TypeInfo getTypeInfo()
	{
		TypeInfo type = new TypeInfo(LRUCache__2.class);
		type.typeParameters = new TypeInfo[] { __tKey, __tValue };
		return type;
	}


	private LinkedList__1<LRUCacheItem__2<TKey, TValue>> _usedOrder;
	private Dictionary__2<TKey, LRUCacheItem__2<TKey, TValue>> _cache;
	private int _maxItems;
	public LRUCache__2(TypeInfo tKey, TypeInfo tValue, int size)
	{
		__tKey = tKey;
		__tValue = tValue;

		_usedOrder = new LinkedList__1<LRUCacheItem__2<TKey, TValue>>(new TypeInfo(LRUCacheItem__2.class, new TypeInfo[0]));
		_cache = new Dictionary__2<TKey, LRUCacheItem__2<TKey, TValue>>(tKey, new TypeInfo(LRUCacheItem__2.class, new TypeInfo[0]));
		_maxItems = size;
	}

	public boolean containsKey(TKey key)
	{
		return _cache.containsKey(key);
	}

	/**
	 * An existing key is first moved to the front through getItem, then its value is replaced.
	 * With size 2, setting a, b and then c leaves the order c, b, a, and the loop evicts a; with
	 * size 0, each new entry is evicted at once.
	 */
	public TValue setItem(TKey key, TValue value)
	{
		if (!_cache.containsKey(key))
		{
			LRUCacheItem__2<TKey, TValue> item = new LRUCacheItem__2<TKey, TValue>(__tKey, __tValue);
			item.setValue(value);
			item.setKey(key);
			_usedOrder.addFirst(item);
			item.setNode(_usedOrder.getFirst());
			_cache.setItem(key, item);
		}
		else
		{
			this.getItem(key);
			LRUCacheItem__2<TKey, TValue> item = _cache.getItem(key);
			item.setValue(value);
		}

		while (_cache.getCount() > _maxItems)
		{
			LRUCacheItem__2<TKey, TValue> lastItem = (LRUCacheItem__2<TKey, TValue>) _usedOrder.getLast().getValue();
			this.remove(lastItem.getKey());
		}
        return value;
	}

	/**
	 * Returns null for a missing key, which a caller cannot tell apart from a stored null. A hit
	 * moves the entry's node to the front and stores the new node back in the item.
	 */
	public TValue getItem(TKey key)
	{
		if (!_cache.containsKey(key))
		{
            return null;
		}

		TValue returnValue;
		LRUCacheItem__2<TKey, TValue> item = _cache.getItem(key);
		LinkedListNode__1<LRUCacheItem__2<TKey, TValue>> node = item.getNode();
        _usedOrder.remove(node);
        _usedOrder.addFirst(node.getValue());
		item.setNode(_usedOrder.getFirst());
		returnValue = (TValue) item.getValue();

			return returnValue;
	}

	/**
	 * A missing key is ignored.
	 */
	public void remove(TKey key)
	{
		if (!_cache.containsKey(key))
		{
			return;
		}
		LRUCacheItem__2<TKey, TValue> item = _cache.getItem(key);
		_usedOrder.remove(item.getNode());
		_cache.removeKey(item.getKey());
	}

	public void clear()
	{
		_cache.clear();
		_usedOrder = new LinkedList__1<LRUCacheItem__2<TKey, TValue>>(new TypeInfo(LRUCacheItem__2.class, new TypeInfo[0]));
	}
}
