package com.lorvotor.controls;

/**
 * Bridges the generic ColumnDefinition hooks to the IG grid types. Subclasses supply getCell and
 * may override the header and style key.
 */
public abstract class IGColumnDefinition extends ColumnDefinition{
    /**
     *
     * @param key - the column key
     */
    public IGColumnDefinition(String key){
        super(key);
    }

    /**
     *
     * @param pgridView - grid view to be rendered the cell
     * @param adapter - list adapter
     * @param path - path of the cell
     * @return Grid View Cell
     */
    protected abstract IGGridViewCell getCell(IGGridView pgridView, IGListAdapter adapter, IGCellPath path);

    /**
     *
     * @param path - position of the cell
     * @return style key
     */
    protected String getDefaultStyleKey(IGCellPath path)
    {
        // Every path gets the same style key unless a subclass overrides this.
        return "key";
    }

    @Override
    protected final IGridViewCell onRetrieveCell(IGridView gridView, BaseAdapter adapter, IGCellPath cellPath) {
        // The grid view must be an IGGridView and the adapter an IGListAdapter, or these casts
        // throw ClassCastException.
        return getCell((IGGridView) gridView,(IGListAdapter)adapter, cellPath);
    }

    /**
     *
     * @param gridView - gridView to be rendered the header cell
     * @param adapter - adapter
     * @return column header cell
     */
    protected IGGridViewColumnHeaderCell getHeaderCell(IGGridView gridView, IGListAdapter adapter)
    {
        // Reuses a recycled header cell when one is queued and returns null when none is. The
        // identifier must match the one given to the new cell below, or created headers are never
        // reused.
        IGGridViewColumnHeaderCell retval =(IGGridViewColumnHeaderCell) gridView.dequeueCellById("header");
        if (retval == null)
        {
            retval = new IGGridViewColumnHeaderCell(adapter.getContext(), "header");
        }

        // A null header text falls back to the column key.
        if (getHeaderText() != null)
        {
            retval.getTextView().setText(getHeaderText());
        }
        else
        {
            retval.getTextView().setText(getKey());
        }

        return retval;
    }

    @Override
    protected final IGridViewCell onRetrieveColumnHeaderCell(IGridView gridView, BaseAdapter adapter)
    {
        return getHeaderCell((IGGridView) gridView,(IGListAdapter)adapter);
    }
}
