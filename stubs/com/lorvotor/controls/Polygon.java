// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Polygon extends Shape
{
	private PointCollection _points = new PointCollection();

	public PointCollection setPoints(PointCollection value) { _points = value; return value; }
	public PointCollection getPoints() { return _points; }
}
