// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LineGeometry extends Geometry
{
	private Point _startPoint;
	private Point _endPoint;

	public GeometryType getType() { return GeometryType.LINE; }
	public Point setStartPoint(Point value) { _startPoint = value; return value; }
	public Point getStartPoint() { return _startPoint; }
	public Point setEndPoint(Point value) { _endPoint = value; return value; }
	public Point getEndPoint() { return _endPoint; }
}
