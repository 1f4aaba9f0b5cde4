/*
 * Clones path figures and figure collections by rebuilding each figure with new segment objects.
 * The collection overload calls the figure overload for each element. The figure overload copies
 * arc, line and poly-line segments field by field, then copies the closed, filled and start-point
 * settings.
 */
package com.lorvotor.controls;

class PathFigureUtil
{
	/**
	 * Creates a clone of a PathFigureCollection.
	 * 
	 * @param path  Path to be cloned.
	 * @return {@link PathFigureCollection} The cloned PathFigureCollection.
	 */
	public static PathFigureCollection duplicate(PathFigureCollection path)
	{
		PathFigureCollection clonedPath = new PathFigureCollection();
		IEnumerator__1<PathFigure> figures = path.getEnumerator();
		while (figures.moveNext())
		{
			clonedPath.add(PathFigureUtil.duplicate(figures.getCurrent()));
		}

		return clonedPath;
	}

	static class DuplicateLocals
	{
		public PathSegmentCollection segments;
	}
	/**
	 * Creates a clone of a path figure.
	 * 
	 * @param pathFigure  The PathFigure to be cloned.
	 * @return {@link PathFigure} The cloned PathFigure.
	 */
	public static PathFigure duplicate(PathFigure pathFigure)
	{
		DuplicateLocals locals = new DuplicateLocals();
		// A null figure yields null, which the collection overload then adds as is.
		if (pathFigure == null)
		{
			return null;
		}

		locals.segments = new PathSegmentCollection();
		IEnumerator__1<PathSegment> segments = pathFigure.getSegments().getEnumerator();
		while (segments.moveNext())
		{
			PathSegment segment = segments.getCurrent();
			// Only ARC, LINE and POLYLINE have cases; any other segment type, including
			// POLYBEZIER, is left out of the clone.
			switch (segment.getType())
			{
				case ARC:
				{
					ArcSegment arc = (ArcSegment)segment;
					ArcSegment newArc = new ArcSegment();
					newArc.setIsLargeArc(arc.getIsLargeArc());
					newArc.setPoint(arc.getPoint());
					newArc.setRotationAngle(arc.getRotationAngle());
					newArc.setSize(arc.getSize());
					newArc.setSweepDirection(arc.getSweepDirection());
					locals.segments.add(newArc);
					break;
				}
				case LINE:
				{
					LineSegment line = (LineSegment)segment;
					LineSegment newLine = new LineSegment();
					newLine.setPoint(line.getPoint());
					locals.segments.add(newLine);
					break;
				}
				case POLYLINE:
				{
					PolyLineSegment polyline = (PolyLineSegment)segment;
					PolyLineSegment newpolyLine = new PolyLineSegment();
					IEnumerator__1<Point> points = polyline.getPoints().getEnumerator();
					while (points.moveNext())
					{
						// The new poly-line gets its own point collection, filled in source order.
						newpolyLine.getPoints().add(points.getCurrent());
					}

					locals.segments.add(newpolyLine);
					break;
				}
				default:
					break;
			}
		}

		PathFigure newFig = new PathFigure();
		//copy the props
		newFig.setIsClosed(pathFigure.getIsClosed());
		newFig.setIsFilled(pathFigure.getIsFilled());
		// The start point value is assigned as returned, not rebuilt the way the segments are.
		newFig.setStartPoint(pathFigure.getStartPoint());
		newFig.setSegments(locals.segments);
		return newFig;
	}

}
