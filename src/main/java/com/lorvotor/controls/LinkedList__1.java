/*
 * Doubly linked list that tracks its first and last nodes. Each node gets the list's TypeInfo,
 * which getTypeInfo also reports as the single type parameter. addFirst and addLast link a new
 * node at one end, and remove unlinks a given node and clears its links.
 */
package com.lorvotor.controls;

class LinkedList__1<T> implements IHasTypeParameters
{
	@Override
	public TypeInfo getTypeInfo()
	{
		TypeInfo ti = new TypeInfo(LinkedList__1.class);
		ti.typeParameters = new TypeInfo[] { (__t) };
		return ti;
	}

	protected TypeInfo __t;

	public LinkedList__1(TypeInfo typeInfo)
	{
		this.__t = typeInfo;
	}
	
	private LinkedListNode__1<T> _first;
	public LinkedListNode__1<T> getFirst()
	{
		return _first;
	}

	private LinkedListNode__1<T> _last;
	public LinkedListNode__1<T> getLast()
	{
		return _last;
	}


	public void addFirst(T value)
	{
		// An empty list has both ends null, so the new node becomes both.
		if (_first == null)
		{
			_first = new LinkedListNode__1<T>(__t, value);
			_last = _first;
		}
		else
		{
			LinkedListNode__1<T> node = _first;
			_first = new LinkedListNode__1<T>(__t, value);
			_first.next = node;
			node.prev = _first;
		}
	}

	public void addLast(T value)
	{
		if (_last == null)
		{
			_first = new LinkedListNode__1<T>(__t, value);
			_last = _first;
		}
		else
		{
			LinkedListNode__1<T> node = _last;
			_last = new LinkedListNode__1<T>(__t, value);
			_last.prev = node;
			node.next = _last;
		}
	}

	/**
	 * Assumes node belongs to this list; removing the only node sets both ends to null.
	 */
	public void remove(LinkedListNode__1<T> node)
	{
		if (_first == node)
		{
			_first = node.next;
			if (node.next != null)
			{
				node.next.prev = null;
			}
		}
		if (_last == node)
		{
			_last = node.prev;
			if (node.prev != null)
			{
				node.prev.next = null;
			}
		}
		if (node.prev != null)
		{
			node.prev.next = node.next;
		}
		if (node.next != null)
		{
			node.next.prev = node.prev;
		}

		node.next = null;
		node.prev = null;
	}
}
