/*
 * List adapter that connects grid cells to a plain List: the constructor installs row separator,
 * section header and section footer definitions, and setDataSource wraps the list in a ListProxy
 * while keeping the raw list for getDataSource. Columns without their own definition default to
 * text columns. Each final onRetrieve override casts the grid view to IGGridView and delegates to
 * an overridable typed getter, whose default casts the base class's cell to the matching IG cell
 * type.
 */
package com.lorvotor.controls;

import android.content.Context;

import java.util.List;

public class IGListAdapter extends ListAdapter {

	public Context getContext() {
		return _context;
	}
	
	private Context _context;
	private List _data;
	
	public IGListAdapter(Context context) {
		
		_context = context;
		
		RowSeparatorDef rsd = new RowSeparatorDef();
		this.setRowSeparatorDefinition(rsd);
		
		SectionHeaderDef shd = new SectionHeaderDef();
		this.setSectionHeaderDefinition(shd);
		
		SectionFooterDef sfd = new SectionFooterDef();
		this.setSectionFooterDefinition(sfd);
	}

	public void setDataSource(List value) {
		// Each call builds a new ListProxy, so the adapter's data and the list returned by
		// getDataSource are replaced together.
		_data = value;
		ListProxy lp = new ListProxy(value);
		this.setData(lp);
	}

	public List getDataSource() {
		return _data;
	}
	
	@Override
	public ColumnDefinition getDefaultColumn(String columnKey) {
		return new IGTextColumn(columnKey);
	}
	
	@Override
	protected final IGridViewCell onRetrieveRowSeparatorCell(IGridView gridView, IGCellPath path) {
		IGGridViewRowSeparatorCell cell = this.getRowSeparatorCell((IGGridView)gridView, path);
		return cell;
	}
	
	protected IGGridViewRowSeparatorCell getRowSeparatorCell(IGGridView gridView, IGCellPath path) {
		// The cast throws a ClassCastException if the base class supplies a cell of a different
		// type.
		IGGridViewRowSeparatorCell cell = (IGGridViewRowSeparatorCell)super.onRetrieveRowSeparatorCell(gridView, path);
		return cell;
	}
	
	@Override
	protected final IGridViewCell onRetrieveSectionHeaderCell(IGridView gridView, int sectionIndex) {
		IGGridViewSectionHeaderCell cell = this.getSectionHeaderCell((IGGridView)gridView, sectionIndex);
		return cell;		
	}
	
	protected IGGridViewSectionHeaderCell getSectionHeaderCell(IGGridView gridView, int sectionIndex) {
		IGGridViewSectionHeaderCell cell = (IGGridViewSectionHeaderCell)super.onRetrieveSectionHeaderCell(gridView, sectionIndex);
		return cell;		
	}
	
	@Override
	protected final IGridViewCell onRetrieveSectionFooterCell(IGridView gridView, int sectionIndex) {
		IGGridViewSectionFooterCell cell = this.getSectionFooterCell((IGGridView)gridView, sectionIndex);
		return cell;
	}
	
	protected IGGridViewSectionFooterCell getSectionFooterCell(IGGridView gridView, int sectionIndex) {
		IGGridViewSectionFooterCell cell = (IGGridViewSectionFooterCell)super.onRetrieveSectionFooterCell(gridView, sectionIndex);
		return cell;
	}
}
