/*
 * Holds one animation frame of a polar series: its transformed points, the interpolation mode, and
 * a retransform function that maps column values to a screen point. When interpolating between two
 * frames, Cartesian mode uses the base scatter behaviour. Polar mode blends the column values and
 * then maps them through the retransform, so markers follow the polar path instead of a straight
 * line.
 */
package com.lorvotor.controls;

class PolarFrame extends ScatterFrameBase__1<PolarFrame>
{
    public PolarFrame()
    {
        super(new TypeInfo(PolarFrame.class));
        setTransformed(new List__1<Point>(new TypeInfo(Point.class)));
        // New frames default to Cartesian interpolation; polar mode must be turned off explicitly.
        setUseCartesianInterpolation(true);
    }

	public List__1<Point> setTransformed(List__1<Point> value)
    {
        return _transformed = value;
    }
    public List__1<Point> getTransformed()
    {
        return _transformed;        
    }
    private List__1<Point> _transformed;

    public boolean setUseCartesianInterpolation(boolean value)
    {
        return _useCartesianInterpolation = value;
    }
    public boolean getUseCartesianInterpolation()
    {
        return _useCartesianInterpolation;        
    }
    private boolean _useCartesianInterpolation;

    public Func__2<Point, Point> setRetransform(Func__2<Point, Point> value)
    {
        return _retransform = value;
    }
    public Func__2<Point, Point> getRetransform()
    {
        return _retransform;        
    }
    private Func__2<Point, Point> _retransform;

    @Override
    protected void interpolateOverride(float interpolationFactor, Frame start, Frame end)
    {
       PolarFrame polarStart = (PolarFrame)Caster.dynamicCast(start,PolarFrame.class);
       PolarFrame polarEnd = (PolarFrame)Caster.dynamicCast(end,PolarFrame.class);

       // If either frame is not a PolarFrame, this frame's transformed points are left as they
       // are.
       if (polarStart == null || polarEnd == null)
       {
           return;
       }

       interpolate(this.getTransformed(), interpolationFactor, 
           polarStart.getTransformed(), polarEnd.getTransformed());
    }
    
    @Override
    protected void interpolateColumnValues(OwnedPoint output, float interpolationFactor, OwnedPoint start, OwnedPoint end)
    {
        if(getUseCartesianInterpolation())
        {
            super.interpolateColumnValues(output, interpolationFactor, start, end);
        }
        else
        {
            // Polar mode also blends the column values directly when the endpoints differ, for
            // example start (0,10), end (2,20) at factor 0.25 gives (0.5,12.5).
            super.interpolateColumnValues(output, interpolationFactor, start, end);
            //MarkerSeries does not calc the columnvalues, so we have to manually set this
            if (start != null && end != null && (start.getColumnValues().getX() != end.getColumnValues().getX() || start.getColumnValues().getY() != end.getColumnValues().getY()))
            {
                output.setColumnValues(new Point(
                    (1.0 - interpolationFactor) * start.getColumnValues().getX() + interpolationFactor * end.getColumnValues().getX(),
                    (1.0 - interpolationFactor) * start.getColumnValues().getY() + interpolationFactor * end.getColumnValues().getY()));
            }
        }
    }
    
    private boolean isPlottable(Point point)
    {
        return !Double.isNaN(point.getX()) && !Double.isNaN(point.getY()) && !Double.isInfinite(point.getX()) && !Double.isInfinite(point.getY());
    }

    @Override
    protected void interpolatePointOverride(OwnedPoint output, double interpolationFactor, OwnedPoint start, OwnedPoint end)
    {
        if(getUseCartesianInterpolation())
        {
            super.interpolatePointOverride(output, interpolationFactor, start, end);
        }
        else
        {
            // Falls back to the base lerp when an endpoint is missing, both endpoints share a
            // position, or the output's column values are NaN or infinite.
            if (start == null || end == null || (start.getPoint().getX() == end.getPoint().getX() && start.getPoint().getY() == end.getPoint().getY()) || !this.isPlottable(output.getColumnValues()))
            {
                super.interpolatePointOverride(output, interpolationFactor, start, end);                
            }
            else
            {
                // The position comes from the output's current column values, so the retransform
                // must be set whenever polar mode is used.
                output.setPoint(getRetransform().invoke(output.getColumnValues()));
            }
        }
    }
}
