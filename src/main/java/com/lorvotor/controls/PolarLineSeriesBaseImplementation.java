/*
 * Builds the point list of a polar line-style series and hands it to a path renderer. prepareFrame
 * clears the frame's points and counts rows as the shorter of the angle and radius columns. A
 * PolarLinePlanner is then set up with callbacks that scale column values or read transformed
 * points, and fed the indices of viable rows, with the first one repeated at the end when the
 * series is closed. renderFrame then picks the Cartesian or polar renderer, clears the view's
 * points and calls the subclass's renderPoints. Subclasses decide how points are cleared and
 * drawn, and may override closure, clipping and unknown-value handling.
 */
package com.lorvotor.controls;

abstract class PolarLineSeriesBaseImplementation extends PolarBaseImplementation {
    /**
     * Set once in the constructor with a DefaultFlattener; renderFrame selects it when Cartesian
     * interpolation is on.
     */
    private PathRenderer _cartesianRenderer;
    /**
     * Whichever of the two renderers renderFrame chose last; null until the first renderFrame
     * call.
     */
    private PathRenderer _currentRenderer;
    private PolarLineSeriesBaseView _polarLineBaseView;
    private PathRenderer _polarRenderer;

    @Override
    protected SeriesView createView() {
        return new PolarLineSeriesBaseView(this);
    }

    @Override
    public void onViewCreated(SeriesView instance) {
        super.onViewCreated(instance);
        // Keeps a typed reference to the view that createView produced, so the cast only holds
        // while createView returns a PolarLineSeriesBaseView or subclass.
        setPolarLineBaseView((PolarLineSeriesBaseView) instance);
    }

    public PolarLineSeriesBaseView setPolarLineBaseView(PolarLineSeriesBaseView value) {
        this._polarLineBaseView = value;
        return value;
    }

    public PolarLineSeriesBaseView getPolarLineBaseView() {
        return this._polarLineBaseView;
    }

    public PolarLineSeriesBaseImplementation() {
        setCartesianRenderer(new PathRenderer(new DefaultFlattener()));
        setPolarRenderer(new PathRenderer());
    }

    public PathRenderer setCartesianRenderer(PathRenderer value) {
        this._cartesianRenderer = value;
        return value;
    }

    public PathRenderer getCartesianRenderer() {
        return this._cartesianRenderer;
    }

    public PathRenderer setPolarRenderer(PathRenderer value) {
        this._polarRenderer = value;
        return value;
    }

    public PathRenderer getPolarRenderer() {
        return this._polarRenderer;
    }

    /**
     * Base default; PolarLineSeriesImplementation overrides this to read its property, and both
     * prepareFrame and renderFrame consult it.
     */
    public UnknownValuePlotting fetchUnknownValuePlotting() {
        return UnknownValuePlotting.DONTPLOT;
    }

    @Override
    public void prepareFrame(PolarFrame frame, PolarBaseView originatingView) {
        final PrepareFrameState state = new PrepareFrameState();
        state.frame = frame;
        // Points are cleared after the base preparation so each call starts from an empty list and
        // repeated frames don't accumulate points.
        super.prepareFrame(state.frame, originatingView);
        state.frame.getPoints().clear();
        state.windowRect = originatingView.getWindowRect();
        state.viewportRect = originatingView.getViewport();
        // A missing column counts as zero rows, so a null column yields count 0 and no points;
        // with 10 angles and 7 radii only rows 0 to 6 are used.
        state.count = Math.min(getAngleColumn() != null ? getAngleColumn().getCount() : 0, getRadiusColumn() != null ? getRadiusColumn().getCount() : 0);
        PolarLinePlanner planner = new PolarLinePlanner();
        // Each provider stores the index it was given in the shared state before returning the
        // scaled value; the state object exists because anonymous classes can only capture
        // effectively final locals, while its fields stay writable.
        planner.setAngleProvider(new Func__2<Integer, Double>() {
            @Override
            public Double invoke(Integer p) {
                state.angleIndex = p.intValue();
                return Double.valueOf(PolarLineSeriesBaseImplementation.this.getAxisInfoCache().getAngleAxis().getScaledAngle(((Double) PolarLineSeriesBaseImplementation.this.getAngleColumn().getItem(state.angleIndex)).doubleValue(), PolarLineSeriesBaseImplementation.this.getAxisInfoCache().getAngleAxisIsLogarithmic(), PolarLineSeriesBaseImplementation.this.getAxisInfoCache().getAngleAxisIsInverted()));
            }
        });
        planner.setCount(state.count);
        planner.setRadiusProvider(new Func__2<Integer, Double>() {
            @Override
            public Double invoke(Integer p) {
                state.radiusIndex = p.intValue();
                return Double.valueOf(PolarLineSeriesBaseImplementation.this.getRadiusAxis().getScaledValue(((Double) PolarLineSeriesBaseImplementation.this.getRadiusColumn().getItem(state.radiusIndex)).doubleValue(), PolarLineSeriesBaseImplementation.this.getAxisInfoCache().getRadiusAxisIsLogarithmic(), PolarLineSeriesBaseImplementation.this.getAxisInfoCache().getRadiusAxisIsInverted(), PolarLineSeriesBaseImplementation.this.getAxisInfoCache().getRadiusExtentScale(), PolarLineSeriesBaseImplementation.this.getAxisInfoCache().getInnerRadiusExtentScale()));
            }
        });
        planner.setResolution(PolarLineSeriesBaseImplementation.this.getResolution());
        planner.setUseCartesianInterpolation(PolarLineSeriesBaseImplementation.this.getUseCartesianInterpolation());
        planner.setUnknownValuePlotting(PolarLineSeriesBaseImplementation.this.fetchUnknownValuePlotting());
        // Reads a point already transformed in the frame rather than scaling column values, so the
        // frame's transformed array must cover every index the planner requests.
        planner.setTransformedXProvider(new Func__2<Integer, Double>() {
            @Override
            public Double invoke(Integer p) {
                state.xIndex = p.intValue();
                return Double.valueOf(PolarLineSeriesBaseImplementation.this.getTransformedX(state.frame, state.xIndex));
            }
        });
        planner.setTransformedYProvider(new Func__2<Integer, Double>() {
            @Override
            public Double invoke(Integer p) {
                state.yIndex = p.intValue();
                return Double.valueOf(PolarLineSeriesBaseImplementation.this.getTransformedY(state.frame, state.yIndex));
            }
        });
        planner.setViewport(state.viewportRect);
        planner.setWindow(state.windowRect);
        planner.setIsClosed(PolarLineSeriesBaseImplementation.this.getIsClosed());
        planner.setClippingDisabled(PolarLineSeriesBaseImplementation.this.getClippingDisabled());
        // Only rows passing indexViable reach the planner; out-of-range rows are dropped here,
        // before any clipping the planner does.
        IEnumerable__1 where = Enumerable.where(new TypeInfo(Integer.class), Enumerable.range(0, state.count), new Func__2<Integer, Boolean>() {
            @Override
            public Boolean invoke(Integer i) {
                return Boolean.valueOf(PolarLineSeriesBaseImplementation.this.indexViable(i.intValue()));
            }
        });
        IEnumerable__1 enumerable = Enumerable.select(new TypeInfo(Integer.class), new TypeInfo(Integer.class), where, new Func__2<Integer, Integer>() {
            @Override
            public Integer invoke(Integer i) {
                return i;
            }
        });
        if (PolarLineSeriesBaseImplementation.this.getIsClosed()) {
            // A closed line repeats its first viable index at the end.
            IEnumerable__1 where2 = Enumerable.where(new TypeInfo(Integer.class), Enumerable.range(0, state.count), new Func__2<Integer, Boolean>() {
                @Override
                public Boolean invoke(Integer i) {
                    return Boolean.valueOf(PolarLineSeriesBaseImplementation.this.indexViable(i.intValue()));
                }
            });
            // take(1) yields at most one index, so if no row is viable nothing is appended; with
            // count 4 and viable rows 0, 2, 3 the sequence becomes 0, 2, 3, 0.
            IntList list = new IntList(Enumerable.take(new TypeInfo(Integer.class), where2, 1));
            enumerable = Enumerable.concat(new TypeInfo(Integer.class), enumerable, ListCaster.toIEnumerableInt(list));
        }
        // The planner writes into the frame's points list, which renderPoints later reads from the
        // same frame.
        planner.prepareLine(state.frame.getPoints(), enumerable);
    }

    private double getTransformedX(PolarFrame frame, int idx) {
        // Index idx must lie inside the transformed array or the read throws
        // ArrayIndexOutOfBoundsException.
        Point[] pointArr = (Point[]) frame.getTransformed().inner;
        int i = idx;
        return pointArr[i].getX();
    }

    private double getTransformedY(PolarFrame frame, int idx) {
        Point[] pointArr = (Point[]) frame.getTransformed().inner;
        int i = idx;
        return pointArr[i].getY();
    }

    private boolean centerVisible() {
        return !centerNotVisible();
    }

    private boolean centerNotVisible() {
        // Tests whether the point (0.5, 0.5) lies inside the viewer's actual window rect.
        return !getSeriesViewer().getActualWindowRect().containsPoint(new Point(0.5d, 0.5d));
    }

    // A point is viable when both values lie within their axis ranges, or when either value is NaN.
    private boolean indexViable(int i) {
        // Each item is unboxed as a Double, so every row must hold a non-null Double; with an
        // angle axis of 0 to 360, angle 400 and radius 5 is rejected, while angle NaN passes
        // whatever the radius.
        return (((Double) getAngleColumn().getItem(i)).doubleValue() >= getAxisInfoCache().getAngleAxis().getActualMinimumValue() && ((Double) getAngleColumn().getItem(i)).doubleValue() <= getAxisInfoCache().getAngleAxis().getActualMaximumValue() && ((Double) getRadiusColumn().getItem(i)).doubleValue() >= getAxisInfoCache().getRadiusAxis().getActualMinimumValue() && ((Double) getRadiusColumn().getItem(i)).doubleValue() <= getAxisInfoCache().getRadiusAxis().getActualMaximumValue()) || Double.isNaN(((Double) getAngleColumn().getItem(i)).doubleValue()) || Double.isNaN(((Double) getRadiusColumn().getItem(i)).doubleValue());
    }

    protected boolean getClippingDisabled() {
        // Base default keeps clipping on; passed to the planner on each prepareFrame.
        return false;
    }

    protected boolean getIsClosed() {
        // When true, prepareFrame both tells the planner the line is closed and appends the first
        // viable index.
        return false;
    }

    @Override
    public void clearRendering(boolean reset, SeriesView view) {
        super.clearRendering(reset, view);
        // Clears the subclass's drawn shape after the base reset so no stale geometry survives a
        // cleared rendering.
        clearPoints(view);
    }

    public PathRenderer setCurrentRenderer(PathRenderer value) {
        this._currentRenderer = value;
        return value;
    }

    public PathRenderer getCurrentRenderer() {
        return this._currentRenderer;
    }

    @Override
    public void renderFrame(PolarFrame frame, PolarBaseView view) {
        super.renderFrame(frame, view);
        // The renderer choice must happen before renderPoints, because subclass views draw through
        // getCurrentRenderer.
        if (getUseCartesianInterpolation()) {
            setCurrentRenderer(getCartesianRenderer());
        } else {
            setCurrentRenderer(getPolarRenderer());
        }
        getCurrentRenderer().setUnknownValuePlotting(fetchUnknownValuePlotting());
        clearPoints(view);
        renderPoints(frame, view);
    }

    protected abstract void clearPoints(SeriesView seriesView);

    public abstract void renderPoints(PolarFrame polarFrame, PolarBaseView polarBaseView);

    /**
     * Carries the frame, rectangles and row count for one prepareFrame call, plus the index each
     * planner callback last received.
     */
    class PrepareFrameState {
        public int angleIndex;
        public PolarFrame frame;
        public int radiusIndex;
        public int xIndex;
        public int yIndex;
        public int count;
        public Rect viewportRect;
        public Rect windowRect;

        PrepareFrameState() {
        }
    }
}
