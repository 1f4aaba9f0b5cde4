// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls.util;

/**
 * A grid row of a fixed number of columns; columns are numbered from 1.
 */
public abstract class BaseGridDataItem
{
	private String[] _columnKeys;
	private Object[] _columnValues;

	protected BaseGridDataItem(int numberColumns)
	{
		_columnKeys = new String[numberColumns];
		_columnValues = new Object[numberColumns];
	}

	public void SetColumnKey(int column, String key)
	{
		_columnKeys[column - 1] = key;
	}

	public void SetColumnValue(int column, Object value)
	{
		_columnValues[column - 1] = value;
	}
}
