/*
 * Holds and draws the shapes of a Bollinger bands overlay: a fill polygon, lower, middle and upper
 * polylines, and a matching set for hit testing. renderBands takes index accessors from the model,
 * enumerates indices through Flattener at the model's resolution, and appends points. Lower-band
 * points go forward and upper-band points go in reverse into the same polygon, so it outlines the
 * band. clearRendering empties the points, and setupHitAppearanceOverride gives the hit shapes the
 * visible points with the hit brush and wider strokes. renderOverride draws one set or the other,
 * and exportViewShapes publishes the shapes with names and tags.
 */
package com.lorvotor.controls;

class BollingerBandsOverlayView extends FinancialSeriesView {

    private BollingerBandsOverlayImplementation _bollingerBandsOverlayModel;

    public BollingerBandsOverlayImplementation setBollingerBandsOverlayModel(BollingerBandsOverlayImplementation value) {
        this._bollingerBandsOverlayModel = value;
        return value;
    }

    public BollingerBandsOverlayImplementation getBollingerBandsOverlayModel() {
        return this._bollingerBandsOverlayModel;
    }

    /**
     * Fill area made of the lower-band points followed by the reversed upper-band points.
     */
    private Polygon polygon = new Polygon();

    private Polyline polyline0 = new Polyline();

    private Polyline polyline1 = new Polyline();

    private Polyline polyline2 = new Polyline();

    /**
     * Hit-test copies of the four shapes, given their points in setupHitAppearanceOverride.
     */
    private Polygon _hitPolygon0 = new Polygon();

    private Polyline _hitPolyline0 = new Polyline();

    private Polyline _hitPolyline1 = new Polyline();

    private Polyline _hitPolyline2 = new Polyline();

    public BollingerBandsOverlayView(BollingerBandsOverlayImplementation model) {
        super(model);
        this.setBollingerBandsOverlayModel(model);
    }

    public void onInit() {
        super.onInit();
        // Thumbnail views get no legend badge; other views use a rectangle badge with the legend
        // measure.
        if (!this.getIsThumbnailView()) {
            this.getModel().setLegendItemBadgeTemplate(new Object() {
                public DataTemplate invoke() {
                    DataTemplate template = new DataTemplate();
                    template.setRender(new com.lorvotor.controls.DataTemplateRenderHandler() {
                        @Override
                        public void invoke(DataTemplateRenderInfo args) {
                            com.lorvotor.controls.LegendTemplates.rectBadgeTemplate(args);
                        }
                    });
                    template.setMeasure(new com.lorvotor.controls.DataTemplateMeasureHandler() {
                        @Override
                        public void invoke(DataTemplateMeasureInfo args) {
                            com.lorvotor.controls.LegendTemplates.legendItemBadgeMeasure(args);
                        }
                    });
                    return template;
                }

            }.invoke());
        }
    }

    protected FinancialBucketCalculator createBucketCalculator() {
        return new BollingerBandsBucketCalculator(this);
    }

    /**
     * Appends to the existing points, so the caller clears them first, as renderFrame does. The x
     * and y accessors map an index to bucket values.
     */
    public void renderBands(
        int count,
        Func__2<Integer, Double> xForward,
        Func__2<Integer, Double> xReverse,
        Func__2<Integer, Double> yMin,
        Func__2<Integer, Double> yMid,
        Func__2<Integer, Double> yMax) {
        // Yields the bucket indices to draw, chosen from x, y and the model's resolution.
        IEnumerator__1<Integer> frameEnum = Flattener.flatten(count, xForward, yMin, this.getModel().getResolution())
            .getEnumerator();
        while (frameEnum.moveNext()) {
            Integer frameItem = frameEnum.getCurrent();
            this.polygon.getPoints().add(
                new Point(
                    xForward.invoke(frameItem).doubleValue(),
                    yMin.invoke(frameItem).doubleValue()));
            this.polyline0.getPoints().add(
                new Point(
                    xForward.invoke(frameItem).doubleValue(),
                    yMin.invoke(frameItem).doubleValue()));
        }

        frameEnum = Flattener.flatten(count, xForward, yMid, this.getModel().getResolution()).getEnumerator();
        while (frameEnum.moveNext()) {
            Integer frameItem = frameEnum.getCurrent();
            this.polyline1.getPoints().add(
                new Point(
                    xForward.invoke(frameItem).doubleValue(),
                    yMid.invoke(frameItem).doubleValue()));
        }

        // The indices pass through xReverse and yMax, which read bucket count - 1 - i, so the
        // upper band is added from right to left.
        frameEnum = Flattener.flatten(count, xReverse, yMax, this.getModel().getResolution()).getEnumerator();
        while (frameEnum.moveNext()) {
            Integer frameItem = frameEnum.getCurrent();
            this.polygon.getPoints().add(
                new Point(
                    xReverse.invoke(frameItem).doubleValue(),
                    yMax.invoke(frameItem).doubleValue()));
            this.polyline2.getPoints().add(
                new Point(
                    xReverse.invoke(frameItem).doubleValue(),
                    yMax.invoke(frameItem).doubleValue()));
        }

        // Marks the view for redraw after the points change.
        this.makeDirty();
    }

    public void clearRendering() {
        this.polygon.getPoints().clear();
        this.polyline0.getPoints().clear();
        this.polyline1.getPoints().clear();
        this.polyline2.getPoints().clear();
        this.makeDirty();
    }

    public Polygon getFillArea() {
        return this.polygon;
    }

    public Polyline getLine0() {
        return this.polyline0;
    }

    public Polyline getLine1() {
        return this.polyline1;
    }

    public Polyline getLine2() {
        return this.polyline2;
    }

    /**
     * Hit shapes use the visible shapes' points and the hit brush.
     */
    protected void setupHitAppearanceOverride() {
        super.setupHitAppearanceOverride();
        this._hitPolygon0.setPoints(this.polygon.getPoints());
        this._hitPolyline0.setPoints(this.polyline0.getPoints());
        this._hitPolyline1.setPoints(this.polyline1.getPoints());
        this._hitPolyline2.setPoints(this.polyline2.getPoints());

        Brush hitBrush = this.getHitBrush();
        this._hitPolygon0.setFill(hitBrush);
        this._hitPolygon0.setOpacity(1);

        this._hitPolyline0.setStroke(hitBrush);
        // Strokes are 3 wider than the series thickness, e.g. 2 becomes 5, to widen the hit area.
        this._hitPolyline0.setStrokeThickness(this.getModel().getThickness() + 3);

        this._hitPolyline1.setStroke(hitBrush);
        this._hitPolyline1.setStrokeThickness(this.getModel().getThickness() + 3);

        this._hitPolyline2.setStroke(hitBrush);
        this._hitPolyline2.setStrokeThickness(this.getModel().getThickness() + 3);
    }

    protected void renderOverride(RenderingContext context, boolean isHitTestRender) {
        super.renderOverride(context, isHitTestRender);
        // Draws nothing when the context should not render; otherwise it draws the hit shapes or
        // the visible shapes, in the same order.
        if (context.getShouldRender()) {
            if (isHitTestRender) {
                context.renderPolygon(this._hitPolygon0);
                context.renderPolyline(this._hitPolyline0);
                context.renderPolyline(this._hitPolyline1);
                context.renderPolyline(this._hitPolyline2);
            } else {
                context.renderPolygon(this.polygon);
                context.renderPolyline(this.polyline0);
                context.renderPolyline(this.polyline1);
                context.renderPolyline(this.polyline2);
            }
        }
    }

    public void exportViewShapes(SeriesVisualData visualData) {
        super.exportViewShapes(visualData);

        // Exported names and tags let consumers tell the fill and the lower, central and upper
        // lines apart; the lower line is also tagged Main.
        PolygonVisualData gon = new PolygonVisualData("FillShape", this.polygon);
        gon.getTags().add("Fill");
        PolyLineVisualData pl0 = new PolyLineVisualData("BottomLine", this.polyline0);
        pl0.getTags().add("Main");
        pl0.getTags().add("Lower");
        PolyLineVisualData pl1 = new PolyLineVisualData("CentralLine", this.polyline1);
        pl1.getTags().add("Central");
        PolyLineVisualData pl2 = new PolyLineVisualData("TopLine", this.polyline2);
        pl2.getTags().add("Upper");
        visualData.getShapes().add(gon);

        visualData.getShapes().add(pl0);
        visualData.getShapes().add(pl1);
        visualData.getShapes().add(pl2);
    }

}
