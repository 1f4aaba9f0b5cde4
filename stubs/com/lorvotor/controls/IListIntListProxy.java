// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class IListIntListProxy extends IndexedListProxy__1<Integer>
{
	private IntList _list;

	public IListIntListProxy(IntList list)
	{
		super(new TypeInfo(Integer.class));
		_list = list;
	}

	public IntList getInternalList()
	{
		return _list;
	}

	public int getCount()
	{
		return _list.getCount();
	}

	public Integer getItem(int index)
	{
		return _list.getItem(index);
	}

	public Integer setItem(int index, Integer value)
	{
		_list.setItem(index, value);
		return value;
	}

	@Override
	public void insert(int index, Integer item)
	{
		_list.insert(index, item);
	}

	@Override
	public void removeAt(int index)
	{
		_list.removeAt(index);
	}

	@Override
	public void clear()
	{
		_list.clear();
	}
}
