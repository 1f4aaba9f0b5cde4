// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SafeSortedReadOnlyDoubleCollection extends IndexedListProxy__1<Double>
{
	private IList__1<Double> _values;
	private IList__1<Integer> _sortedIndices;

	public SafeSortedReadOnlyDoubleCollection(IList__1<Double> values, IList__1<Integer> sortedIndices)
	{
		super(new TypeInfo(Double.class));
		_values = values;
		_sortedIndices = sortedIndices;
	}

	@Override
	public int getCount()
	{
		return Math.min(_values.getCount(), _sortedIndices.getCount());
	}

	@Override
	public Double getItem(int index)
	{
		return _values.getItem(_sortedIndices.getItem(index));
	}

	@Override
	public Double setItem(int index, Double value)
	{
		throw new NotSupportedException();
	}
}
