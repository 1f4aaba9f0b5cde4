// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SeriesViewerView
{
	private Line _horizontalCrosshairLine;
	private Line _verticalCrosshairLine;
	private List__1<AxisImplementation> _attachedAxes;
	private RenderingContext _mainContext;
	private SeriesViewerImplementation _model;
	private SeriesViewerViewManager _viewManager;
	private double _containerHeight;
	private double _containerWidth;
	private double _fontHeight;

	public SeriesViewerView(SeriesViewerImplementation model)
	{
		_model = model;
		_viewManager = new SeriesViewerViewManager(this);
	}

	public SeriesViewerImplementation getModel() { return _model; }
	public SeriesViewerViewManager getViewManager() { return _viewManager; }
	public double getFontHeight() { return _fontHeight; }
	public RenderingContext getMainContext() { return _mainContext; }
	public void onContainerProvided(Object container) {}
	protected void preRenderOverride() {}
	public void setDefaultBrushes() {}
	protected void renderOverride() {}
	public List__1<AxisImplementation> getAttachedAxes() { return _attachedAxes; }
	public double getContainerWidth() { return _containerWidth; }
	public double getContainerHeight() { return _containerHeight; }
	public Line getHorizontalCrosshairLine() { return _horizontalCrosshairLine; }
	public Line getVerticalCrosshairLine() { return _verticalCrosshairLine; }
	public void displayZoomTiles(Dictionary__2<Object, TileZoomTile> persistentTiles, List__1<TileZoomTile> newTiles, double tileSize) {}
	public Object acquireTileContent(Rect relativeWindow, TileZoomTile tile, int tileSize) { return null; }
	public void destroyTileContent(TileZoomTile tile) {}
	public void destroyAllTileContent() {}
	public void hideZoomTiles() {}
	private EventProxy _eventProxy;
	public EventProxy getEventProxy() { return _eventProxy; }
}
