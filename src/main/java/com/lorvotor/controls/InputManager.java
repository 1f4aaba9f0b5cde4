/*
 * Tracks grid selection per cell in _selectedCellStatus, where a key marks a selected cell path
 * and its value is the visible selection strength from 0 to 1. A pointer release on a content cell
 * goes through toggleSelection, which calls selectRow, deselectRow, selectCell or deselectCell
 * according to the grid view's selection type and multi-select flag. Those methods let the
 * controller's event router approve or replace the path, apply the change cell by cell through
 * selectModel or unselectModel, and then report it. selectModel and unselectModel set the model's
 * flag at once and either jump the strength or animate it, refreshing the cell panel on each
 * frame.
 */
package com.lorvotor.controls;

class InputManager implements ICellInputManager
{
    /**
     * Holds the state shared with one animation callback. Each call creates a new instance, so
     * animations running on different paths do not overwrite each other's from, to and curr.
     */
    class SelectCaptures
    {
        public IGCellPath path;
        public double from;
        public double to;
        public double curr;
        public CellModel m;
    }
    class UnselectCaptures
    {
        public IGCellPath path;
        public double from;
        public double to;
        public double curr;
        public CellModel m;
    }
    private int _selectionDuration;
    private Func__2<Double, Double> _selectionEasingFunction;
    /**
     * A path stays a key while it fades out. It is removed only when a fade completes below 1E-4
     * or a non-animated unselect runs, so isCellSelected still reports true during an animated
     * deselect.
     */
    private Dictionary__2<IGCellPath, Double> _selectedCellStatus = new Dictionary__2<IGCellPath, Double>(new TypeInfo(IGCellPath.class), new TypeInfo(Double.class));
    private GridController _gridController;
    private AnimationManager _animations;
    /**
     * Defaults are cubic easing through EasingFunctions.cubicEase and a duration of 300 for a full
     * 0-to-1 change; select and unselect scale this by the distance they animate.
     */
    public InputManager(GridController controller)
    {
        _gridController = controller;
        _animations = _gridController.getAnimationManager();
        setSelectionEasingFunction(new Func__2<Double, Double>()
        {
            public Double invoke(Double t)
            {
                return EasingFunctions.cubicEase(t);
            }
        });
        setSelectionDuration(300);
    }
    /**
     * Keys are reported only in CELL mode, returned in a new list.
     */
    public List__1<IGCellPath> selectedCells()
    {
        if (_gridController.getGridView().getSelectionType() != GridSelectionTypes.CELL)
        {
            return new List__1<IGCellPath>(new TypeInfo(IGCellPath.class));
        }
        return new List__1<IGCellPath>(new TypeInfo(IGCellPath.class), _selectedCellStatus.getKeys());
    }
    /**
     * Rows are derived from the selected cell keys. The contains check keeps one entry per section
     * and row, in first-seen order, even when several cells of that row are keys.
     */
    public List__1<IGRowPath> selectedRows()
    {
        if (_gridController.getGridView().getSelectionType() != GridSelectionTypes.ROW)
        {
            return new List__1<IGRowPath>(new TypeInfo(IGRowPath.class));
        }
        List__1<IGRowPath> selectedRows = new List__1<IGRowPath>(new TypeInfo(IGRowPath.class));
        IEnumerator__1<IGCellPath> enumerator = _selectedCellStatus.getKeys().getEnumerator();
        while (enumerator.moveNext())
        {
            IGCellPath path = enumerator.getCurrent();
            IGRowPath rowPath = new IGRowPath(path.getSection(), path.getRow());
            if (!selectedRows.contains(rowPath))
            {
                selectedRows.add(rowPath);
            }
        }
        return selectedRows;
    }
    /**
     * Paths that are not keys report 0.
     */
    public double getSelectedStatus(IGCellPath path)
    {
        return _selectedCellStatus.containsKey(path) ? _selectedCellStatus.getItem(path) : 0;
    }
    /**
     * Stops every animation and forgets all selection strengths; cell models are not updated here.
     */
    public void reset()
    {
        _animations.clear();
        _selectedCellStatus.clear();
    }
    public void cellInputDown(IGCellPath path)
    {
    }
    /**
     * Only content cells react to a release; other paths are ignored.
     */
    public void cellInputUp(IGCellPath path)
    {
        if (_gridController.isPathContentCell(path))
        {
            toggleSelection(path);
        }
    }
    /**
     * In single-select mode, a release on an already selected row or cell does nothing; otherwise
     * everything is faded out and the target is selected. In multi-select mode, the release flips
     * just that row or cell. Events are raised in both modes, and other selection types do
     * nothing.
     */
    private void toggleSelection(IGCellPath path)
    {
        if (_gridController.getGridView().getSelectionType() == GridSelectionTypes.ROW)
        {
            IGRowPath rowPath = new IGRowPath(path.getSection(), path.getRow());
            if (!_gridController.getGridView().getAllowsMultipleSelection())
            {
                if (isRowSelected(rowPath))
                {
                    return;
                }
                deselectAll(true);
                selectRow(rowPath, true, false);
            }
            else
            {
                if (isRowSelected(rowPath))
                {
                    deselectRow(rowPath, true, false);
                    return;
                }
                selectRow(rowPath, true, false);
            }
        }
        else if (_gridController.getGridView().getSelectionType() == GridSelectionTypes.CELL)
        {
            if (!_gridController.getGridView().getAllowsMultipleSelection())
            {
                if (isCellSelected(path))
                {
                    return;
                }
                deselectAll(true);
                selectCell(path, true, false);
            }
            else
            {
                if (isCellSelected(path))
                {
                    deselectCell(path, true, false);
                    return;
                }
                selectCell(path, true, false);
            }
        }
    }
    int setSelectionDuration(int value)
    {
        _selectionDuration = value;
        return value;
    }
    int getSelectionDuration()
    {
        return _selectionDuration;
    }
    Func__2<Double, Double> setSelectionEasingFunction(Func__2<Double, Double> value)
    {
        _selectionEasingFunction = value;
        return value;
    }
    Func__2<Double, Double> getSelectionEasingFunction()
    {
        return _selectionEasingFunction;
    }
    /**
     * Clears the model's flag immediately. Without updateVisible it cancels the path's animation,
     * drops the key and zeroes the model's strength at once. Otherwise it fades from the stored
     * strength to 0 over a duration scaled by that strength: from 0.6 gives round(300 × 0.6) =
     * 180.
     */
    private void unselectModel(IGCellPath path, boolean updateVisible)
    {
        UnselectCaptures __captures1 = new UnselectCaptures();
        __captures1.path = path;
        __captures1.m = _gridController.getModel(__captures1.path);
        if (__captures1.m != null)
        {
            __captures1.m.setIsSelected(false);
        }
        if (!updateVisible)
        {
            // selectModel uses the same path.toString() animation key, so this cancel also targets
            // a running fade-in.
            _animations.cancelAnimation(__captures1.path.toString(), CancelBehavior.KEEPCURRENT);
            _selectedCellStatus.removeKey(__captures1.path);
            if (__captures1.m != null)
            {
                __captures1.m.setSelectedStatus(0);
            }
            return;
        }
        __captures1.from = _selectedCellStatus.containsKey(__captures1.path) ? _selectedCellStatus.getItem(__captures1.path) : 0;
        __captures1.to = 0;
        // Nothing to fade. A key already stored with value 0 is dropped by this early return.
        if (__captures1.from == 0)
        {
            _selectedCellStatus.removeKey(__captures1.path);
            return;
        }
        _animations.addAnimation(__captures1.path.toString(), this, (int)Math.round(getSelectionDuration() * __captures1.from), new Action__2<Double, AnimationState>()
        {
            public void invoke(Double progress, AnimationState state)
            {
                __captures1.curr = __captures1.from + (__captures1.to - __captures1.from) * progress;
                _selectedCellStatus.setItem(__captures1.path, __captures1.curr);
                __captures1.m = _gridController.getModel(__captures1.path);
                if (__captures1.m != null)
                {
                    __captures1.m.setSelectedStatus(__captures1.curr);
                }
                _gridController.getCellPanel().refresh();
                if (state.getIsCompleting())
                {
                    // The key is dropped only at completion, and only if the strength ended close
                    // to 0.
                    if (__captures1.curr < 1E-4)
                    {
                        _selectedCellStatus.removeKey(__captures1.path);
                    }
                }
            }
        }, getSelectionEasingFunction());
    }
    /**
     * Sets the model's flag immediately. Without updateVisible it cancels the path's animation and
     * jumps to strength 1. Otherwise it animates from the stored strength to 1, and a path already
     * at 1 returns without starting an animation.
     */
    private void selectModel(IGCellPath path, boolean updateVisible)
    {
        SelectCaptures __captures = new SelectCaptures();
        __captures.path = path;
        __captures.m = _gridController.getModel(__captures.path);
        if (__captures.m != null)
        {
            __captures.m.setIsSelected(true);
        }
        __captures.from = _selectedCellStatus.containsKey(__captures.path) ? _selectedCellStatus.getItem(__captures.path) : 0;
        if (!updateVisible)
        {
            _animations.cancelAnimation(__captures.path.toString(), CancelBehavior.KEEPCURRENT);
            _selectedCellStatus.setItem(__captures.path, 1.0);
            if (__captures.m != null)
            {
                __captures.m.setSelectedStatus(1);
            }
            return;
        }
        __captures.to = 1;
        // Example: from 0.25 gives 0.75 × 300 = 225. When animating, the key is written here with
        // the starting value, and frames stop writing once the key has been removed.
        double time = __captures.to - __captures.from;
        if (time == 0)
        {
            return;
        }
        // Storing the key before the first frame makes isCellSelected true right away.
        _selectedCellStatus.setItem(__captures.path, __captures.from);
        _animations.addAnimation(__captures.path.toString(), this, (int)Math.round(getSelectionDuration() * time), new Action__2<Double, AnimationState>()
        {
            public void invoke(Double progress, AnimationState state)
            {
                if (!_selectedCellStatus.containsKey(__captures.path))
                {
                    return;
                }
                __captures.curr = __captures.from + (__captures.to - __captures.from) * progress;
                _selectedCellStatus.setItem(__captures.path, __captures.curr);
                __captures.m = _gridController.getModel(__captures.path);
                if (__captures.m != null)
                {
                    __captures.m.setSelectedStatus(__captures.curr);
                }
                _gridController.getCellPanel().refresh();
            }
        }, getSelectionEasingFunction());
    }
    /**
     * A row is selected as individual cell keys: one per scrollable column from the adapter, then
     * one per fixed left column and one per fixed right column, each animated separately.
     */
    private void findVisibleRowAndSetSelection(IGRowPath rowPath, boolean applySelect, boolean updateVisible)
    {
        for (int i = 0; i < _gridController.getAdapter().getColumnCount(); i++)
        {
            IGCellPath path = new IGCellPath(i, rowPath.getSection(), rowPath.getRow());
            if (applySelect)
            {
                selectModel(path, updateVisible);
            }
            else
            {
                unselectModel(path, updateVisible);
            }
        }
        for (int i2 = 0; i2 < _gridController.getAdapter().getFixedLeftColumnCount(); i2++)
        {
            IGCellPath path2 = new IGCellPath(FixedCellPositions.LEFT, i2, rowPath.getSection(), rowPath.getRow());
            if (applySelect)
            {
                selectModel(path2, updateVisible);
            }
            else
            {
                unselectModel(path2, updateVisible);
            }
        }
        for (int i3 = 0; i3 < _gridController.getAdapter().getFixedRightColumnCount(); i3++)
        {
            IGCellPath path3 = new IGCellPath(FixedCellPositions.RIGHT, i3, rowPath.getSection(), rowPath.getRow());
            if (applySelect)
            {
                selectModel(path3, updateVisible);
            }
            else
            {
                unselectModel(path3, updateVisible);
            }
        }
    }
    private void findVisibleCellAndSetSelection(IGCellPath cellPath, boolean applySelect, boolean updateVisible)
    {
        if (applySelect)
        {
            selectModel(cellPath, updateVisible);
        }
        else
        {
            unselectModel(cellPath, updateVisible);
        }
    }
    /**
     * Unless skipEvents is set, the deselecting event may replace the path or return null. A null
     * or unselected path returns with no change and no deselected event, and the deselected event
     * receives the possibly replaced path. With skipEvents there is no selected check, and
     * unselectModel simply drops a missing key.
     */
    public void deselectCell(IGCellPath path, boolean updateVisible, boolean skipEvents)
    {
        if (!skipEvents)
        {
            path = _gridController.getEventRouter().cellDeselectingEvent(path);
            if (path == null || !isCellSelected(path))
            {
                return;
            }
        }
        findVisibleCellAndSetSelection(path, false, updateVisible);
        if (!skipEvents)
        {
            _gridController.getEventRouter().cellDeselectedEvent(path);
        }
    }
    /**
     * Mirrors deselectCell. With skipEvents, an already selected path still reaches selectModel,
     * which leaves a strength of 1 at 1.
     */
    public void selectCell(IGCellPath path, boolean updateVisible, boolean skipEvents)
    {
        if (!skipEvents)
        {
            path = _gridController.getEventRouter().cellSelectingEvent(path);
            if (path == null || isCellSelected(path))
            {
                return;
            }
        }
        findVisibleCellAndSetSelection(path, true, updateVisible);
        if (!skipEvents)
        {
            _gridController.getEventRouter().cellSelectedEvent(path);
        }
    }
    public boolean isCellSelected(IGCellPath path)
    {
        return _selectedCellStatus.containsKey(path);
    }
    /**
     * Counts only plain column paths 0..n − 1, with n taken from the model's column list;
     * fixed-column cells are not checked. With no columns, any row reports selected, since 0
     * equals 0.
     */
    public boolean isRowSelected(IGRowPath rowPath)
    {
        List__1<IGCellPath> rowCellPaths = new List__1<IGCellPath>(new TypeInfo(IGCellPath.class));
        for (int i = 0; i < _gridController.getModel().getColumns().getCount(); i++)
        {
            rowCellPaths.add(new IGCellPath(i, rowPath.getSection(), rowPath.getRow()));
        }
        int count = 0;
        IEnumerator__1<IGCellPath> enumerator = _selectedCellStatus.getKeys().getEnumerator();
        while (enumerator.moveNext())
        {
            if (rowCellPaths.contains(enumerator.getCurrent()))
            {
                count++;
            }
        }
        return count == rowCellPaths.getCount();
    }
    /**
     * Same flow as deselectCell, but for rows, with isRowSelected as the gate.
     */
    public void deselectRow(IGRowPath rowPath, boolean updateVisible, boolean skipEvents)
    {
        if (!skipEvents)
        {
            rowPath = _gridController.getEventRouter().rowDeselectingEvent(rowPath);
            if (rowPath == null || !isRowSelected(rowPath))
            {
                return;
            }
        }
        findVisibleRowAndSetSelection(rowPath, false, updateVisible);
        if (!skipEvents)
        {
            _gridController.getEventRouter().rowDeselectedEvent(rowPath);
        }
    }
    /**
     * Same flow as selectCell, but for rows, with isRowSelected as the gate.
     */
    public void selectRow(IGRowPath rowPath, boolean updateVisible, boolean skipEvents)
    {
        if (!skipEvents)
        {
            rowPath = _gridController.getEventRouter().rowSelectingEvent(rowPath);
            if (rowPath == null || isRowSelected(rowPath))
            {
                return;
            }
        }
        findVisibleRowAndSetSelection(rowPath, true, updateVisible);
        if (!skipEvents)
        {
            _gridController.getEventRouter().rowSelectedEvent(rowPath);
        }
    }
    /**
     * In single-select mode, all selection is first cleared instantly. The path is then deselected
     * instantly, raising events if it was selected, and reselected without events. An animated
     * select therefore restarts from 0: a cell at 1 ends up with a full fade-in of 300.
     */
    public void selectCellAtPath(IGCellPath path, boolean updateVisible)
    {
        if (!_gridController.getGridView().getAllowsMultipleSelection())
        {
            deselectAll();
        }
        deselectCell(path, false, false);
        selectCell(path, updateVisible, true);
    }
    /**
     * Runs the same reset-then-select sequence for rows, but both the deselect and the select skip
     * events, so no row events are raised; the row path is first rebuilt from its section and row.
     */
    public void selectRowAtPath(IGRowPath rowPath, boolean updateVisible)
    {
        if (!_gridController.getGridView().getAllowsMultipleSelection())
        {
            deselectAll();
        }
        rowPath = new IGRowPath(rowPath.getSection(), rowPath.getRow());
        deselectRow(rowPath, false, true);
        selectRow(rowPath, updateVisible, true);
    }
    /**
     * Clears instantly, without fading.
     */
    public void deselectAll()
    {
        deselectAll(false);
    }
    /**
     * With updateVisible true, keys remain until each fade completes, so isCellSelected stays true
     * in the meantime.
     */
    public void deselectAll(boolean updateVisible)
    {
        // iterate over a copy, since unselecting removes keys from the dictionary
        IEnumerator__1<IGCellPath> enumerator = new List__1<IGCellPath>(new TypeInfo(IGCellPath.class), _selectedCellStatus.getKeys()).getEnumerator();
        while (enumerator.moveNext())
        {
            unselectModel(enumerator.getCurrent(), updateVisible);
        }
    }
}
