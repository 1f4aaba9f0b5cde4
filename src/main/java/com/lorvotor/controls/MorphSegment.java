/*
 * Holds one segment of a morphing shape, either a circular arc or a polyline, and animates between
 * two such segments. interpolateSegment blends the points of two source segments into this one.
 * When the sources differ in kind or arc flags, it first resamples both with generateTween into
 * point lists of equal length and marks the result as a tween. renderSegment then appends the
 * current points, scaled and offset, to a PathFigure and returns the new pen position.
 */
package com.lorvotor.controls;

class MorphSegment
{
	/**
	 * Samples per tween: t runs from 0 to 0.95 in steps of 0.05, so the segment's own end point is
	 * never sampled.
	 */
	private static final int INTERPOLATION_STEPS = 20; 
	
	/**
	 * Unscaled points: index 0 is the start, index 1 the arc end, and indices 1 onward the
	 * polyline vertices.
	 */
	public List__1<Point> segmentPoints;
	public List__1<Point> tweenPoints;
	
	public boolean isArcPhase;
	public boolean isLargeArc;
	public boolean isClockwise;
	public double arcRadius;
	public boolean isTween;
	public boolean hasTweenPoints;
	public MorphSegment()
	{
		this.segmentPoints = new List__1<Point>(new TypeInfo(Point.class));
		this.tweenPoints = new List__1<Point>(new TypeInfo(Point.class));
	}
	
	/**
	 * Fills tweenPoints from the first two segment points only and sets hasTweenPoints, which lets
	 * interpolateSegment skip regenerating; an empty list uses (0,0) for both ends.
	 */
	public void generateTween(double skeletonRadius)
	{
		this.tweenPoints.clear();
		
		if (this.isArcPhase)
		{
			Point arcStart = this.segmentPoints.getCount() == 0 ? new Point(0.0, 0.0) : this.segmentPoints.inner[0];
			Point arcEnd = this.segmentPoints.getCount() == 0 ? new Point(0.0, 0.0) : this.segmentPoints.inner[1];
			Point circleCenter = GeometryUtil.getCenterFromArcSegment(arcStart, arcEnd, this.arcRadius, !this.isClockwise, this.isLargeArc);
			double startAngle = GeometryUtil.getAngleTo(circleCenter, arcStart);
			double endAngle = GeometryUtil.getAngleTo(circleCenter, arcEnd);
	
			// ensure consistency between skeleton start/end angles
			if (this.isClockwise)
			{
				while (endAngle < startAngle)
				{
					endAngle += 2.0 * Math.PI;
				}
			}
			else
			{
				while (endAngle > startAngle)
				{
					endAngle -= 2.0 * Math.PI;
				}
			}
	
			for (int i = 0; i < MorphSegment.INTERPOLATION_STEPS; ++i)
			{
				double t = i / (double)MorphSegment.INTERPOLATION_STEPS;
				double angle = 0.0;
	
				if (this.isClockwise)
				{
					angle = startAngle + t * (endAngle - startAngle);
				}
				else
				{
					angle = startAngle - t * (startAngle - endAngle);
				}
	
				double cosAngle = (double)Math.cos(angle);
				double sinAngle = (double)Math.sin(angle);
				// Each sample lies on the circle of radius arcRadius around the computed center.
				this.tweenPoints.add(new Point(circleCenter.getX() + cosAngle * this.arcRadius, circleCenter.getY() + sinAngle * this.arcRadius));
			}
		}
		else
		{
			Point lineStart = this.segmentPoints.getCount() == 0 ? new Point(0.0, 0.0) : this.segmentPoints.inner[0];
			Point lineEnd = this.segmentPoints.getCount() == 0 ? new Point(0.0, 0.0) : this.segmentPoints.inner[1];
			double startX = lineStart.getX();
			double startY = lineStart.getY();
			double endX = lineEnd.getX();
			double endY = lineEnd.getY();
			for (int i = 0; i < MorphSegment.INTERPOLATION_STEPS; ++i)
			{
				// Example: a line from (0,0) to (10,0) gives x = 0, 0.5, ..., 9.5.
				double t = i / (double)MorphSegment.INTERPOLATION_STEPS;
				this.tweenPoints.add(new Point(startX + t * (endX - startX), startY + t * (endY - startY)));
			}
		}
		
		this.hasTweenPoints = true;
	}
	
	public Point renderSegment(Point startPoint, PathFigure pathFigure, double renderScale, double xOffset, double yOffset)
	{
		int segmentPointCount = this.segmentPoints.getCount();
		if (segmentPointCount == 0) {
			return startPoint;
		}
		

        // Only the first segment of a figure sets its start point; later segments continue from
        // where the previous one ended.
        if (pathFigure.getSegments().getCount() == 0)
        {
        	Point p = this.segmentPoints.inner[0];
            pathFigure.setStartPoint(new Point(xOffset + p.getX() * renderScale, yOffset + p.getY() * renderScale));
        }
		PathSegment pathSegment = null;
		Point newPoint = startPoint;
		
		if (this.isArcPhase)
		{
			// An arc needs its end point at index 1; with fewer points no ArcSegment is built.
			if (segmentPointCount > 1)
			{
				ArcSegment arcSegment = new ArcSegment();
				Point p = this.segmentPoints.inner[1];
				arcSegment.setPoint(new Point(xOffset + p.getX() * renderScale, yOffset + p.getY() * renderScale));
				arcSegment.setIsLargeArc(this.isLargeArc);
				arcSegment.setSweepDirection(this.isClockwise ? SweepDirection.CLOCKWISE : SweepDirection.COUNTERCLOCKWISE);
				// The radius is scaled equally on both axes, so the arc stays circular.
				arcSegment.setSize(new Size(this.arcRadius * renderScale, this.arcRadius * renderScale));
				pathSegment = arcSegment;
				newPoint = arcSegment.getPoint();
			}
		}
		else
		{
			PolyLineSegment polyLineSegment = new PolyLineSegment();
			if (segmentPointCount > 1)
			{
				PointCollection points = polyLineSegment.getPoints();
				// Starts at 1 because index 0 is the segment start, which the pen is already at.
				for (int i = 1; i < segmentPointCount; ++i) 
				{
					Point p = this.segmentPoints.inner[i];
					points.add(new Point(xOffset + p.getX() * renderScale, yOffset + p.getY() * renderScale));
				}
				// The new pen position is the last scaled vertex; with a single point an empty
				// polyline is added and startPoint is returned unchanged.
				newPoint = polyLineSegment.getPoints().inner[polyLineSegment.getPoints().getCount() - 1];
			}
			
			pathSegment = polyLineSegment;
		}
		
		pathFigure.getSegments().add(pathSegment);
	
		return newPoint;
	}
	
	public void interpolateSegment(double t, MorphSegment from, MorphSegment to)
	{
		List__1<Point> fromPoints = from.segmentPoints;
		List__1<Point> toPoints = to.segmentPoints;
		// With two empty sources, this segment keeps its previous state untouched.
		if (fromPoints.getCount() == 0 && toPoints.getCount() == 0)
		{
			return;
		}
		
		this.isArcPhase = false;
		this.isTween = false;
		this.hasTweenPoints = false;
		this.isLargeArc = false;
		this.isClockwise = false;
		boolean shouldInterpolateFromTween = from.isTween;
		boolean shouldInterpolateToTween = to.isTween;
		// Mismatched kinds, mismatched arc flags or a tween source force both sides onto sampled
		// point lists, so the point counts line up.
		if (from.isArcPhase != to.isArcPhase || from.isTween || to.isTween || from.isLargeArc != to.isLargeArc || from.isClockwise != to.isClockwise)
		{
			this.isTween = true;
			shouldInterpolateFromTween = true;
			shouldInterpolateToTween = true;
		}

        // Sampling is lazy and cached on the source itself, so this call mutates from and to.
        if (shouldInterpolateFromTween && !from.isTween)
        {
            if (!from.hasTweenPoints)
            {
                from.generateTween(to.arcRadius);
            }
            fromPoints = from.tweenPoints;
        }
        if (shouldInterpolateToTween && !to.isTween)
        {
            if (!to.hasTweenPoints)
            {
                to.generateTween(from.arcRadius);
            }
            toPoints = to.tweenPoints;
        }

        // A source that is already a tween is read through the tweenPoints filled when it was
        // produced.
        if (from.isTween)
        {
            fromPoints = from.tweenPoints;
        }
        if (to.isTween)
        {
            toPoints = to.tweenPoints;
        }

        this.tweenPoints.clear();
        if (from.isArcPhase && to.isArcPhase && !this.isTween)
        {
            this.isArcPhase = true;
        }

        // The blended points are written into this.segmentPoints.
        InterpolationUtil.interpolatePoints(this.segmentPoints, t, fromPoints, toPoints);
        if (this.isTween)
        {
            // Copies the blend into tweenPoints, so this segment can serve as a tween source in a
            // later interpolation.
            for (int i = 0, segmentPointCount = this.segmentPoints.getCount(); i < segmentPointCount; ++i)
            {
                Point p = this.segmentPoints.inner[i];
                this.tweenPoints.add(new Point(p.getX(), p.getY()));
            }
            this.hasTweenPoints = true;
        }


        // Each arc flag is taken only when both sources agree; otherwise it stays false from the
        // reset above.
        if (from.isLargeArc == to.isLargeArc)
        {
            this.isLargeArc = to.isLargeArc;
        }
        if (from.isClockwise == to.isClockwise)
        {
            this.isClockwise = to.isClockwise;
        }

		if (this.isArcPhase)
		{
            // Example: from radius 10 to radius 20 at t = 0.25 gives 12.5.
            this.arcRadius = from.arcRadius + t * (to.arcRadius - from.arcRadius);
		}
	}
	
	/**
	 * Leaves isLargeArc, isClockwise and arcRadius unchanged.
	 */
	public void reset()
	{
        this.segmentPoints.clear();
        this.tweenPoints.clear();
        this.isTween = false;
        this.hasTweenPoints = false;
        this.isArcPhase = false;
	}
}
