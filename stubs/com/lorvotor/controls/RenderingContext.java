// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A drawing surface of a component: draws through its renderer, which a resize may replace, and
 * keeps the bitmap it draws into.
 */
class RenderingContext
{
	private IRenderer _renderer;
	private android.graphics.Bitmap _bitmap;
	private ComponentContainer _container;
	private boolean _displayed;

	public RenderingContext(IRenderer renderer, Object data)
	{
		_renderer = renderer;
		_renderer.setData(data);
	}

	public void updateRenderer(IRenderer renderer) { _renderer = renderer; }
	public IRenderer getRenderer() { return _renderer; }
	public android.graphics.Bitmap setBitmap(android.graphics.Bitmap value) { _bitmap = value; return value; }
	public android.graphics.Bitmap getBitmap() { return _bitmap; }
	public ComponentContainer setContainer(ComponentContainer value) { _container = value; return value; }
	public ComponentContainer getContainer() { return _container; }
	public boolean setDisplayed(boolean value) { _displayed = value; return value; }
	public boolean getDisplayed() { return _displayed; }

	/**
	 * False while the surface has no bitmap to draw into.
	 */
	public boolean getShouldRender() { return _bitmap != null; }

	public void renderRectangle(Rectangle rect) { _renderer.renderRectangle(rect); }
	public void renderPath(Path path) { _renderer.renderPath(path); }
	public void renderTextBlock(TextBlock text) { _renderer.renderTextBlock(text); }
	public void renderPolygon(Polygon poly) { _renderer.renderPolygon(poly); }
	public void renderPolyline(Polyline poly) { _renderer.renderPolyline(poly); }
	public void renderLine(Line line) { _renderer.renderLine(line); }
	public void renderContentControl(DataTemplateRenderInfo info, ContentControl content) { _renderer.renderContentControl(info, content); }
	public void applyTransform(Transform transform) { _renderer.applyTransform(transform); }
	public void save() { _renderer.save(); }
	public void restore() { _renderer.restore(); }
	public void scale(double sx, double sy) { _renderer.scale(sx, sy); }
	public void translate(double dx, double dy) { _renderer.translate(dx, dy); }
	public void clearRectangle(double x, double y, double width, double height) { _renderer.clearRectangle(x, y, width, height); }
	public void setFont(String value) { _renderer.setFont(value); }
	public String getFont() { return _renderer.getFont(); }
	public double measureTextWidth(String text) { return _renderer.measureTextWidth(text); }
	public Object getUnderlyingContext() { return _renderer.getUnderlyingContext(); }
}
