// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class EllipseGeometry extends Geometry
{
	private Point _center;
	private double _radiusX;
	private double _radiusY;

	public GeometryType getType() { return GeometryType.ELLIPSE; }
	public Point setCenter(Point value) { _center = value; return value; }
	public Point getCenter() { return _center; }
	public double setRadiusX(double value) { _radiusX = value; return value; }
	public double getRadiusX() { return _radiusX; }
	public double setRadiusY(double value) { _radiusY = value; return value; }
	public double getRadiusY() { return _radiusY; }
}
