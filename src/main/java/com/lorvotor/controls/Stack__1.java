/*
 * LIFO stack over an ArrayList whose last element is the top; push appends and pop removes that
 * last element.
 */
package com.lorvotor.controls;

class Stack__1<T> implements IEnumerable__1<T>, IHasTypeParameters
{
	public Stack__1(TypeInfo t)
	{
		this.__t = t;

	}
	private ArrayList _inner = new ArrayList();

	public void push(T item)
	{
		this._inner.add(item);
	}

	public T peek()
	{
		if (this._inner.getCount() < 1)
		{
			return null;
		}
		return (T)this._inner.getItem(this._inner.getCount() - 1);
	}

	public T pop()
	{
		// Unlike peek, pop has no empty check, so callers test getCount first, as StackPool__1
		// does.
		T localResult = (T)this._inner.getItem(this._inner.getCount() - 1);
		this._inner.removeAt(this._inner.getCount() - 1);
		return localResult;
	}

	public int getCount()
	{
		return this._inner.getCount();
	}

	public void clear()
	{
		this._inner.clear();
	}

	public boolean contains(T item)
	{
		return this._inner.contains(item);
	}

	@Override
	public IEnumerator getEnumeratorObject()
	{
		return (IEnumerator)new ReverseArrayEnumerator__1<T>(__t, this._inner);
	}

	@Override
	public IEnumerator__1<T> getEnumerator()
	{
		return new ReverseArrayEnumerator__1<T>(__t, this._inner);
	}

	protected TypeInfo __t;
	@Override
	public TypeInfo getTypeInfo()
	{
		// The type info reports Stack__1 with T as its type parameter and IEnumerable__1<T> as its
		// base type.
		TypeInfo ti = new TypeInfo(IEnumerable__1.class,
			new TypeInfo[] { this.__t });

		TypeInfo ti1 = new TypeInfo(Stack__1.class);
		ti1.baseTypeInfos = new TypeInfo[] { ti };
		ti1.typeParameters = new TypeInfo[] { this.__t };
		
		return ti1;
	}
}
