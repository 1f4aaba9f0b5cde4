// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A list of ints.
 */
class IntList extends List__1<Integer>
{
	public IntList()
	{
		super(new TypeInfo(Integer.class));
	}

	public IntList(int capacity)
	{
		super(new TypeInfo(Integer.class), capacity);
	}

	public IntList(IEnumerable__1<Integer> items)
	{
		super(new TypeInfo(Integer.class), items);
	}

	public int get(int index)
	{
		return getItem(index);
	}
}
