/*
 * Stores the end point of a line path segment, with serialization, viewport rescaling and point
 * reporting.
 */
package com.lorvotor.controls;

class LineSegmentData extends SegmentData
{
    public LineSegmentData()
    {
        setPoint(new Point());
    }

    public LineSegmentData(LineSegment segment)
    {
        setPoint(segment.getPoint());
    }

    private Point _point;

    public Point setPoint(Point value)
    {
        _point = value;
        return _point;
    }

    public Point getPoint()
    {
        return _point;
    }

    protected String serializeOverride()
    {
        return "point: { x: " + getPoint().getX() + ", y: " + getPoint().getY() + "}";
    }

    public void scaleByViewport(Rect resolutionRect)
    {
        Point runningPoint = getPoint();
        // The point is replaced by a new Point built from the scaled values, and the previous
        // Point object is not modified.
        setPoint(new Point((runningPoint.getX() - resolutionRect._left) / resolutionRect._width, (runningPoint.getY() - resolutionRect._top) / resolutionRect._height));
    }

    public void getPointsOverride(List__1<Point> points, GetPointsSettings settings)
    {
        // A fresh Point is added, so later changes to the list's point do not alter this segment.
        Point point = new Point(getPoint().getX(), getPoint().getY());
        points.add(point);
    }

    public String getType()
    {
        return "Line";
    }
}
