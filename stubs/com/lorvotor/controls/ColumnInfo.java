// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A laid-out column: its index in its part of the grid, its left edge and width in pixels.
 */
class ColumnInfo
{
	private int _index;
	private FixedCellPositions _fixedPosition;
	private int _offset;
	private int _actualWidth;

	public ColumnInfo(int index, FixedCellPositions fixedPosition, int offset, int actualWidth)
	{
		_index = index;
		_fixedPosition = fixedPosition;
		_offset = offset;
		_actualWidth = actualWidth;
	}

	public int getIndex() { return _index; }
	public FixedCellPositions getFixedPosition() { return _fixedPosition; }
	public int getOffset() { return _offset; }
	public int getActualWidth() { return _actualWidth; }
}
