/*
 * Holds the single path that draws a polar line and keeps its look in step with the model.
 * Clearing empties the path data, rendering refills it through the renderer the model chose in
 * renderFrame, and both mark the view dirty so it repaints. Appearance setup copies brush,
 * thickness and dash settings, the hit-test setup swaps in a hit brush with a wider stroke, and
 * export publishes the path as a tagged shape.
 */
package com.lorvotor.controls;

class PolarLineSeriesView extends PolarLineSeriesBaseView {
    private PolarLineSeriesImplementation _polarLineModel;
    Path polyline = new Path();

    protected PolarLineSeriesImplementation setPolarLineModel(PolarLineSeriesImplementation value) {
        this._polarLineModel = value;
        return value;
    }

    protected PolarLineSeriesImplementation getPolarLineModel() {
        return this._polarLineModel;
    }

    public PolarLineSeriesView(PolarLineSeriesImplementation model) {
        super(model);
        setPolarLineModel(model);
    }

    @Override
    public void onInit() {
        super.onInit();
    }

    public void clearPolarLine() {
        // Null data leaves the path with no geometry until the next renderPolarLine.
        this.polyline.setData(null);
        makeDirty();
    }

    public void renderPolarLine(List__1<Point> points, double resolution) {
        // The model's current renderer is null until renderFrame has run once, so this depends on
        // renderFrame selecting it first.
        getPolarLineModel().getCurrentRenderer().render(this.polyline, points, resolution);
        makeDirty();
    }

    @Override
    protected void setupAppearanceOverride() {
        super.setupAppearanceOverride();
        this.polyline.setStroke(getModel().getActualBrush());
        this.polyline.setStrokeThickness(getModel().getThickness());
        this.polyline.setStrokeDashArray(getModel().getDashArray());
        this.polyline.setStrokeDashCap(getModel().getDashCap().getValue());
    }

    @Override
    protected void setupHitAppearanceOverride() {
        super.setupHitAppearanceOverride();
        Brush hit = getHitBrush();
        this.polyline.setStroke(hit);
        // Widens the hit-test stroke by 3, so a thickness of 2 becomes 5 for hit rendering.
        this.polyline.setStrokeThickness(getModel().getThickness() + 3.0d);
    }

    @Override
    protected void renderOverride(RenderingContext rc, boolean isHittestRender) {
        super.renderOverride(rc, isHittestRender);
        rc.renderPath(this.polyline);
    }

    @Override
    public void exportViewShapes(SeriesVisualData seriesData) {
        super.exportViewShapes(seriesData);
        PathVisualData pathData = new PathVisualData("polarShape", this.polyline);
        // Tagged "Main" under the name "polarShape" so exported data can identify the series'
        // primary shape.
        pathData.getTags().add("Main");
        seriesData.getShapes().add(pathData);
    }
}
