/*
 * A scatter-based view for a bubble series. It keeps a typed reference to the bubble model and
 * builds a bubble marker manager that reads this view's markers, items source and active indexes
 * through callbacks. Bubble sizing and coloring are handed to the model, using the markers that
 * manager holds. createMarkerSizes, setMarkerColors and clearMarkerBrushes all cast
 * getMarkerManager() to BubbleMarkerManager, so they rely on createMarkerManager having supplied
 * that type. onInit sets automatic markers and a point legend badge only for views that are not
 * thumbnails.
 */
package com.lorvotor.controls;

class BubbleSeriesView extends ScatterBaseView
{
	/**
	 * The same object that is passed to the base constructor, kept with its bubble type so the
	 * sizing, coloring and tooltip code need no cast.
	 */
	private BubbleSeriesImplementation _bubbleModel;
	protected BubbleSeriesImplementation setBubbleModel(BubbleSeriesImplementation value)
	{
		_bubbleModel = value;
		return value;
	}
	protected BubbleSeriesImplementation getBubbleModel()
	{
		return _bubbleModel;
	}
	
	public BubbleSeriesView(BubbleSeriesImplementation model)
	{
		super(model);
		setBubbleModel(model);
		setTrendLineManager(new ScatterTrendLineManager());
	}
	
	public void onInit()
	{
		super.onInit();
		
		// Thumbnail views leave the marker type and the legend badge template untouched.
		if (!getIsThumbnailView())
		{
			getMarkerModel().setMarkerType(MarkerType.AUTOMATIC);
		
			// The anonymous object's invoke() only builds the template inline: the badge is drawn
			// by the point badge template and sized by the shared legend badge measure.
			getModel().setLegendItemBadgeTemplate(new Object()
			{
				public DataTemplate invoke()
				{
					DataTemplate template = new DataTemplate();
					template.setRender(new DataTemplateRenderHandler()
					{
						public void invoke(DataTemplateRenderInfo renderInfo)
						{
							LegendTemplates.pointBadgeTemplate(renderInfo);
						}
					});
					template.setMeasure(new DataTemplateMeasureHandler()
					{
						public void invoke(DataTemplateMeasureInfo measureInfo)
						{
							LegendTemplates.legendItemBadgeMeasure(measureInfo);
						}
					});
					return template;
				}
			}.invoke());
		}
	}

	/**
	 * Each callback reads this view's state at the moment it is called: a marker by key, a data
	 * item by index from the axis info cache's fast items source, removal of markers missing from
	 * the given point map, the current marker locations, and the active indexes.
	 */
	protected MarkerManagerBase createMarkerManager()
	{
		return (BubbleMarkerManager)new BubbleMarkerManager(
			new Func__2<Object, Marker>() {
				public Marker invoke(Object key) {
					return (Marker)getMarkers().getItem(key);
				}
			}, 
			new Func__2<Integer, Object>() {
				public Object invoke(Integer index) {
					return getScatterModel().getAxisInfoCache().getFastItemsSource().getItem(index);
				}
			}, 
			new Action__1<IDictionary__2<Object, OwnedPoint>>() {
				public void invoke(IDictionary__2<Object, OwnedPoint> markerPoints) {
					removeUnusedMarkers(markerPoints);
				}
			}, 
			new Func__1<Point[]>() {
				public Point[] invoke() {
					return getMarkerLocations();
				}
			}, 
			new Func__1<IList__1<Integer>>() {
				public IList__1<Integer> invoke() {
					return ArrayCaster.toIListInt(getActiveIndexes());
				}
			}); }
		

	public void createMarkerSizes()
	{
		BubbleMarkerManager mm = (BubbleMarkerManager) getMarkerManager();
		// Passes the viewport and a flag that is true only when this view is the model's thumbnail
		// view; makeDirty then marks the view so the new sizes are drawn.
		getBubbleModel().sizeBubbles(mm.getActualMarkers(), mm.getActualRadiusColumn(), 
			getViewport(), this == getModel().getThumbnailView()); makeDirty(); 
	}
	
	public void setMarkerColors()
	{
		BubbleMarkerManager mm = (BubbleMarkerManager)getMarkerManager();
		getBubbleModel().setMarkerColors(mm.getActualMarkers());
	}

	public void clearMarkerBrushes()
	{
		BubbleMarkerManager mm = (BubbleMarkerManager)getMarkerManager();
		IEnumerator__1 markers = mm.getActualMarkers().getEnumerator(); 
		while (markers.moveNext())
		{
			Marker mk = (Marker)markers.getCurrent();
			// Only markers whose content is a DataContext get their item brush reset to null;
			// other markers are skipped.
			DataContext context = (DataContext)Caster.dynamicCast(mk.getContent(), DataContext.class);
			if (context != null)
				context.setItemBrush(null);
		}
	}

	public String getDefaultTooltipTemplate()
	{
		// Builds HTML with ${item.path} placeholders. For example, title Sales, paths x, y and r,
		// and no outline color give <div
		// class='ui-chart-default-tooltip-content'><span>Sales</span><br/><span>(${item.x},
		// ${item.y})</span><span>, Radius: ${item.r}</span></div>.
		String template = "";
		Object title = getBubbleModel().getTitle();
		// The title span is colored with the outline's fill only when an outline and its color
		// both exist.
		if (getModel().getActualOutline() != null && getModel().getActualOutline().getColor() != null)
			template += "<div class='ui-chart-default-tooltip-content'><span style='color:" + getModel().getActualOutline().getFill() + "'";
		else
			template += "<div class='ui-chart-default-tooltip-content'><span";

		template += ">" + title + "</span><br/><span>(${item." + getBubbleModel().getXMemberPath() + "}, ${item." + getBubbleModel().getYMemberPath() + "})</span>";
		// The radius part is added only when a radius member path is set.
		if (!StringHelper.isNullOrEmpty(getBubbleModel().getRadiusMemberPath()))
			template += "<span>, Radius: ${item." + getBubbleModel().getRadiusMemberPath() + "}</span>";

		template += "</div>";

		return template;
	}
}
