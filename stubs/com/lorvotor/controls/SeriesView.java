// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SeriesView implements IProvidesViewport
{
	private SeriesImplementation _model;
	private boolean _isDirty;

	public SeriesView(SeriesImplementation model)
	{
		_model = model;
	}

	public SeriesImplementation getModel()
	{
		return _model;
	}

	private Rect _viewport = Rect.getEmpty();

	public Rect setViewport(Rect value)
	{
		_viewport = value;
		return value;
	}

	public Rect getViewport()
	{
		return _viewport;
	}

	private Rect _windowRect = Rect.getEmpty();

	public Rect setWindowRect(Rect value)
	{
		_windowRect = value;
		return value;
	}

	public Rect getWindowRect()
	{
		return _windowRect;
	}

	public boolean getIsThumbnailView()
	{
		return false;
	}

	public boolean getIsAlternateView()
	{
		return false;
	}

	public String getAlternateViewIdentifier()
	{
		return null;
	}

	private RenderSurface _surface;

	public boolean hasSurface()
	{
		return _surface != null;
	}

	public void prepAltSurface(RenderSurface surface)
	{
		_surface = surface;
	}

	public void makeDirty()
	{
		_isDirty = true;
	}

	public boolean getIsDirty()
	{
		return _isDirty;
	}

	public int getIndex()
	{
		return 0;
	}

	public void onInit()
	{
	}

	public Brush getHitBrush()
	{
		return null;
	}

	public Brush getHitBrush(int index)
	{
		return null;
	}

	protected Object getItem(int index)
	{
		return null;
	}

	protected Object getHitItem(int index)
	{
		return null;
	}

	protected Object getCurrentItem(int index, boolean hitTest)
	{
		return hitTest ? getHitItem(index) : getItem(index);
	}

	protected void setupItemAppearance(Object item, int index, boolean hitTest)
	{
		if (hitTest)
		{
			setupItemHitAppearanceOverride(item, index);
		}
		else
		{
			setupItemAppearanceOverride(item, index);
		}
	}

	protected void setupItemAppearanceOverride(Object item, int index)
	{
	}

	protected void setupItemHitAppearanceOverride(Object item, int index)
	{
	}

	protected void setupAppearanceOverride()
	{
	}

	protected void setupHitAppearanceOverride()
	{
	}

	protected void renderOverride(RenderingContext context, boolean isHitContext)
	{
		_isDirty = false;
	}

	protected void renderMarkersOverride(RenderingContext context, boolean isHitContext)
	{
	}

	protected void applyDropShadowDefaultSettings()
	{
	}

	public void exportViewShapes(SeriesVisualData data)
	{
	}

	public String getDefaultTooltipTemplate()
	{
		return null;
	}

	public void prepSurface(RenderSurface surface)
	{
		_surface = surface;
	}

	public void getViewportViewInfo(ByRefParam<Rect> viewportRect, ByRefParam<Rect> windowRect)
	{
		viewportRect.value = _viewport;
		windowRect.value = _windowRect;
	}

	private RenderingContext _context;

	public RenderingContext getContext()
	{
		return _context;
	}

	public void destroy()
	{
	}
}
