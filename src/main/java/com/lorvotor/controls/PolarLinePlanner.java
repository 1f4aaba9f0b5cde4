package com.lorvotor.controls;

/**
 * Turns a run of data indices into screen points for a polar line. It draws either straight
 * segments in transformed x/y or spiral segments between angle/radius pairs. Points go through the
 * Clipper unless clipping is disabled.
 */
class PolarLinePlanner
{
    public boolean setUseCartesianInterpolation(boolean value)
    {
        return _useCartesianInterpolation = value;    
    }
    public boolean getUseCartesianInterpolation()
    {
        return _useCartesianInterpolation;    
    }
    private boolean _useCartesianInterpolation;

    public UnknownValuePlotting setUnknownValuePlotting(UnknownValuePlotting value)
    {
        return _unknownValuePlotting = value;    
    }
    public UnknownValuePlotting getUnknownValuePlotting()
    {
        return _unknownValuePlotting;    
    }
    private UnknownValuePlotting _unknownValuePlotting;
    
    public Func__2<Integer, Double> setAngleProvider(Func__2<Integer, Double> value)
    {
        return _angleProvider = value;    
    }
    public Func__2<Integer, Double> getAngleProvider()
    {
        return _angleProvider;    
    }
    private Func__2<Integer, Double> _angleProvider;

    public Func__2<Integer, Double> setRadiusProvider(Func__2<Integer, Double> value)
    {
        return _radiusProvider = value;    
    }
    public Func__2<Integer, Double> getRadiusProvider()
    {
        return _radiusProvider;    
    }
    private Func__2<Integer, Double> _radiusProvider;

    public Func__2<Integer, Double> setTransformedXProvider(Func__2<Integer, Double> value)
    {
        return _transformedXProvider = value;    
    }
    public Func__2<Integer, Double> getTransformedXProvider()
    {
        return _transformedXProvider;    
    }
    private Func__2<Integer, Double> _transformedXProvider;

    public Func__2<Integer, Double> setTransformedYProvider(Func__2<Integer, Double> value)
    {
        return _transformedYProvider = value;    
    }
    public Func__2<Integer, Double> getTransformedYProvider()
    {
        return _transformedYProvider;    
    }
    private Func__2<Integer, Double> _transformedYProvider;

    public double setResolution(double value)
    {
        return _resolution = value;    
    }
    public double getResolution()
    {
        return _resolution;    
    }
    private double _resolution;

    public int setCount(int value)
    {
        return _count = value;    
    }
    public int getCount()
    {
        return _count;    
    }
    private int _count;

    public Rect setViewport(Rect value)
    {
        return _viewport = value;    
    }
    public Rect getViewport()
    {
        return _viewport;    
    }
    private Rect _viewport;

    public Rect setWindow(Rect value)
    {
        return _window = value;    
    }
    public Rect getWindow()
    {
        return _window;    
    }
    private Rect _window;

    public Clipper setClipper(Clipper value)
    {
        return _clipper = value;    
    }
    public Clipper getClipper()
    {
        return _clipper;    
    }
    private Clipper _clipper;
    

    public boolean setClippingDisabled(boolean value)
    {
        return _clippingDisabled = value;    
    }
    public boolean getClippingDisabled()
    {
        return _clippingDisabled;    
    }
    private boolean _clippingDisabled;

    public boolean setIsClosed(boolean value)
    {
        return _isClosed = value;    
    }
    public boolean getIsClosed()
    {
        return _isClosed;    
    }
    private boolean _isClosed;

    private IList__1<Point> setTarget(IList__1<Point> value)
    {
        return _target = value;    
    }
    private IList__1<Point> getTarget()
    {
        return _target;    
    }
    private IList__1<Point> _target;

    protected boolean valid()
    {
        // All four providers, the viewport and the window are required; otherwise prepareLine adds
        // nothing.
        return this.getAngleProvider() != null && this.getRadiusProvider() != null &&
            this.getTransformedXProvider() != null && this.getTransformedYProvider() != null &&
            hasArea(this.getViewport()) && hasArea(this.getWindow());
    }

    private static boolean hasArea(Rect rect)
    {
        return rect != null && rect != Rect.getEmpty() &&
            rect._width != 0 && rect._height != 0 &&
            !Double.isInfinite(rect._width) && !Double.isInfinite(rect._height);
    }

    /**
     * Returns the squared distance, so callers compare it to a squared tolerance and no square
     * root is taken. From (0,0) to (3,4) this is 25.
     */
    protected double measure(Func__2<Integer, Double> x, Func__2<Integer, Double> y, int a, int b)
    {
        double xdiff = x.invoke(b) - x.invoke(a);
        double ydiff = y.invoke(b) - y.invoke(a);
        return xdiff * xdiff + ydiff * ydiff;
    }

    /**
     * Null indices means every index from 0 to count - 1. Each emitted pair is the first index of
     * a run; later indices closer than the resolution to that first index are dropped. Distance is
     * measured from the run's start, not from the previous point, so slow drift starts a new run
     * once it has moved a full resolution. Angle and radius are filled only when Cartesian
     * interpolation is off.
     */
    public IList__1<AngleRadiusPair> reduce(IEnumerable__1<Integer> indices)
    {
        // Find points where we could omit some. This will be used 
        // to break the task in timeslices. This function may be called 
        // inside a timeslice too to break it even further. We need to find out which
        // one of the sequential points a and b can be considered the same pixel on the screen.
        List__1<AngleRadiusPair> points = new List__1<AngleRadiusPair>(new TypeInfo(AngleRadiusPair.class));
        // Squared to match measure. A resolution of 2 gives 4, so a neighbour at distance exactly
        // 2 is kept.
        double errorToleranceSquared = this.getResolution() * this.getResolution();

        indices = (indices == null)? Enumerable.range(0, this.getCount()) : indices;

        // Enumerate third party enumerables once.
        IEnumerator__1<Integer> enumerator = indices.getEnumerator();
        
        // We should constantly have 2 last points i and i + 1
        boolean enumeratorValid = enumerator.moveNext();
        if (!enumeratorValid) {
            return points;
        }
        int lastIndex = enumerator.getCurrent();

        while (enumeratorValid)        
        {
            // Process point i + 1
            enumeratorValid = enumerator.moveNext();
            int currentIndex = enumerator.getCurrent();

            // Find where the distance between current and last is less than the resolution
            while (enumeratorValid && measure(this.getTransformedXProvider(), getTransformedYProvider(), lastIndex, currentIndex) < errorToleranceSquared)
            {
                enumeratorValid = enumerator.moveNext();
                currentIndex = enumerator.getCurrent();
            }
            
            AngleRadiusPair point = new AngleRadiusPair();

            point.setIndex(lastIndex);

            // Some series will need the angle and the radius and some will need just the xy, optimize by
            // not putting anything something into the angle and the radius
            if (!this.getUseCartesianInterpolation())
            {
                point.setAngle(this.getAngleProvider().invoke(lastIndex));
                point.setRadius(this.getRadiusProvider().invoke(lastIndex));				
            }

            points.add(point);
            // The first point far enough away starts the next run.
            lastIndex = currentIndex;
        }

        return points;
    }

    private void prepareCartesian(IEnumerable__1<Integer> indices)
    {
        // Reduced is the list of (angle, index) pairs that we'll use 
        IEnumerator__1<AngleRadiusPair> reducedEnumerator = reduce(indices).getEnumerator();
        
        // While there are more points
        while (reducedEnumerator.moveNext())
        {
            // Reduced is a list of angles and radii so x and y may contain noise. This is done
            // in order that if we don't want to use the X and Y of the scatter series, we don't compute
            // the radius. Alternatively we could compute the x and y and tell the reduce to not reference
            // the radius, but thats a lot of calculations
            AngleRadiusPair newPoint = reducedEnumerator.getCurrent();
            
            // If the radius or the angle are invalid, add a gap point
            if (Double.isNaN(newPoint.getAngle()) ||
                Double.isInfinite(newPoint.getAngle()) ||
                Double.isNaN(newPoint.getRadius()) ||
                Double.isInfinite(newPoint.getRadius()))
            {
                // A NaN point marks a gap; addPoint drops it when unknown values are linearly
                // interpolated.
                addPoint(new Point(Double.NaN, Double.NaN));
            }
            else                
            {
                addPoint(new Point(getTransformedXProvider().invoke(newPoint.getIndex()),
                    getTransformedYProvider().invoke(newPoint.getIndex())));
            }
        }
    }

    /**
     * Resolution is in pixels. Dividing by the larger viewport/window scale turns it into
     * transformed units, and the result is then squared. Resolution 1, viewport width 500 and
     * window width 0.5 give a scale of 1000, a tolerance of 0.001 and a result of 0.000001.
     */
    private double getErrorTolerance()
    {
        // Our transformed object here is the range x/y = -.5...5 which is the size of the unit circle and its aspect.
        // Just pass in a resolution that seems reasonable given the size of the output
        double errorTolerance = this.getResolution() / 
            Math.max(this.getViewport()._width / this.getWindow()._width, this.getViewport()._height / this.getWindow()._height);

        return Math.pow(errorTolerance, 2.0);    
    }

    /**
     * Converts polar values to unit-square coordinates centred at 0.5, then maps them from the
     * window into the viewport; y is not flipped. Angle 0 and radius 0.5 give 1.0 and 0.5. With a
     * window at 0,0 of size 1 and a 400 by 400 viewport at 0,0, this lands at (400,200).
     */
    private void addFromPolar(double angle, double radius)
    {
        double capacity = Math.cos(angle) * radius;
        double magnitude = radius * Math.sin(angle);
        capacity = capacity + .5;
        magnitude = magnitude + .5;
        capacity = this.getViewport()._left + this.getViewport()._width * (capacity - this.getWindow()._left) / this.getWindow()._width;
        magnitude = this.getViewport()._top + this.getViewport()._height * (magnitude - this.getWindow()._top) / this.getWindow()._height;

        addPoint(new Point(capacity, magnitude));
    }

    // This is pretty complicated, but the main idea is that you want to draw sections of the
    // angle-radius target that don't cover random parts of the x-y transformed result. You might
    // think that you could just compute the points in polar coordinates and metaphorically refract
    // them on the surface but this leaves the resulting points at the whim of how linearly the transform
    // is. 
    private void preparePolar(IEnumerable__1<Integer> indices)
    {
        // When we transform the angle and its radius, we get a square that skews away from the circle 
        // we are trying to draw. Of course, as that angle nears the calculated target the distortion 
        // decreses but it is still not perfect. In most cases, the distortion belongs to a reasonably 
        // small angle and looks perceivably the same.

    
        double stepErrorTolerance = getErrorTolerance();

        // STEP: Find the points that we can skip using the reduce algorythm.
        
        IList__1<AngleRadiusPair> reduced = reduce(indices);
		
        // Seeded from the first reduced pair; an empty index list yields nothing to draw.
        if (reduced.getCount() == 0)
        {
            return;
        }
        double lastAngle = reduced.getItem(0).getAngle();
        double lastRadius = reduced.getItem(0).getRadius();
        double lastIndex = reduced.getItem(0).getIndex();		    
        
        // STEP: Start writing out the angle radius pairs that we calculated from reduce. 
        // if they represent good data, we create some points along a spiral between them,
        // otherwise we draw a gap.
        for (int index = 1; index < reduced.getCount(); index++)
        {	
            // STEP: Get coordinates of the current versus last point	            		
            double currentAngle = reduced.getItem(index).getAngle();
            double currentRadius = reduced.getItem(index).getRadius();
            double currentIndex = reduced.getItem(index).getIndex();

            // STEP: Because this is a point that we are actually going to draw, double check that the
            // values of the point aren't some garbage                 
            if (Double.isNaN(currentAngle) || Double.isInfinite(currentAngle) ||
                Double.isNaN(currentRadius) || Double.isInfinite(currentRadius))
            {		        
                // The angle or the radius has gathered some garbage..
                // Lets draw a gap here (what we do depends on the UnknownValuePlotting)
                addPoint(new Point(Double.NaN, Double.NaN));
                
                // With linear interpolation we continue from the last good point, turning the
                // gap into a sort of chord of the section.
                if (this.getUnknownValuePlotting() != UnknownValuePlotting.LINEARINTERPOLATE)
                {
                // Take the point after so we are not interpolating across any error.

                    index++;
                    // Outside linear interpolation, the pair after the bad one is consumed here
                    // and becomes the new start, so no spiral crosses the error. With linear
                    // interpolation the last good pair stays, and the next spiral bridges the gap.
                    if(index < reduced.getCount())
                    {
                        lastAngle = reduced.getItem(index).getAngle();
                        lastRadius = reduced.getItem(index).getRadius();
                    }
                }                        
            }
            else
            {
                // Reverse is true when indices run downwards, which flips the angle order the
                // spiral expects.
                createSpiralPoints(currentAngle, currentRadius, lastAngle, lastRadius, index, stepErrorTolerance, lastIndex > currentIndex);
                
                lastAngle = currentAngle;
                lastRadius = currentRadius;
                lastIndex = currentIndex;
            }
        }    
    }
     
    private void createSpiralPoints(double currentAngle, double currentRadius, double lastAngle, double lastRadius, int currentIndex, double stepErrorTolerance, boolean reverse)
    {
        double lastAgl = lastAngle;
        double lastRd = lastRadius;
        double crrAngle = currentAngle;
        double crrRadius = currentRadius;
        boolean rvrs = false;

        // STEP: Check if we should walk this spiral from a to b 
        // or b to a, we want to use the actual angle vector for now. A negative
        // magnitude in the angle here will make iterating the two arrays funky

        if ((crrAngle < lastAngle && !reverse) || (crrAngle > lastAngle && reverse))
        {		        
            // The spiral is built from the lower to the higher angle, or from higher to lower when
            // reverse is set. Reversing its parameters afterwards undoes the swap, so points are
            // still emitted from the previous pair toward the current one. With last angle 1.0,
            // current 0.5 and no reverse, the spiral is built from 0.5 to 1.0.
            lastAngle = crrAngle;		        
            lastRadius = crrRadius;
            crrAngle = lastAgl;
            crrRadius = lastRd;
            rvrs = true;
        }		        

        // STEP: Create a spiral from the two points. This has the benefit that if we skip one
        // pt and connect the two to a line segment it will still be close to the pt we omitted
                    
        IEnumerable__1<Double> spiral = ListCaster.toIEnumerableDouble(Flattener.spiral(lastAngle, lastRadius,
                                                                crrAngle, crrRadius, stepErrorTolerance));

        if (rvrs)
            spiral = Enumerable.reverse(new TypeInfo(Double.class), spiral);		             

        IEnumerator__1 segmentEnumerator = spiral.getEnumerator();
        while (segmentEnumerator.moveNext())
        {
            double s = (Double)segmentEnumerator.getCurrent();
            // STEP: Lerp each point between a and b i'th t of the way 
            double interpolatedAngle = lastAngle + s * (crrAngle - lastAngle);				
            double interpolatedRadius = lastRadius + s * (crrRadius - lastRadius);					
            addFromPolar(interpolatedAngle, interpolatedRadius);
        }
	}

    private void ensureClipper(IList__1<Point> intendedTarget)
    {
        // The clip rectangle extends 10 pixels past each viewport edge, so cut ends fall outside
        // the visible area.
        double clipTop = this.getViewport()._top - 10d;
        double clipBottom = this.getViewport()._bottom + 10d;
        double clipLeft = this.getViewport()._left - 10d;
        double clipRight = this.getViewport()._right + 10d;

        if (this.getClipper() == null)
        {
            Clipper newClipper = new Clipper(clipLeft, clipBottom, clipRight, clipTop, this.getIsClosed());    
            newClipper.setTarget(intendedTarget);                
            this.setClipper(newClipper);
        }
        this.getClipper().setTarget(intendedTarget);
    }

    private boolean isPlottable(Point point)
    {    
        return !Double.isNaN(point.getX()) && !Double.isNaN(point.getY()) && !Double.isInfinite(point.getX()) && !Double.isInfinite(point.getY());
    }
    
    private void addPoint(Point pt)
    {
        // Under linear interpolation, non-finite points are dropped so the line joins its
        // neighbours; otherwise they pass on as gaps.
        if(this.getUnknownValuePlotting() == UnknownValuePlotting.LINEARINTERPOLATE &&
            !isPlottable(pt))
        {
            return;
        }
        
        if (this.getClippingDisabled())
        {
            getTarget().add(pt);
        }
        else
        {
            getClipper().add(pt);    
        }
    }

    public void prepareLine(IEnumerable__1<Integer> indices)
    {
        prepareLine(this.getTarget(), indices);
    }

    public void prepareLine(IList__1<Point> intendedTarget, IEnumerable__1<Integer> indices)
    {
        this.setTarget(intendedTarget);
        
        if (!this.valid())
        {
            return;
        }

        // A single point draws nothing, and no clipper is created.
        if (this.getCount() > 1)
        {
            ensureClipper(intendedTarget);
            if (this.getUseCartesianInterpolation())
            {
                prepareCartesian(indices);                
            }
            else
            {
                preparePolar(indices);
            }
            // Detaches the caller's list so the clipper holds no reference to it after this call.
            this.getClipper().setTarget(null);
        }
    }
}
