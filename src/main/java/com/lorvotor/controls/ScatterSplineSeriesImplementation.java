/*
 * Models a scatter series drawn as one smoothed curve through its points. prepareFrame scales the
 * X and Y column values into the viewport and merges runs of points that lie closer together than
 * the resolution. Above the marker limit, each run becomes a centroid passed through a clipper
 * into the frame's points. Otherwise, the first point of each run is stored in the frame's line
 * points, keyed by its item. renderFrame then clears the view and builds a PathGeometry from the
 * frame's points with Numeric.spline2D and the current stiffness; changing Stiffness re-renders
 * the series and notifies the thumbnail.
 */
package com.lorvotor.controls;

class ScatterSplineSeriesImplementation extends ScatterBaseImplementation {
    public ScatterSplineSeriesImplementation() {
        this.setDefaultStyleKey(ScatterSplineSeriesImplementation.class);
        // Each of the three frames gets its own instance, so previous, transition and current
        // frames never alias one another.
        this.previousFrame = new ScatterFrame();
        this.transitionFrame = new ScatterFrame();
        this.currentFrame = new ScatterFrame();
    }

    protected SeriesView createView() {
        return new ScatterSplineSeriesView(this);
    }

    public static final String StiffnessPropertyName = "Stiffness";
    /**
     * Default stiffness is 0.5; the callback forwards the old and new values through
     * raisePropertyChanged under the Stiffness name.
     */
    public static DependencyProperty stiffnessProperty = DependencyProperty.register(StiffnessPropertyName, Double.class, ScatterSplineSeriesImplementation.class, new PropertyMetadata((Double)(double) 0.5, new PropertyChangedCallback() {
            @Override
            public void invoke(DependencyObject sender, DependencyPropertyChangedEventArgs e) {
                ScatterSplineSeriesImplementation c = (ScatterSplineSeriesImplementation)Caster.dynamicCast(sender, ScatterSplineSeriesImplementation.class);
                c.raisePropertyChanged(ScatterSplineSeriesImplementation.StiffnessPropertyName, e.getOldValue(), e.getNewValue());
            }
        }));
    /**
    * Gets or sets how tight the spline curve should hug the underlying data points.
    */
    public double setStiffness(double value) {
        this.setValue(ScatterSplineSeriesImplementation.stiffnessProperty, (double)value);
        // Returns the argument as given, not the value read back from the property.
        return value;
    }

    public double getStiffness() {
        return (double)((Double)this.getValue(ScatterSplineSeriesImplementation.stiffnessProperty));
    }

    @Override
    protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue) {
        super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
        // A null name is mapped to the empty string because a Java switch on a null String throws
        // NullPointerException.
        switch (propertyName == null ? "" : propertyName) {
            case ScatterSplineSeriesImplementation.StiffnessPropertyName:
                this.renderSeries(false);
                this.notifyThumbnailAppearanceChanged();
                break;
        }
    }

    public void prepareFrame(ScatterFrame frame, ScatterBaseView view) {
        ScatterSplineSeriesImplementation.PrepareFrameState state = new ScatterSplineSeriesImplementation.PrepareFrameState();
        state.frame = frame;
        super.prepareFrame(state.frame, view);
        state.frame.getPoints().clear();
        state.frame.getLinePoints().clear();
        Rect windowRect = view.getWindowRect();
        state.viewportRect = view.getViewport();
        // The squared resolution is compared with the squared distances from measure, so no square
        // root is needed: resolution 2 gives 4, and a step of 1 pixel in x and 1 in y measures 2,
        // so it is merged.
        double resMeasure = this.getResolution() * this.getResolution();
        int i = 0;
        int e;
        // Only pairs present in both columns are used; a null column counts as 0 and the loop does
        // not run.
        int count = Math.min(this.getXColumn() != null ? this.getXColumn().getCount() : 0, this.getYColumn() != null ? this.getYColumn().getCount() : 0);
        state.px = new ScalerParamsImplementation(windowRect, state.viewportRect, this.getAxisInfoCache().getXAxisIsInverted());
        state.py = new ScalerParamsImplementation(windowRect, state.viewportRect, this.getAxisInfoCache().getYAxisIsInverted());
        // Lookups go through the state object because anonymous classes can capture only
        // effectively final locals; px and py are set just above and read on each call.
        final Func__2<Integer, Double> xPoint = new Func__2<Integer, Double>() {
                @Override
                public Double invoke(Integer i) {
                    return ScatterSplineSeriesImplementation.this.getAxisInfoCache().getXAxis().getScaledValue(((double)((Double)ScatterSplineSeriesImplementation.this.getXColumn().getItem(i))), state.px);
                }
            };
        final Func__2<Integer, Double> yPoint = new Func__2<Integer, Double>() {
                @Override
                public Double invoke(Integer i) {
                    return ScatterSplineSeriesImplementation.this.getAxisInfoCache().getYAxis().getScaledValue(((double)((Double)ScatterSplineSeriesImplementation.this.getYColumn().getItem(i))), state.py);
                }
            };
        Clipper clipper = new Clipper(state.viewportRect, false);
        clipper.setTarget(state.frame.getPoints());
        // i jumps straight to e, the first index not absorbed into the current run.
        for (; i < count; i = e) {
            e = i + 1;
            // Distance is measured from the run's first point i, not from the previous point: with
            // measure limit 9 and x at 0, 2 and 4, point 1 measures 4 and joins, point 2 measures
            // 16 and ends the run.
            for (; (e < count) && (this.measure(xPoint, yPoint, i, e) < resMeasure); ++e) {
            }
            // Above the marker limit each run collapses to its centroid; otherwise only point i of
            // the run is kept and the rest are skipped.
            if (count > this.getMaximumMarkers()) {
                clipper.add(this.centroid(xPoint, yPoint, i, e - 1));
            }
            else {
                OwnedPoint p = new OwnedPoint();
                p.setPoint(new Point((double)((Double)xPoint.invoke(i)), (double)((Double)yPoint.invoke(i))));
                p.setOwnerItem(this.getFastItemsSource().getItem(i));
                // When two indices share an owner item, the first point stored is kept.
                if (!state.frame.getLinePoints().containsKey(p.getOwnerItem())) {
                    state.frame.getLinePoints().add(p.getOwnerItem(), p);
                }
            }
        }
        // The clipper only received points in the centroid branch, so its target is detached only
        // there.
        if (count > this.getMaximumMarkers()) {
            clipper.setTarget(null);
        }
    }

    /**
     * Returns the mean of the scaled coordinates over the inclusive range i..j; x values 0, 3 and
     * 6 give 3. A single-index range skips the loop.
     */
    private Point centroid(Func__2<Integer, Double> xPoint, Func__2<Integer, Double> yPoint, int i, int j) {
        if (i == j) {
            double x = (double)((Double)xPoint.invoke(i));
            double y = (double)((Double)yPoint.invoke(i));
            return new Point(x, y);
        }
        double sx = 0d;
        double sy = 0d;
        double n = j - i + 1;
        for (; i <= j; ++i) {
            sx += (double)((Double)xPoint.invoke(i));
            sy += (double)((Double)yPoint.invoke(i));
        }
        return new Point(sx / n, sy / n);
    }

    /**
     * Squared Euclidean distance between scaled points i and j, compared against the squared
     * resolution.
     */
    private double measure(Func__2<Integer, Double> xPoint, Func__2<Integer, Double> yPoint, int i, int j) {
        double x = (double)((Double)xPoint.invoke(j)) - (double)((Double)xPoint.invoke(i));
        double y = (double)((Double)yPoint.invoke(j)) - (double)((Double)yPoint.invoke(i));
        return (x * x) + (y * y);
    }

    /**
     * The view's polyline is cleared with false whatever keepPreviousFrame is.
     */
    public void clearRendering(boolean keepPreviousFrame, SeriesView view) {
        super.clearRendering(keepPreviousFrame, view);
        ((ScatterSplineSeriesView)Caster.dynamicCast(view, ScatterSplineSeriesView.class)).clearRendering(false);
    }

    /**
     * Order matters: old output is cleared first, the base renders, prepLinePoints runs on the
     * frame, and only then is fresh geometry assigned to the polyline.
     */
    public void renderFrame(ScatterFrame frame, ScatterBaseView view) {
        ScatterSplineSeriesImplementation.RenderFrameState state = new ScatterSplineSeriesImplementation.RenderFrameState();
        state.frame = frame;
        this.clearRendering(false, view);
        super.renderFrame(state.frame, view);
        this.prepLinePoints(state.frame);
        ScatterSplineSeriesView scatterView = (ScatterSplineSeriesView)Caster.dynamicCast(view, ScatterSplineSeriesView.class);
        scatterView.polyline.setData(new PathGeometry());
        ((PathGeometry)Caster.dynamicCast(scatterView.polyline.getData(), PathGeometry.class)).setFigures(Numeric.spline2D(state.frame.getPoints().getCount(), new Func__2<Integer, Double>() {
                @Override
                public Double invoke(Integer i) {
                    return ((Point[])state.frame.getPoints().inner)[i].getX();
                }
            }, new Func__2<Integer, Double>() {
                @Override
                public Double invoke(Integer i) {
                    return ((Point[])state.frame.getPoints().inner)[i].getY();
                }
            }, this.getStiffness()));
    }

    /**
     * Holds the frame, viewport and scaler parameters that the lookup closures read.
     */
    class PrepareFrameState {
        public ScatterFrame frame;
        public Rect viewportRect;
        public ScalerParamsImplementation px;
        public ScalerParamsImplementation py;
    }

    class RenderFrameState {
        public ScatterFrame frame;
    }
}
