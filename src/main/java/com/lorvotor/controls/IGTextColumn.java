package com.lorvotor.controls;

/**
 * Column used for default implementation in the IGListAdapter
 *
 */
public class IGTextColumn extends IGColumnDefinition
{
    /**
     * Class constructor
     * @param name Field name
     */
    public IGTextColumn(String name)
    {
        super(name);
    }
    
    /**
     * 0 means no background colour is applied and the plain "text" style key is used.
     */
    private int _backgroundColor = 0;
    public int getBackgroundColor()
    {
        return _backgroundColor;
    }

    /**
     * Sets the cell back background color.
     * @param value Cell back background color
     */
    public void setBackgroundColor(int value)
    {
        _backgroundColor = value;
    }
    
    /**
     * Gets the default IGGridViewCell style id using the cell path. 
     * @param cellPath The cell path.
     * @return The style id, which includes the background color when one is set.
     */
    protected String getDefaultStyleKey(IGCellPath cellPath)
    {
        if (_backgroundColor != 0)
        {
            // Putting the colour in the key keeps recycled cells separate by colour, e.g. -65536
            // gives "text-65536".
            return "text" + Integer.toString(_backgroundColor);
        }
        return "text";
    }
    
    /**
     * Returns the cell to display for the specified path in the grid view.
     * @param gridView The grid view that is requesting the cell.
     * @param adapter The row supplier.
     * @param cellPath The cell path.
     * @return Cell for display in the grid view.
     */
    protected IGGridViewCell getCell(IGGridView gridView, IGListAdapter adapter, IGCellPath cellPath)
    {
        String styleKey = this.getDefaultStyleKey(cellPath);
        // Reuses a queued cell with the same style key and creates one only when none is
        // available.
        IGGridViewCell cell = (IGGridViewCell) gridView.dequeueCellById(styleKey);
        if (cell == null)
        {
            cell = new IGGridViewCell(adapter.getContext(), styleKey);
        }
        
        // Sets the colour only when the recycled cell's colour differs.
        if (cell.getBackgroundColor() != this._backgroundColor)
        {
            cell.setBackgroundColor(_backgroundColor);
        }
        
        Object data = adapter.resolveValue(cellPath);
        if (data != null)
        {
            cell.getTextView().setText(data.toString());
        }
        else
        {
            // A null value shows empty text, so a recycled cell does not keep its previous text.
            cell.getTextView().setText("");
        }
        return cell;
    }
}
