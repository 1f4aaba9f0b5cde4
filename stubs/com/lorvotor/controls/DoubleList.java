// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class DoubleList
{
	public double[] inner;
	private int _count;

	public DoubleList()
	{
		inner = new double[0];
	}

	public DoubleList(int capacity)
	{
		inner = new double[capacity];
	}

	public DoubleList(IList__1<Double> items)
	{
		inner = new double[items.getCount()];
		for (int i = 0; i < items.getCount(); i++)
		{
			add(items.getItem(i));
		}
	}

	public DoubleList(IEnumerable__1<Double> items)
	{
		inner = new double[0];
		for (IEnumerator__1<Double> e = items.getEnumerator(); e.moveNext();)
		{
			add(e.getCurrent());
		}
	}

	public void add(double value)
	{
		if (_count == inner.length)
		{
			inner = java.util.Arrays.copyOf(inner, Math.max(4, inner.length * 2));
		}
		inner[_count++] = value;
	}

	public double get(int index)
	{
		return inner[index];
	}

	public int getCount()
	{
		return _count;
	}

	public void clear()
	{
		_count = 0;
	}

	public void insertRange(int index, double[] values)
	{
		double[] result = new double[Math.max(inner.length, _count + values.length)];
		System.arraycopy(inner, 0, result, 0, index);
		System.arraycopy(values, 0, result, index, values.length);
		System.arraycopy(inner, index, result, index + values.length, _count - index);
		inner = result;
		_count += values.length;
	}

	public void removeRange(int index, int count)
	{
		System.arraycopy(inner, index + count, inner, index, _count - index - count);
		_count -= count;
	}
}
