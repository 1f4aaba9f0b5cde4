/*
 * Holds a rectangle as plain x, y, width and height with no derived edges. It serializes them as
 * one labelled text line and turns them into a single four-point ring.
 */
package com.lorvotor.controls;

/**  
 * Geometry data describing a rectangle.
 */
class RectangleGeometryData extends GeometryData
{
	private double _x;
	private double _y;
	private double _width;
	private double _height;

	public double setX(double value)
	{
		_x = value;
		return value;
	}
	public double getX()
	{
		return _x;
	}

	public double setY(double value)
	{
		_y = value;
		return value;
	}
	public double getY()
	{
		return _y;
	}

	public double setWidth(double value)
	{
		_width = value;
		return value;
	}
	public double getWidth()
	{
		return _width;
	}

	public double setHeight(double value)
	{
		_height = value;
		return value;
	}
	public double getHeight()
	{
		return _height;
	}

	protected String serializeOverride()
	{
		return "x: " + getX() + ", y: " + getY() + ", width: " + getWidth() + ", height: " + getHeight();
	}

	/**  
	 * Scale the geometry by the viewport.
	 */
	public void scaleByViewport(Rect viewport)
	{
		// Position is offset by the viewport's top-left and then divided by its size, while width
		// and height are only divided; e.g. x 150 in a viewport at left 100, width 200 gives 0.25.
		this.setX((this.getX() - viewport.getLeft()) / viewport.getWidth());
		this.setY((this.getY() - viewport.getTop()) / viewport.getHeight());
		this.setWidth(this.getWidth() / viewport.getWidth());
		this.setHeight(this.getHeight() / viewport.getHeight());
	}

	public void getPointsOverride(List__1<List__1<Point>> rings, GetPointsSettings settings)
	{
		{
			List__1<Point> ring = new List__1<Point>(new TypeInfo(Point.class));
			rings.add(ring);

			// Corners are added top-left, top-right, bottom-right, bottom-left, and the first
			// point is not repeated to close the ring.
			ring.add(new Point(this.getX(), this.getY()));
			ring.add(new Point(this.getX() + this.getWidth(), this.getY()));
			ring.add(new Point(this.getX() + this.getWidth(), this.getY() + this.getHeight()));
			ring.add(new Point(this.getX(), this.getY() + this.getHeight()));
		}
	}

	public String getType()
	{
		return "Rectangle";
	}
}
