// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SeriesView implements IProvidesViewport
{
	private Object _alternateViewIdentifier;
	private Pool__1<Marker> _markers;
	private boolean _isAlternateView;
	private boolean _surface;
	private SeriesImplementation _model;

	public SeriesView(SeriesImplementation model)
	{
		_model = model;
	}

	public SeriesImplementation getModel()
	{
		return _model;
	}
	public boolean getIsAlternateView() { return _isAlternateView; }
	public Object getAlternateViewIdentifier() { return _alternateViewIdentifier; }
	public boolean hasSurface() { return _surface; }
	public void prepAltSurface(RenderSurface arg0) {}
	public Pool__1<Marker> getMarkers() { return _markers; }
	private boolean _isDirty;
	public void makeDirty() { _isDirty = true; }
	public boolean getIsDirty() { return _isDirty; }
	private Rect _viewport = Rect.getEmpty();
	private Rect _windowRect = Rect.getEmpty();
	public Rect setViewport(Rect value) { _viewport = value; return value; }
	public Rect getViewport() { return _viewport; }
	public Rect setWindowRect(Rect value) { _windowRect = value; return value; }
	public Rect getWindowRect() { return _windowRect; }
	private boolean _isThumbnailView;
	public boolean getIsThumbnailView() { return _isThumbnailView; }
	public void onInit() {}
	public Brush getHitBrush(int index) { return null; }
	protected void renderMarkersOverride(RenderingContext context, boolean isHitTestRender) {}
	protected void renderOverride(RenderingContext context, boolean isHitTestRender) {}
	public void exportViewShapes(SeriesVisualData data) {}
	protected void setupAppearanceOverride() { }
	protected void setupHitAppearanceOverride() { }
	public Brush getHitBrush() { return null; }
	protected Object getItem(int index) { return null; }
	protected Object getHitItem(int index) { return null; }
	public void getViewportViewInfo(ByRefParam<Rect> viewportRect, ByRefParam<Rect> windowRect) { viewportRect.value = getViewport(); windowRect.value = getWindowRect(); }
	public Object getCurrentItem(int index, boolean hitTest) { return hitTest ? getHitItem(index) : getItem(index); }
}
