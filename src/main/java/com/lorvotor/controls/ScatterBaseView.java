/*
 * Draws a scatter-type series: it keeps a pool of markers keyed by data item and builds a marker
 * manager whose callbacks read markers, items, locations, active indexes and the collision setting
 * back out of this view and its ScatterBaseImplementation model. The constructor sets up the
 * model, the marker pool and the trend line manager. onInit then adds the marker manager and error
 * bar paths, so that order must hold before rendering. The locations and index arrays are handed
 * back to the model on each query, and whatever it returns replaces the stored array. The trend
 * line is drawn before the markers on each render pass.
 */
package com.lorvotor.controls;

class ScatterBaseView extends MarkerSeriesView
{
    private Path _horizontalErrorBarsPath;
    private int[] _indexes;
    private Point[] _locations;
    private MarkerManagerBase _markerManager;
    private HashPool__2<Object, Marker> _markers;
    private ScatterBaseImplementation _scatterModel;
    private ScatterTrendLineManager _trendLineManager;
    private Path _verticalErrorBarsPath;
    /**
     * Reused across every getMarkerDesiredSize call. It is created on first use, because it needs
     * the view's context.
     */
    DataTemplateMeasureInfo _markerMeasureInfo = null;

    public MarkerManagerBase setMarkerManager(MarkerManagerBase value)
    {
        _markerManager = value;
        return value;
    }

    public MarkerManagerBase getMarkerManager()
    {
        return _markerManager;
    }

    protected Point[] setLocations(Point[] value)
    {
        _locations = value;
        return value;
    }

    protected Point[] getLocations()
    {
        return _locations;
    }

    protected ScatterBaseImplementation setScatterModel(ScatterBaseImplementation value)
    {
        _scatterModel = value;
        return value;
    }

    protected ScatterBaseImplementation getScatterModel()
    {
        return _scatterModel;
    }

    protected int[] setIndexes(int[] value)
    {
        _indexes = value;
        return value;
    }

    protected int[] getIndexes()
    {
        return _indexes;
    }

    /**
     * The model is stored before the marker pool is created. initMarkers receives the pool before
     * any marker is requested, and the callbacks built later depend on both.
     */
    public ScatterBaseView(ScatterBaseImplementation model)
    {
        super (model);
        setScatterModel(model);
        setMarkers(new HashPool__2<Object, Marker>(new TypeInfo(Object.class), new TypeInfo(Marker.class)));
        initMarkers(getMarkers());
        setTrendLineManager(new ScatterTrendLineManager());
    }

    private Path setHorizontalErrorBarsPath(Path value)
    {
        _horizontalErrorBarsPath = value;
        return value;
    }

    private Path getHorizontalErrorBarsPath()
    {
        return _horizontalErrorBarsPath;
    }

    private Path setVerticalErrorBarsPath(Path value)
    {
        _verticalErrorBarsPath = value;
        return value;
    }

    private Path getVerticalErrorBarsPath()
    {
        return _verticalErrorBarsPath;
    }

    public ScatterTrendLineManager setTrendLineManager(ScatterTrendLineManager value)
    {
        _trendLineManager = value;
        return value;
    }

    public ScatterTrendLineManager getTrendLineManager()
    {
        return _trendLineManager;
    }

    @Override
    public void onInit()
    {
        super.onInit();
        // The manager's callbacks call getMarkers and getScatterModel, which the constructor has
        // already set. createMarkerManager is protected, so a subclass can supply a different
        // manager here.
        setMarkerManager(createMarkerManager());
        setHorizontalErrorBarsPath(new Path());
        setVerticalErrorBarsPath(new Path());
        // Only full views cap the number of markers.
        if (!getIsThumbnailView())
        {
            // This writes the model's value at init time and replaces whatever the model held
            // before. Thumbnail views leave the model's value untouched.
            getScatterModel().setMaximumMarkers(2000);
        }
    }

    public Size getMarkerDesiredSize(Marker marker)
    {
        if (_markerMeasureInfo == null)
        {
            _markerMeasureInfo = new DataTemplateMeasureInfo();
            _markerMeasureInfo.context = this.getContext().getUnderlyingContext();
        }

        // Width, height and content are refreshed on every call because the info object is shared.
        // A template measure callback may overwrite width and height, and those are returned. With
        // no callback, a 10 by 12 marker comes back as Size(10, 12).
        _markerMeasureInfo.width = marker.getWidth();
        _markerMeasureInfo.height = marker.getHeight();
        _markerMeasureInfo.data = marker.getContent();

        DataTemplate t = marker.getContentTemplate();
        if (t.getMeasure() != null)
        {
            t.getMeasure().invoke(_markerMeasureInfo);
        }

        return new Size(_markerMeasureInfo.width, _markerMeasureInfo.height);
    }

    protected MarkerManagerBase createMarkerManager()
    {
        // The callbacks, in order, return the marker for an item, the item at an index of the fast
        // items source, the removal of markers absent from the live dictionary, the current
        // locations, the active indexes as a list, and the collision avoidance type. Each is
        // evaluated only when the manager invokes it, so it sees the model's state at that moment.
        NumericMarkerManager markerManager = new NumericMarkerManager(new Func__2<Object, Marker>() { public Marker invoke(Object arg)
        {
            return getMarkers().getItem(arg);
        }
        }, new Func__2<Integer, Object>() { public Object invoke(Integer arg)
        {
            return getScatterModel().getAxisInfoCache().getFastItemsSource().getItem(arg);
        }
        }, new Action__1<IDictionary__2<Object, OwnedPoint>>() { public void invoke(IDictionary__2<Object, OwnedPoint> dict)
        {
            removeUnusedMarkers(dict);
        }
        }, new Func__1<Point[]>() { public Point[] invoke()
        {
            return getMarkerLocations();
        }
        }, new Func__1<IList__1<Integer>>() { public IList__1<Integer> invoke()
        {
            return ArrayCaster.toIListInt(getActiveIndexes());
        }
        }, new Func__1<CollisionAvoidanceType>() { public CollisionAvoidanceType invoke()
        {
            return getScatterModel().getMarkerCollisionAvoidance();
        }
        });

        // Lets the manager size markers through the template's measure callback rather than only
        // through raw marker dimensions.
        markerManager.setGetMarkerDesiredSize(new Func__2<Marker, Size>() { public Size invoke(Marker arg)
        {
            return getMarkerDesiredSize(arg);
        }
        });

        return markerManager;
    }

    protected void removeUnusedMarkers(IDictionary__2<Object, OwnedPoint> liveMarkers)
    {
        // The model gets the whole pool together with the live dictionary keyed by item, and
        // decides which pooled markers are unused.
        getScatterModel().removeUnusedMarkers(liveMarkers, getMarkers());
    }

    public List__1<Marker> getVisibleMarkersInternal()
    {
        return getVisibleMarkers();
    }

    public Point[] getMarkerLocationsInternal()
    {
        return getLocations();
    }

    protected Point[] getMarkerLocations()
    {
        // The previous array is passed in with the window rect and viewport. The result is stored,
        // so getMarkerLocationsInternal returns the same array until the next call here.
        setLocations(getScatterModel().getMarkerLocations(this, getMarkers(), getLocations(), getWindowRect(), getViewport()));

        return getLocations();
    }

    protected int[] getActiveIndexes()
    {
        // Follows the same pattern as the locations: the stored array goes to the model and the
        // returned one replaces it.
        setIndexes(getScatterModel().getActiveIndexes(getMarkers(), getIndexes()));

        return getIndexes();
    }

    public void attachHorizontalErrorBars()
    {
    }

    public void attachVerticalErrorBars()
    {
    }

    public void hideErrorBars()
    {
    }

    public void provideHorizontalErrorBarGeometry(PathGeometry errorBarHorizontals)
    {
    }

    public void provideVerticalErrorBarGeometry(PathGeometry errorBarVerticals)
    {
    }

    public void updateTrendlineBrush()
    {
        // If no trend line brush is set, the actual trend brush falls back to the series' actual
        // brush.
        if (getScatterModel().getTrendLineBrush() != null)
        {
            getScatterModel().setActualTrendLineBrush(getScatterModel().getTrendLineBrush());
        }
        else
        {
            getScatterModel().setActualTrendLineBrush(getScatterModel().getActualBrush());
        }
    }

    public HashPool__2<Object, Marker> setMarkers(HashPool__2<Object, Marker> value)
    {
        _markers = value;
        return value;
    }

    public HashPool__2<Object, Marker> getMarkers()
    {
        return _markers;
    }

    @Override
    public void doToAllMarkers(Action__1<Marker> action)
    {
        getMarkers().doToAll(action);
    }

    /* The trendline is rendered before the markers, so it appears behind them */
    @Override
    protected void renderMarkersOverride(RenderingContext context, boolean ignoreHidden)
    {
        // The trend line is drawn only if the context renders, the trend type is not NONE and
        // ignoreHidden is false. Stroke settings are copied from the model on every pass, so
        // changes show on the next render.
        if (context.getShouldRender() && getScatterModel().getTrendLineType() != TrendLineType.NONE && !ignoreHidden)
        {
            Polyline trendPolyline = getTrendLineManager().getTrendPolyline();
            trendPolyline.setStrokeThickness(getScatterModel().getTrendLineThickness());
            trendPolyline.setStroke(getScatterModel().getActualTrendLineBrush());
            trendPolyline.setStrokeDashArray(getScatterModel().getTrendLineDashArray());
            trendPolyline.setStrokeDashCap(getScatterModel().getTrendLineDashCap().getValue());
            context.renderPolyline(trendPolyline);
        }
        super.renderMarkersOverride(context, ignoreHidden);
    }

    public void clearRendering(boolean clearMarkers)
    {
        // With clearMarkers false, markers and error bars stay and only the trend points are
        // dropped. makeDirty runs in both cases.
        if (clearMarkers)
        {
            hideErrorBars();
            getMarkers().clear();
        }

        getTrendLineManager().clearPoints();
        makeDirty();
    }

    @Override
    public String getDefaultTooltipTemplate()
    {
        String spanStyle = "<span";
        if (getModel().getActualOutline() != null && getModel().getActualOutline().getColor() != null)
        {
            String outlineColor = getModel().getActualOutline().getFill();
            spanStyle = "<span style='color:" + outlineColor + "'";
        }
        // Member paths become placeholders. For example, XMemberPath "price" yields
        // "${item.price}", which is left for the tooltip template to fill from each item.
        String template = "<div class='ui-chart-default-tooltip-content'>" + spanStyle + ">" + getScatterModel().getTitle() + "</span>";
        String xLabel = "<br/><span>x: </span><span class='ui-priority-primary'>" + "${item." + getScatterModel().getXMemberPath() + "}" + "</span>";
        String yLabel = "<br/><span>y: </span><span class='ui-priority-primary'>" + "${item." + getScatterModel().getYMemberPath() + "}" + "</span></div>";

        return template + xLabel + yLabel;
    }
}
