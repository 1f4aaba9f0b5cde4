/*
 * Presents five parallel numeric columns as one read-only list holding one representative price
 * per row. getCount reports the length of the longest column. getItem reads each column at the
 * index, treats a null column or an index past that column's end as NaN, and then combines
 * whichever prices remain. Mutation, search, copying and enumeration throw
 * NotImplementedException, so callers may only count the list and read it by index.
 */
package com.lorvotor.controls;

class FinancialValueList implements IList__1<Double>
{
	private IList__1<Double> _openColumn;
	private IList__1<Double> _highColumn;
	private IList__1<Double> _closeColumn;
	private IList__1<Double> _lowColumn;
	private IList__1<Double> _volumeColumn;
	/**
	 * Columns may be null or of different lengths, and the references are stored exactly as given.
	 */
	public FinancialValueList(IList__1<Double> openColumn, IList__1<Double> highColumn, IList__1<Double> lowColumn, IList__1<Double> closeColumn, IList__1<Double> volumeColumn)
	{
		this._openColumn = openColumn;
		this._highColumn = highColumn;
		this._closeColumn = closeColumn;
		this._lowColumn = lowColumn;
		this._volumeColumn = volumeColumn;
	}
	public int indexOf(Double item)
	{
		throw new NotImplementedException();
	}

	public void insert(int index, Double item)
	{
		throw new NotImplementedException();
	}

	public void removeAt(int index)
	{
		throw new NotImplementedException();
	}

	public Double setItem(int index, Double value)
	{
		throw new NotImplementedException();
	}

	public Double getItem(int index)
	{
		// Each read yields NaN when its column is null or the index is negative or beyond that
		// column's count, so rows past the end of a shorter column still resolve.
		double open =
			this._openColumn != null && index >= 0 && index < this._openColumn.getCount() ? this._openColumn.getItem(
				index) : Double.NaN;
		double high =
			this._highColumn != null && index >= 0 && index < this._highColumn.getCount() ? this._highColumn.getItem(
				index) : Double.NaN;
		double low =
			this._lowColumn != null && index >= 0 && index < this._lowColumn.getCount() ? this._lowColumn.getItem(
				index) : Double.NaN;
		double close =
			this._closeColumn != null && index >= 0 && index < this._closeColumn.getCount() ? this._closeColumn.getItem(
				index) : Double.NaN;
		double volume =
			this._volumeColumn != null && index >= 0 && index < this._volumeColumn.getCount() ? this._volumeColumn.getItem(
				index) : Double.NaN;
		// Each flag is true when its value is NaN, meaning that price is unavailable at this
		// index.
		boolean hasOpen = Double.isNaN(open);
		boolean hasHigh = Double.isNaN(high);
		boolean hasLow = Double.isNaN(low);
		boolean hasCclose = Double.isNaN(close);
		boolean hasVolume = Double.isNaN(volume);

		// When high, low and close are all present, the result is their average: high 12, low 8
		// and close 10 give 30 / 3 = 10.
		if (!hasHigh && !hasLow && !hasCclose)
		{
			return (high + low + close) / 3.0;
		}

		// Without close, the high-low midpoint is used. Without high or low, the open-close
		// midpoint is used instead: high missing, open 9 and close 11 give 10.
		if (!hasHigh && !hasLow)
		{
			return (high + low) / 2.0;
		}

		if (!hasOpen && !hasCclose)
		{
			return (open + close) / 2.0;
		}
		// When no pair is available, the first present value is returned, checked in the order
		// open, high, low, close. If none is present, the result is NaN.
		if (!hasOpen)
		{
			return open;
		}
		if (!hasHigh)
		{
			return high;
		}
		if (!hasLow)
		{
			return low;
		}
		if (!hasCclose)
		{
			return close;
		}
		return Double.NaN;
	}

	public void add(Double item)
	{
		throw new NotImplementedException();
	}

	public void clear()
	{
		throw new NotImplementedException();
	}

	public boolean contains(Double item)
	{
		throw new NotImplementedException();
	}

	public void copyTo(Double[] array, int arrayIndex)
	{
		throw new NotImplementedException();
	}

	public boolean getIsReadOnly()
	{
		return true;
	}

	public int getCount()
	{
		// A null column counts as zero rows.
		int o =
			this._openColumn !=
				null
				? this._openColumn.getCount()
				: 0;
		int h =
			this._highColumn !=
				null
				? this._highColumn.getCount()
				: 0;
		int l =
			this._lowColumn !=
				null
				? this._lowColumn.getCount()
				: 0;
		int c =
			this._closeColumn !=
				null
				? this._closeColumn.getCount()
				: 0;
		int v =
			this._volumeColumn !=
				null
				? this._volumeColumn.getCount()
				: 0;

		// The count is the length of the longest column: lengths 5, 5 and 3 give 5, and getItem
		// fills the missing rows of the shorter column with NaN.
		int max = 0;
		max = Math.max(max, o);
		max = Math.max(max, h);
		max = Math.max(max, l);
		max = Math.max(max, c);
		max = Math.max(max, v);
		return max;
	}

	public boolean remove(Double item)
	{
		throw new NotImplementedException();
	}

	public IEnumerator__1<Double> getEnumerator()
	{
		throw new NotImplementedException();
	}

	public IEnumerator getEnumeratorObject()
	{
		throw new NotImplementedException();
	}

	/**
	 * Reports the type as implementing the generic list, collection and enumerable interfaces over
	 * Double, with no type parameters of its own.
	 */
	public TypeInfo getTypeInfo()
	{
		TypeInfo eltTypeInfo = new TypeInfo(Double.class);
		TypeInfo listTypeInfo = new TypeInfo(IList__1.class, new TypeInfo[] {eltTypeInfo});
		TypeInfo collectionTypeInfo = new TypeInfo(ICollection__1.class, new TypeInfo[] {eltTypeInfo});
		TypeInfo enumerableTypeInfo = new TypeInfo(IEnumerable__1.class, new TypeInfo[] {eltTypeInfo});
		TypeInfo typeInfo = new TypeInfo(FinancialValueList.class);
		typeInfo.baseTypeInfos = new TypeInfo[] {listTypeInfo, collectionTypeInfo, enumerableTypeInfo};
		typeInfo.typeParameters = new TypeInfo[0];
		return typeInfo;
	}
}
