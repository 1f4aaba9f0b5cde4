// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Polyline extends Shape
{
	private PointCollection _points = new PointCollection();

	public PointCollection setPoints(PointCollection value) { _points = value; return value; }
	public PointCollection getPoints() { return _points; }
	private Object _strokeDashArray;
	public Object setStrokeDashArray(Object value) { _strokeDashArray = value; return value; }
	private int _strokeDashCap;
	public int setStrokeDashCap(int value) { _strokeDashCap = value; return value; }
}
