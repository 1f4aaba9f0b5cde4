/*
 * Extends the grid control's list adapter so that row separators are painted gray and a default
 * column's header can be renamed by key. Its remaining overrides only delegate to the superclass.
 */
package com.cynorix.osysmobilereport.adapters;

import android.content.Context;
import android.graphics.Color;

import com.lorvotor.controls.ColumnDefinition;
import com.lorvotor.controls.IGCellPath;
import com.lorvotor.controls.IGGridView;
import com.lorvotor.controls.IGGridViewRowSeparatorCell;
import com.lorvotor.controls.IGListAdapter;

public class MyIGListAdapter extends IGListAdapter{


	public MyIGListAdapter(Context context) {
		super(context);

	}
	
	@Override
	protected IGGridViewRowSeparatorCell getRowSeparatorCell(IGGridView grid, IGCellPath gridPath) {
	    // Takes the separator cell that the superclass builds and changes only its background,
	    // leaving all other setup to the base class.
	    IGGridViewRowSeparatorCell cell = super.getRowSeparatorCell(grid, gridPath);
	    
	    cell.setBackgroundColor(Color.GRAY);
	    
	    return cell;
	}
	
	public void setColumnHeaderWithKey(String key, String title)
	{
		// Does nothing when no default column matches the key, so an unknown key is ignored
		// without error.
		ColumnDefinition column = getDefaultColumn(key);
		if(column != null)
			column.setHeaderText(title);
	}
	
	@Override
	public void addColumnDefinition(ColumnDefinition column) {
		super.addColumnDefinition(column);
	}
	
	@Override
	public void addFixedLeftColumn(ColumnDefinition column) {
		super.addFixedLeftColumn(column);
	}
	
	@Override
	public void invalidateData() {
		super.invalidateData();
	}
	
	@Override
	public void underlyingDataChanged() {
		super.underlyingDataChanged();
	}

	
	  
}
