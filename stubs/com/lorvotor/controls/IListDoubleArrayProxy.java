// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class IListDoubleArrayProxy extends IndexedListProxy__1<Double>
{
	private double[] _array;

	public IListDoubleArrayProxy(double[] array)
	{
		super(new TypeInfo(Double.class));
		_array = array;
	}

	public int getCount()
	{
		return _array.length;
	}

	public Double getItem(int index)
	{
		return _array[index];
	}

	public Double setItem(int index, Double value)
	{
		_array[index] = value;
		return value;
	}
}
