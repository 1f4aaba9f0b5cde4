// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Works out which cells the visible region shows: the header row pinned at its top, the fixed
 * columns pinned at its sides, a row separator under each row, and the content cells. Models of
 * cells that left the region are dropped (their views go back to the recycler), new ones are made.
 */
class CellVisibilityEngine
{
	private Dictionary__2<IGCellPath, CellModel> _wanted;
	private Dictionary__2<IGCellPath, Integer> _wantedLayer;

	public void calculate(GridController controller)
	{
		calculate(controller, false);
	}

	/**
	 * With force, every model is made anew, so each cell is asked of the adapter again.
	 */
	public void calculate(GridController controller, boolean force)
	{
		Rect region = controller.getVisibleRegion();
		VisualModel model = controller.getModel();
		CellLayers layers = model.getCellLayers();
		_wanted = new Dictionary__2<IGCellPath, CellModel>(new TypeInfo(IGCellPath.class), new TypeInfo(CellModel.class));
		_wantedLayer = new Dictionary__2<IGCellPath, Integer>(new TypeInfo(IGCellPath.class), new TypeInfo(Integer.class));
		if (controller.getAdapter() != null && region._width > 0 && region._height > 0)
			collect(controller, region, model);

		for (int i = 0; i < layers.getLayers().length; i++)
		{
			CellLayer layer = layers.getLayers()[i];
			IEnumerator__1<IGCellPath> keys = new List__1<IGCellPath>(new TypeInfo(IGCellPath.class), layer.getKeys()).getEnumerator();
			while (keys.moveNext())
			{
				IGCellPath path = keys.getCurrent();
				if (force || !_wanted.containsKey(path) || _wantedLayer.getItem(path) != i)
				{
					controller.getCellPanel().removeCell(path);
					layer.remove(path);
				}
			}
		}

		IEnumerator__1<IGCellPath> paths = _wanted.getKeys().getEnumerator();
		while (paths.moveNext())
		{
			IGCellPath path = paths.getCurrent();
			CellModel wanted = _wanted.getItem(path);
			CellLayer layer = layers.getLayers()[_wantedLayer.getItem(path)];
			CellModel existing = layer.getModel(path);
			if (existing != null)
			{
				existing.setBounds(wanted.getX(), wanted.getY(), wanted.getWidth(), wanted.getHeight());
			}
			else
			{
				layer.add(wanted);
				controller.onModelRejoined(wanted);
			}
		}
	}

	private void want(IGCellPath path, ModelTypes type, int layer, double x, double y, double width, double height)
	{
		CellModel cellModel = new CellModel(path, type);
		cellModel.setBounds((int)x, (int)y, (int)width, (int)height);
		_wanted.setItem(path, cellModel);
		_wantedLayer.setItem(path, layer);
	}

	private void collect(GridController controller, Rect region, VisualModel model)
	{
		IGridView gridView = controller.getGridView();
		double left = region._left;
		double top = region._top;
		double right = region._left + region._width;
		double bottom = region._top + region._height;
		double fixedRightLeft = Math.min(right, model.getAbsoluteWidth()) - model.getFixedColumnWidthRight();
		int headerHeight = model.getFixedRowHeight();

		if (headerHeight > 0)
		{
			for (int i = 0; i < model.getColumns().getCount(); i++)
			{
				ColumnInfo column = model.getColumns().inner[i];
				if (column.getOffset() < right && column.getOffset() + column.getActualWidth() > left)
					want(new IGCellPath(FixedCellPositions.NONE, column.getIndex(), GridController.HEADER_SECTION_INDEX, GridController.HEADER_ROW_INDEX),
						ModelTypes.COLUMNHEADER, CellLayers.HEADER, column.getOffset(), top, column.getActualWidth(), headerHeight);
			}
			for (int i = 0; i < model.getFixedLeftColumns().getCount(); i++)
			{
				ColumnInfo column = model.getFixedLeftColumns().inner[i];
				want(new IGCellPath(FixedCellPositions.LEFT, column.getIndex(), GridController.HEADER_SECTION_INDEX, GridController.HEADER_ROW_INDEX),
					ModelTypes.COLUMNHEADER, CellLayers.FIXED_HEADER, left + column.getOffset(), top, column.getActualWidth(), headerHeight);
			}
			for (int i = 0; i < model.getFixedRightColumns().getCount(); i++)
			{
				ColumnInfo column = model.getFixedRightColumns().inner[i];
				want(new IGCellPath(FixedCellPositions.RIGHT, column.getIndex(), GridController.HEADER_SECTION_INDEX, GridController.HEADER_ROW_INDEX),
					ModelTypes.COLUMNHEADER, CellLayers.FIXED_HEADER, fixedRightLeft + column.getOffset(), top, column.getActualWidth(), headerHeight);
			}
		}

		int rowHeight = SpatialEngine.pixels(gridView, gridView.getRowHeight());
		int separatorHeight = SpatialEngine.pixels(gridView, gridView.getRowSeparatorHeight());
		double visibleWidth = Math.min(region._width, model.getAbsoluteWidth());
		for (int s = 0; s < model.getSections().getCount(); s++)
		{
			SectionInfo section = model.getSections().inner[s];
			if (section.getHeaderHeight() > 0 && section.getOffset() < bottom && section.getOffset() + section.getHeaderHeight() > top)
				want(new IGCellPath(0, s, GridController.SECTION_HEADER_ROW_INDEX), ModelTypes.SECTIONHEADER, CellLayers.FIXED_CONTENT,
					left, section.getOffset(), visibleWidth, section.getHeaderHeight());
			double footerTop = section.getOffset() + section.getFullHeight() - section.getFooterHeight();
			if (section.getFooterHeight() > 0 && footerTop < bottom && footerTop + section.getFooterHeight() > top)
				want(new IGCellPath(0, s, GridController.SECTION_FOOTER_ROW_INDEX), ModelTypes.SECTIONFOOTER, CellLayers.FIXED_CONTENT,
					left, footerTop, visibleWidth, section.getFooterHeight());

			for (int r = 0; r < section.getRowCount(); r++)
			{
				double rowTop = section.getOffset() + section.getOffsetForRow(r);
				if (rowTop >= bottom)
					break;
				if (rowTop + section.resolveFullHeightForRow(r) <= top + headerHeight)
					continue;
				for (int i = 0; i < model.getColumns().getCount(); i++)
				{
					ColumnInfo column = model.getColumns().inner[i];
					if (column.getOffset() < right && column.getOffset() + column.getActualWidth() > left)
						want(new IGCellPath(column.getIndex(), s, r), ModelTypes.CELL, CellLayers.CONTENT,
							column.getOffset(), rowTop, column.getActualWidth(), rowHeight);
				}
				for (int i = 0; i < model.getFixedLeftColumns().getCount(); i++)
				{
					ColumnInfo column = model.getFixedLeftColumns().inner[i];
					want(new IGCellPath(FixedCellPositions.LEFT, column.getIndex(), s, r), ModelTypes.CELL, CellLayers.FIXED_CONTENT,
						left + column.getOffset(), rowTop, column.getActualWidth(), rowHeight);
				}
				for (int i = 0; i < model.getFixedRightColumns().getCount(); i++)
				{
					ColumnInfo column = model.getFixedRightColumns().inner[i];
					want(new IGCellPath(FixedCellPositions.RIGHT, column.getIndex(), s, r), ModelTypes.CELL, CellLayers.FIXED_CONTENT,
						fixedRightLeft + column.getOffset(), rowTop, column.getActualWidth(), rowHeight);
				}
				if (separatorHeight > 0)
					want(new IGCellPath(GridController.ROW_SEPARATOR_COLUMN_INDEX, s, r), ModelTypes.ROWSEPARATOR, CellLayers.FIXED_CONTENT,
						left, rowTop + rowHeight, visibleWidth, separatorHeight);
			}
		}
	}
}
