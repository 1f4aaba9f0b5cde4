/*
 * Coordinates a grid view. The controller owns the visual model, input manager, recycling manager,
 * spatial engine and event router, and receives an adapter and a rendering panel later. Viewport,
 * size and data changes run the same sequence: the spatial engine rebuilds layout for the current
 * width, the visibility engine recalculates which cells are shown, and the panel refreshes.
 * attachPanel supplies the visibility engine and panel that setViewport, updateData and the other
 * refresh methods call into, so it has to run first. Layout work is skipped while no adapter is
 * attached. getCell fetches views from the adapter by model type. getPositionOfCellAtPath turns a
 * cell path and a scroll position code into a scroll offset.
 */
package com.lorvotor.controls;

class GridController {

    private IGridView _gridView;

    private IGridView setGridView(IGridView value) {
        _gridView = value;

        return value;
    }

    public IGridView getGridView() {
        return _gridView;
    }

    /**
     * Negative sentinel indices mark paths that are not content cells. Content cells use row and
     * column values of zero or more, which is what isPathContentCell tests.
     */
    public static final int HEADER_ROW_INDEX = -100;

    public static final int SECTION_HEADER_ROW_INDEX = -200;

    public static final int SECTION_FOOTER_ROW_INDEX = -201;

    public static final int HEADER_SECTION_INDEX = -100;

    public static final int ROW_SEPARATOR_COLUMN_INDEX = -300;

    /**
     * Scroll position codes combine a vertical and a horizontal choice. Values 0, 4, 8 and 12
     * select top, middle, bottom or none, and adding 0, 1, 2 or 3 selects left, middle, right or
     * none. For example, MiddleRight is 4 + 2 = 6.
     */
    public static final int IGGridViewScrollPositionTopLeft = 0x00;

    public static final int IGGridViewScrollPositionTopMiddle = 0x01;

    public static final int IGGridViewScrollPositionTopRight = 0x02;

    public static final int IGGridViewScrollPositionTopNone = 0x03;

    public static final int IGGridViewScrollPositionMiddleLeft = 0x04;

    public static final int IGGridViewScrollPositionMiddle = 0x05;

    public static final int IGGridViewScrollPositionMiddleRight = 0x06;

    public static final int IGGridViewScrollPositionMiddleNone = 0x07;

    public static final int IGGridViewScrollPositionBottomLeft = 0x08;

    public static final int IGGridViewScrollPositionBottomMiddle = 0x09;

    public static final int IGGridViewScrollPositionBottomRight = 0x0a;

    public static final int IGGridViewScrollPositionBottomNone = 0x0b;

    public static final int IGGridViewScrollPositionNoneLeft = 0x0c;

    public static final int IGGridViewScrollPositionNoneMiddle = 0x0d;

    public static final int IGGridViewScrollPositionNoneRight = 0x0e;

    public static final int IGGridViewScrollPositionNone = 0x0f;

    private VisualModel _model;

    private VisualModel setModel(VisualModel value) {
        _model = value;

        return value;
    }

    public VisualModel getModel() {
        return _model;
    }

    private CellVisibilityEngine _visibilityEngine;

    private CellVisibilityEngine setVisibilityEngine(CellVisibilityEngine value) {
        _visibilityEngine = value;

        return value;
    }

    public CellVisibilityEngine getVisibilityEngine() {
        return _visibilityEngine;
    }

    /**
     * Set only by attachPanel; it stays null until then.
     */
    private ICellRenderingEngine _cellPanel;

    private ICellRenderingEngine setCellPanel(ICellRenderingEngine value) {
        _cellPanel = value;

        return value;
    }

    public ICellRenderingEngine getCellPanel() {
        return _cellPanel;
    }

    private InputManager _inputManager;

    private InputManager setInputManager(InputManager value) {
        _inputManager = value;

        return value;
    }

    public InputManager getInputManager() {
        return _inputManager;
    }

    /**
     * Set only by attachAdapter; sizeChanged, updateData and reloadData return early while it is
     * null.
     */
    private BaseAdapter _adapter;

    private BaseAdapter setAdapter(BaseAdapter value) {
        _adapter = value;

        return value;
    }

    public BaseAdapter getAdapter() {
        return _adapter;
    }

    private RecyclingManager _recyclingManager;

    private RecyclingManager setRecyclingManager(RecyclingManager value) {
        _recyclingManager = value;

        return value;
    }

    public RecyclingManager getRecyclingManager() {
        return _recyclingManager;
    }

    private SpatialEngine _spatialEngine;

    private SpatialEngine setSpatialEngine(SpatialEngine value) {
        _spatialEngine = value;

        return value;
    }

    public SpatialEngine getSpatialEngine() {
        return _spatialEngine;
    }

    private com.lorvotor.controls.GridEventRouter _eventRouter;

    public com.lorvotor.controls.GridEventRouter setEventRouter(com.lorvotor.controls.GridEventRouter value) {
        _eventRouter = value;

        return value;
    }

    public com.lorvotor.controls.GridEventRouter getEventRouter() {
        return _eventRouter;
    }

    /**
     * The viewport in content coordinates. Its left and top serve as the current scroll offsets,
     * and getPositionOfCellAtPath keeps them for any axis whose code is None.
     */
    private Rect _visibleRegion;

    public Rect setVisibleRegion(Rect value) {
        _visibleRegion = value;

        return value;
    }

    public Rect getVisibleRegion() {
        return _visibleRegion;
    }

    public Rect getContentSize() {
        // The content rectangle always starts at 0,0.
        return new Rect(0, 0, getModel().getAbsoluteWidth(), getModel().getAbsoluteHeight());
    }

    /**
     * The adapter, panel and visibility engine are not created here. The visible region starts at
     * zero size, so the first real width passed to setViewport counts as a change.
     */
    public GridController(IGridView gridView) {
        setVisibleRegion(new Rect(0, 0, 0, 0));
        setGridView(gridView);
        setModel(new VisualModel());
        setInputManager(new InputManager(this));
        setRecyclingManager(new RecyclingManager());
        setSpatialEngine(new SpatialEngine());
        setEventRouter(new GridEventRouter());
    }

    public void setViewport(double left, double top, double right, double bottom) {
        // The old width is read before the region is replaced so that the comparison below can
        // detect a width change.
        double previousWidth = getVisibleRegion()._width;

        // Each coordinate is truncated to int. The right and bottom edges become width and height,
        // so (10, 20, 330, 500) gives width 320 and height 480.
        setVisibleRegion(new Rect((int) left, (int) top, (int) (right - left), (int) (bottom - top)));

        // Layout depends on width, so it is rebuilt only when the width really changes to a
        // nonzero value and an adapter is present. Scrolling that keeps the same width only
        // recalculates visibility.
        if (getVisibleRegion()._width != previousWidth && getVisibleRegion()._width != 0 && getAdapter() != null) {
            getSpatialEngine().invalidateLayoutData(this, (int) getVisibleRegion()._width);
        }

        getVisibilityEngine().calculate(this);
    }

    public void attachAdapter(BaseAdapter gridAdapter) {
        setAdapter(gridAdapter);
        getInputManager().reset();
    }

    public void attachPanel(ICellRenderingEngine renderingEngine) {
        setCellPanel(renderingEngine);
        // Each panel gets a fresh visibility engine, so no visibility state from an earlier panel
        // carries over.
        setVisibilityEngine(new CellVisibilityEngine());
    }

    /**
     * Fired when a separator, content or header view was pulled from recycled pool and now will be presented in the grid
     */
    public void onModelRejoined(CellModel cellMod) {
        // model was just recycled and invalidated, let's apply the selection
        // to the cell now
        cellMod.setIsSelected(false);
        // Selection is cleared first and then set again from the input manager's status for this
        // path, so a recycled cell does not keep the selection of the path it showed before. Any
        // status above zero counts as selected, and the raw status is stored as well.
        double selectedStatus = getInputManager().getSelectedStatus(cellMod.getPath());
        if (selectedStatus > 0) {
            cellMod.setIsSelected(true);
        }
        cellMod.setSelectedStatus(selectedStatus);
    }

    public void sizeChanged(double width, double height) {
        // The non-short-circuit | evaluates both comparisons. A zero width or height leaves the
        // grid untouched.
        boolean areSizesSteady = width == 0 | height == 0;
        if (areSizesSteady) {
            return;
        }

        if (getAdapter() == null) {
            return;
        }

        // The content size is read before the layout is rebuilt, so the scroll offset can be
        // rescaled from the old size to the new one.
        int oldAbsWidth = getModel().getAbsoluteWidth();
        int oldAbsHeight = getModel().getAbsoluteHeight();

        getSpatialEngine().invalidateLayoutData(this, (int) width);

        double lvCoef = 0.0;
        double shiftX = 0;
        double shiftY = 0;
        // Each scroll offset keeps its share of the content size, as its ratio to the old absolute
        // size multiplied by the new one. A zero offset or an empty old size leaves that shift at
        // 0.
        if (getVisibleRegion()._left > 0 && oldAbsWidth > 0) {
            lvCoef = getVisibleRegion()._left / oldAbsWidth;
            shiftX = lvCoef * getModel().getAbsoluteWidth();
        }
        if (getVisibleRegion()._top > 0 && oldAbsHeight > 0) {
            lvCoef = getVisibleRegion()._top / oldAbsHeight;
            shiftY = lvCoef * getModel().getAbsoluteHeight();
        }

        // The region moves to the rescaled offsets with the new size, and after visibility and
        // refresh the event router is asked to scroll there too.
        setVisibleRegion(new Rect(shiftX, shiftY, width, height));

        getVisibilityEngine().calculate(this, true);

        getCellPanel().refresh();

        getEventRouter().scrollToPoint(shiftX, shiftY);
    }

    public void updateData() {
        // Cells are cleared before the size and adapter checks, so old cells are removed even when
        // no relayout follows. The current scroll region is kept.
        resetVisibleCells();

        boolean areSizesSteady = getVisibleRegion()._width == 0 | getVisibleRegion()._height == 0;
        if (areSizesSteady) {
            return;
        }

        if (getAdapter() == null) {
            return;
        }

        getSpatialEngine().invalidateLayoutData(this, (int) getVisibleRegion()._width);

        getVisibilityEngine().calculate(this, true);

        getCellPanel().refresh();
    }

    /**
     * Unlike updateData, this also resets input state and scrolls back to the origin. With a zero
     * size or no adapter it returns before clearing anything.
     */
    public void reloadData(double width, double height) {
        boolean areSizesSteady = width == 0 | height == 0;
        if (areSizesSteady) {
            return;
        }

        if (getAdapter() == null) {
            return;
        }

        setVisibleRegion(new Rect(0, 0, width, height));

        resetVisibleCells();

        getInputManager().reset();

        getSpatialEngine().invalidateLayoutData(this, (int) getVisibleRegion()._width);

        getVisibilityEngine().calculate(this, true);

        getCellPanel().refresh();

        getEventRouter().scrollToPoint(0, 0);
    }

    /**
     * Looks up the cell model stored under the path in the model's cell layers.
     */
    public CellModel getModel(IGCellPath modelPath) {
        return getModel().getCellLayers().getModel(modelPath);
    }

    private void resetVisibleCells() {
        // Every key in the model's cell layers is removed from the panel, and only then is the
        // model reset.
        IEnumerator__1<IGCellPath> keyEnum = getModel().getCellLayers().getKeys().getEnumerator();
        while (keyEnum.moveNext()) {
            IGCellPath key = keyEnum.getCurrent();
            getCellPanel().removeCell(key);
        }

        getModel().reset();
    }

    /**
     * Returns pre-created cell if it is available.
     */
    public IGridViewCell cellAtPath(IGCellPath modelPath) {
        IGridViewCell cell = null;
        // Returns null when the model has no entry for the path.
        if (getModel().getCellLayers().containsPath(modelPath)) {
            cell = getModel().getCellLayers().getModel(modelPath).getCell();
        }
        return cell;
    }

    /**
     * The method decides whether given cell path belongs to the header row view or not.
     */
    public boolean isPathHeaderCell(IGCellPath path) {
        // The top header row uses -100 in both the row and the section. Section headers and
        // footers are recognized by row alone, as -200 or -201.
        return path.getRow() == HEADER_ROW_INDEX && path.getSection() == HEADER_SECTION_INDEX;
    }

    /**
     * Checks whether given cell path is belongs to the header/footer of section.
     *
     * @param path Cell path
     * @return True if path relates to header or footer
     */
    public boolean isPathSectionBoundingCell(IGCellPath path) {
        return (path.getRow() == SECTION_HEADER_ROW_INDEX) || (path.getRow() == SECTION_FOOTER_ROW_INDEX);
    }

    public boolean isPathRowSeparator(IGCellPath path) {
        // A row separator is recognized by its column alone, whatever its row or section.
        return path.getColumn() == ROW_SEPARATOR_COLUMN_INDEX;
    }

    public boolean isPathContentCell(IGCellPath path) {
        // Any non-negative row and column count as content, so a sentinel in either index excludes
        // the path. The section is not checked.
        return path.getColumn() >= 0 && path.getRow() >= 0 && path.getRow() >= 0;
    }

    public IGridViewCell getCell(CellModel cellModel) {

        // The input manager is handed to the model before the view is fetched, whatever the model
        // type.
        cellModel.setInputManager(getInputManager());

        //
        // obtain a view from a data source
        //

        IGridViewCell cell = null;
        // Each model type has its own adapter method. Section headers and footers pass only the
        // section index, and column headers pass only the column. A model type or fixed position
        // not listed here leaves cell null.
        switch (cellModel.getModelType()) {

            case CELL:
                cell = getAdapter().retrieveCell(getGridView(), cellModel.getPath());
                break;

            case SECTIONHEADER:
                cell = getAdapter().retrieveSectionHeaderCell(getGridView(), cellModel.getPath().getSection());
                break;

            case SECTIONFOOTER:
                cell = getAdapter().retrieveSectionFooterCell(getGridView(), cellModel.getPath().getSection());
                break;

            case COLUMNHEADER:
                // Column headers in left-fixed or right-fixed columns come from separate adapter
                // methods, chosen by the path's fixed position.
                if (cellModel.getPath().getFixedPosition() == FixedCellPositions.NONE) {
                    cell = getAdapter().retrieveColumnHeaderCell(getGridView(), cellModel.getPath().getColumn());
                } else if (cellModel.getPath().getFixedPosition() == FixedCellPositions.LEFT) {
                    cell = getAdapter().retrieveFixedLeftColumnHeaderCell(getGridView(), cellModel.getPath().getColumn());
                } else if (cellModel.getPath().getFixedPosition() == FixedCellPositions.RIGHT) {
                    cell = getAdapter().retrieveFixedRightColumnHeaderCell(getGridView(), cellModel.getPath().getColumn());
                }

                break;

            case ROWSEPARATOR:
                cell = getAdapter().retrieveRowSeparatorCell(getGridView(), cellModel.getPath());
                break;
        }
        //
        // assign a view's model
        //
        if (cell != null) {
            // The created event fires only for cells in the NEW state. The model is assigned to
            // every non-null cell either way.
            if (cell.getState() == CellStates.NEW) {
                getEventRouter().cellCreatedEvent(cellModel.getPath());
            }
            cell.setModel(cellModel);
        }

        return cell;
    }

    //#region Getters

    /**
     * Create an animation manager
     *
     * @return {@link AnimationManager}
     */
    public AnimationManager getAnimationManager() {
        // Builds a new animation manager on each call, around the grid view's tick provider.
        return new AnimationManager(getGridView().getTickProvider());
    }

    /**
     * @return Returns the point where to scroll if view should be scrolled to specified cell
     */
    public Point getPositionOfCellAtPath(IGCellPath cellPath, int position) {
        Rect boundsVir = getVisibleRegion();
        Rect contentSize = getContentSize();

        // The visible size and the content size give the limits that the computed offsets are
        // clamped to below.
        double vWidth = boundsVir._width;
        double vHeight = boundsVir._height;
        double absWidth = contentSize._width;

        double cHeight = 0;
        double cTop = 0;
        double cellWidth = 0;
        double cellLeft = 0;

        double absHeight = contentSize._height;

        // A view with no width or height yet cannot be scrolled, so the method gives null.
        if (vWidth == 0 || vHeight == 0) {
            return null;
        }

        SectionInfo sectionInfo = null;

        // Rows are located only for a section of zero or more. Otherwise the cell's top and height
        // stay 0. The top is the section offset plus the row offset, minus the fixed row height
        // and the section header height, so the cell lands just below those bands. Row spacing is
        // taken out of the height.
        if (cellPath.getSection() >= 0) {
            sectionInfo = ((SectionInfo[]) getModel().getSections().inner)[cellPath.getSection()];
            double rowOffs = sectionInfo.getOffsetForRow(cellPath.getRow());
            double rowOffset = sectionInfo.getOffset() + rowOffs;

            cHeight = sectionInfo.resolveFullHeightForRow(cellPath.getRow()) - getGridView().getRowSpacingHeight();

            cTop = rowOffset - (getModel().getFixedRowHeight() + sectionInfo.getHeaderHeight());
        }

        // The fixed row, section header and fixed column widths are removed from the viewport,
        // leaving the scrolling area the cell is aligned within.
        double vFixedHeight = vHeight - (getModel().getFixedRowHeight() + (sectionInfo != null ? sectionInfo.getHeaderHeight() : 0));
        double vFixedWidth = vWidth - (getModel().getFixedColumnWidthLeft() + getModel().getFixedColumnWidthRight());

        // The column is matched by index. If none matches, the width and left stay 0 and the
        // horizontal values are computed as for a zero-width cell at 0.
        IEnumerator__1<ColumnInfo> columnEnum = getModel().getColumns().getEnumerator();
        while (columnEnum.moveNext()) {
            ColumnInfo column = columnEnum.getCurrent();
            if (column.getIndex() == cellPath.getColumn()) {
                cellWidth = column.getActualWidth();
                cellLeft = column.getOffset();
                break;
            }
        }

        // These are the largest scroll offsets. For content 2000 wide in a 500-wide view,
        // horizontal offsets are capped at 1500.
        double maxXLength = absWidth - boundsVir._width;
        double maxYLength = absHeight - boundsVir._height;

        // resolve the "None" positions to concrete ones when the cell is outside the visible frame
        switch (position) {
            case IGGridViewScrollPositionNone:
            case IGGridViewScrollPositionNoneRight:
            case IGGridViewScrollPositionNoneMiddle:
            case IGGridViewScrollPositionNoneLeft:
            case IGGridViewScrollPositionBottomNone:
            case IGGridViewScrollPositionMiddleNone:
            case IGGridViewScrollPositionTopNone:

                // Only codes with a None axis are resolved, by testing the cell's frame against
                // the visible region. When the frame fits, every code stays as it is.
                Rect targetCellFrame = new Rect(cellLeft, cTop, cellWidth, cHeight);
                Rect visibleFrame = new Rect(boundsVir._left, boundsVir._top, boundsVir._width, boundsVir._height);

                // The test frame is the current visible region. When the
                // cell fits inside it, each "None" position is left unchanged.
                if (visibleFrame.containsRect(targetCellFrame) == false) {
                    boolean scrollLeft = targetCellFrame._left < visibleFrame._left;
                    boolean scrollRight = (targetCellFrame._left + targetCellFrame._width) > visibleFrame._left + visibleFrame._width;
                    boolean scrollUp = (targetCellFrame._top) < visibleFrame._top;
                    boolean scrollDown = (targetCellFrame._top + targetCellFrame._height) > (visibleFrame._top + visibleFrame._height);

                    // For plain None, each axis that overflows picks its edge. A cell off to the
                    // left and above becomes TopLeft, and one that is only below becomes
                    // BottomNone, which keeps the horizontal offset.
                    if (position == IGGridViewScrollPositionNone) {
                        if (scrollLeft && scrollUp) {
                            position = IGGridViewScrollPositionTopLeft;
                        } else if (scrollLeft && scrollDown) {
                            position = IGGridViewScrollPositionBottomLeft;
                        } else if (scrollRight && scrollUp) {
                            position = IGGridViewScrollPositionTopRight;
                        } else if (scrollRight && scrollDown) {
                            position = IGGridViewScrollPositionBottomRight;
                        } else if (!scrollLeft && !scrollRight && scrollUp) {
                            position = IGGridViewScrollPositionTopNone;
                        } else if (!scrollLeft && !scrollRight && scrollDown) {
                            position = IGGridViewScrollPositionBottomNone;
                        } else if (scrollLeft && !scrollUp && !scrollDown) {
                            position = IGGridViewScrollPositionNoneLeft;
                        } else if (scrollRight && !scrollUp && !scrollDown) {
                            position = IGGridViewScrollPositionNoneRight;
                        }
                    } else if (position == IGGridViewScrollPositionNoneRight) {
                        if (scrollUp) {
                            position = IGGridViewScrollPositionTopRight;
                        } else if (scrollDown) {
                            position = IGGridViewScrollPositionBottomRight;
                        }
                    } else if (position == IGGridViewScrollPositionNoneMiddle) {
                        if (scrollUp) {
                            position = IGGridViewScrollPositionTopMiddle;
                        } else if (scrollDown) {
                            position = IGGridViewScrollPositionBottomMiddle;
                        }
                    } else if (position == IGGridViewScrollPositionNoneLeft) {
                        if (scrollUp) {
                            position = IGGridViewScrollPositionTopLeft;
                        } else if (scrollDown) {
                            position = IGGridViewScrollPositionBottomLeft;
                        }
                    } else if (position == IGGridViewScrollPositionBottomNone) {
                        // When the cell overflows on both sides, left is chosen over right.
                        if (!scrollLeft) {
                            if (scrollRight) {
                                position = IGGridViewScrollPositionBottomRight;
                            }
                        } else {
                            position = IGGridViewScrollPositionBottomLeft;
                        }
                    } else if (position == IGGridViewScrollPositionMiddleNone) {
                        if (scrollLeft) {
                            position = IGGridViewScrollPositionMiddleLeft;
                        } else if (scrollRight) {
                            position = IGGridViewScrollPositionMiddleRight;
                        }
                    } else if (position == IGGridViewScrollPositionTopNone) {
                        if (scrollLeft) {
                            position = IGGridViewScrollPositionTopLeft;
                        } else if (scrollRight) {
                            position = IGGridViewScrollPositionTopRight;
                        }
                    }
                }

                break;
        }

        //
        // the view is already scrolled properly?
        //
        if (position == IGGridViewScrollPositionNone) {
            return null;
        }

        //
        // calculate a right scroll position for a cell
        //
        double centerX = cellLeft + (cellWidth / 2.0f) - (vFixedWidth / 2.0f) - getModel().getFixedColumnWidthLeft();
        if (centerX < 0) {
            centerX = 0;
        } else if (centerX > maxXLength) {
            centerX = maxXLength;
        }
        // Aligns the cell's right edge with the right edge of the scrolling area. The same example
        // gives 500 + 100 - 300 - 50 = 250, and only the lower bound of 0 is applied.
        double rightX = cellLeft + cellWidth - vFixedWidth - getModel().getFixedColumnWidthLeft();
        if (rightX < 0) {
            rightX = 0;
        }

        // Centers the cell vertically in the height left after the fixed rows and the section
        // header, clamped to 0..maxYLength.
        double centerY = cTop + (cHeight / 2.0f) - (vFixedHeight / 2.0f);
        if (centerY < 0) {
            centerY = 0;
        } else if (centerY > maxYLength) {
            centerY = maxYLength;
        }
        // The section footer height is added so the cell ends up above the footer band rather than
        // under it. Only the lower bound of 0 is applied.
        double bottomY = cTop + cHeight - vFixedHeight + (sectionInfo != null ? sectionInfo.getFooterHeight() : 0);
        if (bottomY < 0) {
            bottomY = 0;
        }

        // Places the cell just right of the left fixed columns. With the example above this gives
        // 500 - 50 = 450, clamped to 0..maxXLength.
        double cellLeftOffset = cellLeft - getModel().getFixedColumnWidthLeft();
        double finalLeft = cellLeftOffset > maxXLength ? maxXLength : cellLeftOffset;
        {
            finalLeft = finalLeft < 0 ? 0 : finalLeft;
        }

        // The top is capped at absHeight - vHeight, the same bound as maxYLength.
        double finalTop = cTop > absHeight - vHeight ? absHeight - vHeight : cTop;

        Point _offsets = null;

        // Each resolved code takes one prepared value per axis. A code not listed, such as an
        // unknown number, leaves the result null.
        switch (position) {
            case IGGridViewScrollPositionTopLeft:
                _offsets = new Point(finalLeft, finalTop);
                break;

            case IGGridViewScrollPositionTopMiddle:
                _offsets = new Point(centerX, finalTop);
                break;

            case IGGridViewScrollPositionTopRight:
                _offsets = new Point(rightX, finalTop);
                break;

            case IGGridViewScrollPositionTopNone:
                // "None" axes keep the current scroll offset.
                _offsets = new Point(boundsVir._left, finalTop);
                break;

            case IGGridViewScrollPositionMiddleLeft:
                _offsets = new Point(finalLeft, centerY);
                break;

            case IGGridViewScrollPositionMiddle:
                _offsets = new Point(centerX, centerY);
                break;

            case IGGridViewScrollPositionMiddleRight:
                _offsets = new Point(rightX, centerY);
                break;

            case IGGridViewScrollPositionMiddleNone:
                _offsets = new Point(boundsVir._left, centerY);
                break;

            case IGGridViewScrollPositionBottomLeft:
                _offsets = new Point(finalLeft, bottomY);
                break;

            case IGGridViewScrollPositionBottomMiddle:
                _offsets = new Point(centerX, bottomY);
                break;

            case IGGridViewScrollPositionBottomRight:
                _offsets = new Point(rightX, bottomY);
                break;

            case IGGridViewScrollPositionBottomNone:
                _offsets = new Point(boundsVir._left, bottomY);
                break;

            case IGGridViewScrollPositionNoneLeft:
                _offsets = new Point(finalLeft, boundsVir._top);
                break;

            case IGGridViewScrollPositionNoneMiddle:
                _offsets = new Point(centerX, boundsVir._top);
                break;

            case IGGridViewScrollPositionNoneRight:
                _offsets = new Point(rightX, boundsVir._top);
                break;

        }

        return _offsets;
    }

    //#endregion
}
