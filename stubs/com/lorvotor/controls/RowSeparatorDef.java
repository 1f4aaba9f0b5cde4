// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class RowSeparatorDef extends RowSeparatorDefinition {
    @Override
    protected IGridViewCell onRetrieveCell(IGridView gridView, BaseAdapter baseAdapter, IGCellPath cellPath) {
        IGGridView gv = (IGGridView)gridView;
        IGGridViewRowSeparatorCell separatorCell = (IGGridViewRowSeparatorCell)gv.dequeueCellById("rowseparator");
        if (separatorCell == null) {
            separatorCell = new IGGridViewRowSeparatorCell(gv.getContext(), "rowseparator");
        }
        separatorCell.setBackgroundColor(gv.rowSeparatorColor);
        return separatorCell;
    }
}
