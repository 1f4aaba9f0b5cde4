/*
 * Holds four Paths for a radial area series: polygon0 and polygon1 are filled areas, and polyline0
 * and polyline1 are their outlines. The model's line rasterizer writes into these paths. The view
 * styles them from the model, with separate hit-test styles, then draws them and exports them as
 * tagged shapes. Full-size views also set the rasterizer resolution and a rectangular legend badge
 * when initialized.
 */
package com.lorvotor.controls;

class RadialAreaSeriesView extends AnchoredRadialSeriesView
{
	private RadialAreaSeriesImplementation _radialAreaModel;
	protected RadialAreaSeriesImplementation setRadialAreaModel(RadialAreaSeriesImplementation value)
	{
		return _radialAreaModel = value;
	}

	protected RadialAreaSeriesImplementation getRadialAreaModel()
	{
		return _radialAreaModel;
	}
	
	public RadialAreaSeriesView(RadialAreaSeriesImplementation model)	
	{
		super(model);
		setRadialAreaModel((RadialAreaSeriesImplementation)model);
	}
	
	@Override
	public void onInit()
	{
		super.onInit();
		// Thumbnail views leave the model's resolution and legend badge untouched. Otherwise the
		// resolution becomes 4 units converted to pixels, which the model then passes to
		// rasterizeArea.
		if (!getIsThumbnailView())
		{
			this.getModel().setResolution(DeviceUtils.toPixelUnits(4.0));
			DataTemplate badgeTemplate = new DataTemplate();
			badgeTemplate.setRender(new DataTemplateRenderHandler()
            {
                @Override
                public void invoke( DataTemplateRenderInfo ctx)
				{
					LegendTemplates.rectBadgeTemplate(ctx);
				}
            });
			badgeTemplate.setMeasure(new DataTemplateMeasureHandler()
            {
                @Override
                public void invoke( DataTemplateMeasureInfo ctx)
				{
					LegendTemplates.legendItemBadgeMeasure(ctx);
				}
            });
			this.getModel().setLegendItemBadgeTemplate(badgeTemplate);
		}
	}

	/**
	 * These paths are public because the model sets polygon0 and polygon1 opacity directly after
	 * rasterizing.
	 */
	public Path polygon0 = new Path();
	public Path polyline0 = new Path();
	public Path polygon1 = new Path();
	public Path polyline1 = new Path();
	/**
	 * Clearing the path data and marking the view dirty makes the next render draw no area until
	 * the series is rasterized again.
	 */
	public void clearRadialArea()
	{
		this.polygon0.setData(null);
		this.polyline0.setData(null);
		this.polygon1.setData(null);
		this.polyline1.setData(null);
        this.makeDirty();
	}

	/**
	 * The rasterizer fills all four paths and calls postProcess with their point collections,
	 * which is how the model closes the polygons. The view is marked dirty so the new geometry
	 * gets drawn.
	 */
	public void rasterizeArea( int bucketCount, List__1<float[]> preProjData, boolean unknownValuePlotsEnabled, int bucketSize, double resolution, Action__5<PointCollection, PointCollection, PointCollection, PointCollection, Boolean> postProcess, UnknownValuePlotting unknownValuePlotting)
	{
	    this.getAnchoredRadialModel().getLineRasterizer().rasterizePolygonPaths(this.polygon0, this.polyline0, this.polygon1, this.polyline1, bucketCount, preProjData, unknownValuePlotsEnabled, bucketSize, resolution, postProcess, unknownValuePlotting);
		this.makeDirty();
	}
	@Override
	protected void setupAppearanceOverride()
	{
		super.setupAppearanceOverride();
		
		this.polygon0.setFill((Brush)this.getModel().getActualBrush());
		this.polygon0.setOpacity(this.getModel().getActualAreaFillOpacity());
		this.polygon1.setFill((Brush)this.getModel().getActualBrush());
		this.polygon1.setOpacity(this.getModel().getActualAreaFillOpacity() * 0.5);
		this.polyline0.setStroke((Brush)this.getModel().getActualOutline());
		this.polyline0.setStrokeThickness(this.getModel().getThickness());
		this.polyline0.setStrokeDashArray(this.getModel().getDashArray());
		this.polyline0.setStrokeDashCap(this.getModel().getDashCap().getValue());
		this.polyline1.setStroke((Brush)this.getModel().getActualOutline());
		this.polyline1.setStrokeThickness(this.getModel().getThickness());
		this.polyline1.setStrokeDashArray(this.getModel().getDashArray());
		this.polyline1.setStrokeDashCap(this.getModel().getDashCap().getValue());
	}
	@Override
	protected void setupHitAppearanceOverride()
	{
		// In hit mode all four paths share one hit brush at full opacity, and the outlines are 3
		// units thicker than normal so they are easier to hit.
		super.setupHitAppearanceOverride();
		Brush hitBrush = getHitBrush();
		this.polyline0.setStroke(hitBrush);
		this.polyline0.setStrokeThickness(getModel().getThickness() + 3);
		
		this.polyline1.setStroke(hitBrush);
		this.polyline1.setStrokeThickness(getModel().getThickness() + 3);
		
		this.polygon0.setFill(hitBrush);
		this.polygon0.setOpacity(1d);
		this.polygon1.setFill(hitBrush);
		this.polygon1.setOpacity(1d);
	}
	@Override
	protected void renderOverride( RenderingContext ctx, boolean useHitStyles)
	{
		super.renderOverride(ctx, useHitStyles);
		
		// Fills are drawn before outlines so the outlines stay on top.
		if (!ctx.getShouldRender())
		{
			return;
		}
		
		ctx.renderPath(this.polygon0);
		ctx.renderPath(this.polygon1);
		ctx.renderPath(this.polyline0);
		ctx.renderPath(this.polyline1);
	}
	@Override
	public void exportViewShapes( SeriesVisualData ctx)
	{
		super.exportViewShapes(ctx);
		
		// Export tags map the paths as follows: polyline0 is Lower, polyline1 is Upper and Main,
		// polygon1 is Translucent, and polygon0 is Fill.
		PathVisualData lowerShape = new PathVisualData("lowerShape", this.polyline0);
		lowerShape.getTags().add("Lower");
		PathVisualData upperShape = new PathVisualData("upperShape", this.polyline1);
		upperShape.getTags().add("Upper");
		upperShape.getTags().add("Main");
		PathVisualData translucentShape = new PathVisualData("translucentShape", this.polygon1);
		translucentShape.getTags().add("Translucent");
		PathVisualData fillShape = new PathVisualData("fillShape",this.polygon0);
		fillShape.getTags().add("Fill");
		ctx.getShapes().add(lowerShape);
		ctx.getShapes().add(upperShape);
		ctx.getShapes().add(translucentShape);
		ctx.getShapes().add(fillShape);
	}
}
