/*
 * Builds chart path geometry from indexed data that the x and y accessor functions supply.
 * rasterizeLine and rasterizeArea walk the indices and split them into runs wherever the direction
 * of change flips. Each run goes to output, which reduces it through Flattener.flatten and turns
 * the kept indices into a PathFigure of line segments. Each figure is appended to the positive or
 * the negative Path, and the choice switches at every flip; rasterizeArea also adds a copy closed
 * down to worldZero to the matching stroke Path. rasterizeColumns instead places one pooled
 * vertical line per index into the positive or negative GeometryGroup.
 */
package com.lorvotor.controls;

class IndicatorRenderer
{
    /**
     * Turns a run of data indices into one open figure. Flattener.flatten receives an empty list,
     * the run, both accessors, the index range 0 to count − 1 and threshold, and returns the
     * indices to keep; each kept index becomes a LineSegment at (x(i), y(i)). The start point is
     * then copied from the first segment, so the flattened result must hold at least one index,
     * and the first segment repeats the start point.
     */
    private static PathFigure output(IntList indices, Func__2<Integer, Double> x, Func__2<Integer, Double> y, double threshold)
    {
        // Mutable holder read by the anonymous segment builder below. pointIndex is overwritten on
        // each pass, and invoke runs immediately, so every segment reads the index of its own
        // pass.
        class OutputCaptures
        {
            public int pointIndex;
            public Func__2<Integer, Double> x;
            public Func__2<Integer, Double> y;
        } OutputCaptures __captures = new OutputCaptures();
        __captures.x = x;
        __captures.y = y;
        PathFigure fig = new PathFigure();
        IList__1<Integer> indicesList = Flattener.flatten(ListCaster.toIListInt(new IntList()), ListCaster.toIListInt(indices), __captures.x, __captures.y, 0, indices.getCount() - 1, threshold);
        for (int i = 0; i < indicesList.getCount(); i++)
        {
            __captures.pointIndex = indicesList.getItem(i);
            fig.getSegments().add(new Object()
                {
                    public LineSegment invoke()
                    {
                        LineSegment seg = new LineSegment();
                        seg.setPoint(new Point(__captures.x.invoke(__captures.pointIndex), __captures.y.invoke(__captures.pointIndex)));
                        return seg;
                    }
                }.invoke());
        }
        fig.setStartPoint(((LineSegment)Caster.dynamicCast(fig.getSegments().inner[0], LineSegment.class)).getPoint());
        return fig;
    }
    /**
     * Splits indices 0..count − 1 into runs with a consistent step sign and appends one figure per
     * run to the PathGeometry of positive or negative. Figures are added to whatever those
     * geometries already hold and are not cleared first.
     */
    public static void rasterizeLine(int count, Func__2<Integer, Double> x, Func__2<Integer, Double> y, Func__2<Integer, Double> yYesWindow, Func__2<Integer, Double> xOffset, boolean positiveAndNegativeValues, Rect dataBoundingRect, Rect viewport, Path positive, Path positiveStroke, Path stroke, Path negative, Path negativeStroke, Path pathOffset, double yNegWindow, double smoothingTolerance)
    {
        // Both casts require positive and negative to carry PathGeometry data.
        PathFigureCollection fillPositiveFigs = ((PathGeometry)Caster.dynamicCast(positive.getData(), PathGeometry.class)).getFigures();
        PathFigureCollection fillNegativeFigs = ((PathGeometry)Caster.dynamicCast(negative.getData(), PathGeometry.class)).getFigures();
        if (yNegWindow == 1)
        {
            IntList run = new IntList();
            run.add(0);
            PathFigureCollection activeOutputCollection = fillPositiveFigs;
            int lastSign = 0;
            int lastValidIndex = 0;
            // Trace with positiveAndNegativeValues true and y = 0, 1, 2, 1: at i = 1 the sign
            // becomes 1, so the seed run [0] goes to positive and a run [0, 1] starts for
            // negative. At i = 3 the sign becomes −1, so [0, 1, 2] goes to negative and [2, 3]
            // starts. The final add sends [2, 3] to positive.
            for (int i = 1; i < count; i++)
            {
                double v1 = y.invoke(i);
                double v2 = y.invoke(lastValidIndex);
                // lastValidIndex is always i − 1 when read here, so d is the step from the
                // previous sample.
                double d = v1 - v2;
                // The sign carries over when signs are not tracked or d is NaN. With
                // positiveAndNegativeValues false every index therefore lands in one run in
                // positive's figures, and a flat step (d = 0) never starts a new run.
                int sign = lastSign;
                if (positiveAndNegativeValues && !Double.isNaN(d))
                {
                    sign = ((int)Math.signum(d));
                }
                // On a flip the finished run is emitted and the next run is seeded with the
                // previous index, so neighbouring figures share their boundary point and the drawn
                // line has no gap.
                if (sign != 0 && sign != lastSign)
                {
                    activeOutputCollection.add(output(run, x, y, smoothingTolerance));
                    // A rising step (sign 1) routes the following run to negative's figures; a
                    // falling step routes it to positive's.
                    activeOutputCollection = sign == 1 ? fillNegativeFigs : fillPositiveFigs;
                    run.clear();
                    run.add(lastValidIndex);
                    lastSign = sign;
                }
                run.add(i);
                lastValidIndex = i;
            }
            // The run still open after the loop is emitted unconditionally; with count 0 or 1 it
            // is just [0].
            activeOutputCollection.add(output(run, x, y, smoothingTolerance));
        }
        else
        {
            IntList run = new IntList();
            run.add(0);
            PathFigureCollection activeOutputCollection = fillPositiveFigs;
            int lastSign = 0;
            int lastValidIndex = 0;
            for (int i = 1; i < count; i++)
            {
                double v1 = y.invoke(i);
                double v2 = y.invoke(lastValidIndex);
                double d = v1 - v2;
                int sign = lastSign;
                if (positiveAndNegativeValues && !Double.isNaN(d))
                {
                    sign = ((int)Math.signum(d));
                }
                if (sign != 0 && sign != lastSign)
                {
                    if (run.getCount() > 0)
                    {
                        activeOutputCollection.add(output(run, x, y, smoothingTolerance));
                    }
                    activeOutputCollection = sign == 1 ? fillNegativeFigs : fillPositiveFigs;
                    run.clear();
                    run.add(lastValidIndex);
                    lastSign = sign;
                }
                run.add(i);
                lastValidIndex = i;
            }
            if (run.getCount() > 0)
            {
                activeOutputCollection.add(output(run, x, y, smoothingTolerance));
            }
        }
    }
    /**
     * Splits and routes runs the way rasterizeLine does, but every run yields two figures. The
     * open line figure goes to the geometry of positive or negative. A duplicate, extended by two
     * segments down to worldZero, goes to the geometry of positiveStroke or negativeStroke, chosen
     * by the same sign rule.
     */
    public static void rasterizeArea(int count, Func__2<Integer, Double> x, Func__2<Integer, Double> y, Func__2<Integer, Double> yYesWindow, Func__2<Integer, Double> xOffset, boolean positiveAndNegativeValues, Rect dataBoundingRect, Rect viewport, Path positive, Path positiveStroke, Path stroke, Path negative, Path negativeStroke, Path pathOffset, double worldZero, double yNegWindow, double smoothingTolerance)
    {
        // Holds the figures and the baseline read by the anonymous segment builders; each builder
        // is invoked as soon as it is created, so it sees the figure just assigned.
        class AreaCaptures
        {
            public PathFigure runFigure;
            public PathFigure lastRunFigure;
            public PathFigure runFigureStacked;
            public PathFigure lastRunFigureStacked;
            public double worldZero;
        } AreaCaptures __captures = new AreaCaptures();
        __captures.worldZero = worldZero;
        // Four PathGeometry casts: line figures go to positive and negative, and baseline-closed
        // duplicates go to positiveStroke and negativeStroke.
        PathFigureCollection fillPositiveFigs = ((PathGeometry)Caster.dynamicCast(positive.getData(), PathGeometry.class)).getFigures();
        PathFigureCollection fillPositiveFigs2 = ((PathGeometry)Caster.dynamicCast(positiveStroke.getData(), PathGeometry.class)).getFigures();
        PathFigureCollection fillNegativeFigs = ((PathGeometry)Caster.dynamicCast(negative.getData(), PathGeometry.class)).getFigures();
        PathFigureCollection fillNegativeFigs2 = ((PathGeometry)Caster.dynamicCast(negativeStroke.getData(), PathGeometry.class)).getFigures();
        // When yNegWindow is exactly 1, run breaks follow y alone; any other value makes them
        // follow y + xOffset, though points are still placed from y.
        if (yNegWindow == 1)
        {
            IntList run = new IntList();
            run.add(0);
            PathFigureCollection activeOutputCollection = fillPositiveFigs;
            PathFigureCollection activeOutputCollection2 = fillPositiveFigs2;
            int lastSign = 0;
            int lastValidIndex = 0;
            for (int i = 1; i < count; i++)
            {
                // As in rasterizeLine, lastValidIndex equals i − 1 here.
                double d = y.invoke(i) - y.invoke(lastValidIndex);
                int sign = lastSign;
                if (positiveAndNegativeValues && !Double.isNaN(d))
                {
                    sign = ((int)Math.signum(d));
                }
                if (sign != 0 && sign != lastSign)
                {
                    if (run.getCount() > 0)
                    {
                        __captures.runFigure = output(run, x, y, smoothingTolerance);
                        // Closing example: a run kept at x = 10, 20, 30 with worldZero 0 gets (30,
                        // 0) and then (10, 0), so the duplicate traces the data and then returns
                        // along the baseline to below its first point.
                        PathFigure f2 = PathFigureUtil.duplicate(__captures.runFigure);
                        f2.getSegments().add(new Object()
                            {
                                public LineSegment invoke()
                                {
                                    LineSegment s = new LineSegment();
                                    s.setPoint(new Point(((LineSegment)Caster.dynamicCast(__captures.runFigure.getSegments().inner[__captures.runFigure.getSegments().getCount() - 1], LineSegment.class)).getPoint().getX(), __captures.worldZero));
                                    return s;
                                }
                            }.invoke());
                        f2.getSegments().add(new Object()
                            {
                                public LineSegment invoke()
                                {
                                    LineSegment s = new LineSegment();
                                    s.setPoint(new Point(((LineSegment)Caster.dynamicCast(__captures.runFigure.getSegments().inner[0], LineSegment.class)).getPoint().getX(), __captures.worldZero));
                                    return s;
                                }
                            }.invoke());
                        activeOutputCollection.add(__captures.runFigure);
                        activeOutputCollection2.add(f2);
                    }
                    // Both collections switch together, to the negative pair after a rise and to
                    // the positive pair after a fall, so a line figure and its closed duplicate
                    // always go to paths of the same sign.
                    activeOutputCollection = sign == 1 ? fillNegativeFigs : fillPositiveFigs;
                    activeOutputCollection2 = sign == 1 ? fillNegativeFigs2 : fillPositiveFigs2;
                    run.clear();
                    // Seeding with the previous index makes consecutive areas meet at a shared x.
                    run.add(lastValidIndex);
                    lastSign = sign;
                }
                run.add(i);
                lastValidIndex = i;
            }
            // The final run is emitted unconditionally and closed the same way; with count 1 it is
            // the single index 0, whose two baseline points share one x.
            __captures.lastRunFigure = output(run, x, y, smoothingTolerance);
            PathFigure lastFilledFigure = PathFigureUtil.duplicate(__captures.lastRunFigure);
            lastFilledFigure.getSegments().add(new Object()
                {
                    public LineSegment invoke()
                    {
                        LineSegment s = new LineSegment();
                        s.setPoint(new Point(((LineSegment)Caster.dynamicCast(__captures.lastRunFigure.getSegments().inner[__captures.lastRunFigure.getSegments().getCount() - 1], LineSegment.class)).getPoint().getX(), __captures.worldZero));
                        return s;
                    }
                }.invoke());
            lastFilledFigure.getSegments().add(new Object()
                {
                    public LineSegment invoke()
                    {
                        LineSegment s = new LineSegment();
                        s.setPoint(new Point(((LineSegment)Caster.dynamicCast(__captures.lastRunFigure.getSegments().inner[0], LineSegment.class)).getPoint().getX(), __captures.worldZero));
                        return s;
                    }
                }.invoke());
            activeOutputCollection.add(__captures.lastRunFigure);
            activeOutputCollection2.add(lastFilledFigure);
        }
        else
        {
            IntList run = new IntList();
            run.add(0);
            PathFigureCollection activeOutputCollection = fillPositiveFigs;
            PathFigureCollection activeOutputCollection2 = fillPositiveFigs2;
            int lastSign = 0;
            int lastValidIndex = 0;
            for (int i = 1; i < count; i++)
            {
                // Stacked mode compares sums of y and xOffset for consecutive indices. For
                // example, y = 2, 3 with xOffset = 5, 3 gives d = 6 − 7 = −1, a falling step, even
                // though y alone rises.
                double d = y.invoke(i) + xOffset.invoke(i) - (y.invoke(lastValidIndex) + xOffset.invoke(lastValidIndex));
                int sign = lastSign;
                if (positiveAndNegativeValues && !Double.isNaN(d))
                {
                    sign = ((int)Math.signum(d));
                }
                if (sign != 0 && sign != lastSign)
                {
                    if (run.getCount() > 0)
                    {
                        // Figure points come from x and y only; xOffset affects just where runs
                        // break.
                        __captures.runFigureStacked = output(run, x, y, smoothingTolerance);
                        PathFigure f2 = PathFigureUtil.duplicate(__captures.runFigureStacked);
                        f2.getSegments().add(new Object()
                            {
                                public LineSegment invoke()
                                {
                                    LineSegment s = new LineSegment();
                                    s.setPoint(new Point(((LineSegment)Caster.dynamicCast(__captures.runFigureStacked.getSegments().inner[__captures.runFigureStacked.getSegments().getCount() - 1], LineSegment.class)).getPoint().getX(), __captures.worldZero));
                                    return s;
                                }
                            }.invoke());
                        f2.getSegments().add(new Object()
                            {
                                public LineSegment invoke()
                                {
                                    LineSegment s = new LineSegment();
                                    s.setPoint(new Point(((LineSegment)Caster.dynamicCast(__captures.runFigureStacked.getSegments().inner[0], LineSegment.class)).getPoint().getX(), __captures.worldZero));
                                    return s;
                                }
                            }.invoke());
                        activeOutputCollection.add(__captures.runFigureStacked);
                        activeOutputCollection2.add(f2);
                    }
                    activeOutputCollection = sign == 1 ? fillNegativeFigs : fillPositiveFigs;
                    activeOutputCollection2 = sign == 1 ? fillNegativeFigs2 : fillPositiveFigs2;
                    run.clear();
                    run.add(lastValidIndex);
                    lastSign = sign;
                }
                run.add(i);
                lastValidIndex = i;
            }
            __captures.lastRunFigureStacked = output(run, x, y, smoothingTolerance);
            PathFigure lastFilledFigure = PathFigureUtil.duplicate(__captures.lastRunFigureStacked);
            lastFilledFigure.getSegments().add(new Object()
                {
                    public LineSegment invoke()
                    {
                        LineSegment s = new LineSegment();
                        s.setPoint(new Point(((LineSegment)Caster.dynamicCast(__captures.lastRunFigureStacked.getSegments().inner[__captures.lastRunFigureStacked.getSegments().getCount() - 1], LineSegment.class)).getPoint().getX(), __captures.worldZero));
                        return s;
                    }
                }.invoke());
            lastFilledFigure.getSegments().add(new Object()
                {
                    public LineSegment invoke()
                    {
                        LineSegment s = new LineSegment();
                        s.setPoint(new Point(((LineSegment)Caster.dynamicCast(__captures.lastRunFigureStacked.getSegments().inner[0], LineSegment.class)).getPoint().getX(), __captures.worldZero));
                        return s;
                    }
                }.invoke());
            activeOutputCollection.add(__captures.lastRunFigureStacked);
            activeOutputCollection2.add(lastFilledFigure);
        }
    }
    /**
     * Fills linePool entries 0..count − 1 with vertical lines from worldZero to y(i) at x(i),
     * appends each line to the GeometryGroup of positive or negative, and then sets the pool count
     * to count.
     */
    public static void rasterizeColumns(int count, Func__2<Integer, Double> x, Func__2<Integer, Double> y, Func__2<Integer, Double> xOffset, Func__2<Integer, Double> canvasWidth, boolean positiveAndNegativeValues, double worldZero, Pool__1<LineGeometry> linePool, Path positive, Path negative)
    {
        GeometryGroup positiveGroup = (GeometryGroup)Caster.dynamicCast(positive.getData(), GeometryGroup.class);
        GeometryGroup negativeGroup = (GeometryGroup)Caster.dynamicCast(negative.getData(), GeometryGroup.class);
        for (int i = 0; i < count; i++)
        {
            LineGeometry line = linePool.getItem(i);
            line.setStartPoint(new Point(x.invoke(i), worldZero));
            line.setEndPoint(new Point(x.invoke(i), y.invoke(i)));
            // fillTop is true when the value did not rise from the previous index; index 0 instead
            // looks ahead to index 1. Example y = 5, 3, 4: index 0 (3 ≤ 5) and index 1 (3 ≤ 5) go
            // to positive, and index 2 (4 > 3) goes to negative. A lone column (count 1) always
            // goes to negative.
            boolean fillTop = false;
            if (i > 0)
            {
                fillTop = (y.invoke(i) <= y.invoke(i - 1));
            }
            else
            {
                fillTop = (count > 1 && y.invoke(i + 1) <= y.invoke(i));
            }
            if (fillTop)
            {
                positiveGroup.getChildren().add(line);
            }
            else
            {
                negativeGroup.getChildren().add(line);
            }
        }
        linePool.setCount(count);
    }
}
