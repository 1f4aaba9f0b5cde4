// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Draws the library's shapes and text on a surface.
 */
interface IRenderer
{
	void renderRectangle(Rectangle rect);
	void renderPath(Path path);
	void renderGeometry(Geometry geometry);
	void renderTextBlock(TextBlock text);
	void renderTextBlockInRect(TextBlock text, Rect clip);
	void renderPolygon(Polygon poly);
	void renderPolyline(Polyline poly);
	void renderContentControl(DataTemplateRenderInfo info, ContentControl content);
	void applyTransform(Transform transform);
	void renderLine(Line line);
	Object setData(Object data);
	Object getData();
	void enableDropShadow(String color, double offsetX, double offsetY, double blur);
	void disableDropShadow();
	void save();
	void scale(double sx, double sy);
	void translate(double dx, double dy);
	void setRectangleClip(Rect value);
	void restore();
	void drawImage(Object tempCanvas, double x, double y, double width, double height, double opacity);
	void drawImage(Object tempCanvas, double srcx, double srcy, double srcWidth, double srcHeight, double dx, double dy, double dstWidth, double dstHeight, double opacity);
	void clearRectangle(double x, double y, double width, double height);
	void applyStyle(Shape shape, Style style);
	int[] getPixelAt(int x, int y);
	void setFont(String val);
	String getFont();
	double measureTextWidth(String text);
	void setOpacity(double val);
	Object getUnderlyingContext();
}
