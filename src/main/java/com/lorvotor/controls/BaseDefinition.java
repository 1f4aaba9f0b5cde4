package com.lorvotor.controls;

/**
 * retrieveCell is the single public entry; subclasses supply onRetrieveCell.
 */
public abstract class BaseDefinition {

    /**
     * Retrieves a cell for the supplied path by delegating to onRetrieveCell.
     * 
     * @param gridView
     *            the grid view requesting the cell.
     * @param adapter
     *            the adapter supplying the data.
     * @param path
     *            the path of the requested cell.
     * 
     * @return The retrieved cell.
     */
    public IGridViewCell retrieveCell(IGridView gridView, BaseAdapter adapter,
            IGCellPath path) {
        // Adds nothing before delegating, so overrides see the arguments unchanged.
        return onRetrieveCell(gridView, adapter, path);
    }

    protected abstract IGridViewCell onRetrieveCell(IGridView gridView,
            BaseAdapter adapter, IGCellPath path);

}
