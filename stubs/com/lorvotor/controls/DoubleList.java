// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A list of doubles, held unboxed in inner (its first getCount() items are the list).
 */
class DoubleList
{
	public double[] inner;
	private int _count;

	public DoubleList()
	{
		this(0);
	}

	public DoubleList(int capacity)
	{
		inner = new double[capacity];
	}

	public DoubleList(IEnumerable__1<Double> items)
	{
		this(0);
		IEnumerator__1<Double> e = items.getEnumerator();
		while (e.moveNext())
		{
			add(e.getCurrent());
		}
	}

	public int getCount()
	{
		return _count;
	}

	public double get(int index)
	{
		return inner[index];
	}

	public void add(double value)
	{
		insertRange(_count, new double[] { value });
	}

	public void clear()
	{
		_count = 0;
	}

	public void insertRange(int index, double[] values)
	{
		if (_count + values.length > inner.length)
		{
			double[] grown = new double[Math.max(inner.length * 2, _count + values.length)];
			System.arraycopy(inner, 0, grown, 0, _count);
			inner = grown;
		}
		System.arraycopy(inner, index, inner, index + values.length, _count - index);
		System.arraycopy(values, 0, inner, index, values.length);
		_count += values.length;
	}

	public void removeRange(int index, int count)
	{
		System.arraycopy(inner, index + count, inner, index, _count - index - count);
		_count -= count;
	}
}
