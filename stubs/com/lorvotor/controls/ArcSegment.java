// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ArcSegment extends PathSegment
{
	private Point _point;
	private Size _size;
	private boolean _isLargeArc;
	private SweepDirection _sweepDirection = SweepDirection.COUNTERCLOCKWISE;

	public PathSegmentType getType() { return PathSegmentType.ARC; }
	public Point setPoint(Point value) { _point = value; return value; }
	public Point getPoint() { return _point; }
	public Size setSize(Size value) { _size = value; return value; }
	public Size getSize() { return _size; }
	public boolean setIsLargeArc(boolean value) { _isLargeArc = value; return value; }
	public boolean getIsLargeArc() { return _isLargeArc; }
	public SweepDirection setSweepDirection(SweepDirection value) { _sweepDirection = value; return value; }
	public SweepDirection getSweepDirection() { return _sweepDirection; }
	private double _rotationAngle;
	public double setRotationAngle(double value) { _rotationAngle = value; return value; }
	public double getRotationAngle() { return _rotationAngle; }
}
