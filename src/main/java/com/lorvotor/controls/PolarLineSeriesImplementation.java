/*
 * Polar line series that draws its prepared points as one path and exposes an UnknownValuePlotting
 * dependency property. The property's default is DONTPLOT, and fetchUnknownValuePlotting returns
 * its current value to the base class for planning and rendering. Changing it raises a named
 * property change, and propertyUpdatedOverride answers by re-rendering the series and refreshing
 * its thumbnail. Clearing and drawing are delegated to PolarLineSeriesView.
 */
package com.lorvotor.controls;

class PolarLineSeriesImplementation extends PolarLineSeriesBaseImplementation {
    /**
     * Must equal the name registered below, since propertyUpdatedOverride matches on this string.
     */
    private static final String UnknownValuePlottingPropertyName = "UnknownValuePlotting";
    private PolarLineSeriesView _polarLineView;
    public static DependencyProperty unknownValuePlottingProperty = DependencyProperty.register("UnknownValuePlotting", UnknownValuePlotting.class, PolarLineSeriesImplementation.class, new PropertyMetadata(UnknownValuePlotting.DONTPLOT, new PropertyChangedCallback() {
        @Override
        public void invoke(DependencyObject d, DependencyPropertyChangedEventArgs e) {
            ((PolarLineSeriesImplementation) Caster.dynamicCast(d, PolarLineSeriesImplementation.class)).raisePropertyChanged(PolarLineSeriesImplementation.UnknownValuePlottingPropertyName, e.getOldValue(), e.getNewValue());
        }
    }));

    @Override
    protected SeriesView createView() {
        return new PolarLineSeriesView(this);
    }

    @Override
    public void onViewCreated(SeriesView instance) {
        super.onViewCreated(instance);
        // The base override runs first and stores the same instance as its base view.
        setPolarLineView((PolarLineSeriesView) instance);
    }

    public PolarLineSeriesView setPolarLineView(PolarLineSeriesView value) {
        this._polarLineView = value;
        return value;
    }

    public PolarLineSeriesView getPolarLineView() {
        return this._polarLineView;
    }

    public PolarLineSeriesImplementation() {
        setDefaultStyleKey(PolarLineSeriesImplementation.class);
    }

    @Override
    protected void clearPoints(SeriesView view) {
        ((PolarLineSeriesView) view).clearPolarLine();
    }

    @Override
    public void renderPoints(PolarFrame frame, PolarBaseView view) {
        ((PolarLineSeriesView) view).renderPolarLine(frame.getPoints(), getResolution());
    }

    public UnknownValuePlotting setUnknownValuePlotting(UnknownValuePlotting value) {
        setValue(unknownValuePlottingProperty, value);
        return value;
    }

    public UnknownValuePlotting getUnknownValuePlotting() {
        return (UnknownValuePlotting) getValue(unknownValuePlottingProperty);
    }

    @Override
    public UnknownValuePlotting fetchUnknownValuePlotting() {
        return getUnknownValuePlotting();
    }

    @Override
    protected void propertyUpdatedOverride(Object sender, String propertyName, Object oldValue, Object newValue) {
        super.propertyUpdatedOverride(sender, propertyName, oldValue, newValue);
        if (UnknownValuePlottingPropertyName.equals(propertyName)) {
            // Re-render is needed because the base class reads this value both when planning
            // points and when configuring the renderer.
            renderSeries(false);
            notifyThumbnailAppearanceChanged();
        }
    }
}
