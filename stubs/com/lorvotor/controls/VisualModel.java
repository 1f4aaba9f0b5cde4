// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The grid's layout: content size, the pinned header row and fixed columns, the columns and
 * sections, and the cell models now in view.
 */
class VisualModel
{
	private int _absoluteWidth;
	private int _absoluteHeight;
	private int _fixedRowHeight;
	private int _fixedColumnWidthLeft;
	private int _fixedColumnWidthRight;
	private List__1<ColumnInfo> _columns = new List__1<ColumnInfo>(new TypeInfo(ColumnInfo.class));
	private List__1<ColumnInfo> _fixedLeftColumns = new List__1<ColumnInfo>(new TypeInfo(ColumnInfo.class));
	private List__1<ColumnInfo> _fixedRightColumns = new List__1<ColumnInfo>(new TypeInfo(ColumnInfo.class));
	private List__1<SectionInfo> _sections = new List__1<SectionInfo>(new TypeInfo(SectionInfo.class));
	private CellLayers _cellLayers = new CellLayers();

	public int setAbsoluteWidth(int value) { _absoluteWidth = value; return value; }
	public int getAbsoluteWidth() { return _absoluteWidth; }
	public int setAbsoluteHeight(int value) { _absoluteHeight = value; return value; }
	public int getAbsoluteHeight() { return _absoluteHeight; }
	public int setFixedRowHeight(int value) { _fixedRowHeight = value; return value; }
	public int getFixedRowHeight() { return _fixedRowHeight; }
	public int setFixedColumnWidthLeft(int value) { _fixedColumnWidthLeft = value; return value; }
	public int getFixedColumnWidthLeft() { return _fixedColumnWidthLeft; }
	public int setFixedColumnWidthRight(int value) { _fixedColumnWidthRight = value; return value; }
	public int getFixedColumnWidthRight() { return _fixedColumnWidthRight; }

	/**
	 * The scrolling columns only.
	 */
	public List__1<ColumnInfo> getColumns() { return _columns; }
	public List__1<ColumnInfo> getFixedLeftColumns() { return _fixedLeftColumns; }
	public List__1<ColumnInfo> getFixedRightColumns() { return _fixedRightColumns; }
	public List__1<SectionInfo> getSections() { return _sections; }
	public CellLayers getCellLayers() { return _cellLayers; }

	public void reset()
	{
		_cellLayers.clear();
	}
}
