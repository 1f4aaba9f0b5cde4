/*
 * Turns a needle's settings into the point lists of a frame's morph segments, for a needle lying
 * along the x axis with its pivot at the origin. prepareNeedle copies brushes and stroke
 * thicknesses onto the frame, runs one shape preparer chosen by the needle shape, then appends cap
 * circle points chosen by the cap shape. Most shapes go through prepareNeedleHelper, which takes
 * from getNeedleParameters a clone of the stored settings with defaults filled in, extents ordered
 * and widths halved, then fits the cap and bulb circles to the needle's straight edge line. Each
 * needle shape preparer first resets every frame segment, circle segments included, and all points
 * are appended, so the cap step has to run after it.
 */
package com.lorvotor.controls;

/**
 *  Used for getting the data for the current needle frame.
 */
class RadialGaugeNeedlePreparer {
    
    /**
     * Settings read on every prepare call; prepareNeedle reads its brush, thickness and shape
     * fields directly, so this must be set before the first prepareNeedle call.
     */
    private RadialGaugeNeedleParameters _parameters;
    public RadialGaugeNeedleParameters getParameters()
    {
        return this._parameters;
    }
    
    /**
     * Stores the parameters and returns the same value, so the assignment can be chained.
     */
    public RadialGaugeNeedleParameters setParameters(RadialGaugeNeedleParameters value)
    {
        return this._parameters = value;
    }
    
    public void prepareNeedle(RadialGaugeNeedleFrame frame)
    {
        RadialGaugeNeedleParameters parameters = getParameters();

        // Brushes and stroke thicknesses pass through unchanged; only the shape geometry below is
        // normalised.
        frame.setNeedleBrush(parameters.needleBrush);
        frame.setNeedleOutline(parameters.needleOutline);
        frame.setCapBrush(parameters.capFill);
        frame.setCapOutline(parameters.capOutline);
        frame.setNeedleStrokeThickness(parameters.needleStrokeThickness);
        frame.setCapStrokeThickness(parameters.capStrokeThickness);

        switch (parameters.needleShape)
        {
            case NONE:
                this.prepareNoneNeedle(frame);
                break;
            case RECTANGLE:
                this.prepareRectangleNeedle(frame);
                break;
            case TRIANGLE:
                this.prepareTriangleNeedle(frame);
                break;
            case TRAPEZOID:
                this.prepareTrapezoidNeedle(frame);
                break;
            case RECTANGLEWITHBULB:
                this.prepareRectangleWithBulbNeedle(frame);
                break;
            case NEEDLE:
                this.prepareNeedleNeedle(frame);
                break;
            case NEEDLEWITHBULB:
                this.prepareNeedleWithBulbNeedle(frame);
                break;
            case TRAPEZOIDWITHBULB:
                this.prepareTrapezoidWithbulbNeedle(frame);
                break;
            case TRIANGLEWITHBULB:
                this.prepareTriangleWithBulbNeedle(frame);
                break;
        }

        // Runs after the shape switch because the shape preparers also reset the circle segments;
        // the first flag picks overlay over underlay segments and the second adds the hole. A cap
        // shape matched by no case adds no circle points.
        switch (parameters.capShape)
        {
            case CIRCLEOVERLAY:
                this.prepareCircle(frame, true, false);
                break;
            case CIRCLEUNDERLAY:
                this.prepareCircle(frame, false, false);
                break;
            case CIRCLEOVERLAYWITHHOLE:
                this.prepareCircle(frame, true, true);
                break;
            case CIRCLEUNDERLAYWITHHOLE:
                this.prepareCircle(frame, false, true);
                break;
        }
    }

    /**
     * Appends the cap circle as two half arcs through (capW, 0) and (-capW, 0), plus a second pair
     * of radius capInnerWidth when hasHole is set. It derives the parameters again itself, so with
     * default settings the radii are 0.1 and 0.05. Nothing is reset here; the segments are
     * expected to have been cleared by the shape preparer.
     */
    private void prepareCircle(RadialGaugeNeedleFrame frame, boolean isOverlay, boolean hasHole)
    {
        RadialGaugeNeedleParameters needleParameters = getNeedleParameters();

        double capW = needleParameters.capWidth;
        double capIW = needleParameters.capInnerWidth;

        MorphSegment seg;
        List__1<Point> sps;

        // plot the point around the full outer perimeter of the 'cap'
        seg = frame.getCircleUnderlay();
        // Only the choice of segment depends on isOverlay; the geometry written is the same either
        // way.
        if (isOverlay)
        {
            seg = frame.getCircleOverlay();
        }
        sps = seg.segmentPoints;

        // First half runs from (+capW, 0) to (-capW, 0), clockwise, with the large-arc flag clear.
        seg.isArcPhase = true;
        seg.isClockwise = true;
        seg.isLargeArc = false;
        seg.arcRadius = capW;

        sps.add(new Point((capW + 0.0), 0.0));
        sps.add(new Point((0.0 - capW), 0.0));

        // plot the point around the full outer perimeter of the 'cap' (reverse direction -> fills cap with brush, good for transparency)
        seg = frame.getCircleUnderlayUnderside();
        if (isOverlay)
        {
            seg = frame.getCircleOverlayUnderside();
        }
        sps = seg.segmentPoints;

        // The second half runs back from (-capW, 0) to (+capW, 0) in the same clockwise sense and
        // closes the circle; only the large-arc flag differs from the first half.
        seg.isArcPhase = true;
        seg.isClockwise = true;
        seg.isLargeArc = true;
        seg.arcRadius = capW;

        sps.add(new Point((0.0 - capW), 0.0));
        sps.add(new Point((capW + 0.0), 0.0));

        if (hasHole)
        {
            // plot the point around the full outer perimeter of the 'hole'
            seg = frame.getCircleUnderlayCutout();
            if (isOverlay)
            {
                seg = frame.getCircleOverlayCutout();
            }
            sps = seg.segmentPoints;

            // The hole arcs use the smaller radius and run counter-clockwise, the opposite sense
            // to the outer arcs written above.
            seg.isArcPhase = true;
            seg.isClockwise = false;
            seg.isLargeArc = false;
            seg.arcRadius = capIW;

            sps.add(new Point((capIW + 0.0), 0.0));
            sps.add(new Point((0.0 - capIW), 0.0));

            // plot the point around the full outer perimeter of the 'hole' (reverse direction -> fills cap with brush, good for transparency)
            seg = frame.getCircleUnderlayCutoutUnderside();
            if (isOverlay)
            {
                seg = frame.getCircleOverlayCutoutUnderside();
            }
            sps = seg.segmentPoints;

            seg.isArcPhase = true;
            seg.isClockwise = false;
            seg.isLargeArc = true;
            seg.arcRadius = capIW;

            sps.add(new Point((0.0 - capIW), 0.0));
            sps.add(new Point((capIW + 0.0), 0.0));
        }
    }

    /**
     * Flags are (rectangle, triangle, trapezoid, bulb) = (false, true, false, true): a straight
     * taper to a sharp tip with a bulb behind the cap.
     */
    private void prepareTriangleWithBulbNeedle(RadialGaugeNeedleFrame frame)
    {
        this.prepareNeedleHelper(frame, false, true, false, true);
    }

    /**
     * Trapezoid edge line ending at the tip width, with a bulb.
     */
    private void prepareTrapezoidWithbulbNeedle(RadialGaugeNeedleFrame frame)
    {
        this.prepareNeedleHelper(frame, false, false, true, true);
        
    }

    /**
     * Trapezoid edge line ending at the tip width, without a bulb.
     */
    private void prepareTrapezoidNeedle(RadialGaugeNeedleFrame frame)
    {
        this.prepareNeedleHelper(frame, false, false, true, false);
    }

    /**
     * Straight taper from the base half-width down to zero at the tip, without a bulb.
     */
    private void prepareTriangleNeedle(RadialGaugeNeedleFrame frame)
    {
        this.prepareNeedleHelper(frame, false, true, false, false);
    }

    /**
     * No shape flag: the edge runs to the point feature and then narrows to a sharp tip, with a
     * bulb.
     */
    private void prepareNeedleWithBulbNeedle(RadialGaugeNeedleFrame frame)
    {
        this.prepareNeedleHelper(frame, false, false, false, true);
    }

    /**
     * Builds a closed needle outline. It fits the cap circle and the bulb circle to the edge line
     * from the base half-width to the point feature half-width, decides whether either end is
     * rounded by one of them, then writes two points per segment: along the positive-y side from
     * base to tip, and back along the mirrored negative-y side. The four flags only reshape the
     * point feature before the geometry is worked out; later steps may clear hasBulb and hasCap
     * when the circles do not fit.
     */
    private void prepareNeedleHelper(RadialGaugeNeedleFrame frame, boolean isRectangle, boolean isTriangle, boolean isTrapezoid, boolean hasBulb)
    {
        // Reset first, since every segment below is filled by appending.
        this.resetFrame(frame);

        RadialGaugeNeedleParameters np = this.getNeedleParameters();

        // Extents and widths come from the normalised copy, so they are already ordered and
        // halved.
        frame.setNeedleStartExtent(np.minExtent);
        frame.setNeedleEndExtent(np.maxExtent);

        // the width of the largest feature
        frame.setNeedleWidth(0.0);
        // NaN widths are skipped, so the result is the largest half-width that is set, or 0 when
        // none is. With NEEDLE defaults the halves are 0.05, 0.1 (cap), 0.03 and 0.07, giving 0.1.
        if (!Double.isNaN(np.maxWidth))
        {
            frame.setNeedleWidth(Math.max(frame.getNeedleWidth(), np.maxWidth));
        }
        if (!Double.isNaN(np.capWidth))
        {
            frame.setNeedleWidth(Math.max(frame.getNeedleWidth(), np.capWidth));
        }
        if (!Double.isNaN(np.pointFeatureWidth))
        {
            frame.setNeedleWidth(Math.max(frame.getNeedleWidth(), np.pointFeatureWidth));
        }
        if (!Double.isNaN(np.baseFeatureWidth))
        {
            frame.setNeedleWidth(Math.max(frame.getNeedleWidth(), np.baseFeatureWidth));
        }

        // Triangle: the edge runs from the base half-width straight down to zero at the tip.
        if (isTriangle)
        {
            // no width extent and the extent of the max feature
            np.pointFeatureExtent = np.maxExtent;
            np.pointFeatureWidth = 0;
        }

        // Trapezoid: the point feature sits at the tip at the point half-width, so the edge tapers
        // straight from base width to tip width.
        if (isTrapezoid)
        {
            np.pointFeatureExtent = np.maxExtent;
            np.pointFeatureWidth = np.maxWidth;
        }

        // Rectangle: both half-widths become the larger of the two, so the edge line is level; for
        // example 0.05 and 0.08 both become 0.08.
        if (isRectangle)
        {
            np.minWidth = Math.max(np.minWidth, np.maxWidth);
            np.maxWidth = np.minWidth;

            np.pointFeatureExtent = np.maxExtent;
            np.pointFeatureWidth = np.maxWidth;
        }

        // Shapes whose defaults removed the point feature (NaN) get it at the tip, so the edge
        // line has a second endpoint.
        if (Double.isNaN(np.pointFeatureExtent))
        {
            np.pointFeatureExtent = np.maxExtent;
        }

        // geometry components
        boolean hasCap = np.capShape == RadialGaugePivotShape.CIRCLE || np.capShape == RadialGaugePivotShape.CIRCLEWITHHOLE;
        boolean hasCutout = false;

        // geometry extents
        double baseWidth = np.minWidth;
        double tipWidth = np.maxWidth;
        // Half-width used at the very tip: the tip width for trapezoid and rectangle, otherwise 0
        // so the tip comes to a point.
        double largestFeatureWidth = isTrapezoid || isRectangle ? tipWidth : 0;
        double pointFeatureWidth = np.pointFeatureWidth;
        double capWidth = np.capWidth;

        double baseExtent = np.minExtent;
        double tipExtent = np.maxExtent;
        double baseFeatureExtent = np.baseFeatureExtent;
        double pointFeatureExtent = np.pointFeatureExtent;
        double baseFeatureWidth = np.baseFeatureWidth;
        if (Double.isNaN(pointFeatureExtent))
        {
            pointFeatureExtent = tipExtent;
        }
        // A missing base feature starts at the base end; it is moved to the cap start further down
        // in any case.
        if (Double.isNaN(baseFeatureExtent))
        {
            baseFeatureExtent = baseExtent;
        }

        double capIW = np.capInnerWidth;

        // start of the cap along the needle
        double capPos = np.capPos;

        // half width of the needle where its outline starts
        double startY = getYValue(baseExtent, baseWidth, pointFeatureExtent, pointFeatureWidth, capPos);
        // A hole is requested only by CIRCLEWITHHOLE, and it can still be dropped below.
        if (np.capShape == RadialGaugePivotShape.CIRCLEWITHHOLE)
        {
            hasCutout = true;
        }

        // end of the cap along the needle
        double capEnd;
        // The cap counts only if its circle, centred on the origin with radius capWidth, meets the
        // edge line; the two meeting points mark where the cap starts and ends along the needle.
        if (hasCap)
        {
            // cap extents; are they on the needle line?
            Tuple__2<Point, Point> intersection = GeometryUtil.getCircleIntersection(new Point(baseExtent, baseWidth), new Point(pointFeatureExtent, pointFeatureWidth), new Point(0.0, 0.0), capWidth);

            // Any NaN coordinate is taken as no crossing. The point with the smaller x becomes
            // capPos and supplies startY, and the larger becomes capEnd; for example, returned
            // points (0.0866, 0.05) and (-0.0866, 0.05) give capPos -0.0866, capEnd 0.0866 and
            // startY 0.05.
            if (!Double.isNaN(intersection.getItem1().getX()) && !Double.isNaN(intersection.getItem1().getY()) && !Double.isNaN(intersection.getItem2().getX()) && !Double.isNaN(intersection.getItem2().getY()))
            {
                Point first = intersection.getItem1();
                Point second = intersection.getItem2();

                capEnd = first.getX();
                double secondX = second.getX();
                double firstY = first.getY();
                startY = second.getY();

                if (capEnd > secondX)
                {
                    capPos = secondX;
                }
                else
                {
                    capPos = capEnd;
                    capEnd = secondX;
                    startY = firstY;
                }
            }
            else
            {
                // No crossing: the cap collapses to a zero-length span at capPos and is not
                // treated as a cap.
                capEnd = capPos;
                hasCap = false;
            }
        }
        else
        {
            // No cap shape: the span has zero length at the normalised cap position.
            capEnd = capPos;
        }

        if (hasCutout)
        {
            // cutout extents; are they on the needle line?
            Tuple__2<Point, Point> intersection = GeometryUtil.getCircleIntersection(new Point(baseExtent, baseWidth), new Point(pointFeatureExtent, pointFeatureWidth), new Point(0.0, 0.0), capIW);

            // The hole is dropped only when the inner circle does meet the edge line but the outer
            // cap was dropped; otherwise the flag stays, and the cutout is still gated on capIsArc
            // when drawn.
            if (!Double.isNaN(intersection.getItem1().getX()) && !Double.isNaN(intersection.getItem1().getY()) && !Double.isNaN(intersection.getItem2().getX()) && !Double.isNaN(intersection.getItem2().getY()) && !hasCap)
            {
                hasCutout = false;
            }
        }

        // cap geometry is invalid / won't work as a cap
        if (baseExtent > capEnd || tipExtent < capPos)
        {
            // The cap span lies wholly before the base or past the tip, so it is collapsed onto
            // the base end.
            capPos = baseExtent;
            hasCap = false;
            capEnd = capPos;
        }

        // the cap rounds off the base or the point when it covers that end
        boolean roundedBase = hasCap && baseExtent >= capPos;
        // For example, a base at 0 and capPos -0.0866 make roundedBase true, so the cap arc forms
        // the back of the needle; a tip at 0.48 beyond capEnd leaves the point unrounded.
        boolean roundedPoint = hasCap && tipExtent <= capEnd;

        // top-to-bottom base rectangle
        if (Double.isNaN(baseFeatureExtent) || baseFeatureExtent > capPos)
        {
            // Base features are kept before the cap: a missing or too-late base feature starts at
            // capPos.
            baseFeatureExtent = capPos;
        }
        // top-to-bottom point rectangle
        if (pointFeatureExtent < capEnd)
        {
            // Point features are kept at or past the cap end.
            pointFeatureExtent = capEnd;
        }

        // the bulb doesn't fit before the cap
        if (baseFeatureExtent + baseFeatureWidth > capPos)
        {
            // baseFeatureWidth is already the bulb radius, so centre plus radius must not pass
            // capPos; a centre of -0.2 with radius 0.07 reaches -0.13, which fits when capPos is
            // 0. A base feature that was NaN now sits at capPos, so any positive radius drops the
            // bulb.
            hasBulb = false;
        }

        // end of the bulb along the needle and the half width where it starts
        double bulbEnd;
        double bulbStartY;
        if (hasBulb)
        {
            // The bulb circle is centred on the axis at baseFeatureExtent; the crossing with the
            // smaller x replaces baseFeatureExtent and gives bulbStartY, and the larger one
            // becomes bulbEnd.
            Tuple__2<Point, Point> intersection = GeometryUtil.getCircleIntersection(new Point(baseExtent, baseWidth), new Point(pointFeatureExtent, pointFeatureWidth), new Point(baseFeatureExtent, 0.0), baseFeatureWidth);

            if (!Double.isNaN(intersection.getItem1().getX()) && !Double.isNaN(intersection.getItem1().getY()) && !Double.isNaN(intersection.getItem2().getX()) && !Double.isNaN(intersection.getItem2().getY()))
            {
                double firstX = intersection.getItem1().getX();
                double firstY = intersection.getItem1().getY();
                bulbEnd = intersection.getItem2().getX();
                bulbStartY = intersection.getItem2().getY();

                if (firstX > bulbEnd)
                {
                    baseFeatureExtent = bulbEnd;
                    bulbEnd = firstX;
                }
                else
                {
                    bulbStartY = firstY;
                    baseFeatureExtent = firstX;
                }
            }
            else
            {
                // No crossing: the bulb span collapses onto its centre and the base half-width is
                // kept.
                bulbEnd = baseFeatureExtent;
                bulbStartY = baseWidth;
                hasBulb = false;
            }
        }
        else
        {
            bulbEnd = baseFeatureExtent;
            bulbStartY = baseWidth;
        }

        // When the cap already rounds the base, the bulb is not drawn.
        if (roundedBase)
        {
            hasBulb = false;
        }

        // start of the outline and the radius used when the base is rounded
        double startExtent;
        double startRadius;
        // A bulb that starts at or behind the base end rounds the base with the bulb radius.
        // Otherwise the cap values are taken, and these are used only if the cap rounded the base.
        if (hasBulb && baseExtent >= baseFeatureExtent)
        {
            startY = bulbStartY;
            startExtent = baseFeatureExtent;
            startRadius = baseFeatureWidth;
            roundedBase = true;
        }
        else
        {
            startExtent = capPos;
            startRadius = capWidth;
        }

        // end of the outline and the radius used when the point is rounded
        double endExtent;
        double endRadius;
        // Likewise, a bulb that reaches the tip rounds the point with its radius; otherwise the
        // end radius is capWidth and the end extent is capEnd.
        if (hasBulb && tipExtent <= bulbEnd)
        {
            endRadius = baseFeatureWidth;
            endExtent = bulbEnd;
            roundedPoint = true;
        }
        else
        {
            endRadius = capWidth;
            endExtent = capEnd;
        }

        MorphSegment seg;
        List__1<Point> sps;

        seg = frame.getBase();
        sps = seg.segmentPoints;
        // A rounded base becomes a counter-clockwise small arc across the back. hasCap is cleared
        // because this end now carries the cap, but capIsArc below still keeps the cap segments as
        // arcs.
        if (roundedBase)
        {
            seg.isArcPhase = true;
            seg.isLargeArc = false;
            seg.isClockwise = false;
            seg.arcRadius = startRadius;
            hasCap = false;
        }
        else
        {
            // Square base: the back edge is a straight line at the base extent with the base
            // half-width.
            startY = baseWidth;
            startExtent = baseExtent;
        }

        // A rounded point moves the point feature and the tip onto the end of the rounding circle,
        // so the feature-to-point run has zero length.
        if (roundedPoint)
        {
            pointFeatureExtent = endExtent;
            tipExtent = pointFeatureExtent;
            hasCap = false;
        }

        // Evaluated after both ends are settled; it decides whether the cap segments and the hole
        // are drawn as arcs.
        boolean capIsArc = roundedBase || roundedPoint || hasCap;

        // Each segment's first point repeats the previous segment's last point, so the segments
        // join end to end; the base segment crosses from the negative side to the positive side at
        // startExtent.
        sps.add(new Point(startExtent, startY * -1.0));
        sps.add(new Point(startExtent, startY));

        seg = frame.getBaseToFeature();
        sps = seg.segmentPoints;
        sps.add(new Point(startExtent, startY));
        // Every half-width along the top edge comes from one straight line from (startExtent,
        // startY) to the point feature; for example, from (0, 0.05) to (0.4, 0.03), x = 0.2 gives
        // 0.04.
        double yBaseFeature = getYValue(startExtent, startY, pointFeatureExtent, pointFeatureWidth, baseFeatureExtent);
        sps.add(new Point(baseFeatureExtent, yBaseFeature));

        seg = frame.getBaseFeature();
        sps = seg.segmentPoints;
        // An arc of the bulb radius only when a bulb survived; otherwise a straight run from
        // baseFeatureExtent to bulbEnd.
        if (hasBulb)
        {
            seg.isArcPhase = true;
            seg.isLargeArc = false;
            seg.isClockwise = false;
            seg.arcRadius = baseFeatureWidth;
        }
        sps.add(new Point(baseFeatureExtent, yBaseFeature));
        double yBulbEnd = getYValue(startExtent, startY, pointFeatureExtent, pointFeatureWidth, bulbEnd);
        sps.add(new Point(bulbEnd, yBulbEnd));

        seg = frame.getFeatureToCap();
        sps = seg.segmentPoints;
        sps.add(new Point(bulbEnd, yBulbEnd));
        double yCapStart = getYValue(startExtent, startY, pointFeatureExtent, pointFeatureWidth, capPos);
        sps.add(new Point(capPos, yCapStart));

        seg = frame.getCap();
        sps = seg.segmentPoints;
        // The cap segment is an arc whenever either end is rounded or the cap fitted, spanning
        // capPos to capEnd on the positive side.
        if (capIsArc)
        {
            seg.isArcPhase = true;
            seg.isLargeArc = false;
            seg.isClockwise = false;
            seg.arcRadius = capWidth;
        }
        sps.add(new Point(capPos, yCapStart));
        double yCapEnd = getYValue(startExtent, startY, pointFeatureExtent, pointFeatureWidth, capEnd);
        sps.add(new Point(capEnd, yCapEnd));

        seg = frame.getCapToFeature();
        sps = seg.segmentPoints;
        sps.add(new Point(capEnd, yCapEnd));
        double yPointFeature = getYValue(startExtent, startY, pointFeatureExtent, pointFeatureWidth, pointFeatureExtent);
        sps.add(new Point(pointFeatureExtent, yPointFeature));

        seg = frame.getPointFeature();
        sps = seg.segmentPoints;
        // Two equal points, so this segment has zero length but still holds two points like the
        // others.
        sps.add(new Point(pointFeatureExtent, yPointFeature));
        sps.add(new Point(pointFeatureExtent, yPointFeature));

        seg = frame.getFeatureToPoint();
        sps = seg.segmentPoints;
        sps.add(new Point(pointFeatureExtent, yPointFeature));
        // Interpolating to largestFeatureWidth at the tip returns largestFeatureWidth itself,
        // unless the two extents are equal, when the zero ratio returns pointFeatureWidth. NEEDLE:
        // feature at 0.4, tip at 0.48, width 0, so the tip is sharp; triangle and trapezoid put
        // the feature at the tip and so take its width, 0 or maxWidth.
        double yTip = getYValue(pointFeatureExtent, pointFeatureWidth, tipExtent, largestFeatureWidth, tipExtent);
        sps.add(new Point(tipExtent, yTip));

        seg = frame.getPoint();
        sps = seg.segmentPoints;
        // A rounded point closes the tip with an arc of endRadius; otherwise the tip edge is a
        // straight line from +yTip to -yTip.
        if (roundedPoint)
        {
            seg.isArcPhase = true;
            seg.isLargeArc = false;
            seg.isClockwise = false;
            seg.arcRadius = endRadius;
        }
        sps.add(new Point(tipExtent, yTip));
        sps.add(new Point(tipExtent, yTip * -1.0));

        // underside
        seg = frame.getPointToFeatureUnderside();
        // The underside walks back from tip to base with the same interpolations negated,
        // mirroring the top side about the x axis.
        sps = seg.segmentPoints;
        sps.add(new Point(tipExtent, yTip * -1.0));
        double yPointFeatureUnder = getYValue(startExtent, startY, pointFeatureExtent, pointFeatureWidth, pointFeatureExtent) * -1.0;
        sps.add(new Point(pointFeatureExtent, yPointFeatureUnder));

        seg = frame.getPointFeatureUnderside();
        sps = seg.segmentPoints;
        sps.add(new Point(pointFeatureExtent, yPointFeatureUnder));
        sps.add(new Point(pointFeatureExtent, yPointFeatureUnder));

        seg = frame.getFeatureToCapUnderside();
        sps = seg.segmentPoints;
        sps.add(new Point(pointFeatureExtent, yPointFeatureUnder));
        double yCapEndUnder = getYValue(startExtent, startY, pointFeatureExtent, pointFeatureWidth, capEnd) * -1.0;
        sps.add(new Point(capEnd, yCapEndUnder));

        seg = frame.getCapUnderside();
        sps = seg.segmentPoints;
        // Same arc rule as the top cap segment, traversed from capEnd back to capPos.
        if (capIsArc)
        {
            seg.isArcPhase = true;
            seg.isLargeArc = false;
            seg.isClockwise = false;
            seg.arcRadius = capWidth;
        }
        sps.add(new Point(capEnd, yCapEndUnder));
        double yCapStartUnder = getYValue(startExtent, startY, pointFeatureExtent, pointFeatureWidth, capPos) * -1.0;
        sps.add(new Point(capPos, yCapStartUnder));

        seg = frame.getCapToFeatureUnderside();
        sps = seg.segmentPoints;
        sps.add(new Point(capPos, yCapStartUnder));
        double yBulbEndUnder = getYValue(startExtent, startY, pointFeatureExtent, pointFeatureWidth, bulbEnd) * -1.0;
        sps.add(new Point(bulbEnd, yBulbEndUnder));

        seg = frame.getBaseFeatureUnderside();
        sps = seg.segmentPoints;
        // The lower bulb arc appears only when the upper one does.
        if (hasBulb)
        {
            seg.isArcPhase = true;
            seg.isLargeArc = false;
            seg.isClockwise = false;
            seg.arcRadius = baseFeatureWidth;
        }
        sps.add(new Point(bulbEnd, yBulbEndUnder));
        double yBaseFeatureUnder = getYValue(startExtent, startY, pointFeatureExtent, pointFeatureWidth, baseFeatureExtent) * -1.0;
        sps.add(new Point(baseFeatureExtent, yBaseFeatureUnder));

        seg = frame.getFeatureToBaseUnderside();
        sps = seg.segmentPoints;
        sps.add(new Point(baseFeatureExtent, yBaseFeatureUnder));
        // getYValue at startExtent is startY itself, so the outline closes on (startExtent,
        // -startY), the first point of the base segment.
        double yStartUnder = getYValue(startExtent, startY, pointFeatureExtent, pointFeatureWidth, startExtent);
        sps.add(new Point(startExtent, yStartUnder * -1.0));

        // hole in the cap
        seg = frame.getCutout();
        sps = seg.segmentPoints;
        // Written only when a hole was requested and the cap is drawn as an arc: two clockwise
        // halves of radius capIW around the origin. Otherwise these segments stay empty after the
        // reset.
        if (hasCutout && capIsArc)
        {
            seg.isArcPhase = true;
            seg.isClockwise = true;
            seg.isLargeArc = false;
            seg.arcRadius = capIW;
            sps.add(new Point(capIW + 0.0, 0.0));
            sps.add(new Point(0.0 - capIW, 0.0));
        }

        seg = frame.getCutoutUnderside();
        sps = seg.segmentPoints;
        if (hasCutout && capIsArc)
        {
            seg.isArcPhase = true;
            seg.isClockwise = true;
            seg.isLargeArc = true;
            seg.arcRadius = capIW;
            sps.add(new Point(0.0 - capIW, 0.0));
            sps.add(new Point(capIW + 0.0, 0.0));
        }
    }

    private void prepareNeedleNeedle(RadialGaugeNeedleFrame frame)
    {
        // No shape flag and no bulb: the edge runs to the point feature, then to a sharp tip.
        this.prepareNeedleHelper(frame, false, false, false, false);
    }

    private void prepareRectangleWithBulbNeedle(RadialGaugeNeedleFrame frame)
    {
        // Level edge at the larger of the two widths, with a bulb.
        this.prepareNeedleHelper(frame, true, false, false, true);
    }

    /**
     * Returns a clone of the stored parameters with the values the helper needs filled in: shape
     * defaults for extents and widths, ordered extents, feature extents dropped when they fall
     * outside the needle, the cap position, and every width halved. For NEEDLE with nothing set,
     * the extents run 0 to 0.48, pointFeatureExtent is 0.4, capPos 0, capWidth 0.1 and
     * capInnerWidth 0.05, with half-widths 0.05 at the base and 0.05 at the tip.
     */
    private RadialGaugeNeedleParameters getNeedleParameters()
    {
        // op supplies the values as set, with NaN meaning unset; np is the copy that receives the
        // results.
        RadialGaugeNeedleParameters op = this.getParameters();
        RadialGaugeNeedleParameters np = this.getParameters().clone();

        // defaults
        double defaultMinExtent = -0.3;

        // Shape-independent defaults, overridden per shape below; every case sets the point
        // feature extent and the point width.
        double baseFeatureExtent = -0.2;
        double pointFeatureExtent;
        double baseFeatureWidth = 0.14;
        double pointFeatureWidth = 0.06;
        double baseWidth;
        double pointWidth;

        // overrides for shape if not explicitly set
        switch (op.needleShape)
        {
            // Shapes with a bulb keep the -0.3 minimum extent and the -0.2 base feature, so they
            // reach behind the pivot; the others start at 0 with no base feature. Only NEEDLE and
            // NEEDLEWITHBULB have a point feature, at 0.4.
            case NEEDLE:
                defaultMinExtent = 0;
                baseFeatureExtent = Double.NaN;  // remove base feature overlay
                pointFeatureExtent = 0.4;
                pointWidth = 0.1;
                break;
            case RECTANGLEWITHBULB:
            case TRIANGLEWITHBULB:
                pointFeatureExtent = Double.NaN; // remove point feature overlay
                pointWidth = 0.1;
                break;
            case TRAPEZOID:
                defaultMinExtent = 0;
                baseFeatureExtent = Double.NaN;
                pointFeatureExtent = Double.NaN;
                pointWidth = 0.06;
                break;
            case NEEDLEWITHBULB:
                pointFeatureExtent = 0.4;
                pointWidth = 0.1;
                break;
            case TRAPEZOIDWITHBULB:
                pointFeatureExtent = Double.NaN;
                pointWidth = 0.06;
                break;
            case RECTANGLE:
            case TRIANGLE:
            default:
                defaultMinExtent = 0;
                baseFeatureExtent = Double.NaN;  // remove base feature overlay
                pointFeatureExtent = Double.NaN;
                pointWidth = 0.1;
                break;
        }

        boolean hasCap = op.capShape == RadialGaugePivotShape.CIRCLE || op.capShape == RadialGaugePivotShape.CIRCLEWITHHOLE;

        double minExtent = op.minExtent;
        double maxExtent = op.maxExtent;

        // global settings get values that aren't set specifically
        if (Double.isNaN(minExtent))
        {
            minExtent = defaultMinExtent;
        }

        if (Double.isNaN(maxExtent))
        {
            maxExtent = 0.48;
        }

        // we also want them if they are set backwards
        double tempMinExtent = minExtent;
        // Backwards extents are swapped, so 0.5 and 0.2 become 0.2 and 0.5; tempMinExtent keeps
        // the old minimum because minExtent is overwritten first.
        minExtent = Math.min(minExtent, maxExtent);
        maxExtent = Math.max(tempMinExtent, maxExtent);

        // A missing base width becomes 0.1; the point width keeps its shape default unless
        // maxWidth is set.
        baseWidth = op.minWidth;
        if (Double.isNaN(baseWidth))
        {
            baseWidth = 0.1;
        }
        if (!Double.isNaN(op.maxWidth))
        {
            pointWidth = op.maxWidth;
        }

        double pointFeatureWidthTmp;
        double baseFeatureWidthTmp;

        // Missing cap diameters default to 0.2 and 0.1; the larger is always used for the outer
        // circle and the smaller for the hole, so swapped values give the same result.
        double cap1 = op.capWidth;
        double cap2 = op.capInnerWidth;
        if (Double.isNaN(cap1))
        {
            cap1 = 0.2;
        }
        if (Double.isNaN(cap2))
        {
            cap2 = 0.1;
        }

        double largeCapWidth = Math.max(cap1, cap2);
        double smallCapWidth = Math.min(cap1, cap2);

        // An explicit base feature extent overrides the shape default. It is dropped when it lies
        // before the needle start, or when it is positive while the needle starts at or behind the
        // pivot, then capped at maxExtent. For example, 0.1 with minExtent -0.3 is dropped.
        if (!Double.isNaN(op.baseFeatureExtent))
        {
            baseFeatureExtent = op.baseFeatureExtent;
        }
        if (!Double.isNaN(baseFeatureExtent))
        {
            if (baseFeatureExtent < minExtent)
            {
                baseFeatureExtent = Double.NaN;
            }
            if (baseFeatureExtent > 0 && minExtent <= 0)
            {
                baseFeatureExtent = Double.NaN;
            }
            baseFeatureExtent = baseFeatureExtent > maxExtent ? maxExtent : baseFeatureExtent;
        }

        // The point feature mirrors this: it is dropped past maxExtent or when negative while
        // maxExtent is 0 or more, then raised to minExtent; a NaN stays NaN because its
        // comparisons are false.
        if (!Double.isNaN(op.pointFeatureExtent))
        {
            pointFeatureExtent = op.pointFeatureExtent;
        }
        if (!Double.isNaN(pointFeatureExtent))
        {
            if (pointFeatureExtent > maxExtent)
            {
                pointFeatureExtent = Double.NaN;
            }
            if (pointFeatureExtent < 0 && maxExtent >= 0)
            {
                pointFeatureExtent = Double.NaN;
            }
            pointFeatureExtent = pointFeatureExtent < minExtent ? minExtent : pointFeatureExtent;
        }

        // the cap sits at the origin unless the needle lies entirely on one side of it
        double capPos = Math.max(0, minExtent);
        // Examples: extents -0.3 to 0.48 give capPos 0, extents 0.1 to 0.48 give 0.1, and extents
        // -0.5 to -0.1 give -0.5.
        if (maxExtent < 0)
        {
            capPos = minExtent;
        }
        // A negative outer cap diameter is clamped to 0.
        largeCapWidth = largeCapWidth <= 0 ? 0 : largeCapWidth;

        // Feature widths fall back to the defaults 0.14 for the base and 0.06 for the point when
        // unset.
        if (!Double.isNaN(op.baseFeatureWidth))
        {
            baseFeatureWidthTmp = op.baseFeatureWidth;
        }
        else
        {
            baseFeatureWidthTmp = baseFeatureWidth;
        }
        if (!Double.isNaN(op.pointFeatureWidth))
        {
            pointFeatureWidthTmp = op.pointFeatureWidth;
        }
        else
        {
            pointFeatureWidthTmp = pointFeatureWidth;
        }

        // cap size
        np.capWidth = largeCapWidth / 2;
        // Diameters become radii: the defaults 0.2 and 0.1 give 0.1 and 0.05.
        np.capInnerWidth = smallCapWidth / 2;

        // features
        np.baseFeatureExtent = baseFeatureExtent;
        np.pointFeatureExtent = pointFeatureExtent;
        np.minExtent = minExtent;
        np.maxExtent = maxExtent;
        np.capPos = capPos;

        // widths are halved since they are drawn on both sides of the needle axis
        np.minWidth = baseWidth / 2;
        // For example, a base of 0.1 and a point of 0.06 become half-widths 0.05 and 0.03.
        np.maxWidth = pointWidth / 2;
        np.pointFeatureWidth = pointFeatureWidthTmp / 2;
        np.baseFeatureWidth = baseFeatureWidthTmp / 2;
        return np;
    }

    private void prepareRectangleNeedle(RadialGaugeNeedleFrame frame)
    {
        this.prepareNeedleHelper(frame, true, false, false, false);
    }

    /**
     * Clears every segment the preparers write to (outline, cutout and the circle segments),
     * because each preparer only appends points.
     */
    private void resetFrame(RadialGaugeNeedleFrame frame)
    {
        frame.getBase().reset();
        frame.getBaseToFeature().reset();
        frame.getBaseFeature().reset();
        frame.getFeatureToCap().reset();
        frame.getCap().reset();
        frame.getCapToFeature().reset();
        frame.getPointFeature().reset();
        frame.getFeatureToPoint().reset();
        frame.getPoint().reset();

        frame.getPointToFeatureUnderside().reset();
        frame.getPointFeatureUnderside().reset();
        frame.getFeatureToCapUnderside().reset();
        frame.getCapUnderside().reset();
        frame.getCapToFeatureUnderside().reset();
        frame.getBaseFeatureUnderside().reset();
        frame.getFeatureToBaseUnderside().reset();

        frame.getCutout().reset();
        frame.getCutoutUnderside().reset();

        frame.getCircleOverlay().reset();
        frame.getCircleOverlayUnderside().reset();
        frame.getCircleUnderlay().reset();
        frame.getCircleUnderlayUnderside().reset();
        frame.getCircleOverlayCutout().reset();
        frame.getCircleOverlayCutoutUnderside().reset();
        frame.getCircleUnderlayCutout().reset();
        frame.getCircleUnderlayCutoutUnderside().reset();
    }

    /**
     * Collapses the whole outline onto the origin: each outline segment still gets two points, all
     * at (0, 0), and the cutout segments stay empty after the reset. The cap switch in
     * prepareNeedle can still add circle points afterwards.
     */
    private void prepareNoneNeedle(RadialGaugeNeedleFrame frame)
    {
        this.resetFrame(frame);

        MorphSegment seg;
        List__1<Point> sps;
        double fixedPoint = 0;


        seg = frame.getBase();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, fixedPoint));
        sps.add(new Point(fixedPoint, 0.0));

        seg = frame.getBaseToFeature();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, 0.0));
        sps.add(new Point(fixedPoint, 0.0));

        seg = frame.getBaseFeature();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, 0.0));
        sps.add(new Point(fixedPoint, 0.0));

        seg = frame.getFeatureToCap();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, 0.0));
        sps.add(new Point(fixedPoint, 0.0));

        seg = frame.getCap();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, 0.0));
        sps.add(new Point(fixedPoint, 0.0));

        seg = frame.getCapToFeature();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, 0.0));
        sps.add(new Point(fixedPoint, 0.0));

        seg = frame.getPointFeature();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, 0.0));
        sps.add(new Point(fixedPoint, 0.0));

        seg = frame.getFeatureToPoint();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, 0.0));
        sps.add(new Point(fixedPoint, 0.0));

        seg = frame.getPoint();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, 0.0));
        sps.add(new Point(fixedPoint, fixedPoint));

        // underside
        seg = frame.getPointToFeatureUnderside();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, fixedPoint));
        sps.add(new Point(fixedPoint, fixedPoint));

        seg = frame.getPointFeatureUnderside();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, fixedPoint));
        sps.add(new Point(fixedPoint, fixedPoint));

        seg = frame.getFeatureToCapUnderside();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, fixedPoint));
        sps.add(new Point(fixedPoint, fixedPoint));

        seg = frame.getCapUnderside();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, fixedPoint));
        sps.add(new Point(fixedPoint, fixedPoint));

        seg = frame.getCapToFeatureUnderside();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, fixedPoint));
        sps.add(new Point(fixedPoint, fixedPoint));

        seg = frame.getBaseFeatureUnderside();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, fixedPoint));
        sps.add(new Point(fixedPoint, fixedPoint));

        seg = frame.getFeatureToBaseUnderside();
        sps = seg.segmentPoints;
        sps.add(new Point(fixedPoint, fixedPoint));
        sps.add(new Point(fixedPoint, fixedPoint));
    }

    /**
     * Linear interpolation of the half-width along the line through (baseExtent, baseWidth) and
     * (pointFeatureExtent, pointFeatureWidth), evaluated at x = capPos, which callers pass as any
     * position. Equal extents give ratio 0 and return baseWidth instead of dividing by zero.
     * Positions outside the two ends extrapolate; for example, from (0, 0.05) to (0.4, 0.03), x =
     * 0.6 gives 0.02.
     */
    private double getYValue(double baseExtent, double baseWidth, double pointFeatureExtent, double pointFeatureWidth, double capPos)
    {
        double ratio = pointFeatureExtent == baseExtent ? 0.0 : (capPos - baseExtent) / (pointFeatureExtent - baseExtent);
        return baseWidth + (pointFeatureWidth - baseWidth) * ratio;
    }
}
