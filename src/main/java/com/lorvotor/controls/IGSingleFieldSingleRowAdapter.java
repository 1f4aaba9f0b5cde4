package com.lorvotor.controls;

import android.content.Context;

/**
 * Adapter that represents multiple items
 * from underlying data source in a single row
 *
 */
public class IGSingleFieldSingleRowAdapter extends IGListAdapter
{
	private ColumnDefinition _column;
	
	/**
	 * Class constructor
	 * @param context Context
	 * @param column Column representing the repeatable single field
	 */
	public IGSingleFieldSingleRowAdapter(Context context, ColumnDefinition column)
	{
		super(context);
		_column = column;
	}
	
	/**
	 * Not publicly callable. Invoked as response to underlying collection changes
	 */
	protected void onUnderlyingDataChanged()
    {
        // Runs the base handling first, then replaces the columns with the single field column.
        super.onUnderlyingDataChanged();
        this.setAutoGenerateColumns(false);
        this.clearColumnDefinitions();
        this.addColumnDefinition(_column);
        this.invalidateData();
    }
	
    /**
     * Gets number of columns required
     */
    @Override
    public int getColumnCount()
    {
        // One column per item of section 0, whichever section is asked for.
        return super.getRowCountForSection(0);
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
     * Translate from multi row cell path to single row cell path
     */
    @Override
    public IGCellPath normalizePath(IGCellPath cellPath)
    {
        // The item index comes from the column; the row is dropped.
        return new IGCellPath(0, cellPath.getSection(), cellPath.getColumn());
    }
    
    /**
     * Translate from single row cell path to multi row cell path
     */
    @Override
    public IGCellPath deNormalizePath(IGCellPath cellPath)
    {
        // Returns a new path with the same coordinates.
        return new IGCellPath(cellPath.getRow(), cellPath.getSection(), cellPath.getColumn());
    }
    
    /**
     * Gets number of rows; always a single row
     */
    @Override
    public int getRowCountForSection(int section)
    {
        return 1;
    }
}
