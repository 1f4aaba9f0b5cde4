/*
 * Builds the view side of a polar series over its model. The constructor stores the model, creates
 * the marker pool and trend line manager, and onInit then adds a marker manager whose callbacks
 * route back into this view and on to the model. Markers are keyed by data item and pooled, so
 * marker lookup, location, removal and active-index queries all go through the same pool. The view
 * also picks the trend line brush and builds the default tooltip from the model's angle and radius
 * member paths.
 */
package com.lorvotor.controls;

class PolarBaseView extends MarkerSeriesView
{
    public PolarBaseView(PolarBaseImplementation model)
    {
       super(model);

       // The polar model has to be stored before the marker manager's callbacks run, because they
       // read it.
       setPolarModel(model);

       // Markers are pooled by data item rather than by index, so the same item keeps its marker
       // across refreshes.
       setMarkers(new HashPool__2<Object, Marker>(new TypeInfo(Object.class), new TypeInfo(Marker.class)));

       initMarkers(getMarkers());

       setTrendLineManager(new PolarTrendLineManager());
    }

    private PolarBaseImplementation _polarModel;
    protected PolarBaseImplementation setPolarModel(PolarBaseImplementation value)
    {
        return _polarModel = value;    
    }
    protected PolarBaseImplementation getPolarModel()
    {
        return _polarModel;    
    }

    private MarkerManagerBase _markerManager;
    public MarkerManagerBase setMarkerManager(MarkerManagerBase value)
    {
        return _markerManager = value;    
    }
    public MarkerManagerBase getMarkerManager()
    {
        return _markerManager;    
    }
    @Override
    public void onInit()
    {
        super.onInit();

        // The marker manager is created here rather than in the constructor, after the base init
        // has run.
        this.setMarkerManager(createMarkerManager());

        if(!this.getIsThumbnailView())
        {
            // Only non-thumbnail views get the cap of 1000 markers and automatic marker type;
            // thumbnails keep the model's own settings.
            getPolarModel().setMaximumMarkers(1000);

                getMarkerModel().setMarkerType(MarkerType.AUTOMATIC);
        }
    }

    protected MarkerManagerBase createMarkerManager()
    {
        // Each callback reads this view's state when it is called: markers come from the pool,
        // item keys from the model's fast items source by index, and locations and active indexes
        // from the model using the current window and viewport.
        NumericMarkerManager manager = new NumericMarkerManager(
            // getMarkerFunc
            new Func__2<Object, Marker>()
        { 
            public Marker invoke(Object key) { 
                return PolarBaseView.this.getMarkers().getItem(key); }
        },

            // getValueFunc
            new Func__2<Integer, Object>()
        { 
            public Object invoke(Integer index) {
                return PolarBaseView.this.getPolarModel().getAxisInfoCache().getFastItemsSource().getItem(index);}
        },

            // removeMarkerFunc
            new Action__1<IDictionary__2<Object, OwnedPoint>>()
        { 
            public void invoke(IDictionary__2<Object, OwnedPoint> owners) { PolarBaseView.this.removeUnusedMarkers(owners); } 
        },
            // getLocation
            new Func__1<Point[]>()
        {
            public Point[] invoke() { return PolarBaseView.this.getMarkerLocations(); }
        },

            //getActiveIndexes
            new Func__1<IList__1<Integer>>(){
                public IList__1<Integer> invoke() { return ListCaster.toIListInt(PolarBaseView.this.getActiveIndexes()); }
            
        });

        // Turning this on makes the manager store each marker's column values, read from the model
        // by item index.
        manager.setPopulateColumnValues(true);
        manager.setGetColumnValues(new Func__2<Integer, Point>(){ public Point invoke(Integer i) { return PolarBaseView.this.getPolarModel().getColumnValues(i); }});


        return manager;
    }

    protected void removeUnusedMarkers(IDictionary__2<Object, OwnedPoint> usedOwners)
    {
        getPolarModel().removeUnusedMarkers(usedOwners, getMarkers());    
    }

    protected Point[] getMarkerLocations()
    {
        return getPolarModel().getMarkerLocations(getMarkers(), getWindowRect(), getViewport());
    }

    protected IntList getActiveIndexes()
    {
        return getPolarModel().getActiveIndexes(getMarkers());
    }

    public void applyClipping(Rect rBefore, Rect rAfter)
    {
        if(getPolarModel().getClipSeriesToBounds())
        {
            GeometryGroup clipGroup = new GeometryGroup();
            this.getPolarModel().getRadiusAxis().defineClipRegion(clipGroup, rBefore, rAfter);                     
        }
    }

    public void updateTrendlineBrush()
    {
        // An explicit trend line brush wins; if none is set, the trend line takes the series'
        // actual brush.
        if(getPolarModel().getTrendLineBrush() != null)
        {
            getPolarModel().setActualTrendLineBrush(getPolarModel().getTrendLineBrush());
        }
        else
        {
            getPolarModel().setActualTrendLineBrush(getPolarModel().getActualBrush());
        }
    }

    private HashPool__2<Object, Marker> _markers;
    public HashPool__2<Object, Marker> setMarkers(HashPool__2<Object, Marker> value)
    {
        return _markers = value;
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

    private PolarTrendLineManager _trendLineManager;
	public PolarTrendLineManager setTrendLineManager(PolarTrendLineManager value)
	{
		return _trendLineManager = value;
	}
	public PolarTrendLineManager getTrendLineManager()
	{
		return _trendLineManager;
	}

	@Override
	protected void renderMarkersOverride(RenderingContext rc, boolean forceMarkers)
	{		
		super.renderMarkersOverride(rc, forceMarkers);    	
	}
	
    protected Rect getGradientBounds()
    {
		// Returns an empty rectangle, so polar series give no gradient bounds.
		return Rect.getEmpty();	    	    
    }
    
    @Override
    public String getDefaultTooltipTemplate()
    {
        // With angle path "Angle" and radius path "Radius", the template shows ${item.Angle}, then
        // the title, then ${item.Radius}.
        String defaultTooltipTemplate = 		
            "<div class='ui-chart-default-tooltip-content'>" +
                "<span>${item."+ getPolarModel().getAngleMemberPath() +"}</span><br/>" +
                "<span";
        // Show the series outline color in the tooltip
        if (getModel().getActualOutline() != null && getModel().getActualOutline().getColor() != null) {
            // The outline fill is used as the label colour only when both the outline and its
            // colour are set.
            defaultTooltipTemplate += " style='color:" + getModel().getActualOutline().getFill() + "'";
        }
        defaultTooltipTemplate += ">" + getPolarModel().getTitle() +": </span>" +
                "<span class='ui-priority-primary'>${item."+ getPolarModel().getRadiusMemberPath() +"}</span>" +
            "</div>";
            
         return defaultTooltipTemplate;
    }
}
