// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Lays the grid out for a viewport width: column widths and left edges (fixed-left, scrolling,
 * fixed-right), the header row, and each section's rows, into the controller's visual model.
 */
class SpatialEngine
{
	public void invalidateLayoutData(GridController controller, int viewportWidth)
	{
		VisualModel model = controller.getModel();
		IGridView gridView = controller.getGridView();
		BaseAdapter adapter = controller.getAdapter();
		IColumnWidthListener widths = adapter.getGridColumnWidthListener();
		int spacing = gridView.getColumnSpacingWidth();

		int fixedLeftCount = adapter.getFixedLeftColumnCount();
		int fixedRightCount = adapter.getFixedRightColumnCount();
		int columnCount = adapter.getColumnCount();
		IGColumnWidth[] fixedLeft = new IGColumnWidth[fixedLeftCount];
		IGColumnWidth[] fixedRight = new IGColumnWidth[fixedRightCount];
		IGColumnWidth[] columns = new IGColumnWidth[columnCount];
		for (int i = 0; i < fixedLeftCount; i++)
			fixedLeft[i] = resolve(gridView, widths != null ? widths.getWidthForFixedLeftColumn(adapter, i) : null);
		for (int i = 0; i < fixedRightCount; i++)
			fixedRight[i] = resolve(gridView, widths != null ? widths.getWidthForFixedRightColumn(adapter, i) : null);
		for (int i = 0; i < columnCount; i++)
			columns[i] = resolve(gridView, widths != null ? widths.getWidthForColumn(adapter, i) : null);

		// Fixed sizes first; columns that fill the empty space share what is left in proportion
		// to their values, but never get less than their minimum width.
		int used = 0;
		double fillSum = 0;
		IGColumnWidth[][] all = new IGColumnWidth[][] { fixedLeft, columns, fixedRight };
		for (IGColumnWidth[] part : all)
		{
			for (IGColumnWidth w : part)
			{
				if (w.getFillEmptySpace())
					fillSum += w.getValue();
				else
					used += w.getValue();
				used += spacing;
			}
		}
		int remaining = Math.max(0, viewportWidth - used);

		model.getFixedLeftColumns().clear();
		model.getColumns().clear();
		model.getFixedRightColumns().clear();

		int offset = 0;
		for (int i = 0; i < fixedLeftCount; i++)
		{
			int w = width(gridView, fixedLeft[i], remaining, fillSum);
			model.getFixedLeftColumns().add(new ColumnInfo(i, FixedCellPositions.LEFT, offset, w));
			offset += w + spacing;
		}
		model.setFixedColumnWidthLeft(offset);
		int start = offset;
		offset = 0;
		for (int i = 0; i < columnCount; i++)
		{
			int w = width(gridView, columns[i], remaining, fillSum);
			model.getColumns().add(new ColumnInfo(i, FixedCellPositions.NONE, start + offset, w));
			offset += w + spacing;
		}
		start += offset;
		offset = 0;
		for (int i = 0; i < fixedRightCount; i++)
		{
			int w = width(gridView, fixedRight[i], remaining, fillSum);
			model.getFixedRightColumns().add(new ColumnInfo(i, FixedCellPositions.RIGHT, offset, w));
			offset += w + spacing;
		}
		model.setFixedColumnWidthRight(offset);
		model.setAbsoluteWidth(start + offset);

		// heights are given in device-independent pixels, column widths in pixels (the app scales
		// them by the display's density itself)
		int headerHeight = pixels(gridView, gridView.getHeaderHeight());
		model.setFixedRowHeight(headerHeight);
		double rowFullHeight = pixels(gridView, gridView.getRowHeight()) + pixels(gridView, gridView.getRowSeparatorHeight()) + pixels(gridView, gridView.getRowSpacingHeight());
		model.getSections().clear();
		double top = headerHeight;
		for (int s = 0; s < adapter.getSectionCount(); s++)
		{
			SectionInfo section = new SectionInfo(s, top, pixels(gridView, gridView.getSectionHeaderHeight()), pixels(gridView, gridView.getSectionFooterHeight()),
				adapter.getRowCountForSection(s), rowFullHeight);
			model.getSections().add(section);
			top += section.getFullHeight();
		}
		model.setAbsoluteHeight((int)Math.ceil(top));
	}

	private static IGColumnWidth resolve(IGridView gridView, IGColumnWidth width)
	{
		return width != null ? width : gridView.getColumnWidth();
	}

	static int pixels(IGridView gridView, int value)
	{
		IPlatformPixelConverter converter = gridView.getPlatformPixelConverter();
		return converter != null ? converter.devicePixelsToPixel(value) : value;
	}

	private static int width(IGridView gridView, IGColumnWidth w, int remaining, double fillSum)
	{
		if (!w.getFillEmptySpace())
			return w.getValue();
		int share = fillSum > 0 ? (int)(remaining * w.getValue() / fillSum) : 0;
		return Math.max(share, w.getMinWidth());
	}
}
