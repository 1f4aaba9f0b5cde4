package com.lorvotor.controls;

public abstract class ColumnDefinition extends BaseDefinition
{
    private String _headerText;
    
    private String setKey(String key) { _key = key; return key; }
    private String _key;
    /**
    * Gets the key for the column.
    * 
    */
    public String getKey() { return _key; }
    
    /**
    * Sets the width of the column.
    * 
    */
    public IGColumnWidth setWidth(IGColumnWidth value) { _width = value; return value; }
    private IGColumnWidth _width;
    public IGColumnWidth getWidth() { return _width; }
    
    /**
    * Gets or sets the text for the header of the column.
    * 
    */
    public String setHeaderText(String value) { _headerText = value; return value; }
    public String getHeaderText() { return _headerText; }
    
    /**
     * Callers use this entry point, and subclasses supply the actual header cell through
     * onRetrieveColumnHeaderCell.
     */
    public IGridViewCell retrieveColumnHeaderCell(IGridView view, BaseAdapter adapter)
    {
        return onRetrieveColumnHeaderCell(view, adapter);
    }
    protected abstract IGridViewCell onRetrieveColumnHeaderCell(IGridView view, BaseAdapter adapter);
    
    /**
     * Header text starts out equal to the key. The key has no public setter, so it stays fixed
     * after construction.
     */
    public ColumnDefinition(String key)
    {
        setKey(key);
        setHeaderText(key);
    }
    
}
