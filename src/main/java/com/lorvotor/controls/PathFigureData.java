/*
 * Holds a serializable copy of a path figure's data: a start point and one data object per
 * segment, converted by segment type. serialize writes these as a JSON-style text, and
 * scaleByViewport maps the coordinates into the viewport's unit space. getPointsOverride turns the
 * figure into one new point list, which it appends to the caller's set.
 */
package com.lorvotor.controls;

class PathFigureData implements IVisualData
{
	private List__1<SegmentData> _segments;
	/**
	 * Constructor.
	 */
	public PathFigureData()
	{
		this.setSegments(new List__1<SegmentData>(new TypeInfo(SegmentData.class)));
		this.setStartPoint(new Point());
	}

	/**
	 * Constructor with {@link PathFigure} instance.
	 * 
	 * @param figure  {@link PathFigure} instance.
	 */
	public PathFigureData(PathFigure figure)
	{
		this.setSegments(new List__1<SegmentData>(new TypeInfo(SegmentData.class)));
		this.setStartPoint(figure.getStartPoint());
		for (int i = 0; i < figure.getSegments().getCount(); i++)
		{
			PathSegment segment = figure.getSegments().inner[i];
			SegmentData data = null;
			// Segment types with no case here, such as BEZIER, leave data null, and that null is
			// still added to the list.
			switch (segment.getType())
			{
				case LINE:
					data = new LineSegmentData((LineSegment)segment);
					break;
				case POLYLINE:
					data = new PolylineSegmentData((PolyLineSegment)segment);
					break;
				case ARC:
					data = new ArcSegmentData((ArcSegment)segment);
					break;
				case POLYBEZIER:
					data = new PolyBezierSegmentData((PolyBezierSegment)segment);
					break;
				default:
					break;
			}
			this.getSegments().add(data);
		}
	}

	private Point _startPoint;
	/**
	 * @private 
	 */
	public Point setStartPoint(Point value)
	{
		this._startPoint = value;
		return value;
	}
	/**
	 * Start point.
	 */
	public Point getStartPoint()
	{
		return this._startPoint;
	}
	/**
	 * @private 
	 */
	public List__1<SegmentData> setSegments(List__1<SegmentData> value)
	{
		this._segments = value;
		return value;
	}
	/**
	 * Path segments.
	 */
	public List__1<SegmentData> getSegments()
	{
		return this._segments;
	}
	/**
	 * Serializes the path figure to a JSON string.
	 * 
	 * @return {String} A JSON string.
	 */
	@Override
	public String serialize()
	{
		IGStringBuilder builder = new IGStringBuilder();
		builder.appendLine("{");
		builder.appendLine("startPoint: { x: " + this.getStartPoint().getX() + ", y: " + this.getStartPoint().getY() + "}, ");
		builder.appendLine("segments: [");
		for (int i = 0; i < this.getSegments().getCount(); i++)
		{
			// A comma goes before every element after the first, so there is no trailing comma.
			if (i != 0)
			{
				builder.append(", ");
			}

			builder.append(this.getSegments().inner[i].serialize());
		}

		builder.appendLine("]");
		builder.appendLine("}");
		return builder.toString();
	}

	/**
	 * @private * 
	 * @param bounds 
	 */
	public void scaleByViewport(Rect bounds)
	{
		// Subtracts the viewport's left and top, then divides by its width and height. For
		// example, x 150 with left 100 and width 200 gives 0.25, and the far corner maps to (1,
		// 1).
		this.setStartPoint(new Point((this.getStartPoint().getX() - bounds._left) / bounds._width, (this.getStartPoint().getY() - bounds._top) / bounds._height));
		for (int i = 0; i < this.getSegments().getCount(); i++)
		{
			this.getSegments().inner[i].scaleByViewport(bounds);
		}
	}

	/**
	 * @private * 
	 * @param pointSets 
	 * @param settings 
	 */
	public void getPointsOverride(List__1<List__1<Point>> pointSets, GetPointsSettings settings)
	{
		List__1<Point> points = new List__1<Point>(new TypeInfo(Point.class));
		// The list is added to pointSets before it is filled, so each segment appends into the
		// list the caller will read.
		pointSets.add(points);
		// When the start point is ignored, the figure's points come only from its segments.
		if (!settings.getIgnoreFigureStartPoint())
		{
			points.add(new Point(this.getStartPoint().getX(), this.getStartPoint().getY()));
		}

		for (int i = 0; i < this.getSegments().getCount(); i++)
		{
			this.getSegments().inner[i].getPointsOverride(points, settings);
		}
	}
}
