/*
 * Computes the corner points and arc radii needed to draw a ring slice (an annular sector) in
 * viewport space. getSliceCoords takes a slice in source coordinates and finds the inner and outer
 * points on both bounding angles. It maps those points through ViewportUtils and stores them in A
 * to D, together with the large-arc flag and the inner and outer radii as viewport sizes.
 * getRoundedSliceCoords calls getSliceCoords twice, once with the angles pulled in by the corner
 * width and once with the radii pulled in by the corner height. It then merges the two results
 * into the primed points A2 to D2 plus a corner size.
 */
package com.lorvotor.controls;

class SliceCoords
{
    private Point _a;

    public Point setA(Point value)
    {
        this._a = value;
        return value;
    }

    public Point getA()
    {
        return this._a;
    }

    private Point _b;

    public Point setB(Point value)
    {
        this._b = value;
        return value;
    }

    public Point getB()
    {
        return this._b;
    }

    private Point _c;

    public Point setC(Point value)
    {
        this._c = value;
        return value;
    }

    public Point getC()
    {
        return this._c;
    }

    private Point _d;

    public Point setD(Point value)
    {
        this._d = value;
        return value;
    }

    public Point getD()
    {
        return this._d;
    }

    /**
     * The primed points are set only by getRoundedSliceCoords; a SliceCoords built by
     * getSliceCoords leaves them null.
     */
    private Point _a2;

    public Point setA2(Point value)
    {
        this._a2 = value;
        return value;
    }

    public Point getA2()
    {
        return this._a2;
    }

    private Point _b2;

    public Point setB2(Point value)
    {
        this._b2 = value;
        return value;
    }

    public Point getB2()
    {
        return this._b2;
    }

    private Point _c2;

    public Point setC2(Point value)
    {
        this._c2 = value;
        return value;
    }

    public Point getC2()
    {
        return this._c2;
    }

    private Point _d2;

    public Point setD2(Point value)
    {
        this._d2 = value;
        return value;
    }

    public Point getD2()
    {
        return this._d2;
    }

    /**
     * True when the slice spans more than half a circle (over PI radians), so an arc drawn between
     * its end points must take the longer way round.
     */
    private boolean _isLargeArc;

    public boolean setIsLargeArc(boolean value)
    {
        this._isLargeArc = value;
        return value;
    }

    public boolean getIsLargeArc()
    {
        return this._isLargeArc;
    }

    /**
     * The outer and inner radii are converted to viewport lengths separately along X and Y, so the
     * width and height differ when the two axes scale differently.
     */
    private Size _outerSize;

    public Size setOuterSize(Size value)
    {
        this._outerSize = value;
        return value;
    }

    public Size getOuterSize()
    {
        return this._outerSize;
    }

    private Size _innerSize;

    public Size setInnerSize(Size value)
    {
        this._innerSize = value;
        return value;
    }

    public Size getInnerSize()
    {
        return this._innerSize;
    }

    /**
     * Set only by getRoundedSliceCoords, in viewport units, after any clamping of the corner width
     * and height.
     */
    private Size _cornerSize;

    public Size setCornerSize(Size value)
    {
        this._cornerSize = value;
        return value;
    }

    public Size getCornerSize()
    {
        return this._cornerSize;
    }

    /**
     * Angles are radians and may be passed in either order, because the smaller one is always
     * treated as the start. Example: center (0,0), angles 0 and PI/2, radii 1 and 2 give source
     * points A (1,0), B (2,0), C (0,2) and D (0,1) before the viewport transform. isLargeArc is
     * false because the span PI/2 is not above PI.
     */
    public static SliceCoords getSliceCoords(Rect sourceRect, Rect viewportRect, double startAngle, double endAngle, double innerRadius, double outerRadius, Point center)
    {
        SliceCoords.SliceCoordsValues values = new SliceCoords.SliceCoordsValues();

        values.angleMin = Math.min(startAngle, endAngle);
        values.angleMax = Math.max(startAngle, endAngle);

        double angleOrigin1X = Math.cos(values.angleMin);
        double angleOrigin1Y = Math.sin(values.angleMin);

        double angleSource1InnerX, angleSource1InnerY;
        double angleSource1OuterX, angleSource1OuterY;

        // A negative inner radius is clamped to zero, so the inner points collapse onto the center
        // instead of flipping to the opposite side; the clamped value also feeds the inner size.
        innerRadius = Math.max(0, innerRadius);
        angleSource1InnerX = center.getX() + angleOrigin1X * innerRadius;
        angleSource1InnerY = center.getY() + angleOrigin1Y * innerRadius;

        angleSource1OuterX = angleOrigin1X * outerRadius + center.getX();
        angleSource1OuterY = angleOrigin1Y * outerRadius + center.getY();

        double angleOrigin2X = Math.cos(values.angleMax);
        double angleOrigin2Y = Math.sin(values.angleMax);

        double xC = center.getX(), yC = center.getY();

        double angleSource2OuterX, angleSource2OuterY;
        double angleSource2InnerX, angleSource2InnerY;

        angleSource2OuterX = angleOrigin2X * outerRadius + center.getX();
        angleSource2OuterY = angleOrigin2Y * outerRadius + center.getY();

        angleSource2InnerX = xC + angleOrigin2X * innerRadius;
        angleSource2InnerY = yC + angleOrigin2Y * innerRadius;

        double v1x = ViewportUtils.transformXToViewport(angleSource1InnerX, sourceRect, viewportRect);
        double v1y = ViewportUtils.transformYToViewport(angleSource1InnerY, sourceRect, viewportRect);
        double v2x = ViewportUtils.transformXToViewport(angleSource1OuterX, sourceRect, viewportRect);
        double v2y = ViewportUtils.transformYToViewport(angleSource1OuterY, sourceRect, viewportRect);
        double v3x = ViewportUtils.transformXToViewport(angleSource2InnerX, sourceRect, viewportRect);
        double v3y = ViewportUtils.transformYToViewport(angleSource2InnerY, sourceRect, viewportRect);
        double v4x = ViewportUtils.transformXToViewport(angleSource2OuterX, sourceRect, viewportRect);
        double v4y = ViewportUtils.transformYToViewport(angleSource2OuterY, sourceRect, viewportRect);

        // A to D run start inner, start outer, end outer, end inner, so walking them in order goes
        // out along the start edge, around the outer arc and back in along the end edge.
        values.startInner = new Point(v1x, v1y);
        values.startOuter = new Point(v2x, v2y);
        values.endOuter = new Point(v4x, v4y);
        values.endInner = new Point(v3x, v3y);

        values.maxLenX = (ViewportUtils.transformXToViewportLength(outerRadius, sourceRect, viewportRect));
        values.maxLenY = (ViewportUtils.transformYToViewportLength(outerRadius, sourceRect, viewportRect));

        values.minLenX = (ViewportUtils.transformXToViewportLength(innerRadius, sourceRect, viewportRect));
        values.minLenY = (ViewportUtils.transformYToViewportLength(innerRadius, sourceRect, viewportRect));

        SliceCoords coords = new SliceCoords();
        coords.setA(values.startInner);
        coords.setB(values.startOuter);
        coords.setC(values.endOuter);
        coords.setD(values.endInner);
        coords.setIsLargeArc((values.angleMax - values.angleMin > Math.PI));
        coords.setOuterSize(new Size(values.maxLenX, values.maxLenY));
        coords.setInnerSize(new Size(values.minLenX, values.minLenY));

        return coords;
    }

    static class SliceCoordsValues
    {
        public Point startInner, startOuter, endInner, endOuter;
        public double angleMin, angleMax;
        public double minLenX, minLenY, maxLenX, maxLenY;
    }

    public static SliceCoords getRoundedSliceCoords(Rect sourceRect, Rect viewportRect, double startAngle, double endAngle, double innerRadius, double outerRadius, Point center, double cornerWidth, double cornerHeight)
    {
        double cornerHeightSrc = ViewportUtils.transformXFromViewportLength(cornerHeight, sourceRect, viewportRect);
        double radialWidth = outerRadius - innerRadius;    // Width of slice in radial direction in source coords
        if (radialWidth < 0)
        {
            // You have to supply a valid inner and outer radius.
            return null;
        }

        if (ViewportUtils.transformXToViewportLength(radialWidth, sourceRect, viewportRect) < 2)
        {
            // Don't render rounded slices narrower than two pixels
            return null;
        }

        // The corner height is capped at half the radial width so the two corners cannot overlap
        // across the ring, and the viewport value is recomputed to match. Example: radii 10 and 30
        // give a width of 20, so a corner height of 15 source units becomes 10.
        if (cornerHeightSrc * 2 > radialWidth)
        {
            cornerHeightSrc = radialWidth / 2;
            cornerHeight = ViewportUtils.transformXToViewportLength(cornerHeightSrc, sourceRect, viewportRect);
        }

        double cornerWidthSrc = ViewportUtils.transformXFromViewportLength(cornerWidth, sourceRect, viewportRect);
        // centerRadius is the outer radius less the corner height; atan gives the angle that the
        // corner width subtends at that radius.
        double centerRadius = outerRadius - cornerHeightSrc;
        double angle = Math.atan(cornerWidthSrc / centerRadius);
        double angleRange = endAngle - startAngle;

        // The angular offset is capped at half the span so both ends fit. Example: with
        // centerRadius 20 and a corner width of 20, atan(1) is PI/4; for a span of PI/3 the offset
        // drops to PI/6, and the corner width becomes tan(PI/6)*20, about 11.5 source units,
        // before conversion.
        if (angle * 2 > Math.abs(angleRange))
        {
            angle = Math.abs(angleRange) / 2;
            cornerWidth = ViewportUtils.transformXToViewportLength( Math.tan(angle) * centerRadius, sourceRect, viewportRect);
        }

        // coords keeps the full radii but narrower angles. coordsRounded keeps the full angles,
        // grows the inner radius by the corner height scaled by inner/outer, and shrinks the outer
        // radius to centerRadius; with radii 10 and 30 and a corner height of 10, that gives 13.33
        // to 20.
        SliceCoords coords = getSliceCoords(sourceRect, viewportRect, startAngle + angle, endAngle - angle, innerRadius, outerRadius, center);
        SliceCoords coordsRounded = getSliceCoords(sourceRect, viewportRect, startAngle, endAngle, innerRadius + (innerRadius / outerRadius) * cornerHeightSrc, centerRadius, center);

        // Order matters: B and D are copied into B2 and D2 before they are overwritten from
        // coordsRounded. A and C keep the narrowed-angle start-inner and end-outer points.
        coords.setB2(coords.getB());
        coords.setD2(coords.getD());
        coords.setA2(coordsRounded.getA());
        coords.setB(coordsRounded.getB());
        coords.setC2(coordsRounded.getC());
        coords.setD(coordsRounded.getD());

        coords.setCornerSize(new Size(cornerWidth, cornerHeight));

        return coords;
    }
}
