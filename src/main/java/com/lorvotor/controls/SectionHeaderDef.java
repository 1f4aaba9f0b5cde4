/*
 * Supplies the cell for a grid section header, reusing or creating a cell under the id
 * "secheader". It then sets its text to the adapter's key for that section.
 */
package com.lorvotor.controls;

class SectionHeaderDef extends SectionHeaderDefinition {
    @Override
    protected IGridViewCell onRetrieveCell(IGridView gridView, BaseAdapter baseAdapter, IGCellPath cellPath) {
        IGGridView gv = (IGGridView)gridView;
        IGGridViewSectionHeaderCell sectionHeaderCell = (IGGridViewSectionHeaderCell)gv.dequeueCellById("secheader");
        if (sectionHeaderCell == null) {
            sectionHeaderCell = new IGGridViewSectionHeaderCell(gv.getContext(), "secheader");
        }

        // The adapter must be an IGListAdapter; any other type fails this cast.
        IGListAdapter listAdapter = (IGListAdapter)baseAdapter;
        // The section number indexes the adapter's section keys directly.
        CharSequence text = listAdapter.getSectionKeys()[cellPath.getSection()].toString();
        sectionHeaderCell.getTextView().setText(text);

        return sectionHeaderCell;
    }
}
