// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PathFigure
{
	private Point _startPoint;
	private boolean _isClosed;
	private boolean _isFilled = true;
	private PathSegmentCollection _segments = new PathSegmentCollection();

	public Point setStartPoint(Point value) { _startPoint = value; return value; }
	public Point getStartPoint() { return _startPoint; }
	public boolean setIsClosed(boolean value) { _isClosed = value; return value; }
	public boolean getIsClosed() { return _isClosed; }
	public boolean setIsFilled(boolean value) { _isFilled = value; return value; }
	public boolean getIsFilled() { return _isFilled; }
	public PathSegmentCollection setSegments(PathSegmentCollection value) { _segments = value; return value; }
	public PathSegmentCollection getSegments() { return _segments; }
}
