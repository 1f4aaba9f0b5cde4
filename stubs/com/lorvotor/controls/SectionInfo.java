// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A laid-out section: where it starts below the header row, its header and footer heights, and
 * its rows, all rows one height (row plus separator plus spacing).
 */
class SectionInfo
{
	private int _index;
	private double _offset;
	private double _headerHeight;
	private double _footerHeight;
	private int _rowCount;
	private double _rowFullHeight;

	public SectionInfo(int index, double offset, double headerHeight, double footerHeight, int rowCount, double rowFullHeight)
	{
		_index = index;
		_offset = offset;
		_headerHeight = headerHeight;
		_footerHeight = footerHeight;
		_rowCount = rowCount;
		_rowFullHeight = rowFullHeight;
	}

	public int getIndex() { return _index; }
	public double getOffset() { return _offset; }
	public double getHeaderHeight() { return _headerHeight; }
	public double getFooterHeight() { return _footerHeight; }
	public int getRowCount() { return _rowCount; }

	/**
	 * The row's top, measured from the section's top (below its header).
	 */
	public double getOffsetForRow(int row)
	{
		return _headerHeight + row * _rowFullHeight;
	}

	public double resolveFullHeightForRow(int row)
	{
		return _rowFullHeight;
	}

	public double getFullHeight()
	{
		return _headerHeight + _rowCount * _rowFullHeight + _footerHeight;
	}
}
