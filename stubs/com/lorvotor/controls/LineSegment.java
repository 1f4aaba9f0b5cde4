// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LineSegment extends PathSegment
{
	private Point _point;

	public LineSegment()
	{
	}

	public LineSegment(Point point)
	{
		_point = point;
	}

	public PathSegmentType getType() { return PathSegmentType.LINE; }
	public Point setPoint(Point value) { _point = value; return value; }
	public Point getPoint() { return _point; }
}
