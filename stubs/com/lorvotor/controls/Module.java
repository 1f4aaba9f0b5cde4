// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A block of barcode grid cells: its first row and column and how many rows and columns it spans.
 */
class Module
{
	private int _row;
	private int _column;
	private int _rowSpan;
	private int _colSpan;

	public Module(int row, int column, int rowSpan, int colSpan)
	{
		this._row = row;
		this._column = column;
		this._rowSpan = rowSpan;
		this._colSpan = colSpan;
	}

	public int getRow()
	{
		return this._row;
	}

	public int getColumn()
	{
		return this._column;
	}

	public int getRowSpan()
	{
		return this._rowSpan;
	}

	public int getColSpan()
	{
		return this._colSpan;
	}
}
