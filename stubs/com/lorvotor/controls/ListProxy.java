// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.List;

/**
 * Shows a java.util.List to the grid's adapter as an IList.
 */
class ListProxy implements IList
{
	private List _inner;

	public ListProxy(List inner)
	{
		_inner = inner;
	}

	public Object setItemObject(int index, Object value) { _inner.set(index, value); return value; }
	public Object getItemObject(int index) { return _inner.get(index); }
	public boolean getIsFixedSize() { return false; }
	public boolean getIsReadOnly() { return false; }
	public int addObject(Object item) { _inner.add(item); return _inner.size() - 1; }
	public void clear() { _inner.clear(); }
	public boolean containsObject(Object item) { return _inner.contains(item); }
	public int indexOfObject(Object item) { return _inner.indexOf(item); }
	public void insertObject(int index, Object item) { _inner.add(index, item); }
	public void removeObject(Object item) { _inner.remove(item); }
	public void removeAt(int index) { _inner.remove(index); }
	public int getCount() { return _inner == null ? 0 : _inner.size(); }
	public void copyToObject(Object[] array, int index)
	{
		for (int i = 0; i < _inner.size(); i++)
			array[index + i] = _inner.get(i);
	}
	public boolean getIsSynchronized() { return false; }
	public Object getSyncRoot() { return _inner; }

	public IEnumerator getEnumeratorObject()
	{
		return new IterableWrapper(_inner).getEnumeratorObject();
	}
}
