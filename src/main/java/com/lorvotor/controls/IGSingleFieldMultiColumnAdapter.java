package com.lorvotor.controls;

import android.content.Context;

/**
 * Adapter that represents multiple items
 * from underlying data source in a single row but on multiple columns
 *
 */
public class IGSingleFieldMultiColumnAdapter extends IGListAdapter
{
	/**
	 * Number of items laid side by side in one row; always at least 1, so the row arithmetic never
	 * divides by zero.
	 */
	private int _numberOfColumns;
	private ColumnDefinition _column;
	
	/**
	 * Class constructor
	 * @param context Context
	 * @param column Column representing the repeatable single field
	 * @param numberOfColumns Number of columns in a row
	 */
	public IGSingleFieldMultiColumnAdapter(Context context, ColumnDefinition column, int numberOfColumns)
	{
		super(context);
		_column = column;
		_numberOfColumns = Math.max(1, numberOfColumns);
	}
	
	/**
	 * Gets number of columns in a single row
	 * @return Number of columns in a row
	 */
	public int getNumberOfColumns()
	{
		return _numberOfColumns;
	}
	
	/**
	 * Sets number of columns in a row
	 * @param numberOfColumns Number of columns in a row
	 */
	public void setNumberOfColumns(int numberOfColumns)
	{
		_numberOfColumns = Math.max(1, numberOfColumns);
		this.onUnderlyingDataChanged();
	}
	
	/**
	 * Not publicly callable. Invoked as response to underlying collection changes
	 */
	protected void onUnderlyingDataChanged()
    {
        this.setAutoGenerateColumns(false);
        this.clearColumnDefinitions();
        // The single field column is the only definition and is reused for every column.
        this.addColumnDefinition(_column);
        this.invalidateData();
    }
	
	/**
     * Gets number of columns in a single row
     * NOTE: similar to getNumberOfColumns method
     */
    @Override
    public int getColumnCount()
    {
        return _numberOfColumns;
    }
    
    /**
     * Gets the singular column for all cells represented
     */
    @Override
    public ColumnDefinition getColumnAt(int column)
    {
        return _column;
    }
    
    /**
     * Gets number of rows required
     */
    @Override
    public int getRowCountForSection(int section)
    {
        // Ceiling division, e.g. 10 items in 3 columns gives 3.33, which becomes 4 rows.
        float rowCount = ((float)super.getRowCountForSection(section) / (float)_numberOfColumns);
        int casted = (int) rowCount;
        if (rowCount > casted) {
        	rowCount = (float) (casted + 1);
        }
        return (int)rowCount;
    }
    
    /**
     * Translate from 2dimensional cell path to single row cell path
     */
    @Override
    public IGCellPath normalizePath(IGCellPath cellPath)
    {
        // Row-major item index, e.g. row 2, column 1 with 3 columns gives item 7. Cells past the
        // last item, in a partly filled final row, return null.
        int row = cellPath.getRow() * _numberOfColumns + cellPath.getColumn();
        if (row >= super.getRowCountForSection(cellPath.getSection()))
        {
            return null;
        }
        return new IGCellPath(0, cellPath.getSection(), row);
    }
    
    /**
     * Translate from single row cell path to 2dimensional cell path
     */
    @Override
    public IGCellPath deNormalizePath(IGCellPath cellPath)
    {
        double rowCountD = (double)cellPath.getRow() / (double)_numberOfColumns;
        int rowCount = (int) rowCountD;
        // Inverse of normalizePath, e.g. item 7 gives 7/3 = 2.333, so row 2 and column round(3 ×
        // 0.333) = 1. The rounding absorbs floating point error.
        double currentRow = Math.round(_numberOfColumns * (rowCountD - rowCount)); 
        return new IGCellPath((int)currentRow, cellPath.getSection(), rowCount);
    }
}
