package com.lorvotor.controls;

/** 
 * An extension methods class for the <c>Rect</c> structure.
 */
class RectUtil
{
	/** 
	 * Gets the Center point of a rectangle.
	 * @param rect The rect.
	 * @return NaN if the rectangle is empty. Otherwise, the center of the rect.
	 */
	public static Point getCenter(Rect rect)
	{
		// An empty rectangle has no centre, so NaN coordinates are returned.
		if (rect.getIsEmpty())
		{
			return new Point(Double.NaN, Double.NaN);
		}
		// Midpoint of the edges: (0,0,10,4) gives (5,2).
		return new Point((rect._left + rect._right) * 0.5, (rect._bottom + rect._top) * 0.5);
	}

	/**  
	 * Gets the area of a rectangle.
	 * @param rect The rectangle.
	 * @return The area of the rectangle.
	 */
	public static double getArea(Rect rect)
	{
		if (rect.getIsEmpty())
		{
			return 0;
		}
		return rect._width * rect._height;
	}

	/**  
	 * Creates a deep copy of a rectangle.
	 * @param rect The rectangle.
	 * @return A copy of the rectangle.
	 */
	public static Rect duplicate(Rect rect)
	{
		// An empty rectangle is returned as the same instance, so changes to the result also
		// change the argument.
		if (rect.getIsEmpty())
		{
			return rect;
		}
		return new Rect(rect._left, rect._top, rect._width, rect._height);
	}

	/**  
	 * Gets a point on the side of the rectangle that is closest to the passed in coordinate.
	 * @param rect The rectangle.
	 * @param point The coordinate.
	 * @return The 'leader' point on the side of the rectangle.
	 */
	public static Point getLeader(Rect rect, Point point)
	{
		// Casts a ray from the centre towards the point. t is where that ray meets the line of the
		// left edge. For (0,0,10,10) and point (20,5): the centre is (5,5), j = (15,0), t = -1/3
		// and y = 5, so the result is the right-side point (10,5).
		if (rect.containsPoint(point))
		{
			return point;
		}
		Point i = new Point(rect._left + rect._width * 0.5, rect._top + rect._height * 0.5);
		Point j = new Point(point.getX() - i.getX(), point.getY() - i.getY());
		if (j.getX() != 0)
		{
			double t = (rect._left - i.getX()) / j.getX();
			double y = i.getY() + j.getY() * t;

			if ((y > rect._top) && (y < rect._bottom)) // On Left or Right side
			{
				return (t > 0) ? new Point(rect._left, y) : new Point(rect._right, i.getY() - j.getY() * t);
			}
		}
		{
			// Reached when the point is straight above or below the centre, or when the ray leaves
			// through the top or bottom side. t > 0 means the point lies above the centre.
			double t = (rect._top - i.getY()) / j.getY();
			double x = i.getX() + j.getX() * t;

			if (t > 0) // On Top
			{
				return new Point(x, rect._top);
			}
			return new Point(i.getX() - j.getX() * t, rect._bottom);
		}
	}

	/**  
	 * Gets the squared distance from the rectangle to a given point.
	 * @param rect The rectangle.
	 * @param point The point.
	 * @return 0 if the rectangle contains the point, NaN if the rectangle is empty, and the squared distance otherwise.
	 */
	public static double getDistanceSquared(Rect rect, Point point)
	{
		// Empty gives NaN, not infinity, unlike the Rect overload.
		if (rect.getIsEmpty())
		{
			return Double.NaN;
		}
		return getDistanceSquared(rect, point.getX(), point.getY());
	}

	/**  
	 * Gets the squared distance from one rect to another.
	 * @param rect The first rectangle.
	 * @param other The second rectangle.
	 */
	public static double getDistanceSquared(Rect rect, Rect other)
	{
		// Only rect is checked for emptiness. An empty rect gives positive infinity.
		if (rect.getIsEmpty())
		{
			return Double.POSITIVE_INFINITY;
		}
		// Tests each corner of other against rect, then each corner of rect against other. The
		// chain stops as soon as a corner lies inside, since the distance is then zero.
		double min = getDistanceSquared(rect, other._left, other._top);
		if (min > 0)
		{
			min = Math.min(min, getDistanceSquared(rect, other._left, other._bottom));
		}
		if (min > 0)
		{
			min = Math.min(min, getDistanceSquared(rect, other._right, other._bottom));
		}
		if (min > 0)
		{
			min = Math.min(min, getDistanceSquared(rect, other._right, other._top));
		}
		if (min > 0)
		{
			min = Math.min(min, getDistanceSquared(other, rect._left, rect._top));
		}
		if (min > 0)
		{
			min = Math.min(min, getDistanceSquared(other, rect._left, rect._bottom));
		}
		if (min > 0)
		{
			min = Math.min(min, getDistanceSquared(other, rect._right, rect._bottom));
		}
		if (min > 0)
		{
			min = Math.min(min, getDistanceSquared(other, rect._right, rect._top));
		}
		return min;
	}

	/**
	 * dx and dy start from the top-left corner. A positive offset inside the span drops to zero,
	 * and one beyond the span is reduced by the span. For (0,0,10,10) and (13,-4), dx becomes 3,
	 * dy stays -4, and the result is 25.
	 */
	private static double getDistanceSquared(Rect rect, double x, double y)
	{
		double dx = x - rect._left;
		double dy = y - rect._top;

		double dXWidth = rect._width * dx;
		double dYHeight = rect._height * dy;

		if (dXWidth > 0)
		{
			if (dXWidth < rect._width * rect._width)
			{
				dx = dx - (dXWidth / (rect._width * rect._width) * rect._width);
			}
			else
			{
				dx = dx - rect._width;
			}
		}
		if (dYHeight > 0)
		{
			if (dYHeight < rect._height * rect._height)
			{
				dy = dy - (dYHeight / (rect._height * rect._height) * rect._height);
			}
			else
			{
				dy = dy - rect._height;
			}
			// take dx, dy to nearest border location on the inside
		}
		return dx * dx + dy * dy;
	}

	/** 
	 * Checks if one rectangle contains the other.
	 * @param rect The rectangle to check against.
	 * @param other The rectangle being tested.
	 * @return True if rect contains other.
	 */
	public static boolean contains(Rect rect, Rect other)
	{
		// Edges are inclusive, and an empty rectangle on either side never contains or is
		// contained.
		if (rect.getIsEmpty() || other.getIsEmpty())
		{
			return false;
		}
		else if (rect._left > other._left)
		{
			return false;
		}
		else if (rect._right < other._right)
		{
			return false;
		}
		else if (rect._top > other._top)
		{
			return false;
		}
		else if (rect._bottom < other._bottom)
		{
			return false;
		}

		return true;
	}

	/**  
	 * Checks if one rectangle intersects another.
	 */
	public static boolean intersectsWith(Rect rect, Rect other)
	{
		// Touching edges count as intersecting. An empty rectangle on either side never
		// intersects.
		if (rect.getIsEmpty() || other.getIsEmpty())
		{
			return false;
		}
		else if (rect._right < other._left)
		{
			return false;
		}
		else if (rect._left > other._right)
		{
			return false;
		}
		else if (rect._top > other._bottom)
		{
			return false;
		}
		else if (rect._bottom < other._top)
		{
			return false;
		}

		return true;
	}

	/**  
	 * Gets the area of the intersection of two rectangles.
	 */
	public static double intersectionArea(Rect rect, Rect other)
	{
		// Touching edges give zero area even though intersectsWith returns true for them.
		if (rect.getIsEmpty() || other.getIsEmpty())
		{
			return 0;
		}
		double dX = Math.min(rect._right, other._right) - Math.max(rect._left, other._left);
		if (dX <= 0)
		{
			return 0;
		}
		double dY = Math.min(rect._bottom, other._bottom) - Math.max(rect._top, other._top);
		if (dY <= 0)
		{
			return 0;
		}
		return dX * dY;
	}

	/**  
	 * Gets a new copy of a rectangle that is inflated by the given amounts.
	 * @param rect The rectangle.
	 * @param deltaX The amount to inflate horizontally.
	 * @param deltaY The amount to inflate vertically.
	 * @return The inflated rectangle.
	 */
	public static Rect getInflated(Rect rect, double deltaX, double deltaY)
	{
		// An empty rectangle is returned as the same instance. Negative deltas can shrink the size
		// only down to zero while the origin still moves: (0,0,4,4) with -3 gives (3,3,0,0).
		if (rect.getIsEmpty())
		{
			return rect;
		}
		return new Rect(rect._x - deltaX, rect._y - deltaY, Math.max(0.0, rect._width + deltaX * 2), Math.max(0.0, rect._height + deltaY * 2));
	}

	/**  
	 * Inflates a rectangle by the given amounts.
	 * @param rect The rectangle to inflate.
	 * @param x The amount to inflate horizontally.
	 * @param y The amount to inflate vertically.
	 * @return The inflated rectangle.
	 */
	public static Rect inflate(Rect rect, double x, double y)
	{
		// Changes rect in place and returns it. The size is held at a minimum of 1, unlike the
		// other overloads, which floor it at 0.
		rect.setX(rect._x - x);
		rect.setY(rect._y - y);

		double width = rect._width + (x * 2);
		double height = rect._height + (y * 2);

		rect.setWidth(width > 1 ? width : 1);
		rect.setHeight(height > 1 ? height : 1);

		return rect;
	}

	/**  
	 * Gets a new rectangle inflated by the given amount.
	 * @param rect The rectangle to inflate.
	 * @param delta The amount to inflate horizontally and vertically.
	 * @return The inflated rectangle.
	 */
	public static Rect inflate(Rect rect, double delta)
	{
		double x = rect._x - delta;
		double y = rect._y - delta;

		double width = rect._width + delta + delta;
		double height = rect._height + delta + delta;

		// The negated test also maps a NaN width to 0.
		if (!(width > 0))
		{
			width = 0;
		}

		if (!(height > 0))
		{
			height = 0;
		}

		return new Rect(x, y, width, height);
	}

	/**  
	 * Rounds the rectangle.
	 * @param rect The rect.
	 * @return The rounded rectangle.
	 */
	public static Rect round(Rect rect)
	{
		// Changes rect in place. Math.round rounds halves towards positive infinity.
		rect.setX(Math.round(rect._x));
		rect.setY(Math.round(rect._y));
		rect.setWidth(Math.round(rect._width));
		rect.setHeight(Math.round(rect._height));
		return rect;
	}

	/** 
	 * Checks if a rectangle is null.
	 * @param rect The rectangle.
	 * @return True if all properties are 0.
	 */
	public static boolean isNull(Rect rect)
	{
		// Tests for an all-zero rectangle, not a null reference. rect itself must be non-null.
		return rect._x == 0 && rect._y == 0 && rect._width == 0 && rect._height == 0;
	}

	/**  
	 * Gets the size of the rect.
	 */
	public static Size size(Rect rect)
	{
		return new Size(rect._width, rect._height);
	}

	/** 
	 * Normalizes the rectangle so all of its positions are relative to the bounding rect given. 0 indicates the top/left of the bounds and 1 indicates the corresponding bottom/right.
	 * @param rect The rectangle to normalize.
	 * @param relativeTo The focusing rect.
	 * @return The normalized rectangle.
	 */
	public static Rect normalize(Rect rect, Rect relativeTo)
	{
		return normalize(rect, size(relativeTo));
	}

	/**  
	 * Normalizes a rectangle so all of its positions are relative to the given size.
	 * @param rect The rect to normalize.
	 * @param size The size of the containing rectangle.
	 * @return The normalized rectangle.
	 */
	public static Rect normalize(Rect rect, Size size)
	{
		// Changes rect in place and divides without subtracting any origin, so only the size
		// matters. (50,25,100,50) in 200x100 gives (0.25,0.25,0.5,0.5), and a zero dimension gives
		// infinity or NaN.
		rect.setX(rect._x / size.getWidth());
		rect.setY(rect._y / size.getHeight());
		rect.setWidth(rect._width / size.getWidth());
		rect.setHeight(rect._height / size.getHeight());
		return rect;
	}

	/**  
	 * Gets the top-left point of the rectangle.
	 * @param r The rectangle.
	 * @return The point.
	 */
	public static Point getTopLeft(Rect r)
	{
		return new Point(r._x, r._y);
	}

	/**  
	 * Gets the top-right point of the rectangle.
	 * @param r The rectangle.
	 * @return The point.
	 */
	public static Point getTopRight(Rect r)
	{
		return new Point(r._x + r._width, r._y);
	}

	/**  
	 * Gets the bottom-left point of the rectangle.
	 * @param r The rectangle.
	 * @return The point.
	 */
	public static Point getBottomLeft(Rect r)
	{
		return new Point(r._x, r._y + r._height);
	}

	/**  
	 * Gets the bottom-right point of the rectangle.
	 * @param r The rectangle.
	 * @return The point.
	 */
	public static Point getBottomRight(Rect r)
	{
		return new Point(r._x + r._width, r._y + r._height);
	}

	/** 
	 * Gets all the corners of a rectangle.
	 * @param rect The rectangle.
	 * @return a list of corners in the format tl -> tr -> br -> bl.
	 */
	public static List__1<Point> getCorners(final Rect rect)
	{
			return new Object()
{
	public List__1<Point> invoke()
	{
		List__1<Point> list = new List__1<Point>(new TypeInfo(Point.class));
		// Order is top-left, top-right, bottom-right, bottom-left.
		list.add(getTopLeft(rect));
		list.add(getTopRight(rect));
		list.add(getBottomRight(rect));
		list.add(getBottomLeft(rect));
		return list;
	}
}.invoke();
	}

	/**  
	 * This returns a rect that encompasses the rotated rect, while keeping the same center point.
	 * @param rect The rect to rotate.
	 * @param angle The angle in degrees.
	 * @return The new rect.
	 */
	public static Rect rotateAboutCenter(Rect rect, double angle)
	{
		angle = GeometryUtil.simplifyAngle(angle);
		// For these exact angles the bounding box is the rectangle itself, or the same box with
		// width and height swapped about the centre.
		if ((angle == 0) || (angle == 180))
		{
			return new Rect(rect._left, rect._top, rect._width, rect._height);
		}
		Point center = getCenter(rect);
		if ((angle == 90) || (angle == 270))
		{
			{
				double x = rect._height / 2;
				double y = rect._width / 2;
				return new Rect(center.getX() - x, center.getY() - y, rect._height, rect._width);
			}
		}
		else
		{
			return rotateAboutPoint(rect, center.getX(), center.getY(), angle);
		}
	}

	/**  
	 * This returns a rect that encompasses the rotated rect around a specified point.
	 * @param rect The rect to rotate.
	 * @param x The x pivot point.
	 * @param y The y pivot point.
	 * @param angle The angle in degrees.
	 * @return The new rect.
	 */
	public static Rect rotateAboutPoint(Rect rect, double x, double y, double angle)
	{
		List__1<Point> points = getCorners(rect);

		angle = MathUtil.radians(angle);

		double c = Math.cos(angle);
		double s = Math.sin(angle);

		// a and b track the minimum and maximum y, d and c2 the minimum and maximum x. They start
		// at the opposite extremes so the first corner sets them.
		double a = Double.MAX_VALUE;
		double b = -Double.MAX_VALUE;
		double c2 = -Double.MAX_VALUE;
		double d = Double.MAX_VALUE;

		for (int i = 0; i < points.getCount(); i++)
		{
			// Reads the list's backing array directly, using only indexes below getCount.
			Point p = ((Point[]) points.inner)[i];

			// Rotation about (x, y). For 90 degrees about the origin, the corner (1,0) maps to
			// (0,1).
			double np_x = ((p.getX() - x) * c) - ((p.getY() - y) * s) + x;
			double np_y = ((p.getX() - x) * s) + ((p.getY() - y) * c) + y;

			a = Math.min(a, np_y);
			d = Math.min(d, np_x);
			c2 = Math.max(c2, np_x);
			b = Math.max(b, np_y);
		}

		return new Rect(d, a, c2 - d, b - a);
	}
}
