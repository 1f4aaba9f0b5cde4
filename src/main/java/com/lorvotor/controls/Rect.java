package com.lorvotor.controls;

/**
  * Defines a Rectangle.
  */
class Rect {
	/**
	 * The edge fields and the _x/_y/_width/_height fields describe the same rectangle twice. The
	 * setters keep _left == _x, _top == _y, _right == _left + _width and _bottom == _top +
	 * _height, so code that writes fields directly must update both sets.
	 */
	public double _left;
	public double _right;
	public double _top;
	public double _bottom;
	public double _x;
	public double _y;
	public double _width;
	public double _height;
	/**
	 * Creates a rectangle based on position and size.
	 * @param left Left edge.
	 * @param top Top edge.
	 * @param width Width.
	 * @param height Height.
	 */
	public Rect(double left, double top, double width, double height)
	{
			this._top = this._y = top;
			this._left = this._x = left;
			this._width = width;
			this._height = height;

			_right = left + width;
			_bottom = top + height;
	}

	/**
	 * Creates a rectangle based on position and size.
	 * @param left Left edge.
	 * @param top Top edge.
	 * @param size Size of rectangle.
	 */
	public Rect(double left, double top, Size size)
	{

			this._top = this._y = top;
			this._left = this._x = left;
			this._width = size.getWidth();
			this._height = size.getHeight();

			_right = left + this._width;
			_bottom = top + this._height;
	}

	/**
	 * Creates a rectangle based on two points.
	 * @param a First point.
	 * @param b Second point.
	 */
	public Rect(Point a, Point b)
	{
		// Min and max make the corner order irrelevant: (5,1) and (2,4) give left 2, top 1, width
		// 3, height 3. Top and left are set first because the width and height are measured from
		// the new _left and _top.
		this.setTop(Math.min(a.getY(), b.getY()));
		this.setLeft(Math.min(a.getX(), b.getX()));
		this.setWidth(Math.max(Math.max(a.getX(), b.getX()) - this._left, 0.0));
		this.setHeight(Math.max(Math.max(a.getY(), b.getY()) - this._top, 0.0));
	}

	/**
	 * Creates a rectangle based on size and position.
	 * @param point Origin
	 * @param size Size
	 */
	public Rect(Point point, Size size)
	{
		// Origin before size, because setWidth and setHeight derive right and bottom from the
		// current left and top.
		this.setTop(point.getY());
		this.setLeft(point.getX());
		this.setWidth(size.getWidth());
		this.setHeight(size.getHeight());
	}
	public Rect()
	{

		this.setTop(0);
		this.setLeft(0);
		this.setWidth(0);
		this.setHeight(0);
	}
	/**
	 * Moves the rectangle and keeps its width, so _right follows the new left edge.
	 */
	public double setX(double x)
	{
		this._x = x;
		_left = _x;
		_right = _left + _width;
		return x;
	}
	public double getX()
	{
		return this._x;
	}

	public double setY(double y)
	{
		this._y = y;
		this._top = this._y;
		this._bottom = this._top + this._height;
		return y;
	}
	public double getY()
	{
		return this._y;
	}

	public double setWidth(double width)
	{
		this._width = width;
		_right = _left + _width;
		return width;
	}
	public double getWidth()
	{
		return this._width;
	}

	public double setHeight(double height)
	{
		this._height = height;
		_bottom = _top + _height;
		return height;
	}
	public double getHeight()
	{
		return _height;
	}

	/**
	 * Goes through setY so that _y and _bottom follow. The height is kept.
	 */
	public double setTop(double top)
	{
		this._top = top;
		this.setY(_top);
		return top;
	}
	public double getTop()
	{
		return this._top;
	}

	public double setLeft(double left)
	{
		this._left = left;
		this.setX(_left);
		return left;
	}
	public double getLeft()
	{
		return this._left;
	}

	/**
	 * Keeps the left edge and changes the width. A right edge less than the left edge gives a
	 * negative width, which getIsEmpty reports as empty.
	 */
	public double setRight(double right)
	{
		this._right = right;
		this._width = _right - _left;
		return right;
	}
	public double getRight()
	{
		return _right;
	}

	public double setBottom(double bottom)
	{
		this._bottom = bottom;
		this._height = _bottom - _top;
		return bottom;
	}
	public double getBottom()
	{
		return this._bottom;
	}
	/** 
	 *  Get a Boolean value that indicates whether the <c>Rect</c> is empty.
	 */
	public boolean getIsEmpty()
	{
			// Only the width is tested. A zero-width rectangle is not empty, but the getEmpty
			// value with its negative infinite width is.
			return _width < 0;
	}
	/** 
	 * Gets an empty rectangle.
	 */
	public static Rect getEmpty()
	{
			// Origin at positive infinity with negative infinite size, so _right and _bottom are
			// NaN. union takes the other rectangle's values when this one is empty.
			return new Rect(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY);
	}

	/** 
	 * Determines whether the specified object is equal to the current object.
	 * @param rectangle The object to compare against.
	 * @return True if the specified object is equal to the current object. Otherwise, false.
	 */
	public boolean equals(Rect rectangle)
	{
		if ( rectangle == null ){
			return false;
		}
			// Compares origin and size only, since the edges are derived from them. Two getEmpty
			// values compare equal.
			return (rectangle._x == this._x && rectangle._y == this._y && rectangle._width == this._width && rectangle._height == this._height);
	}

	private boolean containsInternal(double x, double y)
	{
			// Edges are inclusive: for (0,0,10,5), the point (10,5) is contained.
			return x >= this._x && x - this._width <= this._x && y >= this._y && y - this._height <= this._y;
	}

	/**  
	 * Checks if the rectangle contains a specified point.
	 * @param x X value
	 * @param y Y value
	 */
	public boolean containsLocation(double x, double y)
	{
			return !getIsEmpty() && containsInternal(x, y);
	}

	/**  
	 * Checks if the rectangle contains a specified point.
	 * @param point 
	 */
	public boolean containsPoint(Point point)
	{
			return containsLocation(point.getX(), point.getY());
	}

	/**  
	 * Checks if the rectangle contains a specified rect.
	 * @param rectangle 
	 */
	public boolean containsRect(Rect rectangle)
	{
			// Both rectangles must be non-empty. Shared edges still count as containment.
			return !getIsEmpty()
				&& !rectangle.getIsEmpty()
				&& this._x <= rectangle._x
				&& this._y <= rectangle._y
				&& this._x + this._width >= rectangle._x + rectangle._width
				&& this._y + this._height >= rectangle._y + rectangle._height;
	}

	/**  
	 * Checks if the rectangle intersects with a specified rect.
	 * @param rectangle 
	 */
	public boolean intersectsWith(Rect rectangle)
	{
			// Touching edges count as intersecting.
			return !(rectangle._left > _right)
				&& !(rectangle._right < _left)
				&& !(rectangle._top > _bottom)
				&& !(rectangle._bottom < _top);
	}

	/**  
	 * Causes the rectangle to be the actual geometrical intersection of the referenced rectangle and the passed in rectangle.
	 * @param rectangle 
	 */
	public void intersect(Rect rectangle)
	{
		if (!intersectsWith(rectangle))
		{
			_top = Double.POSITIVE_INFINITY;
			_left = Double.POSITIVE_INFINITY;
			_width = Double.NEGATIVE_INFINITY;
			_height = Double.NEGATIVE_INFINITY;
		}
		// Negative extents are clamped to zero, so a disjoint pair gives a zero-size rectangle.
		// For example, (0,0,10,10) with (5,5,10,10) gives (5,5,5,5).
		double left = Math.max(this._x, rectangle._x);
		double top = Math.max(this._y, rectangle._y);
		double width = Math.min(this._x + this._width, rectangle._x + rectangle._width) - left;
		double height = Math.min(this._y + this._height, rectangle._y + rectangle._height) - top;
		if (height < 0)
		{
			height = 0;
		}
		if (width < 0)
		{
			width = 0;
		}
		this._width = width;
		this._height = height;
		this._x = left;
		this._y = top;
		_left = _x;
		_top = _y;
		_right = _left + _width;
		_bottom = _top + _height;
	}

	public void union(Rect rectangle)
	{
			// An empty receiver copies the argument outright. An empty argument leaves the
			// receiver unchanged.
			if (getIsEmpty())
			{
				this._x = rectangle._x;
				this._y = rectangle._y;
				this._width = rectangle._width;
				this._height = rectangle._height;
				_left = _x;
				_top = _y;
				_right = _left + _width;
				_bottom = _top + _height;
			}
			else
			{
				if (!rectangle.getIsEmpty())
				{
					double left = Math.min(this._x, rectangle._x);
					double top = Math.min(this._y, rectangle._y);
					double w = this._width;
					double h = this._height;
					// An infinite width on either side gives an infinite width directly instead of
					// going through edge arithmetic.
					double width = rectangle._width == Double.POSITIVE_INFINITY || this._width == Double.POSITIVE_INFINITY ? Double.POSITIVE_INFINITY : Math.max(_right, rectangle._right) - left;
					double height = rectangle._height == Double.POSITIVE_INFINITY || this._height == Double.POSITIVE_INFINITY ? Double.POSITIVE_INFINITY : Math.max(_bottom, rectangle._bottom) - top;
					this._x = left;
					this._y = top;
					this._width = width;
					this._height = height;
					_left = _x;
					_top = _y;
					_right = _left + _width;
					_bottom = _top + _height;
				}
			}
	}
}
