/*
 * Wraps a legend model and a view manager that it creates with itself as owner, passing container
 * setup and adding and removing item visuals through to that manager. When it adds a visual, it
 * places it at the item's position in the model's children list, so legend rows follow the model's
 * order. It builds mouse and mouse-button event arguments by working out the chart, series and
 * data item behind a legend item with fetchLegendEnvironment. It also holds four legend style
 * strings.
 */
package com.lorvotor.controls;

class LegendBaseView 
{
	//region Data
	
	private LegendBaseImplementation _model;
    /**
     * Created in the constructor with this view as its owner; the manager calls back into
     * getIsDiscrete when it builds rows.
     */
    private LegendBaseViewManager _viewManager;
    private String _legendItemsListStyle;
    private String _legendItemStyle;
    private String _legendItemBadgeStyle;
    private String _legendItemTextStyle;

    
	private boolean mouseOver;
    //endregion
	//region Constructor
	
	public LegendBaseView(LegendBaseImplementation owner)
    {
		this.mouseOver = false;
		this.setModel(owner);
		// The manager only keeps the reference at this point; its container is not created until
		// onContainerProvided is called.
		this.setViewManager(new LegendBaseViewManager(this));
    }
	
	//endregion
    //region Methods
    
	 public LegendBaseViewManager setViewManager(LegendBaseViewManager value)
    {
		this._viewManager = value;
        return value;
    }
    public LegendBaseViewManager getViewManager()
    {
        return this._viewManager;
    }

    
    
    public LegendBaseImplementation setModel(LegendBaseImplementation value)
    {
        this._model = value;
        return value;
    }
    public LegendBaseImplementation getModel()
    {
        return this._model;
    }

    public void onInit()
    {
    }
    /**
     * Returning false makes LegendBaseViewManager.getRow and getPieRow reuse one cached content
     * object per series instead of asking the series for separate content for each item.
     */
    public boolean getIsDiscrete()
    {
        return false;
    }

    public boolean ready()
    {
        return true;
    }

    /**
     * Returns event arguments that hold a newly constructed MouseButtonEventArgs, not one taken
     * from a real input event, together with the chart, series and item found for the legend item.
     */
    protected DataChartLegendMouseButtonEventArgs createMouseButtonArgs(Object legendItem)
    {

        class MouseButtonArgsClosure
        {
        	public Object legendItem;
        	public SeriesViewerImplementation chart;
        	public SeriesImplementation series;
        	public Object item;
        }
        
		// The local class holds the results, because the anonymous object below cannot assign to
		// local variables of this method but can write to fields of a final object.
		final MouseButtonArgsClosure closure = new MouseButtonArgsClosure();
        closure.legendItem = legendItem;
        closure.chart = null;
        closure.series = null;
        closure.item = null;
        new Object(){public void invoke(){
        	// ByRefParam acts as an out-parameter: fetchLegendEnvironment writes its value field,
        	// and the lines after it copy the results back into the closure.
        	ByRefParam<SeriesViewerImplementation> chartRef = new ByRefParam<SeriesViewerImplementation>(closure.chart);
        	ByRefParam<SeriesImplementation> seriesRef = new ByRefParam<SeriesImplementation>(closure.series);
        	ByRefParam<Object> itemRef = new ByRefParam<Object>(closure.item);
            fetchLegendEnvironment(closure.legendItem, chartRef, seriesRef, itemRef);
            closure.chart = chartRef.value;
            closure.series = seriesRef.value;
            closure.item = itemRef.value;
        }}.invoke();
        MouseButtonEventArgs args = new MouseButtonEventArgs();
        DataChartLegendMouseButtonEventArgs evArgs = new DataChartLegendMouseButtonEventArgs(closure.chart, closure.series, closure.item, args, closure.legendItem);
        return evArgs;
    }

    /**
     * Works the same way as createMouseButtonArgs, but wraps a new MouseEventArgs in a
     * ChartLegendMouseEventArgs.
     */
    protected ChartLegendMouseEventArgs createMouseArgs(Object legendItem)
    {
    	class MouseArgsClosure
        {
    		public Object legendItem;
        	public SeriesViewerImplementation chart;
        	public SeriesImplementation series;
        	public Object item;
        }
    	
        final MouseArgsClosure closure = new MouseArgsClosure();
        closure.legendItem = legendItem;
        closure.chart = null;
        closure.series = null;
        closure.item = null;
        new Object(){public void invoke(){
        	ByRefParam<SeriesViewerImplementation> chartRef = new ByRefParam<SeriesViewerImplementation>(closure.chart);
        	ByRefParam<SeriesImplementation> seriesRef = new ByRefParam<SeriesImplementation>(closure.series);
        	ByRefParam<Object> itemRef = new ByRefParam<Object>(closure.item);
            fetchLegendEnvironment(closure.legendItem, chartRef, seriesRef, itemRef);
            closure.chart = chartRef.value;
            closure.series = seriesRef.value;
            closure.item = itemRef.value;
        }}.invoke();
        MouseEventArgs args = new MouseEventArgs();
        ChartLegendMouseEventArgs evArgs = new ChartLegendMouseEventArgs(closure.chart, closure.series, closure.item, args, closure.legendItem);
        return evArgs;
    }

    /**
     * Starts from the model's owner as the chart and clears series and item. Only a ContentControl
     * whose content is a DataContext replaces these. For example, an item for a series drawn in
     * chart A, held by a legend owned by chart B, reports chart A.
     */
    public void fetchLegendEnvironment(Object legendItem, ByRefParam<SeriesViewerImplementation> chart, ByRefParam<SeriesImplementation> series, ByRefParam<Object> item)
    {
        chart.value = this.getModel().getOwner() instanceof SeriesViewerImplementation ? (SeriesViewerImplementation)this.getModel().getOwner() : null;
        series.value = null;
        item.value = null;
        if (legendItem != null)
        {
            ContentControl cc = (legendItem instanceof ContentControl) ? (ContentControl)legendItem : null;
            if (cc != null && cc.getContent() != null && (cc.getContent() instanceof DataContext))
            {
                DataContext dc = cc.getContent() instanceof DataContext ? (DataContext)cc.getContent() : null;
                series.value = dc.getSeries() instanceof SeriesImplementation ? (SeriesImplementation)dc.getSeries() : null;
                if (series.value != null)
                {
                    // The chart becomes whatever viewer the series reports, even when the model's
                    // owner is a different viewer.
                    chart.value = series.value.getSeriesViewer();
                }
                // The item is set from the context even when the context's series is not a
                // SeriesImplementation; in that case the chart keeps the owner value.
                item.value = dc.getItem();
            }
        }
    }
    public void detachContent()
    {
    }
     public void onContainerProvided(Object container)
    {
        // The manager ignores the container argument and builds its container from its own handler
        // instead.
        this.getViewManager().onContainerProvided(container);
    }
    public void removeItemEvents(UIElement child)
    {
    }
    public void attachItemEvents(UIElement child)
    {
    }
    public void removeItemVisual(Object child)
    {
        this.getViewManager().removeItemVisual(child);
    }
    public void addItemVisual(Object item)
    {
        // The index comes from the model's children, so the visual lands at the same position.
        // LegendImplementation inserts the child before this runs, which means the index matches
        // the slot just filled. The item must be a UIElement for the cast to succeed.
        int index = this.getModel().getChildren().indexOf((UIElement)item);
        this.getViewManager().addItemVisual(item, index);
    }
    
    /**
     * The four style properties are plain holders with chaining setters; nothing in this class
     * acts on them when they change.
     */
    public String setLegendItemsListStyle(String value)
    {
       this._legendItemsListStyle = value;
        return value;
    }
    public String getLegendItemsListStyle()
    {
        return this._legendItemsListStyle;
    }

    public String setLegendItemStyle(String value)
    {
       this._legendItemStyle = value;
        return value;
    }
    public String getLegendItemStyle()
    {
        return this._legendItemStyle;
    }
    
    public String setLegendItemBadgeStyle(String value)
    {
       this._legendItemBadgeStyle = value;
        return value;
    }
    public String getLegendItemBadgeStyle()
    {
        return this._legendItemBadgeStyle;
    }
    
    public String setLegendItemTextStyle(String value)
    {
       this._legendItemTextStyle = value;
        return value;
    }
    public String getLegendItemTextStyle()
    {
        return this._legendItemTextStyle;
    }


	//endregion

}
