// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Shows a IntList as a list of Integer, reading and writing through to it.
 */
class IListIntListProxy extends ListView__1<Integer>
{
	private IntList _inner;

	public IListIntListProxy(IntList inner)
	{
		super(new TypeInfo(Integer.class));
		_inner = inner;
	}

	public IntList getInternalList() { return _inner; }

	public int getCount() { return _inner.getCount(); }
	public Integer getItem(int index) { return _inner.inner[index]; }
	public Integer setItem(int index, Integer value) { _inner.inner[index] = value; return value; }
}
