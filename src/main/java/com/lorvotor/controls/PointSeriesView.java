/*
 * View for a point series. It keeps the model a second time, typed as PointSeriesImplementation,
 * so point-specific members are reachable. On init, views that are not thumbnails set the marker
 * type to AUTOMATIC and install a legend badge template that renders with pointBadgeTemplate and
 * measures with legendItemBadgeMeasure.
 */
package com.lorvotor.controls;

class PointSeriesView extends AnchoredCategorySeriesView
{
    public PointSeriesView(PointSeriesImplementation model)
    {
		super(model);
        this.setPointModel( model );
    }

    protected PointSeriesImplementation setPointModel(PointSeriesImplementation value)
    {
        return (_pointModel = value);
    }
    protected PointSeriesImplementation getPointModel()
    {
        return _pointModel;
    }
	private PointSeriesImplementation _pointModel;

    public void onInit()
    {
		super.onInit();
        if (!this.getIsThumbnailView())
        {
            this.getMarkerModel().setMarkerType( MarkerType.AUTOMATIC );
			// An anonymous object's invoke is called at once, so the template is built inline as a
			// single argument expression.
			this.getModel().setLegendItemBadgeTemplate( new Object() {
				public DataTemplate invoke()
				{
					DataTemplate t = new DataTemplate();
					t.setRender(new DataTemplateRenderHandler() {
										@Override
										public void invoke(DataTemplateRenderInfo info) {  LegendTemplates.pointBadgeTemplate(info); }

					});
					t.setMeasure(new DataTemplateMeasureHandler() {
										@Override
										public void invoke(DataTemplateMeasureInfo info) { LegendTemplates.legendItemBadgeMeasure(info); }

					});
					return t;
				}
			}.invoke()
            );
        }
    }

    /**
     * Defaults: half-transparent gray at 0.5 alpha, blur 3, offset 2 on each axis, and
     * UseSingleShadow off.
     */
    protected void applyDropShadowDefaultSettings()
	{
		Color shadowColor = new Color();
		shadowColor.setColorString("rgba(95,95,95,0.5)");
        this.getModel().setShadowColor(shadowColor);
		this.getModel().setShadowBlur(3);
		this.getModel().setShadowOffsetX(2);
		this.getModel().setShadowOffsetY(2);
		this.getModel().setUseSingleShadow(false);
	}
}
