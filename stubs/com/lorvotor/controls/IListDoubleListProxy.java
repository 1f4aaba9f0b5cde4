// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class IListDoubleListProxy extends IndexedListProxy__1<Double>
{
	private DoubleList _list;

	public IListDoubleListProxy(DoubleList list)
	{
		super(new TypeInfo(Double.class));
		_list = list;
	}

	public DoubleList getInternalList()
	{
		return _list;
	}

	public int getCount()
	{
		return _list.getCount();
	}

	public Double getItem(int index)
	{
		return _list.inner[index];
	}

	public Double setItem(int index, Double value)
	{
		_list.inner[index] = value;
		return value;
	}

	@Override
	public void add(Double item)
	{
		_list.add(item);
	}

	@Override
	public void clear()
	{
		_list.clear();
	}
}
