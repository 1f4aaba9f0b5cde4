/*
 * Tracks a refresh record for each series, axis and background object in a chart, batches refresh
 * requests into one deferred pass, and runs that pass in a fixed order. subscribe and getInfo
 * create one ContentInfo per object. refresh and rangeDirty mark a record dirty and call
 * makePending, which asks the container to run doRefresh later. doRefresh walks inOrder: axes
 * first, then series in _seriesList order with annotation layers last, then background. The series
 * list sits beside the SERIES dictionary so series refresh in a stable order, and stacked
 * fragments are inserted at a position computed from their parent series.
 */
package com.lorvotor.controls;

class ChartContentManager extends DependencyObject {
    private SeriesViewerImplementation _owner = null;

    /**
     * The outer key is the content category, and the inner dictionary maps each subscribed object
     * to its refresh record. The constructor fills all three categories, so getItem finds a
     * dictionary for any enum value.
     */
    private Dictionary__2<ChartContentType, Dictionary__2<DependencyObject, ContentInfo>> _content = new Dictionary__2<ChartContentType, Dictionary__2<DependencyObject, ContentInfo>>(
            new TypeInfo(ChartContentType.class), new TypeInfo(Dictionary__2.class, new TypeInfo[0]));

    public ChartContentManager(SeriesViewerImplementation viewer) {
        super();
        // Both first-use flags start true, and nothing in this class clears them.
        setFirstTime(true);
        setFirstMeasure(true);

        _content.add(ChartContentType.SERIES, new Dictionary__2(new TypeInfo(DependencyObject.class),
                new TypeInfo(ContentInfo.class)));
        _content.add(ChartContentType.AXIS, new Dictionary__2(new TypeInfo(DependencyObject.class),
                new TypeInfo(ContentInfo.class)));
        _content.add(ChartContentType.BACKGROUND, new Dictionary__2(new TypeInfo(DependencyObject.class),
                new TypeInfo(ContentInfo.class)));
        _owner = viewer;
    }

    /**
     * Holds the refresh order for series. getInfo appends or inserts a series when it first
     * creates that series' record, and unsubscribe removes it.
     */
    private List__1<SeriesImplementation> _seriesList = new List__1<SeriesImplementation>(
            new TypeInfo(SeriesImplementation.class));

    private List__1<SeriesImplementation> setSeriesList(List__1<SeriesImplementation> value) {
        _seriesList = value;
        return _seriesList;
    }

    private List__1<SeriesImplementation> getSeriesList() {
        return _seriesList;
    }

    /**
     * Returns the record for obj, creating and registering it first if needed, and then replaces
     * its refresh callback. Subscribing twice keeps one record that holds the latest callback.
     */
    public ContentInfo subscribe(ChartContentType type, DependencyObject obj, Action__1<Boolean> refresh) {
        ContentInfo info = getInfo(type, obj);
        info.setRefresh(refresh);
        return info;
    }

    /**
     * Unsubscribing an object that was never subscribed does nothing. A series is also dropped
     * from the refresh order, so inOrder no longer yields it.
     */
    public void unsubscribe(ChartContentType type, DependencyObject obj) {
        Dictionary__2<DependencyObject, ContentInfo> ofType = _content.getItem(type);
        if (ofType.containsKey(obj)) {
            ofType.removeKey(obj);
        }

        SeriesImplementation series = (SeriesImplementation) Caster.dynamicCast(obj, SeriesImplementation.class);
        if (series != null && getSeriesList().contains(series)) {
            getSeriesList().remove(series);
        }
    }

    private ComponentContainer _container;

    public ComponentContainer setContainer(ComponentContainer value) {
        _container = value;
        return _container;
    }

    public ComponentContainer getContainer() {
        return _container;
    }

    /**
     * True from the moment a deferred pass is scheduled until doRefresh starts. It stops repeated
     * requests from scheduling more than one pass.
     */
    private boolean _pending = false;

    /**
     * With no container the flag is reset at once, so nothing is scheduled and a later call made
     * after setContainer can try again.
     */
    public void makePending() {
        if (!_pending) {
            _pending = true;
            if (getContainer() == null)
                _pending = false;
            if (getContainer() != null) {
                getContainer().makePending(new Action() {
                    @Override
                    public void invoke() {
                        doRefresh();
                    }
                });
            }
        }
    }

    /**
     * Animation for a pending refresh stays on only if every request since the record became dirty
     * asked for it. The first request sets the flag and later ones can only clear it. For example,
     * true then false ends as false, and false then true also ends as false.
     */
    public void refresh(ChartContentType type, DependencyObject obj, ContentInfo info, boolean animated) {
        if (!info.getIsDirty())
            info.setDoAnimation(animated);
        else if (!animated)
            info.setDoAnimation(false);

        // Only the change from clean to dirty schedules a pass. Further requests before the pass
        // only adjust the animation flag.
        if (!info.getIsDirty()) {
            info.setIsDirty(true);
            makePending();
        }
    }

    private boolean _previewRefreshPending;

    private boolean setPreviewRefreshPending(boolean value) {
        _previewRefreshPending = value;
        return _previewRefreshPending;
    }

    private boolean getPreviewRefreshPending() {
        return _previewRefreshPending;
    }

    /**
     * Looks the object up under its category through a by-reference out parameter. On a miss it
     * creates the record and stores it, and if the object is a series not yet in _seriesList it
     * adds it there too.
     */
    private ContentInfo getInfo(ChartContentType type, DependencyObject obj) {
        GetInfoState closure = new GetInfoState();

        closure.obj = obj;
        closure.ofType = _content.getItem(type);

        closure.info = null;

        ByRefParam<ContentInfo> infoParam = new ByRefParam<ContentInfo>(closure.info);
        // tryGetValue writes any record it finds into infoParam, and that value is read back into
        // closure.info before found is checked.
        boolean found = closure.ofType.tryGetValue(closure.obj, infoParam);
        closure.info = (ContentInfo) infoParam.value;

        if (!found) {
            closure.info = new ContentInfo();
            closure.info.setContent(closure.obj);

            closure.ofType.add(closure.obj, closure.info);

            SeriesImplementation series = (SeriesImplementation) Caster.dynamicCast(closure.obj,
                    SeriesImplementation.class);
            if (series != null && !getSeriesList().contains(series)) {
                // Fragments of a stacked series get a position computed from their parent stacked
                // series instead of simply being appended.
                if (Caster.dynamicCast(series, FragmentBaseImplementation.class) != null
                        || Caster.dynamicCast(series, SplineFragmentBaseImplementation.class) != null) {
                    FragmentBaseImplementation fragment = (FragmentBaseImplementation) Caster.dynamicCast(series,
                            FragmentBaseImplementation.class);
                    SplineFragmentBaseImplementation sfrag = (SplineFragmentBaseImplementation) Caster.dynamicCast(
                            series, SplineFragmentBaseImplementation.class);
                    // Only one of fragment and sfrag is non-null here, depending on which cast
                    // succeeded.
                    StackedSeriesBaseImplementation parent;
                    if (fragment != null) {
                        parent = fragment.getParentSeries();
                    } else {
                        parent = sfrag.getParentSeries();
                    }
                    StackedFragmentSeriesImplementation fParent = fragment != null ? fragment.getLogicalSeriesLink() : sfrag
                            .getLogicalSeriesLink();
                    // The offset is 1 when the parent is first in the list and 0 otherwise. The
                    // position is that offset plus the index of the fragment's logical series link
                    // within the parent. For example, a parent at position 0 and a link at index 2
                    // give index 3, which is used only if the list already has more than 3
                    // entries.
                    int parentIndex = getSeriesList().indexOf(parent) == 0 ? 1 : 0;
                    int index = parentIndex + parent.getSeries().indexOf(fParent);
                    // Appends instead when the index is past the end, when the parent has no
                    // series, or when the computed index is -1.
                    if (getSeriesList().getCount() > index
                            && parent.getSeries().getCount() != 0 && index != -1) {
                        getSeriesList().insert(index, series);
                    } else {
                        getSeriesList().add(series);
                    }
                } else {
                    getSeriesList().add(series);
                }
            }
        }

        return closure.info;
    }

    /**
     * Runs a pending pass immediately, and still returns without doing any work when no pass is
     * pending.
     */
    public void force() {
        doRefresh();
    }

    /**
     * Returns early when there is no owner or no pending request. So a scheduled callback that
     * runs after force has already done the pass does nothing.
     */
    private void doRefresh() {
        if (_owner == null || _content == null) {
            return;
        }
        if(!_pending)
            return;
        
        if(_owner != null)
            _owner.beforeContentRefresh();

        // Cleared before the records run, so a refresh or rangeDirty raised during the pass
        // schedules a new pass instead of being lost.
        _pending = false;

        IEnumerator__1<ContentInfo> enumerator = inOrder().getEnumerator();
        while (enumerator.moveNext()) {
            enumerator.getCurrent().doRefresh();
        }

        // Completion is reported only if nothing became pending again during the pass; otherwise
        // the next pass reports it.
        if (!_pending)
            _owner.raiseRefreshCompleted();
        
    }

    /**
     * A lazy sequence written as an explicit state machine. Each moveNext resumes at $state and
     * loops until it yields a record by returning true, or reaches -2. It yields the axis records,
     * then the records of non-annotation-layer series, then annotation-layer series, both in
     * _seriesList order, then the background records.
     */
    private IEnumerable__1<ContentInfo> inOrder() {
        return new EnumerableImpl__1<ContentInfo>(new TypeInfo(ContentInfo.class)) {
            @Override
            public IEnumerator getEnumeratorObject() {
                return getEnumerator();
            }

            @Override
            public IEnumerator__1<ContentInfo> getEnumerator() {
                return new EnumeratorImpl__1<ContentInfo>(new TypeInfo(ContentInfo.class)) {
                    public ContentInfo _current;

                    // 0 is the start and -2 means finished; from -2 on, every moveNext returns
                    // false.
                    public int $state = 0;

                    // Holds the enumerators and current items across moveNext calls, because
                    // locals would not survive between calls.
                    private InOrderState closure = new InOrderState();

                    @Override
                    public Object getCurrentObject() {
                        return _current;
                    }

                    @Override
                    public ContentInfo getCurrent() {
                        return _current;
                    }

                    @Override
                    public boolean moveNext() {
                        while (true) {
                            switch ($state) {
                            case 0:
                                closure.ofType = null;
                                closure.ofType = _content.getItem(ChartContentType.AXIS);
                                $state = 1;
                                break;
                            case 1:
                                closure.axisEnum = closure.ofType.getValues().getEnumerator();

                                $state = 4;
                                break;
                            // Yield point for an axis record; state 3 resumes by advancing the
                            // axis enumerator again.
                            case 2:
                                closure.axisItem = closure.axisEnum.getCurrent();
                                _current = closure.axisItem;
                                $state = 3;
                                return true;
                            case 3:

                                $state = 4;
                                break;
                            case 4:
                                if (closure.axisEnum.moveNext()) {
                                    $state = 2;
                                    break;
                                }

                                $state = 5;
                                break;
                            // Both passes over the series run without yielding, so contentList is
                            // filled completely before the first series record is returned.
                            case 5:
                                // from Series series in _seriesList
                                closure.ofType = _content.getItem(ChartContentType.SERIES);
                                closure.contentList = new List__1<ContentInfo>(new TypeInfo(ContentInfo.class));
                                $state = 6;
                                break;
                            case 6:
                                closure.firstSeriesEnum = getSeriesList().getEnumerator();

                                $state = 11;
                                break;
                            case 7:
                                closure.series = closure.firstSeriesEnum.getCurrent();
                                $state = 8;
                                break;
                            case 8:
                                // where
                                if (!closure.series.getIsAnnotationLayer()) {
                                    $state = 9;
                                    break;
                                }

                                $state = 10;
                                break;
                            case 9:
                                // getItem expects every listed series to have a record in the
                                // SERIES dictionary.
                                closure.contentList.add(closure.ofType.getItem(closure.series));
                                $state = 10;
                                break;
                            case 10:

                                $state = 11;
                                break;
                            case 11:
                                if (closure.firstSeriesEnum.moveNext()) {
                                    $state = 7;
                                    break;
                                }

                                $state = 12;
                                break;
                            case 12:

                                $state = 13;
                                break;
                            case 13:
                                // A second pass over the same list picks up the annotation layers,
                                // so they come after all other series.
                                closure.secondSeriesEnum = getSeriesList().getEnumerator();

                                $state = 18;
                                break;
                            case 14:
                                closure.layerSeries = closure.secondSeriesEnum.getCurrent();
                                $state = 15;
                                break;
                            case 15:
                                // where
                                if (closure.layerSeries.getIsAnnotationLayer()) {
                                    $state = 16;
                                    break;
                                }

                                $state = 17;
                                break;
                            case 16:
                                closure.contentList.add(closure.ofType.getItem(closure.layerSeries));
                                $state = 17;
                                break;
                            case 17:

                                $state = 18;
                                break;
                            case 18:
                                if (closure.secondSeriesEnum.moveNext()) {
                                    $state = 14;
                                    break;
                                }

                                $state = 19;
                                break;
                            case 19:

                                $state = 20;
                                break;
                            case 20:
                                closure.contentEnum = closure.contentList.getEnumerator();

                                $state = 23;
                                break;
                            case 21:
                                closure.contentItem = closure.contentEnum.getCurrent();
                                _current = closure.contentItem;
                                $state = 22;
                                return true;
                            case 22:

                                $state = 23;
                                break;
                            case 23:
                                if (closure.contentEnum.moveNext()) {
                                    $state = 21;
                                    break;
                                }

                                $state = 24;
                                break;
                            case 24:
                                // from ContentInfo background in
                                // _content[ChartContentType.BACKGROUND].Values
                                closure.ofType = _content.getItem(ChartContentType.BACKGROUND);
                                $state = 25;
                                break;
                            case 25:
                                closure.backgroundEnum = closure.ofType.getValues().getEnumerator();

                                $state = 28;
                                break;
                            case 26:
                                closure.backgroundItem = closure.backgroundEnum.getCurrent();
                                _current = closure.backgroundItem;
                                $state = 27;
                                return true;
                            case 27:

                                $state = 28;
                                break;
                            case 28:
                                if (closure.backgroundEnum.moveNext()) {
                                    $state = 26;
                                    break;
                                }

                                $state = 29;
                                break;
                            case 29:

                                // Terminal state; the next loop iteration returns false.
                                $state = -2;
                                break;
                            case -2:
                                return false;
                            }
                        }
                    }
                };
            }
        };
    }

    /**
     * Refreshes every axis now under a viewport override. Every axis gets overrideViewport before
     * any axis refreshes, and the override is reset to an empty rect only after every axis has
     * refreshed. Expects each AXIS record's content to be an AxisImplementation.
     */
    public void ensureAxesRendered(Size windowRect) {

        IEnumerator__1<ContentInfo> enumerator = _content.getItem(ChartContentType.AXIS).getValues().getEnumerator();

        while (enumerator.moveNext()) {
            ((AxisImplementation) Caster.dynamicCast(enumerator.getCurrent().getContent(), AxisImplementation.class))
                    .overrideViewport();
        }

        // Make sure all axes have refreshed their range.

        enumerator = _content.getItem(ChartContentType.AXIS).getValues().getEnumerator();

        // Refreshes each axis record directly, outside the pending pass, and leaves _pending as it
        // is.
        while (enumerator.moveNext()) {
            enumerator.getCurrent().doRefresh();
        }

        enumerator = _content.getItem(ChartContentType.AXIS).getValues().getEnumerator();

        while (enumerator.moveNext()) {
            ((AxisImplementation) Caster.dynamicCast(enumerator.getCurrent().getContent(), AxisImplementation.class))
                    .setViewportOverride(Rect.getEmpty());
        }

    }

    /**
     * Locals of the inOrder enumerator, kept as fields so a suspended moveNext can resume.
     */
    class InOrderState {
        public Dictionary__2<DependencyObject, ContentInfo> ofType;

        public IEnumerator__1<ContentInfo> axisEnum;

        public ContentInfo axisItem;

        public List__1<ContentInfo> contentList;

        public IEnumerator__1<SeriesImplementation> firstSeriesEnum;

        public SeriesImplementation series;

        public IEnumerator__1<SeriesImplementation> secondSeriesEnum;

        public SeriesImplementation layerSeries;

        public IEnumerator__1<ContentInfo> contentEnum;

        public ContentInfo contentItem;

        public IEnumerator__1<ContentInfo> backgroundEnum;

        public ContentInfo backgroundItem;
    };

    /**
     * Locals of getInfo gathered into one object.
     */
    class GetInfoState {
        public Dictionary__2<DependencyObject, ContentInfo> ofType;

        public DependencyObject obj;

        public ContentInfo info;
    };

    private boolean _firstMeasure;

    public boolean setFirstMeasure(boolean value) {
        _firstMeasure = value;
        return _firstMeasure;
    }

    public boolean getFirstMeasure() {
        return _firstMeasure;
    };

    private boolean _firstTime;

    public boolean setFirstTime(boolean value) {
        _firstTime = value;
        return _firstTime;
    }

    public boolean getFirstTime() {
        return _firstTime;
    }

    /**
     * Only stores the new viewport on the record; unlike refresh, it marks nothing dirty and
     * schedules no pass.
     */
    public void viewportChanged(ChartContentType type, DependencyObject obj, ContentInfo info, Rect viewport) {
        info.setViewport(viewport);
    }

    /**
     * Only the first call while the record's range is clean schedules a pass. This class never
     * clears the flag, so repeated calls while it is set do nothing.
     */
    public void rangeDirty(AxisImplementation axis, ContentInfo info) {
        if (!info.getRangeDirty()) {
            info.setRangeDirty(true);
            makePending();
        }
    }
}
