/*
 * Holds a spline series' lower line, upper line and the filled area between them as three paths.
 * rasterizeSpline has the anchored model's line rasterizer write geometry into them, and
 * clearSplineLines empties them; both mark the view dirty. Hit-test copies reuse that geometry
 * with the hit brush, and rendering and export read the same paths.
 */
package com.lorvotor.controls;

class SplineSeriesView extends SplineSeriesBaseView
{
	private SplineSeriesImplementation _splineModel;
	protected SplineSeriesImplementation setSplineModel(SplineSeriesImplementation value)
	{
		this._splineModel = value;
		return value;
	}
	protected SplineSeriesImplementation getSplineModel()
	{
		return this._splineModel;
	}

	public SplineSeriesView(SplineSeriesImplementation model)
	{
		super(model);
		this.setSplineModel(model);
	}

	private Path polyline0 = new Path();

	private Path polygon01 = new Path();

	private Path polyline1 = new Path();

	private Path _hitPolyline1 = new Path();
	private Path _hitPolyline0 = new Path();
	private Path _hitPolygon01 = new Path();

	public Path getLine0()
	{
		return this.polyline0;
	}

	public Path getLine1()
	{
		return this.polyline1;
	}

	public Path getFillArea()
	{
		return this.polygon01;
	}

	public void clearSplineLines()
	{
		// Dropping the data of all three paths and marking the view dirty leaves nothing drawn on
		// the next render.
		this.polygon01.setData(null);
		this.polyline0.setData(null);
		this.polyline1.setData(null);

		this.makeDirty();
	}

	public void rasterizeSpline(int index, List__1<float[]> restrictedPoints, boolean fillEnabled, UnknownValuePlotting uvp, Clipper clipper, int startIndex, double minimalValue)
	{
		// The sorting flag is set on the shared rasterizer before each pass, so it reflects
		// whether the current x-axis is an ISortingAxis.
		this.getAnchoredModel().getLineRasterizer().setIsSortingAxis(null != Caster.dynamicCast(this.getCategoryModel().fetchXAxis(), ISortingAxis.class));
		this.getAnchoredModel().getLineRasterizer().rasterizePolylinePaths(this.polyline0, this.polygon01, this.polyline1, index, restrictedPoints, fillEnabled, uvp, clipper, startIndex, minimalValue);
		this.makeDirty();
	}

	@Override
	protected void setupHitAppearanceOverride()
	{
		super.setupHitAppearanceOverride();

		// The hit paths take whatever data the visible paths hold when this runs, so they follow
		// the last rasterized geometry.
		this._hitPolyline0.setData(this.polyline0.getData());
		this._hitPolyline1.setData(this.polyline1.getData());
		this._hitPolygon01.setData(this.polygon01.getData());

		Brush hitBrush = this.getHitBrush();

		this._hitPolyline0.setStroke(hitBrush);
		// Hit strokes are 3 wider than the series thickness, so a thickness of 2 gives a 5-wide
		// hit line.
		this._hitPolyline0.setStrokeThickness(this.getModel().getThickness() + 3);

		this._hitPolyline1.setStroke(hitBrush);
		this._hitPolyline1.setStrokeThickness(this.getModel().getThickness() + 3);

		this._hitPolygon01.setFill(hitBrush);
		this._hitPolygon01.setOpacity(1.0);
	}

	@Override
	protected void renderOverride(RenderingContext cx, boolean transitioning)
	{
		super.renderOverride(cx, transitioning);

		if (cx.getShouldRender())
		{
			// The area is drawn before the lines in both branches, so the lines paint over the
			// fill; while transitioning the hit copies are drawn instead of the visible paths.
			if (transitioning)
			{
				cx.renderPath(this._hitPolygon01);
				cx.renderPath(this._hitPolyline0);
				cx.renderPath(this._hitPolyline1);
			}
			else
			{
				cx.renderPath(this.polygon01);
				cx.renderPath(this.polyline0);
				cx.renderPath(this.polyline1);
			}
		}
	}

	@Override
	public void exportViewShapes(SeriesVisualData data)
	{
		super.exportViewShapes(data);

		// Only the lower line carries the Main tag; the upper line and the fill area are added
		// after it, in that order.
		PathVisualData line = new PathVisualData("lowerShape", this.polyline0);
		line.getTags().add("Lower");
		line.getTags().add("Main");

		PathVisualData line1 = new PathVisualData("upperShape", this.polyline1);
		line1.getTags().add("Upper");

		PathVisualData shape = new PathVisualData("translucentShape", this.polygon01);
		shape.getTags().add("Translucent");

		data.getShapes().add(line);
		data.getShapes().add(line1);
		data.getShapes().add(shape);
	}
}
