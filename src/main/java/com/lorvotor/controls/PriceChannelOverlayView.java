/*
 * Holds three shapes for the price channel: a fill polygon, polyline0 for the lower edge and
 * polyline1 for the upper edge. renderChannel appends points to them from getters the overlay
 * supplies, and clearRendering empties them; the overlay calls clearRendering before each rebuild.
 * For hit testing, setupHitAppearanceOverride assigns the same point collections to a parallel set
 * of hit shapes drawn in the hit brush. renderOverride picks one set to draw, and exportViewShapes
 * reports the visible set with tags.
 */
package com.lorvotor.controls;

class PriceChannelOverlayView extends FinancialSeriesView
{
	private PriceChannelOverlayImplementation _priceChannelOverlayModel;

	private Polygon polygon;

	private Polyline polyline0;

	private Polyline polyline1;

	public Polygon getFillArea()
	{
		return this.polygon;
	}

	public Polyline getLine0()
	{
		return this.polyline0;
	}

	public Polyline getLine1()
	{
		return this.polyline1;
	}

	public PriceChannelOverlayView(PriceChannelOverlayImplementation model)
	{
		super(model);
		this.polygon = new Polygon();
		this.polyline0 = new Polyline();
		this.polyline1 = new Polyline();
		// The hit shapes are created once; their points and brushes are assigned in
		// setupHitAppearanceOverride.
		this._hitPolygon0 = new Polygon();
		this._hitPolyline0 = new Polyline();
		this._hitPolyline1 = new Polyline();
		this.setPriceChannelOverlayModel(model);
	}

	public PriceChannelOverlayImplementation setPriceChannelOverlayModel(PriceChannelOverlayImplementation value)
	{
		_priceChannelOverlayModel = value;
		return value;
	}

	public PriceChannelOverlayImplementation getPriceChannelOverlayModel()
	{
		return _priceChannelOverlayModel;
	}

	public void onInit()
	{
		super.onInit();
		// Only full-size views get a legend badge template; thumbnail views skip it.
		if (!this.getIsThumbnailView())
		{
			DataTemplate template = new DataTemplate();
			template.setRender(new DataTemplateRenderHandler()
			{
				public void invoke(DataTemplateRenderInfo renderInfo)
				{
					LegendTemplates.rectBadgeTemplate(renderInfo);
				}
			});
			template.setMeasure(new DataTemplateMeasureHandler()
			{
				public void invoke(DataTemplateMeasureInfo measureInfo)
				{
					LegendTemplates.legendItemBadgeMeasure(measureInfo);
				}
			});
			this.getModel().setLegendItemBadgeTemplate(template);
		}
	}

	protected FinancialBucketCalculator createBucketCalculator()
	{
		// Supplies the buckets that the overlay's prepareFrame uses when the x axis is not a
		// sorting axis.
		return new PriceChannelBucketCalculator(this);
	}

	public void clearRendering()
	{
		polygon.getPoints().clear();
		polyline0.getPoints().clear();
		polyline1.getPoints().clear();
		// Marking the view dirty makes the emptied shapes show on the next render.
		this.makeDirty();
	}

	public void renderChannel(int count, Func__2<Integer, Double> fastX, Func__2<Integer, Double> fastXRev, Func__2<Integer, Double> fastY, Func__2<Integer, Double> fastYRev)
	{
		// The flattener returns only the indices needed at the model's resolution. The forward
		// pass adds the lower edge to the polygon and polyline0. The reverse pass then adds the
		// upper edge to the polygon and polyline1, so the polygon closes. Points are appended, not
		// replaced.
		IEnumerator__1<Integer> enumerator0 = Flattener.flatten(count, fastX, fastY, this.getModel().getResolution()).getEnumerator();
		while (enumerator0.moveNext())
		{
			int i = enumerator0.getCurrent();
			polygon.getPoints().add(new Point(fastX.invoke(i), fastY.invoke(i)));
			polyline0.getPoints().add(new Point(fastX.invoke(i), fastY.invoke(i)));
		}
		IEnumerator__1<Integer> enumerator1 = Flattener.flatten(count, fastXRev, fastYRev, this.getModel().getResolution()).getEnumerator();
		while (enumerator1.moveNext())
		{
			int i = enumerator1.getCurrent();
			polygon.getPoints().add(new Point(fastXRev.invoke(i), fastYRev.invoke(i)));
			polyline1.getPoints().add(new Point(fastXRev.invoke(i), fastYRev.invoke(i)));
		}
		this.makeDirty();
	}

	private Polygon _hitPolygon0;

	private Polyline _hitPolyline0;

	private Polyline _hitPolyline1;

	protected void setupHitAppearanceOverride()
	{
		super.setupHitAppearanceOverride();
		_hitPolygon0.setPoints(this.polygon.getPoints());
		_hitPolyline0.setPoints(this.polyline0.getPoints());
		_hitPolyline1.setPoints(this.polyline1.getPoints());
		Brush brush = this.getHitBrush();
		_hitPolygon0.setFill(brush);
		_hitPolygon0.setOpacity(1.0);
		_hitPolyline0.setStroke(brush);
		// Hit lines are 3 units thicker than the drawn lines, for example thickness 2 gives 5, so
		// a pointer slightly off the line still hits it.
		_hitPolyline0.setStrokeThickness(this.getModel().getThickness() + 3);
		_hitPolyline1.setStroke(brush);
		_hitPolyline1.setStrokeThickness(this.getModel().getThickness() + 3);
	}

	protected void renderOverride(RenderingContext context, boolean isHit)
	{
		super.renderOverride(context, isHit);
		if (context.getShouldRender())
		{
			// Hit rendering draws the hit-brush copies; normal rendering draws the visible shapes.
			if (isHit)
			{
				context.renderPolygon(_hitPolygon0);
				context.renderPolyline(_hitPolyline0);
				context.renderPolyline(_hitPolyline1);
			}
			else
			{
				context.renderPolygon(this.polygon);
				context.renderPolyline(this.polyline0);
				context.renderPolyline(this.polyline1);
			}
		}
	}



	public void exportViewShapes(SeriesVisualData outVisualData)
	{
		super.exportViewShapes(outVisualData);
		PolygonVisualData fill = new PolygonVisualData("fill", this.polygon);
		// polyline0, the lower edge, is exported as bottom and tagged Main; polyline1 is exported
		// as top.
		PolyLineVisualData lower = new PolyLineVisualData("bottom", this.polyline0);
		PolyLineVisualData upper = new PolyLineVisualData("top", this.polyline1);
		fill.getTags().add("Fill");
		lower.getTags().add("Lower");
		lower.getTags().add("Main");
		upper.getTags().add("Upper");
		outVisualData.getShapes().add(fill);
		outVisualData.getShapes().add(lower);
		outVisualData.getShapes().add(upper);
	}

}
