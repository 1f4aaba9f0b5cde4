// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AppearanceHelper
{
	public static Object serializeColor(Color arg0) { return null; }
	public static void getShapeAppearance(PrimitiveAppearanceData arg0, Shape arg1) {}

	public static List__1<GeometryData> fromGeometry(Geometry geometry)
	{
		List__1<GeometryData> result = new List__1<GeometryData>(new TypeInfo(GeometryData.class));
		addGeometry(result, geometry);
		return result;
	}

	private static void addGeometry(List__1<GeometryData> result, Geometry geometry)
	{
		if (geometry instanceof RectangleGeometry)
		{
			Rect r = ((RectangleGeometry)geometry).getRect();
			RectangleGeometryData data = new RectangleGeometryData();
			data.setX(r.getLeft());
			data.setY(r.getTop());
			data.setWidth(r.getWidth());
			data.setHeight(r.getHeight());
			result.add(data);
		}
		else if (geometry instanceof EllipseGeometry)
		{
			EllipseGeometry e = (EllipseGeometry)geometry;
			EllipseGeometryData data = new EllipseGeometryData();
			data.setCenterX(e.getCenter().getX());
			data.setCenterY(e.getCenter().getY());
			data.setRadiusX(e.getRadiusX());
			data.setRadiusY(e.getRadiusY());
			result.add(data);
		}
		else if (geometry instanceof LineGeometry)
		{
			LineGeometry l = (LineGeometry)geometry;
			LineGeometryData data = new LineGeometryData();
			data.setX1(l.getStartPoint().getX());
			data.setY1(l.getStartPoint().getY());
			data.setX2(l.getEndPoint().getX());
			data.setY2(l.getEndPoint().getY());
			result.add(data);
		}
		else if (geometry instanceof GeometryGroup)
		{
			GeometryCollection children = ((GeometryGroup)geometry).getChildren();
			for (int i = 0; i < children.getCount(); i++)
			{
				addGeometry(result, children.inner[i]);
			}
		}
	}

	/**
	 * Takes the text, fill colour, visibility, opacity and font of the text block.
	 */
	public static LabelAppearanceData fromTextElement(TextBlock text, FontInfo fontInfo)
	{
		LabelAppearanceData appearance = new LabelAppearanceData();
		appearance.setText(text.getText());
		appearance.setLabelBrush(text.getFill() != null ? text.getFill().getColor() : null);
		appearance.setVisibility(text.getVisibility() == Visibility.VISIBLE);
		appearance.setOpacity(text.getOpacity());
		appearance.setFontFamily(fontInfo.getFontFamily());
		appearance.setFontSize(fontInfo.getFontSize());
		return appearance;
	}
}
