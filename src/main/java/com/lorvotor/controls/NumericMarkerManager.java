/*
 * Picks which data items get a marker and places those markers on the canvas. The base class
 * supplies the item-location, item, marker, visible-index and cleanup strategies, and this class
 * adds column-value, collision-avoidance and desired-size strategies. winnowMarkers fills a
 * dictionary keyed by data item with an OwnedPoint for each kept item. render then reads that
 * dictionary to position and show each marker, so it must run after winnowMarkers. After that,
 * render hands the dictionary to the removal callback.
 */
package com.lorvotor.controls;

class NumericMarkerManager extends MarkerManagerBase
{
    /**
     * Creates a new instance of a NumericMarkerManager object without collision avoidance.
     */
    public NumericMarkerManager(
        Func__2<Object, Marker> provideMarkerStrategy, 
        Func__2<Integer, Object> provideItemStrategy, 
        Action__1<IDictionary__2<Object, OwnedPoint>> removeUnusedMarkers, 
        Func__1<Point[]> getItemLocationsStrategy, 
        Func__1<IList__1<Integer>> getVisibleIndices)
    {
        // Chains to the full constructor with a strategy that always reports
        // CollisionAvoidanceType.NONE, so the collision strategy is never null.
        this(
            provideMarkerStrategy, 
            provideItemStrategy, 
            removeUnusedMarkers, 
            getItemLocationsStrategy, 
            getVisibleIndices, 
            new Func__1<CollisionAvoidanceType>() { public CollisionAvoidanceType invoke() { return CollisionAvoidanceType.NONE;  } });
    }

    
    public NumericMarkerManager(
        Func__2<Object, Marker> provideMarkerStrategy, 
        Func__2<Integer, Object> provideItemStrategy, 
        Action__1<IDictionary__2<Object, OwnedPoint>> removeUnusedMarkers, 
        Func__1<Point[]> getItemLocationsStrategy, 
        Func__1<IList__1<Integer>> getVisibleIndices, 
        Func__1<CollisionAvoidanceType> collisionAvoidanceStrategy)
    {
        // The base class keeps the five supplied strategies; winnowMarkers and assignMarkers read
        // them back through its getters.
        super(provideMarkerStrategy, provideItemStrategy, removeUnusedMarkers, getItemLocationsStrategy, getVisibleIndices);

        // Column values are only populated when explicitly requested.
        this.setPopulateColumnValues( false );

        // By default the column values of an item are the origin.
        this.setGetColumnValues( new Func__2<Integer, Point>() { public Point invoke(Integer integer) {
            return new Point(0, 0 );
        } } );

        this.setGetCollisionAvoidanceStrategy(collisionAvoidanceStrategy );
    }

    /**
     * Returns the value it was given, as do the other setters here.
     */
    public boolean setPopulateColumnValues(boolean populate)
    {
        this._populateColumnValues = populate;
        return populate;
    }
    private boolean _populateColumnValues;

    public boolean getPopulateColumnValues()
    {
        return this._populateColumnValues;
    }

    /**
     * Takes an item index and returns the column values stored on that item's OwnedPoint;
     * assignMarkers calls it only when getPopulateColumnValues is true.
     */
    public Func__2<Integer, Point>  setGetColumnValues(Func__2<Integer, Point> getColumnValues)
    {
        this._getColumnValues = getColumnValues;
        return getColumnValues;
    }
    private Func__2<Integer, Point> _getColumnValues;

    public Func__2<Integer, Point>  getGetColumnValues()
    {
        return this._getColumnValues;
    }

    Func__1<CollisionAvoidanceType> setGetCollisionAvoidanceStrategy(Func__1<CollisionAvoidanceType> strategy)
    {
        this._getCollisionAvoidanceStrategy = strategy;
        return strategy;
    }
    private Func__1<CollisionAvoidanceType> _getCollisionAvoidanceStrategy;

    Func__1<CollisionAvoidanceType> getGetCollisionAvoidanceStrategy()
    {
        return this._getCollisionAvoidanceStrategy;
    }

    /**
     * Sets the function that provides the desired size of a marker.
     */
    public Func__2<Marker, Size> setGetMarkerDesiredSize(Func__2<Marker, Size> getMarkerDesiredSize)
    {
        this._getMarkerDesiredSize = getMarkerDesiredSize;
        return getMarkerDesiredSize;
    }
    private Func__2<Marker, Size> _getMarkerDesiredSize;

    /**
     * Gets the function that provides the desired size of a marker.
     */
    public Func__2<Marker, Size> getGetMarkerDesiredSize()
    {
        return this._getMarkerDesiredSize;
    }


    // Selects the markers which remain visible. When more items are visible than markerCount allows,
    // the visible items are grouped into buckets and a subset is selected from them.
    public void winnowMarkers(IDictionary__2<Object, OwnedPoint> markers, int markerCount, Rect totalPlotRect, Rect clipRect, double minSpacing)
    {
        // Every index in markerItems is used to index into this array, so it is fetched once and
        // shared by the selection step and assignMarkers.
        Point[] markerPoints = this.getGetItemLocationsStrategy().invoke();
        // The caller's dictionary is emptied first, so it holds only this pass's markers.
        markers.clear();

        IntList markerItems = new IntList();
        // A negative count is clamped to 0, and then any non-empty visible set goes through bucket
        // selection.
        markerCount = Math.max(0, markerCount);
        this.getVisibleItems(totalPlotRect, clipRect, ListCaster.<Point>toIList(markerPoints), markerItems);
        // Example: with markerCount 5 and 12 visible items, the items are bucketed and
        // selectMarkerItems picks the subset. With 12 allowed, every visible item keeps its
        // marker.
        if (markerCount < markerItems.getCount())
        {
            IntList selectedItems = new IntList();
            // Bucket size is at least 8 even when minSpacing is smaller or zero.
            Dictionary__2<Integer, MarkerManagerBucket> buckets = this.getBuckets(clipRect, markerItems, Math.max(8, minSpacing), ListCaster.<Point>toIList(markerPoints));
            IntList bucketKeys = new IntList(buckets.getKeys());
            if (this.getUseDeterministicSelection())
            {
                // Sorting the bucket keys makes selection follow key order rather than dictionary
                // order, so the same input yields the same markers.
                bucketKeys.sort();
            }

            this.selectMarkerItems(markerCount, buckets, bucketKeys, selectedItems);
            markerItems = selectedItems;
        }


        this.assignMarkers(markers, markerPoints, markerItems);
       
    }

    private void assignMarkers(IDictionary__2<Object, OwnedPoint> markers, Point[] markerPoints, IntList markerItems) {
        for (int i = 0; i < markerItems.getCount(); i++) {
            Point markerPoint;
            // k is an index into both markerPoints and the item strategy.
            int k = markerItems.inner[i];
            markerPoint = markerPoints[k];
            Object item = this.getProvideItemStrategy().invoke(k);
            Marker marker = this.getProvideMarkerStrategy().invoke(item);
            // When the marker has content, that content is cast to DataContext and given the item,
            // so the marker displays the current item.
            if (marker.getContent() != null) {
                DataContext dataContext;
                dataContext = (DataContext)Caster.dynamicCast(marker.getContent(), DataContext.class);
                dataContext.setItem(item);
            }

            OwnedPoint ownedPoint = new OwnedPoint();
            if (this.getPopulateColumnValues()) {
                // Without the flag, the column values are never computed.
                ownedPoint.setColumnValues(this.getGetColumnValues().invoke(k));
            }
            ownedPoint.setOwnerItem(item);
            // Stores a new Point with the same coordinates rather than the array entry itself.
            ownedPoint.setPoint(new Point(markerPoint.getX(), markerPoint.getY()));
            // If two indices resolve to the same item, only the first OwnedPoint is kept.
            if (!markers.containsKey(item)) {
                markers.add(item, ownedPoint);
            }
        }
    }

    // Positions and shows the markers of the given dictionary, then removes the unused ones.
    public void render(final IDictionary__2<Object, OwnedPoint> markers, boolean animate)
    {


        // Sort by distance to origin, if extra markers are placed they should be drawn on top of markers closer to origin
        final RenderState state;
        // By default the dictionary's own key order is used. Only deterministic mode builds a
        // sorted copy.
        IEnumerable__1<Object> callbackItems;
        // The comparator is an anonymous class, which can only capture final locals, so its
        // scratch values live in this mutable holder.
        state = new RenderState();
        state.markers = markers;

        callbackItems = state.markers.getKeys();
        if (this.getUseDeterministicSelection())
        {
            callbackItems = new List__1<Object>(new TypeInfo(Object.class), state.markers.getKeys());
            ((List__1<Object>)callbackItems).sort(new Func__3<Object, Object, Integer>() { public Integer invoke(Object left, Object right) {

                state.point1 = state.markers.getItem(left);
                state.point2 = state.markers.getItem(right);

                // Squared distances are enough for comparison, so no square root is taken.

                state.dist1 = (Math.pow(state.point1.getPoint().getX(), 2) + Math.pow(state.point1.getPoint().getY(), 2));
                state.dist2 = (Math.pow(state.point2.getPoint().getX(), 2) + Math.pow(state.point2.getPoint().getY(), 2));
                // Ascending order by squared distance. Example: points (3,4) and (1,1) give 25 and
                // 2, so (1,1) is rendered first.
                return Compare.compare(state.dist1, state.dist2);

            }});

        }

        IEnumerator__1<Object> en = callbackItems.getEnumerator();
        while (en.moveNext()) {
            final Object key;
            key = en.getCurrent();
            final OwnedPoint point;
            point = state.markers.getItem(key);
            Marker marker;
            // The marker is found again from the owner item, so it is the same marker the provider
            // returned during assignMarkers.
            marker = this.getProvideMarkerStrategy().invoke( point.getOwnerItem() );

            // Make the marker fully visible
            marker.setOpacity(1);
            marker.setVisibility( Visibility.VISIBLE );

            this.updateMarkerPosition(marker, point, animate );
        }


        // Runs after every kept marker has been positioned, and gets the full dictionary so it can
        // tell used markers apart.
        this.getRemoveUnusedMarkers().invoke(state.markers);
    }

    // Moves the marker to its point on the canvas.
    private void updateMarkerPosition(Marker marker, OwnedPoint point, boolean animate)
    {
        // Placement uses only the stored point; the animate flag does not affect where the marker
        // goes.
        marker.setCanvasLeft( point.getPoint().getX());
        marker.setCanvasTop( point.getPoint().getY());
    }

    /**
     * Shared between render and its comparator. point1/point2 and dist1/dist2 are overwritten on
     * each comparison.
     */
    class RenderState
    {
        public IDictionary__2<Object, OwnedPoint> markers;
        public OwnedPoint point1;
        public OwnedPoint point2;
        public double dist1;
        public double dist2;
    }
}
