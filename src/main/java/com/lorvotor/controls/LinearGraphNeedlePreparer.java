package com.lorvotor.controls;

// Represents a class that is responsible for preparing the needle
// composition.
class LinearGraphNeedlePreparer
{
    // The needle parameters.
	private LinearGraphNeedleParameters _parameters;
	public LinearGraphNeedleParameters setParameters(LinearGraphNeedleParameters value)
	{
		this._parameters = value;
		return value;
	}
	public LinearGraphNeedleParameters getParameters()
	{
		return this._parameters;
	}

	/**
	 * Fills the frame with eight two-point segments that together trace the closed needle outline.
	 */
	public void prepareNeedle(LinearGraphNeedleFrame frame)
	{
		this.prepareNeedleHelper(frame);
	}

    // Prepares the needle using the necessary helpers.
	
    //Extent - starting point
    //Width - actual thickness of needle
	private void prepareNeedleHelper(LinearGraphNeedleFrame frame)
	{
		//Clear all segments
		this.resetFrame(frame);
		
		//Reset needle shape info and retrieve the modified info
		LinearGraphNeedleParameters parameters = this.getNeedleParameters();

		// These values were resolved by getNeedleParameters on a copy, so unset values stay unset
		// in the shared parameters and are resolved again for the current shape on later calls.
		frame.setNeedleStartExtent(parameters.getOuterExtent());
		frame.setNeedleEndExtent(parameters.getInnerExtent());

		//For the visual bounds, we want the width of the needle to be the greater of the two base widths
		
		frame.setNeedleWidth(0);
		// Widths can still be NaN here when DefaultWidth was never set.
		if (!Double.isNaN(parameters.getOuterBaseWidth()))
		{
			frame.setNeedleWidth(Math.max(frame.getNeedleWidth(), parameters.getOuterBaseWidth()));
		}
		if (!Double.isNaN(parameters.getInnerBaseWidth()))
		{
			frame.setNeedleWidth(Math.max(frame.getNeedleWidth(), parameters.getInnerBaseWidth()));
		}

		// Eight segments need nine points. Segment i spans points i and i+1, and point 8 repeats
		// point 0 to close the outline.
		MorphSegment[] segments = new MorphSegment[8];
		Point[] points = new Point[8 + 1];
		this.prepareSegmentsAndPoints(frame, segments, points, parameters);

		// The frame was reset first, so each segment receives exactly these two points rather than
		// adding to older ones.
		for (int i = 0; i < 8; i++)
		{
			List__1<Point> segmentPoints = segments[i].segmentPoints;
			segmentPoints.add(points[i]);
			segmentPoints.add(points[i + 1]);
		}
	}

	private void prepareSegmentsAndPoints(LinearGraphNeedleFrame frame, MorphSegment[] segments, Point[] points, LinearGraphNeedleParameters parameters)
	{
		double minExtent = parameters.getInnerExtent();
		double maxExtent = parameters.getOuterExtent();
		double needleFeatureMinExtent = parameters.getInnerPointExtent();
		double needleFeatureMaxExtent = parameters.getOuterPointExtent();
		
		// In horizontal mode extents are mirrored as 1 - e, so an outer extent of 0.85 becomes
		// 0.15. Points are also (width, extent) here instead of (extent, width).
		if (parameters.getScaleOrientation() == LinearScaleOrientation.HORIZONTAL)
		{
			// flip in horizontal mode
			minExtent = 1.0 - minExtent;
			maxExtent = 1.0 - maxExtent;

			needleFeatureMinExtent = 1.0 - needleFeatureMinExtent;
			needleFeatureMaxExtent = 1.0 - needleFeatureMaxExtent;


			segments[0] = frame.getOuterBase();
			segments[1] = frame.getOuterPoint();
			segments[2] = frame.getFeature();
			segments[3] = frame.getInnerPoint();
			segments[4] = frame.getInnerBase();
			segments[5] = frame.getInnerPointUnderside();
			segments[6] = frame.getFeatureUnderside();
			segments[7] = frame.getOuterPointUnderside();

			// Each width is used as both +w and -w, so the drawn thickness is twice the stored
			// value. The walk goes up the positive side from outer to inner and back down the
			// negative side.
			points[0] = new Point(-1.0 * parameters.getOuterBaseWidth(), maxExtent);
			points[1] = new Point(parameters.getOuterBaseWidth(), maxExtent);
			points[2] = new Point(parameters.getOuterPointWidth(), needleFeatureMaxExtent);
			points[3] = new Point(parameters.getInnerPointWidth(), needleFeatureMinExtent);
			points[4] = new Point(parameters.getInnerBaseWidth(), minExtent);
			points[5] = new Point(-1.0 * parameters.getInnerBaseWidth(), minExtent);
			points[6] = new Point(-1.0 * parameters.getInnerPointWidth(), needleFeatureMinExtent);
			points[7] = new Point(-1.0 * parameters.getOuterPointWidth(), needleFeatureMaxExtent);
			points[8] = new Point(-1.0 * parameters.getOuterBaseWidth(), maxExtent);
		}
		else
		{
			segments[0] = frame.getOuterBase();
			segments[1] = frame.getOuterPoint();
			segments[2] = frame.getFeature();
			segments[3] = frame.getInnerPoint();
			segments[4] = frame.getInnerBase();
			segments[5] = frame.getInnerPointUnderside();
			segments[6] = frame.getFeatureUnderside();
			segments[7] = frame.getOuterPointUnderside();

			points[0] = new Point(maxExtent, -1.0 * parameters.getOuterBaseWidth());
			points[1] = new Point(maxExtent, parameters.getOuterBaseWidth());
			points[2] = new Point(needleFeatureMaxExtent, parameters.getOuterPointWidth());
			points[3] = new Point(needleFeatureMinExtent, parameters.getInnerPointWidth());
			points[4] = new Point(minExtent, parameters.getInnerBaseWidth());
			points[5] = new Point(minExtent, -1.0 * parameters.getInnerBaseWidth());
			points[6] = new Point(needleFeatureMinExtent, -1.0 * parameters.getInnerPointWidth());
			points[7] = new Point(needleFeatureMaxExtent, -1.0 * parameters.getOuterPointWidth());
			points[8] = new Point(maxExtent, -1.0 * parameters.getOuterBaseWidth());
		}
	}
	
	/**
	 * Resolves unset values: inner extent 0.25, outer extent 0.85, outer point extent 0.85, and
	 * inner point extent 0.45 for NEEDLE or 0.25 otherwise. Widths fall back to DefaultWidth, and
	 * shape-specific overrides are then applied.
	 */
	private LinearGraphNeedleParameters getNeedleParameters()
	{
        LinearGraphNeedleParameters parameters = this.getParameters().clone();
		//First work from needle dimension
		double defaultWidth = parameters.getDefaultWidth();

        //Take from existing dimensions
		double minDimension = parameters.getInnerExtent();
		double maxDimension = parameters.getOuterExtent();
		double pointMinDimension = parameters.getInnerPointExtent();
		double pointMaxDimension = parameters.getOuterPointExtent();
		double minWidth = parameters.getInnerBaseWidth();
		double maxWidth = parameters.getOuterBaseWidth();
		double pointMinWidth = parameters.getInnerPointWidth();
		double pointMaxWidth = parameters.getOuterPointWidth();

		// Then inherit from default
		minDimension = Double.isNaN(minDimension) ? .25 : minDimension;
		maxDimension = Double.isNaN(maxDimension) ? .85 : maxDimension;

		if (Double.isNaN(pointMinDimension))
		{
			//If it's a point shape, the default for pointMin should be the center
			pointMinDimension = parameters.getNeedleShape() == LinearGraphNeedleShape.NEEDLE ? .45 : .25;
		}
		pointMaxDimension = Double.isNaN(pointMaxDimension) ? .85 : pointMaxDimension;
		
        maxWidth = Double.isNaN(maxWidth) ? defaultWidth : maxWidth;

		//Default for minWidth for Trapezoid is half of maxWidth
		if (Double.isNaN(minWidth))
		{
			// For example, an outer base width of 0.1 gives a TRAPEZOID an inner base width of
			// 0.05.
			minWidth = parameters.getNeedleShape() == LinearGraphNeedleShape.TRAPEZOID ? maxWidth * .5 : defaultWidth;
		}
		
		pointMinWidth = Double.isNaN(pointMinWidth) ? defaultWidth : pointMinWidth;
		pointMaxWidth = Double.isNaN(pointMaxWidth) ? defaultWidth : pointMaxWidth;
		
		// For these shapes the point extents coincide with the base extents, so the feature
		// segments collapse to nothing. CUSTOM keeps the given values.
		switch (parameters.getNeedleShape())
		{
			case RECTANGLE:
			case TRIANGLE:
			case TRAPEZOID:
				pointMinDimension = minDimension;			
				pointMaxDimension = maxDimension;
				break;
		}
		// Example with DefaultWidth 0.05: the NEEDLE has width 0 at extent 0.25 and widens to 0.05
		// at 0.45, then stays 0.05 out to 0.85.
		if (parameters.getNeedleShape() == LinearGraphNeedleShape.NEEDLE)
		{
			pointMaxDimension = maxDimension;
			pointMinWidth = maxWidth;
			pointMaxWidth = pointMinWidth;
			minWidth = 0.0;			
		}
		if (parameters.getNeedleShape() == LinearGraphNeedleShape.TRIANGLE)
		{
			pointMaxWidth = maxWidth;
			minWidth = 0.0;			
			pointMinWidth = 0.0;			
		}
		if (parameters.getNeedleShape() == LinearGraphNeedleShape.TRAPEZOID)
		{
			pointMinWidth = minWidth;
			pointMaxWidth = maxWidth;
		}
		if (parameters.getNeedleShape() == LinearGraphNeedleShape.RECTANGLE)
		{
			//A rectangle uses the larger base width for all of its widths
			maxWidth = Math.max(minWidth, maxWidth);
			minWidth = maxWidth;			
			pointMinWidth = minWidth;			
			pointMaxWidth = pointMinWidth;			
		}
		
		// This writes to the copy, so the shared parameters keep their NaN inputs.
		parameters.setInnerExtent(minDimension);			
		parameters.setOuterExtent(maxDimension);			
		parameters.setInnerPointExtent(pointMinDimension);			
		parameters.setOuterPointExtent(pointMaxDimension);			
		parameters.setInnerBaseWidth(minWidth);			
		parameters.setOuterBaseWidth(maxWidth);			
		parameters.setInnerPointWidth(pointMinWidth);			
		parameters.setOuterPointWidth(pointMaxWidth);
		return parameters;
	}	
	
	
	private void resetFrame(LinearGraphNeedleFrame frame)
	{
		frame.getInnerBase().reset();
		frame.getInnerPoint().reset();
		frame.getFeature().reset();
		frame.getOuterPoint().reset();
		frame.getOuterBase().reset();
		frame.getOuterPointUnderside().reset();
		frame.getFeatureUnderside().reset();
		frame.getInnerPointUnderside().reset();
		// Cutout segments are cleared here but this class never fills them.
		frame.getCutout().reset();
		frame.getCutoutUnderside().reset();
	}
}
