/*
 * Renders the spline series as a single Path whose stroke follows the model's brush and thickness.
 * The hit-test pass swaps in the hit brush and a wider stroke. Clearing drops the geometry, and
 * exports report the path as a shape tagged "Main".
 */
package com.lorvotor.controls;

class ScatterSplineSeriesView extends ScatterBaseView {
    public Path polyline = new Path();

    public ScatterSplineSeriesView(ScatterBaseImplementation model) {
        super(model);
    }

    protected void setupAppearanceOverride() {
        super.setupAppearanceOverride();
        polyline.setStroke(this.getModel().getActualBrush());
        polyline.setStrokeThickness(this.getModel().getThickness());
    }

    protected void setupHitAppearanceOverride() {
        super.setupHitAppearanceOverride();
        Brush hitBrush = this.getHitBrush();
        polyline.setStroke(hitBrush);
        // The hit stroke is 3 wider than the visible stroke, so the line can be picked a little
        // off its drawn edge.
        polyline.setStrokeThickness(this.getModel().getThickness() + 3d);
    }

    protected void renderOverride(RenderingContext context, boolean isHitTestRender) {
        super.renderOverride(context, isHitTestRender);
        // The path is drawn only when the context allows rendering; the base render above runs
        // either way.
        if (context.getShouldRender()) {
            context.renderPath(polyline);
        }
    }

    public void clearRendering(boolean keepPreviousFrame) {
        super.clearRendering(keepPreviousFrame);
        // Null data leaves nothing to draw until renderFrame assigns a new PathGeometry.
        polyline.setData(null);
    }

    public void exportViewShapes(SeriesVisualData data) {
        super.exportViewShapes(data);
        PathVisualData d = new PathVisualData("shape", polyline);
        d.getTags().add("Main");
        data.getShapes().add(d);
    }

    protected void applyDropShadowDefaultSettings() {
        Color shadowColor = new Color();
        // The default drop shadow is a half-transparent grey, blurred by 3 and offset 1 right and
        // 4 down.
        shadowColor.setColorString("rgba(95,95,95,0.5)");
        this.getModel().setShadowColor(shadowColor);
        this.getModel().setShadowBlur(3d);
        this.getModel().setShadowOffsetX(1d);
        this.getModel().setShadowOffsetY(4d);
        this.getModel().setUseSingleShadow(false);
    }
}
