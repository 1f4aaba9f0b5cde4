/*
 * Polar series that draws a closed, filled spline area from the points its base class prepares.
 * getIsClosed returns true, so each prepared line ends at its first viable point again.
 * renderPoints clears the previous area, stops when no points were produced, and otherwise sets
 * the polygon's opacity and draws the spline with the current stiffness. Stiffness is a dependency
 * property defaulting to 0.5, and a change to it raises a named property change that re-renders
 * the series.
 */
package com.lorvotor.controls;

class PolarSplineAreaSeriesImplementation extends PolarLineSeriesBaseImplementation {
    private PolarSplineAreaSeriesView _polarSplineAreaView;
    public static final String StiffnessPropertyName = "Stiffness";
    /**
     * Registered as Double, so getStiffness unboxes the stored value directly.
     */
    public static DependencyProperty stiffnessProperty = DependencyProperty.register(StiffnessPropertyName, Double.class, PolarSplineAreaSeriesImplementation.class, new PropertyMetadata(Double.valueOf(0.5d), new PropertyChangedCallback() {
        @Override
        public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
            ((PolarSplineAreaSeriesImplementation) Caster.dynamicCast(d, PolarSplineAreaSeriesImplementation.class)).raisePropertyChanged(PolarSplineAreaSeriesImplementation.StiffnessPropertyName, e.getOldValue(), e.getNewValue());
        }
    }));

    @Override
    protected SeriesView createView() {
        return new PolarSplineAreaSeriesView(this);
    }

    @Override
    public void onViewCreated(SeriesView instance) {
        super.onViewCreated(instance);
        setPolarSplineAreaView((PolarSplineAreaSeriesView) instance);
    }

    public PolarSplineAreaSeriesView setPolarSplineAreaView(PolarSplineAreaSeriesView value) {
        this._polarSplineAreaView = value;
        return value;
    }

    public PolarSplineAreaSeriesView getPolarSplineAreaView() {
        return this._polarSplineAreaView;
    }

    public PolarSplineAreaSeriesImplementation() {
        setDefaultStyleKey(PolarSplineAreaSeriesImplementation.class);
    }

    @Override
    protected void clearPoints(SeriesView view) {
        ((PolarSplineAreaSeriesView) view).clearPolarSplineArea();
    }

    @Override
    public void renderPoints(PolarFrame frame, PolarBaseView view) {
        // Clearing comes before the empty check so an empty frame still removes the old area.
        clearPoints(view);
        if (frame.getPoints().getCount() < 1) {
            return;
        }
        PolarSplineAreaSeriesView splineAreaView = (PolarSplineAreaSeriesView) view;
        // Opacity is applied on each render, so changes to the area fill opacity show up on the
        // next frame.
        splineAreaView.getPolygon().setOpacity(getActualAreaFillOpacity());
        splineAreaView.renderPolarSplineArea(frame.getPoints(), getStiffness());
    }

    public double setStiffness(double value) {
        setValue(stiffnessProperty, Double.valueOf(value));
        return value;
    }

    public double getStiffness() {
        return ((Double) getValue(stiffnessProperty)).doubleValue();
    }

    @Override
    protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue) {
        super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
        // Stiffness is read only while rendering, so a change needs a fresh render to take effect.
        if (StiffnessPropertyName.equals(propertyName)) {
            renderSeries(false);
        }
    }

    @Override
    protected boolean getIsClosed() {
        // Makes the base class repeat the first viable point at the end of the sequence, closing
        // the area's outline.
        return true;
    }
}
