/*
 * Stores a line as two endpoints and can serialize it, rescale it into viewport-relative
 * coordinates, and report its points as one two-point list.
 */
package com.lorvotor.controls;

class LineGeometryData extends GeometryData
{
    public LineGeometryData()
    {
        
    }

    private double _x1;

    public double setX1(double value)
    {
        _x1 = value;
        return _x1;
    }

    public double getX1()
    {
        return _x1;
    }

    private double _y1;

    public double setY1(double value)
    {
        _y1 = value;
        return _y1;
    }

    public double getY1()
    {
        return _y1;
    }

    private double _x2;

    public double setX2(double value)
    {
        _x2 = value;
        return _x2;
    }

    public double getX2()
    {
        return _x2;
    }

    private double _y2;

    public double setY2(double value)
    {
        _y2 = value;
        return _y2;
    }

    public double getY2()
    {
        return _y2;
    }

    protected String serializeOverride()
    {
        // Produces text such as "x1: 0.0, y1: 1.0, x2: 2.0, y2:3.0" from the stored values.
        return "x1: " + getX1() + ", y1: " + getY1() + ", x2: " + getX2() + ", y2:" + getY2();
    }

    public void scaleByViewport(Rect resolutionRect)
    {
        // Maps each coordinate into units of the given rectangle: with left 100 and width 200, an
        // x of 150 becomes 0.25, and points inside the rectangle fall between 0 and 1.
        setX1((getX1() - resolutionRect._left) / resolutionRect._width);
        setY1((getY1() - resolutionRect._top) / resolutionRect._height);
        setX2((getX2() - resolutionRect._left) / resolutionRect._width);
        setY2((getY2() - resolutionRect._top) / resolutionRect._height);
    }

    public void getPointsOverride(List__1<List__1<Point>> pointLists, GetPointsSettings page)
    {
        // A new list is added on each call, so pointLists grows by one entry holding the start
        // point and then the end point.
        List__1<Point> points = new  List__1<Point>(new TypeInfo(Point.class));
        pointLists.add(points);
        points.add(new Point(getX1(), getY1()));
        points.add(new Point(getX2(), getY2()));
    }

    public String getType()
    {
        return "Line";
    }
}
