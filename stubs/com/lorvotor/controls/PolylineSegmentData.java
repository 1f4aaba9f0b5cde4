// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PolylineSegmentData extends SegmentData
{
	private List__1<Point> _points = new List__1<Point>(new TypeInfo(Point.class));

	public PolylineSegmentData(PolyLineSegment segment)
	{
		this(segment.getPoints());
	}

	protected PolylineSegmentData(PointCollection points)
	{
		for (int i = 0; i < points.getCount(); i++)
		{
			_points.add(points.inner[i]);
		}
	}

	public List__1<Point> getPoints()
	{
		return _points;
	}

	protected String serializeOverride()
	{
		StringBuilder sb = new StringBuilder("points: [");
		for (int i = 0; i < _points.getCount(); i++)
		{
			if (i != 0)
			{
				sb.append(", ");
			}
			sb.append("{ x: " + _points.inner[i].getX() + ", y: " + _points.inner[i].getY() + "}");
		}
		return sb.append("]").toString();
	}

	public void scaleByViewport(Rect viewport)
	{
		for (int i = 0; i < _points.getCount(); i++)
		{
			Point p = _points.inner[i];
			_points.inner[i] = new Point((p.getX() - viewport._left) / viewport._width, (p.getY() - viewport._top) / viewport._height);
		}
	}

	public void getPointsOverride(List__1<Point> output, GetPointsSettings settings)
	{
		for (int i = 0; i < _points.getCount(); i++)
		{
			output.add(new Point(_points.inner[i].getX(), _points.inner[i].getY()));
		}
	}

	public String getType()
	{
		return "Polyline";
	}
}
