package com.lorvotor.controls;

/**
 * Base Adapter class for DataGrid. Subclasses should implement getColumnAt,
 * getColumnCount, resolveValue.
 */
public abstract class BaseAdapter {
    /**
     * Returns the ColumnDefinition at the requested column index (note: not
     * taking fixed left/right columns into account).
     * 
     * @param index
     *            The column index which is in range from 0 to
     *            getColumnCount()-1.
     * @return ColumnDefinition Returns a ColumnDefinition instance.
     */
    public abstract ColumnDefinition getColumnAt(int index);

    /**
     * Returns the number of columns. Columns are numbered starting from 0.
     * 
     * @return int
     */
    public abstract int getColumnCount();

    /**
     * This is the counterpart of the getFixedRightColumnCount method. It
     * retrieves the number of columns in the left fixed area of the data grid.
     * 
     * @return integer.
     */
    public int getFixedLeftColumnCount() {
        // Default of no fixed columns; override together with getFixedLeftColumnAt.
        return 0;
    }

    /**
     * This is the counterpart of the getFixedRightColumnAt method. It retrieves
     * the ColumnDefinition for the column in the left fixed area at the
     * specified columnIndex.
     * 
     * @param columnIndex
     *            the index of the column in the left fixed area.
     */
    public ColumnDefinition getFixedLeftColumnAt(int columnIndex) {
        return null;
    }

    /**
     * This is the counterpart of the getFixedLeftColumnCount method. It
     * retrieves the number of columns in the right fixed area of the data grid.
     * 
     * @return integer.
     */
    public int getFixedRightColumnCount() {
        return 0;
    }

    /**
     * This is the counterpart of the getFixedLeftColumnAt method. It retrieves
     * the ColumnDefinition for the column in the right fixed area at the
     * specified columnIndex.
     * 
     * @param columnIndex
     *            the index of the column in the right fixed area.
     */
    public ColumnDefinition getFixedRightColumnAt(int columnIndex) {
        return null;
    }

    /**
     * Returns the number of sections in the grid.
     * 
     * @return integer
     */
    public abstract int getSectionCount();

    /**
     * Returns the number of rows in the given section.
     * 
     * @param index
     *            the index of the row section for which to get the row count.
     * @return integer
     */
    public abstract int getRowCountForSection(int index);

    /**
     * API to retrieve the value based on the path.
     * 
     * @param path
     *            the path of the cell.
     * @return Returns the value.
     */
    public abstract Object resolveValue(IGCellPath path);

    /*
     * Resolves the value for the row of the supplied path.
     */
    public abstract Object resolveValueForRow(IGCellPath path);

    /**
     * Normalizes the supplied path so it does not reference an actual cloned
     * column. This way all cloned and actual columns acess the same value(s).
     * 
     * @param path
     *            a IGCellPath instance
     * @return Normalized path.
     */
    public IGCellPath normalizePath(IGCellPath path) {
        // Default returns the path unchanged, so without an override cloned columns are not mapped
        // to their actual columns.
        return path;
    }

    /**
     * Denormalizes the supplied path which is for an actual column. If the
     * supplied column path is an actual column the same path will be returned.
     * 
     * @param path
     *            a IGCellPath instance
     * @return Denormalized path.
     */
    public IGCellPath deNormalizePath(IGCellPath path) {
        return path;
    }

    private SectionHeaderDefinition _sectionHeaderDefinition;

    public SectionHeaderDefinition setSectionHeaderDefinition(
            SectionHeaderDefinition di) {
        // Each setter returns the value it stored, so the assignment can be used inline.
        return _sectionHeaderDefinition = di;
    }

    public SectionHeaderDefinition getSectionHeaderDefinition() {
        return _sectionHeaderDefinition;
    }

    private SectionFooterDefinition _sectionFooterDefinition;

    public SectionFooterDefinition setSectionFooterDefinition(
            SectionFooterDefinition di) {
        return _sectionFooterDefinition = di;
    }

    public SectionFooterDefinition getSectionFooterDefinition() {
        return _sectionFooterDefinition;
    }

    private RowSeparatorDefinition _rowSeparatorDefinition;

    public RowSeparatorDefinition setRowSeparatorDefinition(
            RowSeparatorDefinition di) {
        return _rowSeparatorDefinition = di;
    }

    public RowSeparatorDefinition getRowSeparatorDefinition() {
        return _rowSeparatorDefinition;
    }

    private IRowHeightListener _gridRowHeightListener;

    public IRowHeightListener setGridRowHeightListener(IRowHeightListener grhl) {
        return _gridRowHeightListener = grhl;
    }

    public IRowHeightListener getGridRowHeightListener() {
        return _gridRowHeightListener;
    }

    private IColumnWidthListener _gridColumnWidthListener;

    public IColumnWidthListener setGridColumnWidthListener(
            IColumnWidthListener ihcwl) {
        return _gridColumnWidthListener = ihcwl;
    }

    public IColumnWidthListener getGridColumnWidthListener() {
        return _gridColumnWidthListener;
    }

    /**
     * 
     * Retrieves the data cell for the supplied path from the column definition
     * matching its fixed position. Returns null if the normalized path is null.
     */
    public IGridViewCell retrieveCell(IGridView gridView, IGCellPath path) {
        IGCellPath tempVar = normalizePath(path);
        if (tempVar == null) {
            return null;
        }
        IGridViewCell cell = null;
        // The normalized path is used only for the null check; the column lookup and the cell call
        // both receive the path as passed. A fixed position other than NONE, LEFT or RIGHT leaves
        // cell null.
        if (path.getFixedPosition() == FixedCellPositions.NONE) {
            cell = getColumnAt(path.getColumn()).retrieveCell(gridView, this,
                    path);
        } else if (path.getFixedPosition() == FixedCellPositions.LEFT) {
            // The default fixed-column members return a count of 0 and a null column, so a
            // subclass that produces LEFT or RIGHT paths must override getFixedLeftColumnAt and
            // getFixedRightColumnAt.
            cell = getFixedLeftColumnAt(path.getColumn()).retrieveCell(
                    gridView, this, path);
        } else if (path.getFixedPosition() == FixedCellPositions.RIGHT) {
            cell = getFixedRightColumnAt(path.getColumn()).retrieveCell(
                    gridView, this, path);
        }

        return cell;
    }

    /**
     * Retrieves cell column header cell for given columnIndex
     */
    public IGridViewCell retrieveColumnHeaderCell(IGridView gridView,
            int columnIndex) {
        // The index goes straight to getColumnAt, so it counts only non-fixed columns; the fixed
        // areas use the two methods below.
        return getColumnAt(columnIndex).retrieveColumnHeaderCell(gridView,
                this);
    }

    public IGridViewCell retrieveFixedLeftColumnHeaderCell(IGridView gridView,
            int columnIndex) {
        return getFixedLeftColumnAt(columnIndex).retrieveColumnHeaderCell(
                gridView, this);
    }

    public IGridViewCell retrieveFixedRightColumnHeaderCell(
            IGridView gridView, int columnIndex) {
        return getFixedRightColumnAt(columnIndex).retrieveColumnHeaderCell(
                gridView, this);
    }

    /*
     * Provides access to the onRetrieveSectionHeaderCell method.
     */
    public IGridViewCell retrieveSectionHeaderCell(IGridView gridView,
            int sectionIndex) {
        // Subclasses customise section headers by overriding onRetrieveSectionHeaderCell; this
        // public entry only delegates.
        return onRetrieveSectionHeaderCell(gridView, sectionIndex);
    }

    /*
     * Retrieves cell for section header from the section header definition,
     * or null if there is none.
     */
    protected IGridViewCell onRetrieveSectionHeaderCell(IGridView gridView,
            int sectionIndex) {
        // The path carries the section index as its middle argument with zeros elsewhere. A
        // missing definition yields null instead of an exception.
        return (this.getSectionHeaderDefinition() != null) ? this
                .getSectionHeaderDefinition()
                .retrieveCell(gridView, this,
                        new IGCellPath(0, sectionIndex, 0)) : null;
    }

    /**
     * Provides access to the onRetrieveSectionFooterCell method.
     */
    public IGridViewCell retrieveSectionFooterCell(IGridView gridView,
            int sectionIndex) {
        // Same split as the header: override onRetrieveSectionFooterCell, call this.
        return onRetrieveSectionFooterCell(gridView, sectionIndex);
    }

    /**
     * Retrieves cell for section footer from the section footer definition,
     * or null if there is none.
     */
    protected IGridViewCell onRetrieveSectionFooterCell(IGridView gridView,
            int sectionIndex) {
        return (this.getSectionFooterDefinition() != null) ? this
                .getSectionFooterDefinition().retrieveCell(gridView, this,
                        new IGCellPath(0, sectionIndex, 0)) : null;
    }

    /**
     * Retrieves row separator cell for the supplied path, or null if the path
     * is null.
     */
    public IGridViewCell retrieveRowSeparatorCell(IGridView gridView,
            IGCellPath path) {
        // Null is handled here, so onRetrieveRowSeparatorCell and its overrides never receive a
        // null path.
        if (path == null) {
            return null;
        }
        return onRetrieveRowSeparatorCell(gridView, path);
    }

    protected IGridViewCell onRetrieveRowSeparatorCell(IGridView gridView,
            IGCellPath path) {
        return (this.getRowSeparatorDefinition() != null) ? this
                .getRowSeparatorDefinition().retrieveCell(gridView, this, path)
                : null;
    }

}
