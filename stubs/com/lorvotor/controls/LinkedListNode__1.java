// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LinkedListNode__1<T>
{
	protected TypeInfo __t;
	public LinkedListNode__1<T> next;
	public LinkedListNode__1<T> prev;
	private T _value;

	public LinkedListNode__1(TypeInfo t, T value)
	{
		this.__t = t;
		_value = value;
	}

	public T getValue()
	{
		return _value;
	}
}
