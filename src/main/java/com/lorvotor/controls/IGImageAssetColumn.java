/*
 * Column definition whose cells show images: it reuses a queued cell for the "image" style key or
 * creates one, then sets the image path from the adapter's value.
 */
package com.lorvotor.controls;

public class IGImageAssetColumn extends IGColumnDefinition 
{
    public IGImageAssetColumn(String styleKey) {
		super(styleKey);
	}

	@Override
	protected IGGridViewCell getCell(IGGridView gridView, IGListAdapter gridAdapter, IGCellPath path) 
    {
    	
    	String styleKey = this.getDefaultStyleKey(path);
        PlatformImageCell cell = (PlatformImageCell)gridView.dequeueCellById(styleKey);
        
        if (cell == null)
        {
            cell = new PlatformImageCell(gridView.getContext(), styleKey);
        }

        // A null value clears the image path; any other value is passed on as its toString() text.
        Object value = gridAdapter.resolveValue(path);
        if (value != null) {
        	cell.setImagePath(value.toString());
        } else {
        	cell.setImagePath(null);
        }

        return cell;
    }
	
	@Override
	protected String getDefaultStyleKey(IGCellPath path)
	{		
        return "image";
	}
}
