// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SeriesView implements IProvidesViewport
{
	private Object _alternateViewIdentifier;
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
	private boolean _isDirty;
	public void makeDirty() { _isDirty = true; }
	public boolean getIsDirty() { return _isDirty; }
	private Rect _viewport = Rect.getEmpty();
	private Rect _windowRect = Rect.getEmpty();
	public Rect setViewport(Rect value) { _viewport = value; return value; }
	public Rect getViewport() { return _viewport; }
	public Rect setWindowRect(Rect value) { _windowRect = value; return value; }
	public Rect getWindowRect() { return _windowRect; }
	protected Object getItem(int index) { return null; }
	protected Object getHitItem(int index) { return null; }
	public void getViewportViewInfo(ByRefParam<Rect> viewportRect, ByRefParam<Rect> windowRect) { viewportRect.value = getViewport(); windowRect.value = getWindowRect(); }
	public Object getCurrentItem(int index, boolean hitTest) { return hitTest ? getHitItem(index) : getItem(index); }
	private boolean _isThumbnailView;
	private RenderingContext _context;
	private Brush _hitBrush;
	public void onInit() {}
	public boolean getIsThumbnailView() { return _isThumbnailView; }
	protected RenderingContext getContext() { return _context; }
	protected void renderMarkersOverride(RenderingContext context, boolean ignoreHidden) {}
	protected void setupAppearanceOverride() {}
	protected void setupHitAppearanceOverride() {}
	public Brush getHitBrush() { return _hitBrush; }
	protected void renderOverride(RenderingContext context, boolean isHitTestRender) {}
	public void exportViewShapes(SeriesVisualData data) {}
	protected void applyDropShadowDefaultSettings() {}
	public String getDefaultTooltipTemplate() { return null; }
	public void destroy() {}
	public Brush getHitBrush(int index) { return null; }
}
