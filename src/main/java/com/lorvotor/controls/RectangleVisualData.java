/*
 * Keeps a rectangle primitive's size and corner radii for visual output, next to the appearance
 * from PrimitiveVisualData. The id-and-shape constructor copies width, height and both radii from
 * the shape and lets AppearanceHelper fill the appearance. scaleByViewport leaves position scaling
 * to the base class and rescales the size itself, and getPointsOverride anchors its ring at the
 * appearance's canvas left and top.
 */
package com.lorvotor.controls;

/** 
 * Class to hold a rectangle's visual data.
 */
class RectangleVisualData extends PrimitiveVisualData
{
	private double _width;
	private double _height;
	private double _radiusX;
	private double _radiusY;

	/**  
	 * Creates a new instance of RectangleVisualData.
	 */
	public RectangleVisualData()
	{
		// The default instance uses the fixed id "rect1"; size and radii stay zero until set.
		super("rect1");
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

	public double setRadiusX(double value)
	{
		_radiusX = value;
		return value;
	}
	public double getRadiusX()
	{
		return _radiusX;
	}

	public double setRadiusY(double value)
	{
		_radiusY = value;
		return value;
	}
	public double getRadiusY()
	{
		return _radiusY;
	}

	protected String serializeOverride()
	{
		return "width: " + getWidth() + ", height: " + getHeight() + ", radiusX: " + getRadiusX() + ", radiusY: " + getRadiusY();
	}

	/**  
	 * Creates a new instance of RectangleVisualData.
	 * @param id The id.
	 * @param rectangle The rectangle.
	 */
	public RectangleVisualData(String id, Rectangle rectangle)
	{
		super(id);
		setWidth(rectangle.getWidth());
		setHeight(rectangle.getHeight());
		setRadiusX(rectangle.getRadiusX());
		setRadiusY(rectangle.getRadiusY());
		AppearanceHelper.getShapeAppearance(getAppearance(), rectangle);
	}

	/**  
	 * Scale the geometry by the viewport.
	 */
	public void scaleByViewport(Rect viewport)
	{
		super.scaleByViewport(viewport);

		// Width and height are extents, so they are only divided, never offset; e.g. width 50 in a
		// viewport 200 wide becomes 0.25, and the radii keep their values.
		this.setWidth(this.getWidth() / viewport.getWidth());
		this.setHeight(this.getHeight() / viewport.getHeight());
	}

	public void getPointsOverride(List__1<List__1<Point>> rings, GetPointsSettings settings)
	{
		{
			List__1<Point> ring = new List__1<Point>(new TypeInfo(Point.class));
			rings.add(ring);

			// Corners come from the appearance's canvas position, not a stored x/y, in top-left,
			// top-right, bottom-right, bottom-left order, and the radii do not round this ring.
			ring.add(new Point(this.getAppearance().getCanvasLeft(), this.getAppearance().getCanvasTop()));
			ring.add(new Point(this.getAppearance().getCanvasLeft() + this.getWidth(), this.getAppearance().getCanvasTop()));
			ring.add(new Point(this.getAppearance().getCanvasLeft() + this.getWidth(), this.getAppearance().getCanvasTop() + this.getHeight()));
			ring.add(new Point(this.getAppearance().getCanvasLeft(), this.getAppearance().getCanvasTop() + this.getHeight()));
		}
	}

	public String getType()
	{
		return "Rectangle";
	}
}
