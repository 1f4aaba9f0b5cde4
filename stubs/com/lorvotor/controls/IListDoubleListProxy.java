// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Shows a DoubleList as a list of Double, reading and writing through to it.
 */
class IListDoubleListProxy extends ListView__1<Double>
{
	private DoubleList _inner;

	public IListDoubleListProxy(DoubleList inner)
	{
		super(new TypeInfo(Double.class));
		_inner = inner;
	}

	public DoubleList getInternalList() { return _inner; }

	public int getCount() { return _inner.getCount(); }
	public Double getItem(int index) { return _inner.inner[index]; }
	public Double setItem(int index, Double value) { _inner.inner[index] = value; return value; }
}
