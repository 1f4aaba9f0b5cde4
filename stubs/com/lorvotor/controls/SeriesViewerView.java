// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * View side of a series viewer: its model, view manager, main rendering context, container size,
 * font height, attached axes and crosshair lines.
 */
class SeriesViewerView
{
	private SeriesViewerImplementation _model;
	private SeriesViewerViewManager _viewManager;
	private RenderingContext _mainContext;
	private Object _container;
	private double _containerWidth;
	private double _containerHeight;
	private double _fontHeight;
	private List__1<Object> _attachedAxes = new List__1<Object>(new TypeInfo(Object.class));
	private Line _horizontalCrosshairLine = new Line();
	private Line _verticalCrosshairLine = new Line();

	public SeriesViewerView(SeriesViewerImplementation model)
	{
		_model = model;
		_viewManager = new SeriesViewerViewManager(this);
	}

	public SeriesViewerImplementation getModel()
	{
		return _model;
	}

	public SeriesViewerViewManager getViewManager()
	{
		return _viewManager;
	}

	public RenderingContext setMainContext(RenderingContext value)
	{
		_mainContext = value;
		return value;
	}

	public RenderingContext getMainContext()
	{
		return _mainContext;
	}

	public double setContainerWidth(double value)
	{
		_containerWidth = value;
		return value;
	}

	public double getContainerWidth()
	{
		return _containerWidth;
	}

	public double setContainerHeight(double value)
	{
		_containerHeight = value;
		return value;
	}

	public double getContainerHeight()
	{
		return _containerHeight;
	}

	public double setFontHeight(double value)
	{
		_fontHeight = value;
		return value;
	}

	public double getFontHeight()
	{
		return _fontHeight;
	}

	public List__1<Object> getAttachedAxes()
	{
		return _attachedAxes;
	}

	public Line getHorizontalCrosshairLine()
	{
		return _horizontalCrosshairLine;
	}

	public Line getVerticalCrosshairLine()
	{
		return _verticalCrosshairLine;
	}

	public void onContainerProvided(Object container)
	{
		_container = container;
		_viewManager.onContainerProvided(container);
	}

	public Object getContainer()
	{
		return _container;
	}

	protected void preRenderOverride()
	{
	}

	protected void renderOverride()
	{
	}

	public void setDefaultBrushes()
	{
	}

	// Tiled zooming draws the chart into tiles; this stand-in draws no tiles, so there is no tile
	// content to make, show or drop.
	public Object acquireTileContent(Rect window, TileZoomTile tile, int tileSize)
	{
		return null;
	}

	public void displayZoomTiles(Dictionary__2<Object, TileZoomTile> existingTiles, List__1<TileZoomTile> newTiles, double tileSize)
	{
	}

	public void destroyTileContent(TileZoomTile tile)
	{
	}

	public void destroyAllTileContent()
	{
	}

	public void hideZoomTiles()
	{
	}

	/**
	 * The pointer events of the container the chart was given; none before it has one.
	 */
	public EventProxy getEventProxy()
	{
		if (_container instanceof ComponentContainer)
			return ((ComponentContainer)_container).getEventProxy();
		return null;
	}
}
