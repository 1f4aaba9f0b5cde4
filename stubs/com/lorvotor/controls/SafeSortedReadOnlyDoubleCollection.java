// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Values read in the order the sorted indices give.
 */
class SafeSortedReadOnlyDoubleCollection extends ListView__1<Double>
{
	private IList__1<Double> _values;
	private IList__1<Integer> _sortedIndices;

	public SafeSortedReadOnlyDoubleCollection(IList__1<Double> values, IList__1<Integer> sortedIndices)
	{
		super(new TypeInfo(Double.class));
		_values = values;
		_sortedIndices = sortedIndices;
	}

	public int getCount() { return _values.getCount(); }
	public Double getItem(int index) { return _values.getItem(_sortedIndices != null ? _sortedIndices.getItem(index) : index); }
	public Double setItem(int index, Double value) { throw new NotSupportedException(); }
}
