/*
 * Supplies the cell for a grid section footer, reusing a cell dequeued under the id "secfooter" or
 * creating one with that id; no content is set on it.
 */
package com.lorvotor.controls;

class SectionFooterDef extends SectionFooterDefinition {
    @Override
    protected IGridViewCell onRetrieveCell(IGridView gridView, BaseAdapter baseAdapter, IGCellPath cellPath) {
        IGGridView gv = (IGGridView)gridView;
        IGGridViewSectionFooterCell sectionFooterCell = (IGGridViewSectionFooterCell)gv.dequeueCellById("secfooter");
        // An empty reuse queue yields null, so a new cell is built with the same id so it can be
        // reused later.
        if (sectionFooterCell == null) {
            sectionFooterCell = new IGGridViewSectionFooterCell(gv.getContext(), "secfooter");
        }
        return sectionFooterCell;
    }
}
