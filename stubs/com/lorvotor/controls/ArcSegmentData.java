// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ArcSegmentData extends SegmentData
{
	private Point _point;
	private Size _size;
	private boolean _isLargeArc;
	private boolean _isCounterClockwise;

	public ArcSegmentData(ArcSegment segment)
	{
		_point = segment.getPoint();
		_size = segment.getSize();
		_isLargeArc = segment.getIsLargeArc();
		_isCounterClockwise = segment.getSweepDirection() == SweepDirection.COUNTERCLOCKWISE;
	}

	public Point getPoint()
	{
		return _point;
	}

	public Size getSize()
	{
		return _size;
	}

	protected String serializeOverride()
	{
		return "point: { x: " + _point.getX() + ", y: " + _point.getY() + "}, size: { width: " + _size.getWidth() + ", height: " + _size.getHeight() + "}, isLargeArc: " + _isLargeArc + ", isCounterClockwise: " + _isCounterClockwise;
	}

	public void scaleByViewport(Rect viewport)
	{
		_point = new Point((_point.getX() - viewport._left) / viewport._width, (_point.getY() - viewport._top) / viewport._height);
		_size = new Size(_size.getWidth() / viewport._width, _size.getHeight() / viewport._height);
	}

	/**
	 * The arc is given by its end point only.
	 */
	public void getPointsOverride(List__1<Point> output, GetPointsSettings settings)
	{
		output.add(new Point(_point.getX(), _point.getY()));
	}

	public String getType()
	{
		return "Arc";
	}
}
