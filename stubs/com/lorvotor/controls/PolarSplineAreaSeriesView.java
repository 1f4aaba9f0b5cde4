// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PolarSplineAreaSeriesView extends PolarLineSeriesBaseView
{
	private Polygon _polygon = new Polygon();

	public PolarSplineAreaSeriesView(PolarSplineAreaSeriesImplementation model)
	{
		super(model);
	}

	public Polygon getPolygon()
	{
		return _polygon;
	}

	public void renderPolarSplineArea(List__1<Point> points, double stiffness)
	{
		PointCollection polygonPoints = new PointCollection();
		for (int i = 0; i < points.getCount(); i++)
		{
			polygonPoints.add(points.getItem(i));
		}
		_polygon.setPoints(polygonPoints);
		makeDirty();
	}

	public void clearPolarSplineArea()
	{
		_polygon.setPoints(new PointCollection());
		makeDirty();
	}
}
