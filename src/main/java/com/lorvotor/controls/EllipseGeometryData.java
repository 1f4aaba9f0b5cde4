/*
 * Holds an ellipse as a center and two radii, serializes them as text and rescales them into a
 * viewport's unit space. As a point list, it yields one contour containing only the center.
 */
package com.lorvotor.controls;

class EllipseGeometryData extends GeometryData
{

	private double _centerX;
	public double setCenterX(double value)
	{
_centerX = value;
return value;
	}
	public double getCenterX()
	{
return _centerX;
	}


	private double _centerY;
	public double setCenterY(double value)
	{
_centerY = value;
return value;
	}
	public double getCenterY()
	{
return _centerY;
	}


	private double _radiusX;
	public double setRadiusX(double value)
	{
_radiusX = value;
return value;
	}
	public double getRadiusX()
	{
return _radiusX;
	}


	private double _radiusY;
	public double setRadiusY(double value)
	{
_radiusY = value;
return value;
	}
	public double getRadiusY()
	{
return _radiusY;
	}


	@Override
	protected String serializeOverride()
	{
		return "centerX: " + this.getCenterX()
			+ ", centerY: " + this.getCenterY()
			+ ", radiusX: " + this.getRadiusX()
			+ ", radiusY: " + this.getRadiusY();
	}

	/**
	 * Example: center (150, 100) and radii (50, 25) in a viewport at (50, 0) sized 200 by 100
	 * become center (0.5, 1) and radii (0.25, 0.25).
	 */
	@Override
	public void scaleByViewport(Rect v)
	{
		// center 
		this.setCenterX((this.getCenterX() - v._left) / v._width);
		this.setCenterY((this.getCenterY() - v._top) / v._height);

		this.setRadiusX(this.getRadiusX() / v._width);
		this.setRadiusY(this.getRadiusY() / v._height);
	}

	/**
	 * Adds only the center point, not an outline, so clipping or hit logic built on these points
	 * sees a single point.
	 */
	@Override
	public void getPointsOverride(List__1<List__1<Point>> list, GetPointsSettings gpSettings)
	{
		List__1<Point> contour = new List__1<Point>(new TypeInfo(Point.class));
		list.add(contour);
		contour.add(new Point(this.getCenterX(), this.getCenterY()));
	}

	@Override
	public String getType()
	{
		return "Ellipse";
	}
}
