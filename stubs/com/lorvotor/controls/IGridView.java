// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * What the grid's controller, adapters and cells ask of the grid view.
 */
public interface IGridView {
    IGColumnWidth setColumnWidth(IGColumnWidth value);
    IGColumnWidth getColumnWidth();
    int setRowHeight(int value);
    int getRowHeight();
    int setHeaderHeight(int value);
    int getHeaderHeight();
    int setSectionHeaderHeight(int value);
    int getSectionHeaderHeight();
    int setSectionFooterHeight(int value);
    int getSectionFooterHeight();
    int setRowSpacingHeight(int value);
    int getRowSpacingHeight();
    int setColumnSpacingWidth(int value);
    int getColumnSpacingWidth();
    boolean setAllowsMultipleSelection(boolean value);
    boolean getAllowsMultipleSelection();
    GridSelectionTypes setSelectionType(GridSelectionTypes value);
    GridSelectionTypes getSelectionType();
    int setRowSeparatorHeight(int value);
    int getRowSeparatorHeight();
    IPlatformPixelConverter setPlatformPixelConverter(IPlatformPixelConverter value);
    IPlatformPixelConverter getPlatformPixelConverter();
    InsetMargin setInset(InsetMargin value);
    InsetMargin getInset();
    ITickProvider getTickProvider();
    void scrollToCellAtCellPath(IGCellPath cellPath, int horizontalScrollPosition, boolean smoothScroll);
    void selectCell(IGCellPath cellPath, boolean smoothScroll, int horizontalScrollPosition);
    void selectRow(IGRowPath rowPath, boolean smoothScroll, int horizontalScrollPosition);
    void deselectCell(IGCellPath cellPath, boolean keepScrollPosition);
    void deselectRow(IGRowPath rowPath, boolean keepScrollPosition);
    boolean isRowSelected(IGRowPath rowPath);
    boolean isCellSelected(IGCellPath cellPath);
    void clearSelection();
}
