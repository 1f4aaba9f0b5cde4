/*
 * Android grid control that scrolls through IGScrollView and hands layout, cell recycling,
 * selection and data loading to a GridController built in initGrid. Layout settings such as row
 * height, spacing, insets and column width live as fields here and are exposed through IGridView
 * getters and setters, while the controller holds a reference to this view. Controller events come
 * back through an event-router endpoint, which dispatches them to CallOn... methods and from there
 * to the single listener registered for each event kind. Viewport changes from scrolling are
 * pushed to the controller and the cell panel is refreshed; size changes from both measuring and
 * layout go to the controller's sizeChanged.
 */
package com.lorvotor.controls;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * All three constructors call initGrid after the super constructor, so every instance has its
 * controller, cell panel and defaults before any public method runs.
 */
public class IGGridView extends IGScrollView implements IGridView,IScrollViewportChanged {
    /**
     * Fired after the controller creates a cell; the listener receives the cell view looked up
     * from the controller's model for that path.
     */
    public interface OnCellCreatedEventListener {
        void onCellCreated(IGGridView gridView, IGCellPath cellPath, IGGridViewCell cell);
    }

    public interface OnCellSelectedEventListener {
        void onCellSelected(IGGridView gridView, IGCellPath cellPath);
    }

    public interface OnRowSelectedEventListener {
        void onRowSelected(IGGridView gridView, IGRowPath rowPath);
    }
    public interface OnCellDeselectedEventListener {
        void onCellDeselected(IGGridView gridView, IGCellPath cellPath);
    }

    public interface OnRowDeselectedEventListener {
        void onRowDeselected(IGGridView gridView, IGRowPath rowPath);
    }

    /**
     * The selecting and deselecting listeners return a path, which becomes the router's result.
     * Without a listener, the given path is passed back as is.
     */
    public interface OnCellSelectingEventListener {
        IGCellPath onCellSelecting(IGGridView gridView, IGCellPath cellPath);
    }

    public interface OnRowSelectingEventListener {
        IGRowPath onRowSelecting(IGGridView gridView, IGRowPath rowPath);
    }

    public interface OnCellDeselectingEventListener {
        IGCellPath onCellDeselecting(IGGridView gridView, IGCellPath cellPath);
    }

    public interface OnRowDeselectingEventListener {
        IGRowPath onRowDeselecting(IGGridView gridView, IGRowPath rowPath);
    }

    /** Scroll position: vertically top, horizontally left. */
    public static final int IGGridViewScrollPositionTopLeft = 0x00;
    /** Scroll position: vertically top, horizontally middle. */
    public static final int IGGridViewScrollPositionTopMiddle = 0x01;
    /** Scroll position: vertically top, horizontally right. */
    public static final int IGGridViewScrollPositionTopRight = 0x02;
    /** Scroll position: vertically top, no horizontal adjustment. */
    public static final int IGGridViewScrollPositionTopNone = 0x03;

    /** Scroll position: vertically middle, horizontally left. */
    public static final int IGGridViewScrollPositionMiddleLeft = 0x04;
    /** Scroll position: vertically middle, horizontally middle. */
    public static final int IGGridViewScrollPositionMiddle = 0x05;
    /** Scroll position: vertically middle, horizontally right. */
    public static final int IGGridViewScrollPositionMiddleRight = 0x06;
    /** Scroll position: vertically middle, no horizontal adjustment. */
    public static final int IGGridViewScrollPositionMiddleNone = 0x07;

    /** Scroll position: vertically bottom, horizontally left. */
    public static final int IGGridViewScrollPositionBottomLeft = 0x08;
    /** Scroll position: vertically bottom, horizontally middle. */
    public static final int IGGridViewScrollPositionBottomMiddle = 0x09;
    /** Scroll position: vertically bottom, horizontally right. */
    public static final int IGGridViewScrollPositionBottomRight = 0x0A;
    /** Scroll position: vertically bottom, no horizontal adjustment. */
    public static final int IGGridViewScrollPositionBottomNone = 0x0B;

    /** Scroll position: no vertical adjustment, horizontally left. */
    public static final int IGGridViewScrollPositionNoneLeft = 0x0C;
    /** Scroll position: no vertical adjustment, horizontally middle. */
    public static final int IGGridViewScrollPositionNoneMiddle = 0x0D;
    /** Scroll position: no vertical adjustment, horizontally right. */
    public static final int IGGridViewScrollPositionNoneRight = 0x0E;
    /** Scroll position: no adjustment at all. */
    public static final int IGGridViewScrollPositionNone = 0x0F;

    /**
     * Created in initGrid and dereferenced by nearly every method; the adapter, cell panel,
     * recycling manager and input manager are all reached through it.
     */
    private GridController _gridController;
    private int _rowHeight;
    private int _headerHeight;
    private int _rowSpacingHeight;
    private int _columnSpacingWidth;
    private boolean _allowsMultipleSelection;
    private GridSelectionTypes selectionType;
    private int _rowSeparatorHeight;
    private InsetMargin _inset;
    private IGColumnWidth _columnWidth;
    /**
     * Public and written directly, with no setter; initGrid defaults it to black.
     */
    public int rowSeparatorColor;
    private int _sectionHeaderHeight;
    private int _sectionFooterHeight;

    /**
     * initGrid installs a converter from dip to pixels, which can be replaced through the setter.
     */
    private  IPlatformPixelConverter _platformPixelConverter;

    @Override
    public IGColumnWidth setColumnWidth(IGColumnWidth value){
        _columnWidth = value;
        return _columnWidth;
    }

    @Override
    public IGColumnWidth getColumnWidth(){
        return _columnWidth;
    }

    @Override
    public int setRowHeight(int value) {
        _rowHeight = value;
        return _rowHeight;
}

    @Override
    public int getRowHeight() {
        return _rowHeight;
    }

    @Override
    public int setHeaderHeight(int value) {
        _headerHeight = value;
        return _headerHeight;
    }

    @Override
    public int getHeaderHeight() {
        return _headerHeight;
    }

    @Override
    public int setSectionHeaderHeight(int value) {
        _sectionHeaderHeight = value;
        return _sectionHeaderHeight;
    }

    @Override
    public int getSectionHeaderHeight() {
        return _sectionHeaderHeight;
}

    @Override
    public int setSectionFooterHeight(int value) {
        _sectionFooterHeight = value;
        return _sectionFooterHeight;
    }

    @Override
    public int getSectionFooterHeight() {
        return _sectionFooterHeight;
    }

    @Override
    public int setRowSpacingHeight(int value) {
        _rowSpacingHeight = value;
        return _rowSpacingHeight;
}

    @Override
    public int getRowSpacingHeight() {
        return _rowSpacingHeight;
}

    @Override
    public int setColumnSpacingWidth(int value) {
        _columnSpacingWidth = value;
        return _columnSpacingWidth;
    }

    @Override
    public int getColumnSpacingWidth() {
        return _columnSpacingWidth;
    }

    @Override
    public boolean setAllowsMultipleSelection(boolean value) {
        _allowsMultipleSelection = value;
        return _allowsMultipleSelection;
    }

    @Override
    public boolean getAllowsMultipleSelection() {
        return _allowsMultipleSelection;
    }

    @Override
    public GridSelectionTypes setSelectionType(GridSelectionTypes value) {
        this.selectionType = value;
        return selectionType;
    }

    @Override
    public GridSelectionTypes getSelectionType() {
        return selectionType;
}

    @Override
    public int setRowSeparatorHeight(int value) {
        _rowSeparatorHeight = value;
        return _rowSeparatorHeight;
    }

    @Override
    public int getRowSeparatorHeight() {
        return _rowSeparatorHeight;
}


    @Override
    public IPlatformPixelConverter setPlatformPixelConverter(IPlatformPixelConverter value){
        _platformPixelConverter = value;
        return _platformPixelConverter;
    }

    @Override
    public IPlatformPixelConverter getPlatformPixelConverter(){
        return  _platformPixelConverter;
    }


    @Override
    public InsetMargin getInset() {
        return _inset;
    }

    /**
     * Each call builds a new AndroidTickProvider instead of reusing one.
     */
    @Override
    public ITickProvider getTickProvider() {
        return new AndroidTickProvider();
    }

    @Override
    public InsetMargin setInset(InsetMargin value) {
        _inset = value;
        return _inset;
    }

    public IGGridView(Context context) {
        super(context);
        initGrid();
    }

    public IGGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGrid();
    }

    public IGGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGrid();
    }

    private void initGrid() {
        // Converts dip to pixels with the system display metrics; e.g. 30 dip at density 2.0 gives
        // 60, and the int cast drops any fraction.
        setPlatformPixelConverter(new IPlatformPixelConverter() {
            @Override
            public int devicePixelsToPixel(int value) {
                return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
            }
        });
        _useEffects = true;
        rowSeparatorColor = Color.BLACK;
        setBackgroundColor(Color.WHITE);
        // Default width is value 1 with fill on and no minimum, the same settings
        // createWithPercentWidth(1, 0) would produce.
        setColumnWidth(new IGColumnWidth(1,true,0));
        // Rows and the header default to 30, section headers, footers and spacing to 0, and row
        // separators to 1.
        setRowHeight(30);
        setHeaderHeight(30);
        setSectionHeaderHeight(0);
        setSectionFooterHeight(0);
        setRowSpacingHeight(0);
        setColumnSpacingWidth(0);
        setRowSeparatorHeight(1);
        // The grid starts with single selection of whole rows.
        setSelectionType(GridSelectionTypes.ROW);
        setAllowsMultipleSelection(false);
        setInset(new InsetMargin());
        // Clipping is turned off here and on the cell panel below, so cell views may draw past
        // their parents' bounds.
        setClipChildren(false);
        // The controller must exist before the panel, event endpoint and viewport callback are
        // wired. The CellLayoutViewGroup given to attachPanel also receives the controller.
        _gridController = new GridController(this);
        _gridController.attachPanel(new CellLayoutViewGroup(getContext(), _gridController));
        // Cell cases cast the path to IGCellPath, so the router must pass one for those events.
        // Only the ...ING cases return a listener-chosen path; the rest return null.
        _gridController.getEventRouter().setEventEndPoint(new ISupportGridEventRouter() {
            @Override
            public Object eventRequested(GridEventTypes eventType, IGRowPath param) {
                switch (eventType) {
                    case ONCELLCREATED:
                        CallOnCellCreatedEventListener(param);
                        return null;
                    case ONCELLSELECTING:
                        return CallOnCellSelectingEventListener((IGCellPath) param);
                    case ONCELLSELECTED:
                        CallOnCellSelectedEventListener((IGCellPath) param);
                        return null;
                    case ONCELLDESELECTING:
                        return CallOnCellDeselectingEventListener((IGCellPath) param);
                    case ONCELLDESELECTED:
                        CallOnCellDeselectedEventListener((IGCellPath) param);
                        return null;
                    case ONROWSELECTING:
                        return CallOnRowSelectingEventListener((IGRowPath)param);
                    case ONROWSELECTED:
                        CallOnRowSelectedEventListener((IGRowPath) param);
                        return null;
                    case ONROWDESELECTING:
                        return CallOnRowDeselectingEventListener((IGRowPath)param);
                    case ONROWDESELECTED:
                        CallOnRowDeselectedEventListener((IGRowPath) param);
                        return null;
                    case ONSCROLLTO:
                        // Scrolls with placement 0, top-left, and no smoothing.
                        scrollToCellAtCellPath((IGCellPath) param, 0, false);
                        return null;
                    case ONSCROLLTOPOINT:
                        // For this event the path's column and row are passed straight to scrollTo
                        // as x and y, not used as grid indices.
                        IGCellPath tmp = (IGCellPath) param;
                        scrollTo(tmp.getColumn(), tmp.getRow());
                        return null;
                    default:
                        return null;
                }
            }
        });
        ((ViewGroup) _gridController.getCellPanel()).setClipChildren(false);
        // Viewport changes from scrolling arrive at onScrollViewportChanged.
        setViewportChangedCallBack(this);
        // The cell panel is added as a child at offset 0,0 with wrap-content size.
        addView((View) _gridController.getCellPanel(), createLayoutParams(0, 0, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
    }

    /**
     * Updates the grid data
     */
    public void updateData() {
        _gridController.updateData();
    }

    /**
     * Resets cells and reloads rows and columns
     */
    public void reloadData() {
        // Unlike updateData, passes the current viewport width and height to the controller.
        _gridController.reloadData(getViewport().width(), getViewport().height());

    }


    /**
     *
     * @return BaseAdapter
     */
    public BaseAdapter getAdapter() {
        return _gridController.getAdapter();
    }


    /**
     *
     * @param adapter
     *
     */
    public void setAdapter(BaseAdapter adapter) {
        // Attaches the adapter, scrolls to the origin and reloads, in that order; the reload reads
        // the viewport after the scroll call.
        _gridController.attachAdapter(adapter);
        scrollTo(0, 0);
        _gridController.reloadData(getViewport().width(), getViewport().height());
    }

    /**
     * Get dequeued item
     * @param identifier
     * @return IGGridViewCellBase
     */
    public IGGridViewCellBase dequeueCellById(String identifier) {
        // The recycled view is cast to IGGridViewCellBase. Callers such as getHeaderCell in
        // IGColumnDefinition create a new cell when this returns null.
        return (IGGridViewCellBase) _gridController.getRecyclingManager().dequeue(identifier);
    }

    /**
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Uses the spec sizes whatever their mode.
        final int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The controller is told only when the width or height differs from its visible region.
        // The non-short-circuit | evaluates both sides but gives the same result as ||.
        if (_gridController.getVisibleRegion().getWidth() != maxWidth
                | _gridController.getVisibleRegion().getHeight() != maxHeight) {
            _gridController.sizeChanged(maxWidth, maxHeight);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     *
     * @param x - position x in the grid
     * @param y - position y in the grid
     * @param width - desired width of the grid
     * @param higth - desired height of the grid
     */
    private FrameLayout.LayoutParams createLayoutParams(int x, int y, int width, int higth) {
        // Position is set through the left and top margins of a FrameLayout params object.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, higth);
        lp.leftMargin = x;
        lp.topMargin = y;
        return lp;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The controller also hears of size changes here, in addition to onMeasure, so it may get
        // sizeChanged twice for one change.
        _gridController.sizeChanged(w, h);
    }

    /**
     *
     * @param x - position x in the grid
     * @param y - position y in the grid
     * @param right - desired width of the grid
     * @param bottom - desired height of the grid
     */
    @Override
    public void onScrollViewportChanged(int x, int y, int right, int bottom) {
        // Forwards the new viewport bounds, then refreshes the panel so that visible cells follow
        // the scroll.
        _gridController.setViewport(x, y, right, bottom);
        _gridController.getCellPanel().refresh();
    }

    /**
     *
     * @param cellPath
     * @param horizontalScrollPosition
     * @param smoothScroll
     */
    @Override
    public void scrollToCellAtCellPath(IGCellPath cellPath, int horizontalScrollPosition, boolean smoothScroll) {
        // The controller turns the path and placement constant into a scroll offset, and both
        // coordinates are truncated to int.
        Point point = _gridController.getPositionOfCellAtPath(cellPath, horizontalScrollPosition);
        if (smoothScroll) {
            smoothScrollTo((int)point.getX(), (int)point.getY());
        } else {
            scrollTo((int)point.getX(), (int)point.getY());
        }
    }

    /**
     *
     * @param cellPath
     * @param smoothScroll
     * @param horizontalScrollPosition
     */
    @Override
    public void selectCell(IGCellPath cellPath, boolean smoothScroll, int horizontalScrollPosition) {
        // Selection is applied before any scrolling.
        _gridController.getInputManager().selectCellAtPath(cellPath, smoothScroll);
        // The placement constants combine two fields: the low two bits pick the horizontal
        // placement and the next two bits the vertical one. E.g. 0x06 is middle (4) plus right
        // (2); only 0x0F, no adjustment either way, skips the scroll.
        if (horizontalScrollPosition != IGGridViewScrollPositionNone) {
            Point point = _gridController.getPositionOfCellAtPath(cellPath, horizontalScrollPosition);
            if (smoothScroll) {
                smoothScrollTo((int)point.getX(), (int)point.getY());
            } else {
                scrollTo((int)point.getX(), (int)point.getY());
            }
        }
    }

    /**
     *
     * @param rowPath
     * @param smoothScroll
     * @param horizontalScrollPosition
     */
    @Override
    public void selectRow(IGRowPath rowPath, boolean smoothScroll, int horizontalScrollPosition) {
        // Builds a path to column 0 of the row so the same cell-position lookup can compute the
        // scroll target.
        IGCellPath cellPath = new IGCellPath(0,rowPath.getSection(),rowPath.getRow());
        _gridController.getInputManager().selectRowAtPath(rowPath, smoothScroll);
        if (horizontalScrollPosition != IGGridViewScrollPositionNone) {
            Point point = _gridController.getPositionOfCellAtPath(cellPath, horizontalScrollPosition);
            if (smoothScroll) {
                smoothScrollTo((int)point.getX(), (int)point.getY());
            } else {
                scrollTo((int)point.getX(), (int)point.getY());
            }
        }
    }


    /**
     *
     * @param cellPath
     */
    @Override
    public void deselectCell(IGCellPath cellPath, boolean keepScrollPosition) {
        // Delegates to the input manager with a fixed third argument of true; deselectRow below
        // does the same.
        _gridController.getInputManager().deselectCell(cellPath, keepScrollPosition, true);
    }

    /**
     *
     * @param rowPath
     */
    @Override
    public void deselectRow(IGRowPath rowPath, boolean keepScrollPosition) {
        _gridController.getInputManager().deselectRow(rowPath, keepScrollPosition, true);
    }

    /**
     *
     * @param rowPath
     */
    @Override
    public boolean isRowSelected(IGRowPath rowPath) {
        return _gridController.getInputManager().isRowSelected(rowPath);
    }

    /**
     *
     * @param cellPath
     */
    @Override
    public boolean isCellSelected(IGCellPath cellPath) {
        return _gridController.getInputManager().isCellSelected(cellPath);
    }

    /**
     * clear the selection
     */
    @Override
    public void clearSelection() {
        // Delegates to the input manager's deselectAll.
        _gridController.getInputManager().deselectAll();
    }

    /**
     *
     * @return list of selected cells
     */
    public List<IGCellPath> selectedCells() {
        // Copies the controller's List__1 into a new ArrayList by index, so the caller gets a
        // separate list. An empty selection yields an empty list, and elements go in unchecked
        // through the raw list.
        List__1 _selected = _gridController.getInputManager().selectedCells();
        java.util.ArrayList selectedCells = new java.util.ArrayList<>();
        for (int i = 0; i < _selected.getCount(); i++) {
            selectedCells.add(_selected.getItem(i));
        }
        return selectedCells;
    }

    /**
     *
     * @return list of selected rows
     */
    public List<IGRowPath> selectedRows() {
        // Builds the list the same way as selectedCells, from the input manager's selected rows.
        List__1 _selected = _gridController.getInputManager().selectedRows();
        java.util.ArrayList selectedRows = new java.util.ArrayList<>();
        for (int i = 0; i < _selected.getCount(); i++) {
            selectedRows.add(_selected.getItem(i));
        }
        return selectedRows;
    }

    /**
     * Each event has one listener slot: setting a listener replaces the previous one, and null
     * turns the event off.
     */
    private IGGridView.OnCellCreatedEventListener _cellCreatedListener;

    public void setOnCellCreatedEventListener(IGGridView.OnCellCreatedEventListener eventListener) {
        _cellCreatedListener = eventListener;
    }

    private IGGridView.OnCellSelectedEventListener _cellSelectedListener;

    public void setOnCellSelectedEventListener(IGGridView.OnCellSelectedEventListener eventListener) {
        _cellSelectedListener = eventListener;
    }

    private IGGridView.OnRowSelectedEventListener _rowSelectedListener;

    public void setOnRowSelectedEventListener(IGGridView.OnRowSelectedEventListener eventListener) {
        _rowSelectedListener = eventListener;
    }

    private IGGridView.OnCellDeselectedEventListener _cellDeselectedListener;

    public void setOnCellDeselectedEventListener(IGGridView.OnCellDeselectedEventListener eventListener) {
        _cellDeselectedListener = eventListener;
    }

    private IGGridView.OnRowDeselectedEventListener _rowDeselectedListener;

    public void setOnRowDeselectedEventListener(IGGridView.OnRowDeselectedEventListener eventListener) {
        _rowDeselectedListener = eventListener;
    }

    private IGGridView.OnCellSelectingEventListener _cellSelectingListener;

    public void setOnCellSelectingEventListener(IGGridView.OnCellSelectingEventListener eventListener) {
        _cellSelectingListener = eventListener;
    }

    private IGGridView.OnRowSelectingEventListener _rowSelectingListener;

    public void setOnRowSelectingEventListener(IGGridView.OnRowSelectingEventListener eventListener) {
        _rowSelectingListener = eventListener;
    }

    private IGGridView.OnCellDeselectingEventListener _cellDeselectingListener;

    public void setOnCellDeselectingEventListener(IGGridView.OnCellDeselectingEventListener eventListener) {
        _cellDeselectingListener = eventListener;
    }

    private IGGridView.OnRowDeselectingEventListener _rowDeselectingListener;

    public void setOnRowDeselectingEventListener(IGGridView.OnRowDeselectingEventListener eventListener) {
        _rowDeselectingListener = eventListener;
    }

    /**
     * The cast and the model lookup happen only when a listener is set, so with no listener
     * nothing is looked up. The model's cell is cast to IGGridViewCell.
     */
    protected void CallOnCellCreatedEventListener(IGRowPath cellPath) {
        if (_cellCreatedListener != null) {
            IGCellPath cell = (IGCellPath) cellPath;
            IGGridViewCell cellToBeSeen = (IGGridViewCell) _gridController.getModel(cell).getCell();
            _cellCreatedListener.onCellCreated(this, cell, cellToBeSeen);
        }
    }

    protected void CallOnCellSelectedEventListener(IGCellPath cellPath) {
        if (_cellSelectedListener != null) {
            _cellSelectedListener.onCellSelected(this, cellPath);
        }
    }

    /**
     * Returns the listener's result, which the router hands back to the controller; with no
     * listener the path comes back as given.
     */
    protected IGCellPath CallOnCellSelectingEventListener(IGCellPath cellPath) {
        if (_cellSelectingListener != null) {
            return _cellSelectingListener.onCellSelecting(this, cellPath);
        }
        return cellPath;
    }

    protected void CallOnCellDeselectedEventListener(IGCellPath cellPath) {
        if (_cellDeselectedListener != null) {
            _cellDeselectedListener.onCellDeselected(this, cellPath);
        }
    }

    protected IGCellPath CallOnCellDeselectingEventListener(IGCellPath cellPath) {
        if (_cellDeselectingListener != null) {
            return _cellDeselectingListener.onCellDeselecting(this, cellPath);
        }
        return cellPath;
    }

    protected void CallOnRowSelectedEventListener(IGRowPath rowPath) {
        if (_rowSelectedListener != null) {
            _rowSelectedListener.onRowSelected(this, rowPath);
        }
    }


    protected IGRowPath CallOnRowSelectingEventListener(IGRowPath rowPath) {
        if (_rowSelectingListener != null) {
            return _rowSelectingListener.onRowSelecting(this, rowPath);
        }
        return rowPath;
    }

    protected void CallOnRowDeselectedEventListener(IGRowPath rowPath) {
        if (_rowDeselectedListener != null) {
            _rowDeselectedListener.onRowDeselected(this, rowPath);
        }
    }

    /**
     * Follows the same rule as the other ...ING callers: the listener's path is returned, or the
     * given path when no listener is set.
     */
    protected IGRowPath CallOnRowDeselectingEventListener(IGRowPath rowPath) {
        if (_rowDeselectingListener != null) {
            return _rowDeselectingListener.onRowDeselecting(this, rowPath);
        }
        return rowPath;
    }
}
