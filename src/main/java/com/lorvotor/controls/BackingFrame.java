/*
 * Describes one visual state of a ring or wedge shape around an origin and turns that state into a
 * closed PathGeometry. The state is fill and outline brushes, a stroke thickness, start and end
 * angles, an oversweep, outer and inner extents scaled by a width, and a corner radius.
 * interpolate blends two such states field by field into this one, and getPathGeometry then builds
 * the shape from the result. getPathGeometry chooses between doCircle, which draws a full circle
 * of radius outer extent times width, and doFitted, which draws an annular sector with rounded
 * outer corners. Each call builds a new geometry, and nothing is cached between calls.
 */
package com.lorvotor.controls;

class BackingFrame
{
	///#region Fields
	private Brush _brush;
	private Brush _outline;
	private double _strokeThickness;
	/**
	 * Angles are in radians: doFitted passes them to Math.sin and Math.cos, and getPathGeometry
	 * compares their span with 2π.
	 */
	private double _startAngle;
	private double _endAngle;
	/**
	 * Subtracted from the start angle and added to the end angle before drawing, so the sector
	 * widens by twice this value.
	 */
	private double _oversweep;
	/**
	 * Outer and inner extents are factors: radii in the geometry are these values times the width
	 * passed to getPathGeometry, so 0.8 with width 100 gives radius 80.
	 */
	private double _outerExtent;
	private double _innerExtent;
	/**
	 * Unlike the extents, the corner radius is in the same units as extent times width; doFitted
	 * lowers it to half the ring thickness when it is larger.
	 */
	private double _cornerRadius;
	///#endregion Fields

	///#region Constructor
	public BackingFrame()
	{

	}
	///#endregion Constructor

	///#region Properties
	public Brush setBrush(Brush value)
	{
		return _brush = value;
	}
	public Brush getBrush()
	{
		return _brush;
	}

	public Brush setOutline(Brush value)
	{
		return _outline = value;
	}
	public Brush getOutline()
	{
		return _outline;
	}

	public double setStrokeThickness(double value)
	{
		return _strokeThickness = value;
	}
	public double getStrokeThickness()
	{
		return _strokeThickness;
	}

	public double setStartAngle(double value)
	{
		return _startAngle = value;
	}
	public double getStartAngle()
	{
		return _startAngle;
	}

	public double setEndAngle(double value)
	{
		return _endAngle = value;
	}
	public double getEndAngle()
	{
		return _endAngle;
	}

	public double setOversweep(double value)
	{
		return _oversweep = value;
	}
	public double getOversweep()
	{
		return _oversweep;
	}

	public double setOuterExtent(double value)
	{
		return _outerExtent = value;
	}
	public double getOuterExtent()
	{
		return _outerExtent;
	}

	public double setInnerExtent(double value)
	{
		return _innerExtent = value;
	}
	public double getInnerExtent()
	{
		return _innerExtent;
	}

	public double setCornerRadius(double value)
	{
		return _cornerRadius = value;
	}
	public double getCornerRadius()
	{
		return _cornerRadius;
	}
	///#endregion Properties

	///#region Methods
	public void interpolate(double progress, BackingFrame start, BackingFrame end)
	{
		// Each numeric field becomes start + (end - start) * progress; for example, thickness 2 to
		// 6 at progress 0.25 gives 3. Progress is not clamped, so values outside 0..1 extrapolate.
		// Each line reads a field of start and end before writing that field of this, so passing
		// this as start or end still works.
		this.setStrokeThickness(start.getStrokeThickness() + ((end.getStrokeThickness() - start.getStrokeThickness()) * progress));
		// Brushes are blended by BrushUtil in RGB mode rather than by the linear formula used for
		// the numbers.
		this.setBrush(BrushUtil.getInterpolation(start.getBrush(), progress, end.getBrush(), InterpolationMode.RGB));
		this.setOutline(BrushUtil.getInterpolation(start.getOutline(), progress, end.getOutline(), InterpolationMode.RGB));
		this.setStartAngle(start.getStartAngle() + ((end.getStartAngle() - start.getStartAngle()) * progress));
		this.setEndAngle(start.getEndAngle() + ((end.getEndAngle() - start.getEndAngle()) * progress));

		this.setOuterExtent(start.getOuterExtent() + ((end.getOuterExtent() - start.getOuterExtent()) * progress));
		this.setInnerExtent(start.getInnerExtent() + ((end.getInnerExtent() - start.getInnerExtent()) * progress));
		this.setCornerRadius(start.getCornerRadius() + ((end.getCornerRadius() - start.getCornerRadius()) * progress));
		this.setOversweep(start.getOversweep() + ((end.getOversweep() - start.getOversweep()) * progress));
	}

	/**
	 * Draws a full circle centred on (origX, origY) with radius rad times the outer extent, as two
	 * clockwise half-circle arcs: from the rightmost point to the leftmost, then back. The inner
	 * extent is not used here, so the result is a filled disc.
	 */
	private void doCircle(PathFigure fig, double rad, double origX, double origY)
	{

		fig.setStartPoint(new Point((rad * this.getOuterExtent()) + origX, 0 + origY));

		ArcSegment fullCircleStart = new ArcSegment();
		fullCircleStart.setPoint(new Point((rad * -1.0 * this.getOuterExtent()) + origX, 0 + origY));
		fullCircleStart.setIsLargeArc(false);
		fullCircleStart.setSweepDirection(SweepDirection.CLOCKWISE);

		fullCircleStart.setSize(new Size(rad * this.getOuterExtent(), rad * this.getOuterExtent()));

		ArcSegment fullCircleStop = new ArcSegment();
		fullCircleStop.setPoint(new Point((rad * this.getOuterExtent()) + origX, 0 + origY));
		fullCircleStop.setIsLargeArc(false);
		fullCircleStop.setSweepDirection(SweepDirection.CLOCKWISE);
		fullCircleStop.setSize(new Size(rad * this.getOuterExtent(), rad * this.getOuterExtent()));

		fig.getSegments().add(fullCircleStart);
		fig.getSegments().add(fullCircleStop);
	}

	/**
	 * Gets the object representing the actual geometry information for the 
	 * shape based on the current values.  
	 */
	public PathGeometry getPathGeometry(double width, double originX, double originY)
	{

		PathGeometry pathGeo = new PathGeometry();
		PathFigure pathFig = new PathFigure();

		// Equal start and end angles are drawn as a full circle rather than as an empty sector.
		if (this.getStartAngle() == this.getEndAngle())
		{
			doCircle(pathFig, width, originX, originY);
		}
		else
		{
			double outerRadius = this.getOuterExtent();
			double innerRadius = this.getInnerExtent();
			double startAngle = this.getStartAngle();
			double endAngle = this.getEndAngle();
			double overswp = this.getOversweep();

			// This is the span including the oversweep on both sides; above 2π the sector would
			// overlap itself. With start 0, end 6.0 and oversweep 0.2 the span is 6.4, which is
			// above 6.283, so doCircle runs.
			if (endAngle + overswp - (startAngle - overswp) > 2.0 * Math.PI)
			{
				doCircle(pathFig, width, originX, originY);
			}
			else
			{
				doFitted(pathFig, width, originX, originY);
			}
		}

		// Closing makes the last point join the start point, so the filled outline has no open
		// edge.
		pathFig.setIsClosed(true);

		pathGeo.getFigures().add(pathFig);

		return pathGeo;
	}

	///#endregion Methods


	///#region Helpers
	private boolean closeEnough(double v1, double v2)
	{
		// Uses a tolerance of 1e-5 because the compared coordinates come from trigonometry, where
		// exact equality is unreliable.
		return Math.abs(v1 - v2) < 0.00001;
	}
	
	/**
	 * Builds the sector outline in this order: a rounded corner at the start of the outer edge,
	 * the outer arc, a rounded corner at its end, a line inward to the inner circle, a
	 * counterclockwise arc along the inner circle, and a line back. The oversweep widens only the
	 * outer edge. The inner end points come from lines through the widened outer ends that run
	 * parallel to the original radial edges. When those inner points would cross, the corners are
	 * dropped and only the outer arc and a closing chord are drawn.
	 */
	private void doFitted(PathFigure fig, double width, double originX, double originY)
	{
		double outerRadius = this.getOuterExtent();
		double innerRadius = this.getInnerExtent();

		double startAngle = this.getStartAngle();

		double endAngle = this.getEndAngle();
		double overswp = this.getOversweep();

		double startAngleOriginal = startAngle;
		double endAngleOriginal = endAngle;

		startAngle -= overswp;
		endAngle += overswp;

		double sinStartAngle = Math.sin(startAngle);
		double cosStartAngle = Math.cos(startAngle);
		double sinEndAngle = Math.sin(endAngle);
		double cosEndAngle = Math.cos(endAngle);

		double rad = getCornerRadius();

		double rhypo = (outerRadius * width) - (innerRadius * width);
		// The corners must fit between the two circles, so rad may not exceed half the ring
		// thickness: outer 1, inner 0.5 and width 100 give a thickness of 50 and cap rad at 25.
		if (rad * 2 > rhypo)
		{
			rad = rhypo / 2;
		}
		
		// start of the outer edge, pulled in by the corner radius
		double startPtX = (outerRadius * width - rad) * cosStartAngle + originX;
		double startPtY = (outerRadius * width - rad) * sinStartAngle + originY;

		// The figure starts rad inside the outer circle, on the widened start edge, where the
		// start corner arc begins.
		fig.setStartPoint(new Point(startPtX, startPtY));

		// Angular half-span of a corner. With rad 20 and an outer radius (outerRadius * width) of
		// 100 this is atan(20/80) ≈ 0.245 rad.
		double startAngleRadian = Math.atan(rad / (outerRadius * width - rad));

		// These are points on the outer circle one corner half-span before and after the widened
		// start angle; the point after is where the start corner arc ends.
		double startAngleStartOffX = (outerRadius * width) * Math.cos(startAngle - startAngleRadian) + originX;
		double startAngleEndOffX = (outerRadius * width) * Math.cos(startAngle + startAngleRadian) + originX;

		double startAngleStartOffY = (outerRadius * width) * Math.sin(startAngle - startAngleRadian) + originY;
		double startAngleEndOffY = (outerRadius * width) * Math.sin(startAngle + startAngleRadian) + originY;

		// now for end
		double endPtX = (outerRadius * width - rad) * cosEndAngle + originX;
		double endPtY = (outerRadius * width - rad) * sinEndAngle + originY;

		double endAngleRadian = startAngleRadian;

		// These are outer and inner points on the original, un-widened end and start edges; they
		// serve only to give the direction of those radial edges.
		double y2 = (outerRadius * width * Math.sin(endAngleOriginal)) + originY;
		double x2 = (outerRadius * width * Math.cos(endAngleOriginal)) + originX;

		double y3 = (innerRadius * width * Math.sin(endAngleOriginal)) + originY;
		double x3 = (innerRadius * width * Math.cos(endAngleOriginal)) + originX;

		double y22 = (outerRadius * width * Math.sin(startAngleOriginal)) + originY;
		double x22 = (outerRadius * width * Math.cos(startAngleOriginal)) + originX;

		double y33 = (innerRadius * width * Math.sin(startAngleOriginal)) + originY;
		double x33 = (innerRadius * width * Math.cos(startAngleOriginal)) + originX;

		// These are outer-circle points a half-span either side of the widened end angle; the
		// point before is where the outer arc stops and the end corner begins.
		double endAngleStartOffX = (outerRadius * width) * Math.cos(endAngle - endAngleRadian) + originX;
		double endAngleEndOffX = (outerRadius * width) * Math.cos(endAngle + endAngleRadian) + originX;

		double endAngleStartOffY = (outerRadius * width) * Math.sin(endAngle - endAngleRadian) + originY;
		double endAngleEndOffY = (outerRadius * width) * Math.sin(endAngle + endAngleRadian) + originY;

		// rounded corner at the start of the outer edge
		ArcSegment startAngleArc = new ArcSegment();
		startAngleArc.setPoint(new Point(startAngleEndOffX, startAngleEndOffY));
		startAngleArc.setIsLargeArc(startAngleRadian * 2.0 > Math.PI);
		startAngleArc.setSweepDirection(SweepDirection.CLOCKWISE);
		startAngleArc.setSize(new Size(rad, rad));

		// outer edge up to the end corner
		ArcSegment endAngleArc = new ArcSegment();
		endAngleArc.setPoint(new Point(endAngleStartOffX, endAngleStartOffY));
		// The arc is large when the outer arc between the two corner tangent points spans more
		// than half a turn.
		endAngleArc.setIsLargeArc((endAngle - endAngleRadian) - (startAngle + startAngleRadian) > Math.PI);
		endAngleArc.setSweepDirection(SweepDirection.CLOCKWISE);
		endAngleArc.setSize(new Size(outerRadius * width, outerRadius * width));

		// rounded corner at the end of the outer edge
		ArcSegment endAngleArc2 = new ArcSegment();
		endAngleArc2.setPoint(new Point(endPtX, endPtY));
		endAngleArc2.setIsLargeArc(endAngleRadian * 2.0 > Math.PI);
		endAngleArc2.setSweepDirection(SweepDirection.CLOCKWISE);
		endAngleArc2.setSize(new Size(rad, rad));

		// ptB1 and ptC1 lie on the original end radius, and ptD1 lies on the outer circle at the
		// widened end angle; ptA2, ptB2 and ptC2 play the same roles on the start side.
		Point ptB1 = new Point(x2, y2);
		Point ptC1 = new Point(x3, y3);
		Point ptD1 = new Point((outerRadius * width * cosEndAngle) + originX, (outerRadius * width * sinEndAngle) + originY);

		Point ptA2 = new Point(x22, y22);
		Point ptB2 = new Point(x33, y33);
		Point ptC2 = new Point((outerRadius * width * cosStartAngle) + originX, (outerRadius * width * sinStartAngle) + originY);

		double slope;

		double xinter = originX;
		double yinter;

		// The line through ptD1 runs parallel to the original end edge and is sampled at x =
		// originX to get a second point on it. A vertical edge has no slope, so in that case the
		// second point is taken at y = originY on the vertical through ptD1.
		if (ptB1.getX() - ptC1.getX() == 0)
		{
			// Vertical end edge: the second point lies straight above or below ptD1.
			xinter = ptD1.getX();
			yinter = originY;
		}
		else
		{
			slope = (ptB1.getY() - ptC1.getY()) / (ptB1.getX() - ptC1.getX());
			yinter = ((slope) * (xinter - ptD1.getX()) + ptD1.getY());
		}

		Point ptA1a = new Point(xinter, yinter);

		//process intersect
		if (closeEnough(ptA1a.getX(), ptD1.getX()) && closeEnough(ptA1a.getY(), ptD1.getY()))
		{
			// When the sampled point coincides with ptD1, ptC1 is used instead, so the two points
			// given to the intersection differ.
			ptA1a = ptC1;
		}


		// Finds where the line through the two points meets the inner circle; the code below
		// treats any NaN coordinate as meaning there is no meeting.
		Tuple__2<Point, Point> oCC1 = GeometryUtil.getCircleIntersection(ptA1a, ptD1, new Point(originX, originY), (innerRadius * width));

		// Same construction for the start side, through ptC2 parallel to the original start edge.
		// Here the vertical case yields ptC2 itself, which the check below then replaces with
		// ptB2.
		if (ptA2.getX() - ptB2.getX() == 0)
		{
			xinter = ptC2.getX();
			yinter = ptC2.getY();
		}
		else
		{
			slope = (ptA2.getY() - ptB2.getY()) / (ptA2.getX() - ptB2.getX());
			xinter = originX;
			yinter = ((slope) * (xinter - ptC2.getX()) + ptC2.getY());
		}

		Point ptB2a = new Point(xinter, yinter);
		//process intersect

		if (closeEnough(ptB2a.getX(), ptC2.getX()) && closeEnough(ptB2a.getY(), ptC2.getY()))
		{
			ptB2a = ptB2;
		}


		Tuple__2<Point, Point> oCC2 = GeometryUtil.getCircleIntersection(ptB2a, ptC2, new Point(originX, originY), (innerRadius * width));

		/* If there are no intersections, then the points have not gone past each other.
		 * Purely a collapsed segment.
		 */
		if (Double.isNaN(oCC1.getItem1().getX()) || Double.isNaN(oCC1.getItem1().getY()) || Double.isNaN(oCC1.getItem2().getX()) || Double.isNaN(oCC1.getItem2().getY()) || Double.isNaN(oCC2.getItem1().getX()) || Double.isNaN(oCC2.getItem1().getY()) || Double.isNaN(oCC2.getItem2().getX()) || Double.isNaN(oCC2.getItem2().getY()))
		{

			// Fallback that draws only the outer edge, from the widened start angle to the end
			// corner point, then a chord back. This setStartPoint replaces the start point set
			// earlier, and no corner arcs are added.
			fig.setStartPoint(new Point((outerRadius * width * cosStartAngle) + originX, outerRadius * width * sinStartAngle + originY));
			fig.getSegments().add(endAngleArc);

			LineSegment endLine = new LineSegment();
			endLine.setPoint(new Point((outerRadius * width * cosStartAngle) + originX, outerRadius * width * sinStartAngle + originY));

			fig.getSegments().add(endLine);

		}
		else
		{
			Point past1 = null;
			Point past2 = null;
			/* After intersects intersecting circles from corners, now determine
			 * which side of corner the intersects meet.
			 */
			if ((Math.pow(oCC1.getItem1().getX() - ptD1.getX(), 2) + Math.pow(oCC1.getItem1().getY() - ptD1.getY(), 2)) < (Math.pow(oCC1.getItem2().getX() - ptD1.getX(), 2) + Math.pow(oCC1.getItem2().getY() - ptD1.getY(), 2)))
			{
				//[1] is closer to ptD1 -> point1 is the answer
				past1 = oCC1.getItem1();
			}
			else
			{
				//[2] is closer to ptD1 -> point2 is the answer
				past1 = oCC1.getItem2();
			}

			// As for past1, the meeting nearer this side's outer corner point ptC2 is kept; the
			// other lies across the inner circle.
			if ((Math.pow(oCC2.getItem1().getX() - ptC2.getX(), 2) + Math.pow(oCC2.getItem1().getY() - ptC2.getY(), 2)) < (Math.pow(oCC2.getItem2().getX() - ptC2.getX(), 2) + Math.pow(oCC2.getItem2().getY() - ptC2.getY(), 2)))
			{
				//[1] is closer to ptC2 -> point1 is the answer
				past2 = oCC2.getItem1();

			}
			else
			{
				//[2] is closer to ptC2 -> point2 is the answer
				past2 = oCC2.getItem2();
			}

			/* Now check if the intersections are further away from the corner
			 * than any of the pairs of original points.
			 */

			if ((Math.pow((past2.getX() - ptD1.getX()), 2) + Math.pow((past2.getY() - ptD1.getY()), 2)) <= (Math.pow((past1.getX() - ptD1.getX()), 2) + Math.pow((past1.getY() - ptD1.getY()), 2)))
			{
				// the corners are collapsed; draw only the outer edge
				fig.setStartPoint(new Point((outerRadius * width * cosStartAngle) + originX, outerRadius * width * sinStartAngle + originY));

				// Same fallback as the NaN case: past2 lying no farther from ptD1 than past1 means
				// the inner edge would run backwards.
				fig.getSegments().add(endAngleArc);

				LineSegment endLine = new LineSegment();
				endLine.setPoint(new Point((outerRadius * width * cosStartAngle) + originX, outerRadius * width * sinStartAngle + originY));

				fig.getSegments().add(endLine);

			}
			else
			{
				// Normal case: the start corner, the outer arc and the end corner are added in the
				// clockwise order in which their end points run.
				fig.getSegments().add(startAngleArc);

				fig.getSegments().add(endAngleArc);

				fig.getSegments().add(endAngleArc2);

				/* Line to the inner intersection at the end side. */
				LineSegment line = new LineSegment();
				line.setPoint(past1);
				fig.getSegments().add(line);

				/* Add arc going counterclockwise. */
				double ang1 = GeometryUtil.getAngleTo(new Point(originX, originY), past1);

				double ang2 = GeometryUtil.getAngleTo(new Point(originX, originY), past2);

				// Raise ang2 by whole turns so that ang2 - ang1 lies in [0, 2π). For example, ang1
				// 5.5 and ang2 0.5 become 6.78, a difference of 1.28, so the counterclockwise arc
				// back is large.
				while (ang2 < ang1)
				{
					ang2 += 2 * Math.PI;
				}

				ArcSegment arc2 = new ArcSegment();
				arc2.setPoint(past2);
				// The counterclockwise span from past1 to past2 is 2π minus (ang2 - ang1), so the
				// arc is large when that difference is under π.
				arc2.setIsLargeArc((ang2 - ang1) < Math.PI);
				arc2.setSweepDirection(SweepDirection.COUNTERCLOCKWISE);
				arc2.setSize(new Size((innerRadius * width), (innerRadius * width)));

				fig.getSegments().add(arc2);

				/* Line back to the start point. */
				LineSegment line2 = new LineSegment();
				// Ends at the figure's start point, the inner end of the start corner.
				line2.setPoint(new Point((outerRadius * width - rad) * cosStartAngle + originX, (outerRadius * width - rad) * sinStartAngle + originY));

				fig.getSegments().add(line2);
			}
		}
	}
	///#endregion Helpers
}
