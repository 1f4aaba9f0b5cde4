/*
 * Holds one pie slice's label: the slice, the label bounds, the angle, the label content, and the
 * leader line as either a straight Line or a Bezier Path. createContent runs first when labels sit
 * at the outside end. It gets the bounds from the view and shortens text that would cross the
 * viewport's right edge. The label is then replaced with a new TextBlock. updateLeaderLine and
 * updateLeaderLinePath both join a point on the slice edge at the label angle to the near side of
 * those bounds, so slice, angle and bounds must be set before either is called.
 */
package com.lorvotor.controls;

class PieLabel extends Control
{ 
	public PieLabel ()
	{
		 
	} 

	private Slice _slice;
	/**
	 * Each setter in this class returns the value it stored, so a call can be used as an
	 * expression.
	 */
	public Slice setSlice(Slice value)
	{
	    return (_slice = value);
	}
	public Slice getSlice()
	{
	    return _slice;
	}

	private Rect _bounds;
	public Rect setBounds(Rect value)
	{
	    return (_bounds = value);
	}
	public Rect getBounds()
	{
	    return _bounds;
	}

	private double _angle;
	public double setAngle(double value)
	{
	    return (_angle = value);
	}
	public double getAngle()
	{
	    return _angle;
	}

	private Object _label;
	public Object setLabel(Object value)
	{
	    return (_label = value);
	}
	public Object getLabel()
	{
	    return _label;
	}

	private Line _leaderLine;
	public Line setLeaderLine(Line value)
	{
	    return (_leaderLine = value);
	}
	public Line getLeaderLine()
	{
	    return _leaderLine;
	}
	private Path _leaderLinePath;
	public Path setLeaderLinePath(Path value)
	{
	    return (_leaderLinePath = value);
	}
	public Path getLeaderLinePath()
	{
	    return _leaderLinePath;
	}

	/**
	 * Does nothing unless the model's labels position is OUTSIDEEND. In that case the current
	 * label must cast to TextBlock.
	 */
	public void createContent(PieChartBaseView scatterView)
	{
	    if (scatterView.getModel().getLabelsPosition() == LabelsPosition.OUTSIDEEND)
	    {
	        this.setBounds( scatterView.getLabelBounds(this) );
			TextBlock textBlock = (TextBlock) Caster.dynamicCast( getLabel(), TextBlock.class );
			String text = textBlock.getText();
			scatterView.getModel().renderSlices();
			// The anchor is the slice origin, or the exploded origin when the slice is exploded,
			// moved along the angle by the radius plus the model's label extent.
			Point slicePoint = GeometryUtil.findRadialPoint( this.getSlice().getIsExploded() ? this.getSlice().getExplodedOrigin() : this.getSlice().getOrigin(), this.getAngle(), this.getSlice().getRadius() + scatterView.getModel().getLabelExtent() ); 
			double maxLabelWidth = scatterView.getViewport()._width;
			// Shortening only starts when the text overflows the viewport width and the anchor
			// itself lies inside it. Because the anchor's X is then below the width, the loop can
			// end once the text is narrow enough.
			if (scatterView.getDesiredWidth(textBlock) + slicePoint.getX() > maxLabelWidth && slicePoint.getX() < maxLabelWidth)
			{ 
				// Drops one trailing character at a time and writes it back into textBlock, so
				// getDesiredWidth measures the shortened text. For example, with an anchor at X
				// 300 and a width of 400, characters are removed until the text measures 100 or
				// less.
				while (scatterView.getDesiredWidth(textBlock) + slicePoint.getX() > maxLabelWidth)
				{
					text = StringHelper.substring(text,0, text.length() - 1);
					textBlock.setText( text );
				}
				 
				// The last three remaining characters give way to the ellipsis. For example,
				// "Reven" becomes "Re...".
				if (text.length() > 3)
				{
					text = StringHelper.substring(text, 0, text.length() - 3) + "...";
				}
				else 
				{
					// With three or fewer characters left, the label shows "..." alone if it
					// measures narrower than the bounds, and shows an empty string otherwise.
					double ellipses = scatterView.getDesiredWidth("...");
					if (ellipses < this.getBounds()._width)
					{
						text = "...";
					}
					else 
					{
						text = "";
					}
				}
			}
			// A fresh TextBlock carries the final text. The one read above was rewritten during
			// measuring.
			TextBlock newLabel = new TextBlock();
			newLabel.setText( text );
			this.setLabel( newLabel );
	    }
	}

	public void updateLeaderLine()
	{ 
	    // The owner's leader line visibility wins unless it is VISIBLE. In that case the line
	    // follows the visibility of the slice's label.
	    this.getLeaderLine().setVisibility( this.getSlice().getOwner().getLeaderLineVisibility() != Visibility.VISIBLE ? this.getSlice().getOwner().getLeaderLineVisibility() : this.getSlice().getLabel().getVisibility() );
		double leaderLineMargin = this.getSlice().getOwner().getLeaderLineMargin();
		Point sliceLocation = GeometryUtil.findRadialPoint( this.getSlice().getSliceOrigin(), this.getAngle(), this.getSlice().getRadius() );
		// Angles below 90, or at or above 270, attach to the vertical middle of the bounds' left
		// edge. All other angles attach to the right edge.
		Point boundsLocation = this.getAngle() < 90 || this.getAngle() >= 270 ? new Point( this.getBounds()._left, (this.getBounds()._top + this.getBounds()._bottom) / 2 ) : new Point( this.getBounds()._right, (this.getBounds()._top + this.getBounds()._bottom) / 2 );
	    Point leaderLinePoint = sliceLocation;
	    // A positive margin moves the end point to a point that GeometryUtil.pointAtDistance finds
	    // at margin distance between the label anchor and the slice point. This happens only when
	    // the gap is longer than the margin; otherwise the end stays on the slice point. A margin
	    // of zero or less runs the line right to the label.
	    if ( leaderLineMargin > 0 )
	    {
	        if ( leaderLineMargin < GeometryUtil.getSegmentLength( sliceLocation, boundsLocation ) )
	        {
	            leaderLinePoint = GeometryUtil.pointAtDistance( boundsLocation, sliceLocation, leaderLineMargin );
	        }
	    }
	    else
	    {
	        leaderLinePoint = boundsLocation;
	    }
	    this.getLeaderLine().setX1( sliceLocation.getX() );
	    this.getLeaderLine().setY1( sliceLocation.getY() );
	    this.getLeaderLine().setX2( leaderLinePoint.getX() );
	    this.getLeaderLine().setY2( leaderLinePoint.getY() );
	}

	public void updateLeaderLinePath()
	{
		this.getLeaderLinePath().setVisibility( this.getSlice().getOwner().getLeaderLineVisibility() != Visibility.VISIBLE ? this.getSlice().getOwner().getLeaderLineVisibility() : this.getSlice().getLabel().getVisibility() );
		Point sliceOrigin = this.getSlice().getSliceOrigin();
		// Expects the path data to be a PathGeometry whose first figure's first segment is a
		// BezierSegment.
		PathFigure leaderLinePathFigure = ((PathGeometry) this.getLeaderLinePath().getData()).getFigures().inner[0];
		BezierSegment bezierSegment = (BezierSegment) leaderLinePathFigure.getSegments().inner[0];
		double leaderLineMargin = this.getSlice().getOwner().getLeaderLineMargin();
		double midLabelY = (this.getBounds()._top + this.getBounds()._bottom) / 2;
		Point leaderLinePoint = GeometryUtil.findRadialPoint( sliceOrigin, this.getAngle(), this.getSlice().getRadius() );
		// The starting first control point sits along the angle, halfway through the label extent
		// beyond the radius.
		Point sliceMidPoint = GeometryUtil.findRadialPoint( sliceOrigin, this.getAngle(), this.getSlice().getRadius() + this.getSlice().getOwner().getLabelExtent() / 2 );
		Point labelLocation, controlPoint;
		// Angles in [0,90) and every angle outside [0,270) use the left edge, with the control
		// point 30 units further left. Angles in [90,270) use the right edge, with the control
		// point 30 units further right.
		if (this.getAngle() < 90 && this.getAngle() >= 0)
		{
			controlPoint = new Point( this.getBounds()._left - 30, midLabelY );
			labelLocation = new Point( this.getBounds()._left, midLabelY );
		}
		else if (this.getAngle() < 180 && this.getAngle() >= 90)
		{
			controlPoint = new Point( this.getBounds()._right + 30, midLabelY );
			labelLocation = new Point( this.getBounds()._right, midLabelY );
		}
		else if (this.getAngle() < 270 && this.getAngle() >= 180)
		{
			controlPoint = new Point( this.getBounds()._right + 30, midLabelY );
			labelLocation = new Point( this.getBounds()._right, midLabelY );
		}
		else
		{
			controlPoint = new Point( this.getBounds()._left - 30, midLabelY );
			labelLocation = new Point( this.getBounds()._left, midLabelY );
		}
		Point bezierEndPoint;
	    // If the margin is positive but not shorter than the distance from edge to label, the path
	    // is collapsed and the method returns without touching the geometry.
	    if ( leaderLineMargin > 0 )
	    {
	        if ( leaderLineMargin < GeometryUtil.getSegmentLength( leaderLinePoint, labelLocation ) )
	        {
	            bezierEndPoint = GeometryUtil.pointAtDistance( labelLocation, leaderLinePoint, leaderLineMargin );
				// dx and dy record which way the midpoint lies from the edge point before it is
				// moved. If either axis flips sign afterwards, the move overshot, and the midpoint
				// is pinned to the edge point.
				double dx = sliceMidPoint.getX() - leaderLinePoint.getX();
				double dy = sliceMidPoint.getY() - leaderLinePoint.getY();
	            sliceMidPoint = GeometryUtil.pointAtDistance( sliceMidPoint, leaderLinePoint, leaderLineMargin );
				double dx1 = sliceMidPoint.getX() - leaderLinePoint.getX();
				double dy1 = sliceMidPoint.getY() - leaderLinePoint.getY();
				if ((dx > 0 && dx1 < 0) || (dx < 0 && dx1 > 0) || (dy > 0 && dy1 < 0) || (dy < 0 && dy1 > 0))
				{
					sliceMidPoint = leaderLinePoint;
				}
	            controlPoint = GeometryUtil.pointAtDistance( controlPoint, leaderLinePoint, leaderLineMargin );
				// Scales the control point's offset from the edge point by shortened length over
				// full length. For example, 45 over 60 gives 0.75, so an offset of (40,-20)
				// becomes (30,-15).
				double bezierRatioChange = GeometryUtil.getSegmentLength(leaderLinePoint,bezierEndPoint) / GeometryUtil.getSegmentLength(leaderLinePoint, labelLocation);
				controlPoint.setX( leaderLinePoint.getX() + (controlPoint.getX() - leaderLinePoint.getX()) * bezierRatioChange );
				controlPoint.setY( leaderLinePoint.getY() + (controlPoint.getY() - leaderLinePoint.getY()) * bezierRatioChange );
	        }
	        else
	        {
	            this.getLeaderLinePath().setVisibility( Visibility.COLLAPSED );
	            return;
	        }
	    }
	    else
	    {
	        bezierEndPoint = labelLocation;
	    }

	    if (this.getAngle() < 180 && this.getAngle() >= 0)
	    {
			//if the midpoint's Y is greater than the control point's Y, level the first control point with the slice edge point
			if (sliceMidPoint.getY() > controlPoint.getY())
			{
				sliceMidPoint.setY( leaderLinePoint.getY() );
			}
	    }
		else
		{
			//if the midpoint's Y is less than the control point's Y, level the first control point with the slice edge point
			if (sliceMidPoint.getY() < controlPoint.getY())
			{
				sliceMidPoint.setY( leaderLinePoint.getY() );
			}
		}
	    leaderLinePathFigure.setStartPoint( leaderLinePoint );
	    // ARC puts the first Bezier point on the start point, so only the second point shapes the
	    // curve. Other types use the slice midpoint.
	    if (this.getSlice().getOwner().getLeaderLineType() == LeaderLineType.ARC)
	    {
	        bezierSegment.setPoint1( leaderLinePoint );
	    }
	    else
	    {
	        bezierSegment.setPoint1( sliceMidPoint);
	    }
	    bezierSegment.setPoint2( controlPoint );
	    bezierSegment.setPoint3( bezierEndPoint );
	}

	public void updateCascadingLeaderLineStroke()
	{

	}
}
