// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PolygonVisualData extends PrimitiveVisualData
{
	private List__1<Point> _points = new List__1<Point>(new TypeInfo(Point.class));

	public PolygonVisualData(String name, Polygon shape)
	{
		super(name);
		for (int i = 0; i < shape.getPoints().getCount(); i++)
		{
			Point point = shape.getPoints().getItem(i);
			_points.add(new Point(point.getX(), point.getY()));
		}
		AppearanceHelper.getShapeAppearance(this.getAppearance(), shape);
	}

	@Override
	public void scaleByViewport(Rect bounds)
	{
		super.scaleByViewport(bounds);
		for (int i = 0; i < _points.getCount(); i++)
		{
			Point point = _points.getItem(i);
			_points.setItem(i, new Point((point.getX() - bounds._left) / bounds._width, (point.getY() - bounds._top) / bounds._height));
		}
	}

	@Override
	public void getPointsOverride(List__1<List__1<Point>> pointSets, GetPointsSettings settings)
	{
		List__1<Point> points = new List__1<Point>(new TypeInfo(Point.class));
		for (int i = 0; i < _points.getCount(); i++)
		{
			points.add(_points.getItem(i));
		}
		pointSets.add(points);
	}

	@Override
	public String getType()
	{
		return "Polygon";
	}
}
