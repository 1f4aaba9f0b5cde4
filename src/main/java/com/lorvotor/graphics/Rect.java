/*
 * Axis-aligned rectangle that stores its position twice, as x/y and as left/top, along with width,
 * height, right and bottom. The setters keep these linked: moving x or left recomputes right from
 * the width, and changing the width also recomputes right. Setting right recomputes the width
 * while left stays put, and the vertical setters mirror all of this. Constructors that take raw
 * numbers fill every field directly, while the others go through the setters.
 */
package com.lorvotor.graphics;

public class Rect
{

	private double _top;
	private double _x;

	public void setX(double value)
	{
		_x = value;
		_left = _x;
		_right = _left + _width;
	}

	public double getX()
	{
		return _x;
	}
	
	private double _y;
	
	public void setY(double value)
	{
		_y = value;
		_top = _y;
		_bottom = _top + _height;
	}


	public double getY()
	{
		return _y;
	}
	
	public void setWidth(double value)
	{
		_width = value;
		_right = _left + _width;
	}
	
	public double getWidth()
	{
		return _width;
	}
	
	public void setHeight(double value)
	{
		_height = value;
		_bottom = _top + _height;
	}
	
	public double getHeight()
	{
		return _height;
	}
	
	/**
	 * Goes through setY so that y and bottom follow the new top.
	 */
	public void setTop(double value)
	{
		_top = value;
		setY(_top);
	}
	
	public double getTop()
	{
		return _top;
	}
	
	private double _left;

	public void setLeft(double value)
	{
		_left = value;
		setX(_left);
	}

	public double getLeft()
	{
		return _left;
	}

	private double _right;
	/**
	 * Left stays fixed, so a right smaller than left gives a negative width, which getIsEmpty
	 * reports as empty.
	 */
	public void setRight(double value)
	{
		_right = value;
		_width = _right - _left;
	}

	public double getRight()
	{
		return _right;
	}

	private double _bottom;

	public void setBottom(double value)
	{
		_bottom = value;
		_height = _bottom - _top;
	}

	public double getBottom()
	{
		return _bottom;
	}

	private double _width;
	private double _height;

	/**
	 * Top and left must be set before the size, because the width and height are measured from
	 * _left and _top. A negative span is clamped to 0; for example, points (3, 1) and (1, 4) give
	 * left 1, top 1, width 2 and height 3.
	 */
	public Rect(Point point1, Point point2)
	{
		this.setTop( Math.min( point1.getY(), point2.getY() ) );
		this.setLeft( Math.min( point1.getX(), point2.getX() ) );
		this.setWidth( Math.max( Math.max( point1.getX(), point2.getX() ) - _left, 0 ) );
		this.setHeight( Math.max( Math.max( point1.getY(), point2.getY() ) - _top, 0 ) );
	}

	public Rect(double x, double y, double width, double height)
	{
		_y = _top = y;
		_x = _left = x;
		_width = width;
		_height = height;
		_right = _left + _width;
		_bottom = _top + _height;
	}
	public Rect(double x, double y, Size size)
	{
		_y = _top = y;
		_x = _left = x;
		_width = size.getWidth();
		_height = size.getHeight();
		_right = _left + _width;
		_bottom = _top + _height;
	}

	public Rect(Point location, Size size)
	{
		this.setTop( location.getY() );
		this.setLeft( location.getX() );
		this.setWidth( size.getWidth() );
		this.setHeight( size.getHeight() );
	}

	public Rect()
	{
		// blank rectangle
		this.setTop( 0 );
		this.setLeft( 0 );
		this.setWidth( 0 );
		this.setHeight( 0 );
	}
	
	//empty rect
	public boolean getIsEmpty()
	{
		// Only a negative width counts as empty, so the all-zero rectangle from the default
		// constructor is not empty, while the one from getEmpty is.
		return _width < 0;
	}

	public static Rect getEmpty()
	{
		Rect rect = new Rect(Double.POSITIVE_INFINITY,
			Double.POSITIVE_INFINITY,
			Double.NEGATIVE_INFINITY,
			Double.NEGATIVE_INFINITY);
		return rect;
	}
	
	// equals
	public boolean equals(Rect rect)
	{
		if (rect == null)
			return false;
		// Compares the four stored values with ==, so a rectangle holding NaN in any of them never
		// compares equal.
		return (rect._x == this._x && rect._y == this._y
			&& rect._width == this._width && rect._height == this._height);
	}
}
