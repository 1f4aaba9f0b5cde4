package com.lorvotor.controls;

class GeometryUtil
{
	/**
	 * Normalizes an angle in degrees by whole turns into the range 0 to 360 inclusive, so 360
	 * itself stays 360. For example, 725 becomes 5 and -30 becomes 330.
	 */
	public static double simplifyAngle(double angle)
	{
		// NaN and infinite angles are returned unchanged, because the subtraction loops below
		// would never end for them.
		if (Double.isNaN(angle) || Double.isInfinite(angle))
		{
			return angle;
		}

		// Each pass removes one turn, so the number of passes grows with the size of the angle.
		while (angle > 360)
		{
			angle = angle - 360;
		}
		while (angle < 0)
		{
			angle = angle + 360;
		}

		return angle;
	}

	/**
	 * Returns radians between -PI/2 and PI/2, and never an angle for the left half-plane.
	 */
	public static double angleFromSlope(double slope)
	{
		return Math.atan(slope);
	}

	public static double slope(Point p1, Point p2)
	{
		// Two points with equal X divide by zero and give an infinite slope, or NaN when the
		// points coincide.
		return ((p2).getY() - (p1).getY()) / ((p2).getX() - (p1).getX());
	}

	/**
	 * Computes 1 - (height/width)^2. For example, width 4 and height 2 give 0.75. The result is
	 * negative when the rect is taller than wide, and -Infinity or NaN for zero width.
	 */
	public static double eccentricity(Rect r)
	{
		double semiAxisVerticalSquared = Math.pow((r)._height / 2, 2);
		double semiAxisHorizontalSquared = Math.pow((r)._width / 2, 2);
		return 1.0 - (semiAxisVerticalSquared / semiAxisHorizontalSquared);
	}

	public static Point pointOnEllipse(double angleInDegrees, double eccentricity, Point center, double horizontalRadius, double verticalRadius)
	{
		double Cos = Math.cos(Math.toRadians(angleInDegrees));
		double Sin = Math.sin(Math.toRadians(angleInDegrees));

		double dividend = 1.0;
		// When eccentricity * cos^2 reaches 1 the divisor is zero and the factor becomes infinite.
		double divisor = 1.0 - eccentricity * Math.pow(Cos, 2);
		double factor = Math.sqrt(dividend / divisor);

		verticalRadius *= factor;

		// both coordinates are scaled from the vertical radius
		double x = verticalRadius * Cos + center.getX();
		double y = verticalRadius * Sin + center.getY();


		return new Point(x, y);
	}

	/**
	 * A circular layout shifts the center away from the view center by radius along startAngle,
	 * which is in degrees. Otherwise the center is the middle of the view.
	 */
	public static Point findCenter(double width, double height, boolean isCircular, double startAngle, double radius)
	{
		Point center;
		if (isCircular)
		{
			Point viewCenter = new Point(width / 2.0, height / 2.0);
			center = findRadialPoint(viewCenter, startAngle, radius);
		}
		else
		{
			center = new Point(width / 2.0, height / 2.0);
		}

		return center;
	}

	public static Point findRadialPoint(Point center, double angle, double radius)
	{
		// The angle is in degrees. For example, 90 degrees with radius 10 keeps X and adds 10 to
		// Y.
		double radians = angle / 180.0 * Math.PI;
		double y = center.getY() + radius * Math.sin(radians);
		double x = center.getX() + radius * Math.cos(radians);

		return new Point(x, y);
	}

	/**
	 * Moves distance units from startPoint toward endPoint. A negative or longer distance goes
	 * past either end. Coincident points give hyp 0 and NaN coordinates.
	 */
	public static Point pointAtDistance(Point startPoint, Point endPoint, double distance)
	{
		double xDiff = ((Point)(endPoint)).getX() - ((Point)(startPoint)).getX();
		double yDiff = ((Point)(endPoint)).getY() - ((Point)(startPoint)).getY();
		double hyp = Math.sqrt(xDiff * xDiff + yDiff * yDiff);

		double x = ((Point)(startPoint)).getX() + xDiff / hyp * distance;
		double y = ((Point)(startPoint)).getY() + yDiff / hyp * distance;

		return new Point(x, y);
	}

	public static double getSegmentLength(Point point1, Point point2)
	{
		double dx = Math.abs(point2.getX() - point1.getX());
		double dy = Math.abs(point2.getY() - point1.getY());
		double length = Math.sqrt(dx * dx + dy * dy);
		return length;
	}

	public static Point getCenterFromArcSegment(Point startPoint, Point endPoint, double radius, boolean sweepDirectionClockwise, boolean isLargeArc)
	{
		Point midPoint = new Point((startPoint.getX() + endPoint.getX()) / 2.0, (startPoint.getY() + endPoint.getY()) / 2.0);

		// here v1 is not a norm vector;
		double v1x = endPoint.getX() - startPoint.getX();
		double v1y = endPoint.getY() - startPoint.getY();

		// Calculate the length of the v1 (AB)
		double v2Length = Math.sqrt(v1x * v1x + v1y * v1y);

		// Get the norm vector of v1 (will be perpendicular to the AB)
		double v2x = v1y;
		double v2y = v1x * (-1);

		// When the sweep flag equals the large-arc flag, the center lies on the other side of the
		// chord, so the normal is negated to (-v1y, v1x).
		if (sweepDirectionClockwise == isLargeArc)
		{
			// move the center of the circle on the other side from the middle of AB
			v2x *= -1;
			v2y = v1x;
		}

		// we divide each coordinate by it's absolute coordinates
		double max = Math.max(Math.abs(v2x), Math.abs(v2y));
		v2x /= max;
		v2y /= max;

		// normalize the v2 (get the direction vector)
		double v2Length1 = Math.sqrt(v2x * v2x + v2y * v2y);
		v2x /= v2Length1;
		v2y /= v2Length1;

		// Calculate the distance from the center to the middle point
		double center2MidPointSquaredLength = radius * radius - (v2Length / 2) * (v2Length / 2);

		double calculatedCenter2MidPointLength = Math.sqrt(center2MidPointSquaredLength);
		// A radius shorter than half the chord makes the square root NaN. The center then falls
		// back to the chord midpoint.
		if (Double.isNaN(calculatedCenter2MidPointLength))
		{
			calculatedCenter2MidPointLength = 0;
		}

		// Create a vector for the direction with length the distance from the
		// center to the middle point
		// Otherwise we can just find the center point of the arc by following
		// the direction of the normal, with the computed length
		double cx = calculatedCenter2MidPointLength * v2x;
		double cy = calculatedCenter2MidPointLength * v2y;

		double centerX = midPoint.getX() + cx;
		double centerY = midPoint.getY() + cy;

		Point center = new Point(centerX, centerY);

		return center;
	}

	/**
	 * Returns radians in [0, 2*PI). acos only covers [0, PI], so a negative Y difference is
	 * mirrored. For example, (0,0) to (0,-1) gives PI/2, which becomes 3*PI/2. Coincident points
	 * give NaN.
	 */
	public static double getAngleTo(Point startPoint, Point endPoint)
	{
		// angle of the segment from startPoint to endPoint
		double length = Math.sqrt(Math.pow(endPoint.getX() - startPoint.getX(), 2) + Math.pow(endPoint.getY() - startPoint.getY(), 2));
		double res = Math.acos((endPoint.getX() - startPoint.getX()) / length);
		if (endPoint.getY() - startPoint.getY() < 0)
		{
			res = 2 * Math.PI - res;
		}

		return res;
	}

	/**
	 * Intersects the infinite line through p1 and p2 with the circle, not just the segment between
	 * them. For example, (-2,0) to (2,0) with the unit circle at the origin gives det 16 and the
	 * points (1,0) and (-1,0).
	 */
	public static Tuple__2<Point, Point> getCircleIntersection(Point p1, Point p2, Point circleCenter, double radius)
	{
		// translate the line so that the circle center is at the origin
		double x1 = p1.getX() - circleCenter.getX();
		double y1 = p1.getY() - circleCenter.getY();
		double x2 = p2.getX() - circleCenter.getX();
		double y2 = p2.getY() - circleCenter.getY();

		double dx = x2 - x1;
		double dy = y2 - y1;
		double dr = Math.sqrt(dx * dx + dy * dy);
		double cross = x1 * y2 - x2 * y1;
		double drSquared = dr * dr;
		double det = radius * radius * drSquared - cross * cross;

		// A negative det means the line misses the circle, and both results are NaN points. A det
		// of 0 means a tangent line, and both results are the same point.
		if (det < 0)
		{
			// No real solutions.
			return new Tuple__2<Point, Point>(new TypeInfo(Point.class), new TypeInfo(Point.class), new Point(Double.NaN, Double.NaN), new Point(Double.NaN, Double.NaN));
		}

		// A dy of 0 counts as positive, so the sign is never zero.
		double sign = dy < 0 ? -1 : 1;
		double signDx = sign * dx;

		double ix1 = (cross * dy + signDx * Math.sqrt(det)) / drSquared;
		double ix2 = (cross * dy - signDx * Math.sqrt(det)) / drSquared;
		double iy1 = (-cross * dx + Math.abs(dy) * Math.sqrt(det)) / drSquared;
		double iy2 = (-cross * dx - Math.abs(dy) * Math.sqrt(det)) / drSquared;

		Point res1 = new Point(ix1 + circleCenter.getX(), iy1 + circleCenter.getY());
		Point res2 = new Point(ix2 + circleCenter.getX(), iy2 + circleCenter.getY());

		return new Tuple__2<Point, Point>(new TypeInfo(Point.class), new TypeInfo(Point.class), res1, res2);
	}
}
