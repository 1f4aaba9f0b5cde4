// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Untyped list with indexed access.
 */
class ArrayList
{
	private java.util.ArrayList<Object> _inner = new java.util.ArrayList<Object>();

	public int add(Object item)
	{
		_inner.add(item);
		return _inner.size() - 1;
	}

	public Object getItem(int index)
	{
		return _inner.get(index);
	}

	public void removeAt(int index)
	{
		_inner.remove(index);
	}

	public int getCount()
	{
		return _inner.size();
	}

	public void clear()
	{
		_inner.clear();
	}

	public boolean contains(Object item)
	{
		return _inner.contains(item);
	}
}
