// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A list of doubles.
 */
class DoubleList extends List__1<Double>
{
	public DoubleList()
	{
		super(new TypeInfo(Double.class));
	}

	public DoubleList(int capacity)
	{
		super(new TypeInfo(Double.class), capacity);
	}

	public DoubleList(IEnumerable__1<Double> items)
	{
		super(new TypeInfo(Double.class), items);
	}
}
