/*
 * View for polar scatter series that sets up a legend badge and default drop-shadow values. During
 * initialisation, and only for views that are not thumbnails, it gives the model a legend badge
 * template that renders a point badge and measures it as a legend item. The drop-shadow defaults
 * are a half-transparent grey shadow with blur 3, offsets of 2 in x and y, and per-item rather
 * than single shadows.
 */
package com.lorvotor.controls;

class PolarScatterSeriesView extends PolarBaseView {
    private PolarScatterSeriesImplementation _polarScatterModel;

    protected PolarScatterSeriesImplementation setPolarScatterModel(PolarScatterSeriesImplementation value) {
        this._polarScatterModel = value;
        return value;
    }

    protected PolarScatterSeriesImplementation getPolarScatterModel() {
        return this._polarScatterModel;
    }

    public PolarScatterSeriesView(PolarScatterSeriesImplementation model) {
        super(model);
        setPolarScatterModel(model);
    }

    @Override
    public void onInit() {
        super.onInit();
        // Thumbnail views skip the template, so only full views install the legend badge on the
        // model.
        if (!getIsThumbnailView()) {
            DataTemplate template = new DataTemplate();
            template.setRender(new DataTemplateRenderHandler() {
                @Override
                public void invoke(DataTemplateRenderInfo info) {
                    LegendTemplates.pointBadgeTemplate(info);
                }
            });
            template.setMeasure(new DataTemplateMeasureHandler() {
                @Override
                public void invoke(DataTemplateMeasureInfo info) {
                    LegendTemplates.legendItemBadgeMeasure(info);
                }
            });
            getModel().setLegendItemBadgeTemplate(template);
        }
    }

    @Override
    protected void applyDropShadowDefaultSettings() {
        Color color = new Color();
        color.setColorString("rgba(95,95,95,0.5)");
        getModel().setShadowColor(color);
        getModel().setShadowBlur(3.0d);
        getModel().setShadowOffsetX(2.0d);
        getModel().setShadowOffsetY(2.0d);
        // False leaves shadows unmerged, the opposite of a single shared shadow.
        getModel().setUseSingleShadow(false);
    }
}
