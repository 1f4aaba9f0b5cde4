package com.lorvotor.controls;

/**
 * Base for animation frames whose values are blended between a begin frame and an end frame. The
 * static helpers resize a result list to the longer of two source lists and then fill every slot,
 * so one result list can be reused across ticks.
 */
abstract class Frame
{
    /**
     * Fills this frame with the state at easedProgress between beginFrame and endFrame, where 0
     * gives the begin values and 1 the end values.
     */
    public abstract void interpolate(float easedProgress, Frame beginFrame, Frame endFrame);

    /**
     * Linear blend: result = a * (1 - p) + b * p. With p = 0.25, a.x = 10 and b.x = 30, x = 10 *
     * 0.75 + 30 * 0.25 = 15. When the lists differ in length, the shorter side is padded with its
     * own last point, or with (0, 0) if it is empty, so surplus points grow out of or shrink into
     * that point.
     */
    protected static void interpolate(List__1<Point> result, float easedProgress, List__1<Point> a, List__1<Point> b)
    {
        int aCount = a.getCount();
        int bCount = b.getCount();
        int maxCount = (int)Math.max(aCount, bCount);
        double easedProgressDouble = easedProgress;
        double inverseProgress = 1.0 - easedProgressDouble;
        // if the result list holds fewer items than the longer source list
        if(result.getCount() < maxCount)
        {
            /* then just fill up the blank with empty items whose number is the difference
                between the max count and the result.Count */
            result.insertRange(result.getCount(),new Point[maxCount - result.getCount()]);
        }
        // if the result list holds more items than the longer source list, trim the surplus
        if(result.getCount() > maxCount)
        {
            // After this step result holds exactly maxCount items. The loops below assign every
            // index from 0 to maxCount - 1, so the null slots inserted above never survive.
            result.removeRange(maxCount, result.getCount() - maxCount);
        }
        // here the values of the correspoding object are interpolated
        for (int i = 0; i < (int)Math.min(aCount, bCount); i++)
        {
            result.inner[i] = new Point(
                    a.inner[i].getX() * inverseProgress + b.inner[i].getX() * easedProgressDouble,
                    a.inner[i].getY() * inverseProgress + b.inner[i].getY() * easedProgressDouble);
        }
        
        /* if the B collection contains more objects then the A collection, the last 
        point of the A collection is taken as value for interpolation */
        if (aCount < bCount)
        {
            Point interpolationBasis = null;
            if (aCount > 0)
            {
                // New points in b start from a's last point, so they appear to split off from the
                // end of the existing shape.
                interpolationBasis = a.inner[aCount - 1];
            }
            else
            {
                // With an empty a, all points of b grow out of the origin.
                interpolationBasis = new Point(0, 0);
            }
            for (int i = aCount; i < bCount; i++)
            {
                result.inner[i] = new Point(
                        interpolationBasis.getX() * inverseProgress + b.inner[i].getX() * easedProgressDouble,
                        interpolationBasis.getY() * inverseProgress + b.inner[i].getY() * easedProgressDouble);
            }
        }
        /*  if the A collection contains more objects then the B collection, the last point of the 
        B collection is taken as a trget value for interpolation */
        if (aCount > bCount)
        {
            Point targetValue = null;
            if (bCount > 0)
            {
                // Surplus points in a converge on b's last point, so at p = 1 they all coincide
                // with it.
                targetValue = b.inner[bCount - 1];
            }
            else
            {
                // With an empty b, all points of a collapse into the origin.
                targetValue = new Point(0, 0);
            }
            for (int i = bCount; i < aCount; i++)
            {
                result.inner[i] = new Point(
                        a.inner[i].getX() * inverseProgress + targetValue.getX() * easedProgressDouble,
                        a.inner[i].getY() * inverseProgress + targetValue.getY() * easedProgressDouble);
            }
        }
    }

    /**
     Interpolate use Speed
    */
    protected static void interpolateWithSpeed(List__1<Point> result, float easedProgress, List__1<Point> a, List__1<Point> b, DoubleList speed)
    {
        // Same padding rules as interpolate, but each index gets its own progress s = min(speed[i]
        // * p, 1). speed must hold at least max(aCount, bCount) entries, because it is read at
        // every index. For example, speed 2 at p = 0.6 gives 1.2, clamped to 1, so that point has
        // already arrived while a point with speed 1 is still at 0.6.
        int aCount = a.getCount();
        int bCount = b.getCount();
        int maxCount = (int)Math.max(aCount, bCount);
        // if the result list holds fewer items than the longer source list
        if(result.getCount() < maxCount)
        {
            /* then just fill up the blank with empty items whose number is the difference 
                between the max count and the result.Count */
            result.insertRange(result.getCount(), new Point[maxCount - result.getCount()]);
        }
        // if the result list holds more items than the longer source list, trim the surplus
        if (result.getCount() > maxCount)
        {
            result.removeRange(maxCount, result.getCount() - maxCount);
        }
        // here the values of the correspoding object are interpolated 
        for (int i = 0; i < (int)Math.min(aCount, bCount); i++)
        {
            float s = (float)speed.inner[i] * easedProgress;
            if (s > 1)
            {
                // The clamp keeps a fast item parked on its target instead of overshooting past it
                // for the rest of the animation.
                s = 1;
            }
            float invSpeed = (1 - s);
            
            result.inner[i] = new Point(
                    a.inner[i].getX() * (double)invSpeed + b.inner[i].getX() * (double)s,
                    a.inner[i].getY() * (double)invSpeed + b.inner[i].getY() * (double)s);
        }
        //if the B collection contains more objects then the A collection, the last point of the A collection is taken as value for interpolation
        if (aCount < bCount)
        {
            Point interpolationBasis = null;
            if (aCount > 0)
            {
                interpolationBasis = a.inner[aCount - 1];
            }
            else
            {
                interpolationBasis = new Point(0, 0);
            }
            for (int i = aCount; i < bCount; i++)
            {
                float s = (float)speed.inner[i] * easedProgress;
                if (s > 1)
                {
                    s = 1;
                }
                float invSpeed = (1 - s);
                result.inner[i] = new Point(
                        interpolationBasis.getX() * (double)invSpeed + b.inner[i].getX() * (double)s,
                        interpolationBasis.getY() * (double)invSpeed + b.inner[i].getY() * (double)s);
            }
        }
        //if the A collection contains more objects then the B collection, the last point of the B collection is taken as a trget value for interpolation 
        if (aCount > bCount)
        {
            Point targetValue = null;
            if (bCount > 0)
            {
                targetValue = b.inner[bCount - 1];
            }
            else
            {
                targetValue = new Point(0, 0);
            }
            for (int i = bCount; i < aCount; i++)
            {
                // This is the same product as speed * progress, because operand order does not
                // matter.
                float s = easedProgress * (float)speed.inner[i];
                if (s > 1)
                {
                    s = 1;
                }
                float invSpeed = (1 - s);
                result.inner[i] = new Point(
                        a.inner[i].getX() * (double)invSpeed + targetValue.getX() * (double)s,
                        a.inner[i].getY() * (double)invSpeed + targetValue.getY() * (double)s);
            }
        }
    }
    
    /**
     * Scalar version of the point blend. A missing value is padded with the last value of the
     * shorter list, or with 0 if that list is empty.
     */
    protected static void interpolate(DoubleList result, float easedProgress, DoubleList a, DoubleList b)
    {
        int aCount = a.getCount();
        int bCount = b.getCount();
        int maxCount = (int)Math.max(aCount, bCount);
        double easedProgressDouble = easedProgress;
        double inverseProgress = 1.0 - easedProgressDouble;
        // if the result list holds fewer items than the longer source list
        if(result.getCount() < maxCount)
        {
            /* then just fill up the blank with empty items whose number is the difference
                between the max count and the result.Count */
            double[] temp = new double[maxCount - result.getCount()];
            for(int i = 0; i < maxCount - result.getCount(); i++)
                temp[i] = 0;
            // The inserted zeros are placeholders only, because the loops below overwrite every
            // index below maxCount.
            result.insertRange(result.getCount(),temp);
        }
        // if the result list holds more items than the longer source list, trim the surplus
        if(result.getCount() > maxCount)
        {
            result.removeRange(maxCount, result.getCount() - maxCount);
        }
        // here the values of the correspoding object are interpolated
        for (int i = 0; i < (int)Math.min(aCount, bCount); i++)
        {
            result.inner[i] = a.inner[i] * inverseProgress + b.inner[i] * easedProgressDouble;
        }
        
        /* if the B collection contains more objects then the A collection, the last
        point of the A collection is taken as value for interpolation */
        if (aCount < bCount)
        {
            double interpolationBasis = 0;
            if (aCount > 0)
            {
                interpolationBasis = a.inner[aCount - 1];
            }
            for (int i = aCount; i < bCount; i++)
            {
                result.inner[i] = interpolationBasis * inverseProgress + b.inner[i] * easedProgressDouble;
            }
        }
        /*  if the A collection contains more objects then the B collection, the last point of the 
        B collection is taken as a trget value for interpolation */
        if (aCount > bCount)
        {
            double targetValue = 0;
            if (bCount > 0)
            {
                targetValue = b.inner[bCount - 1];
            }
            for (int i = bCount; i < aCount; i++)
            {
                result.inner[i] = a.inner[i] * inverseProgress + targetValue * easedProgressDouble;
            }
        }
    }

    /**
     Interpolate use Speed
    */
    protected static void interpolateWithSpeed(DoubleList result, float easedProgress, DoubleList a, DoubleList b, DoubleList speed)
    {
        // Scalar counterpart of the speed-based point blend. speed must cover every index up to
        // max(aCount, bCount) - 1.
        int aCount = a.getCount();
        int bCount = b.getCount();
        int maxCount = (int)Math.max(aCount, bCount);
        // if the result list holds fewer items than the longer source list
        if(result.getCount() < maxCount)
        {
            /* then just fill up the blank with empty items whose number is the difference 
                between the max count and the result.Count */
            double[] temp = new double[maxCount - result.getCount()];
            for(int i = 0; i < maxCount - result.getCount(); i++)
                temp[i] = 0;
            result.insertRange(result.getCount(), temp);
        }
        // if the result list holds more items than the longer source list, trim the surplus
        if (result.getCount() > maxCount)
        {
            result.removeRange(maxCount, result.getCount() - maxCount);
        }
        // here the values of the correspoding object are interpolated 
        for (int i = 0; i < (int)Math.min(aCount, bCount); i++)
        {
            float s = (float)speed.inner[i] * easedProgress;
            if (s > 1)
            {
                // Clamp at 1 so a fast value stays on its target once it has been reached.
                s = 1;
            }
            float invSpeed = (1 - s);
            
            result.inner[i] = a.inner[i] * (double)invSpeed + b.inner[i] * (double)s;
        }
        //if the B collection contains more objects then the A collection, the last point of the A collection is taken as value for interpolation
        if (aCount < bCount)
        {
            double interpolationBasis = 0;
            if (aCount > 0)
            {
                interpolationBasis = a.inner[aCount - 1];
            }
            for (int i = aCount; i < bCount; i++)
            {
                float s = (float)speed.inner[i] * easedProgress;
                if (s > 1)
                {
                    s = 1;
                }
                float invSpeed = (1 - s);
                result.inner[i] = interpolationBasis * (double)invSpeed + b.inner[i] * (double)s;
            }
        }
        //if the A collection contains more objects then the B collection, the last point of the B collection is taken as a trget value for interpolation 
        if (aCount > bCount)
        {
            double targetValue = 0;
            if (bCount > 0)
            {
                targetValue = b.inner[bCount - 1];
            }
            for (int i = bCount; i < aCount; i++)
            {
                float s = easedProgress * (float)speed.inner[i];
                if (s > 1)
                {
                    s = 1;
                }
                float invSpeed = (1 - s);
                result.inner[i] = a.inner[i] * (double)invSpeed + targetValue * (double)s;
            }
        }
    }
    
    /**
     * ratio is the weight of b: 0 yields a and 1 yields b. How the two brushes are mixed is left
     * to BrushUtil and interpolationMode.
     */
    private static Brush interpolateBrushes(double ratio, Brush a, Brush b, InterpolationMode interpolationMode)
    {
        return BrushUtil.getInterpolation(a, ratio, b, interpolationMode);
    }
    

    /**
     * Brushes follow the same padding rules as points. An empty shorter list is padded with a
     * transparent brush instead, so extra brushes fade in from transparent or fade out to it.
     */
    protected static void interpolate(List__1<Brush> result, float easedProgress, List__1<Brush> a, List__1<Brush> b, InterpolationMode interpolationMode)
    {
        int aCount = a.getCount();
        int bCount = b.getCount();
        int maxCount = (int)Math.max(aCount, bCount);
        Brush defaultBrush = new Brush();
        defaultBrush.setFill("transparent");
        double easedProgressDouble = easedProgress;
        // if the result list holds fewer items than the longer source list
        if(result.getCount() < maxCount)
        {
            /* then just fill up the blank with empty items whose number is the difference
                between the max count and the result.Count */
            Brush[] temp = new Brush[maxCount - result.getCount()];
            for(int i = 0; i < maxCount - result.getCount(); i++)
                temp[i] = new Brush();
            // The new Brush placeholders are replaced by the loops below, which assign every index
            // up to maxCount - 1.
            result.insertRange(result.getCount(),temp);
        }
        // if the result list holds more items than the longer source list, trim the surplus
        if(result.getCount() > maxCount)
        {
            result.removeRange(maxCount, result.getCount() - maxCount);
        }
        // here the values of the correspoding object are interpolated
        for (int i = 0; i < (int)Math.min(aCount, bCount); i++)
        {
            result.inner[i] = interpolateBrushes(easedProgressDouble, a.inner[i], b.inner[i], interpolationMode);
        }
        
        /* if the B collection contains more objects then the A collection, the last
        brush of the A collection is taken as value for interpolation */
        if (aCount < bCount)
        {
            Brush interpolationBasis = defaultBrush;
            if(aCount > 0)
            {
                interpolationBasis = a.inner[aCount - 1];
            }
            
            for (int i = aCount; i < bCount; i++)
            {
                result.inner[i] = interpolateBrushes(easedProgressDouble, interpolationBasis, b.inner[i], interpolationMode);
            }
        }
        /*  if the A collection contains more objects then the B collection, the last brush of the 
        B collection is taken as a trget value for interpolation */
        if (aCount > bCount)
        {
            Brush targetValue = defaultBrush;
            if(bCount > 0)
            {
                targetValue = b.inner[bCount - 1];
            }
            
            for (int i = bCount; i < aCount; i++)
            {
                result.inner[i] = interpolateBrushes(easedProgressDouble, a.inner[i], targetValue, interpolationMode);
            }
        }
    }
}
