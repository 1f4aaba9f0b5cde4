// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class BezierSegment extends PathSegment
{
	private Point _point1;
	private Point _point2;
	private Point _point3;

	public PathSegmentType getType() { return PathSegmentType.BEZIER; }
	public Point setPoint1(Point value) { _point1 = value; return value; }
	public Point getPoint1() { return _point1; }
	public Point setPoint2(Point value) { _point2 = value; return value; }
	public Point getPoint2() { return _point2; }
	public Point setPoint3(Point value) { _point3 = value; return value; }
	public Point getPoint3() { return _point3; }
}
