/*
 * Holds the shapes of a stacked line fragment: two polylines and a polygon between them, all drawn
 * with the model's brush. Appearance setup styles them for normal and hit-test drawing, rendering
 * draws them when the context allows, and export publishes them as tagged shapes. Its bucket
 * calculator stacks the fragment's values onto the parent series.
 */
package com.lorvotor.controls;

/** Class LineFragmentView.  */
class LineFragmentView extends AnchoredCategorySeriesView 
{
    private LineFragmentImplementation modelField;

	private LineFragmentImplementation setLineFragmentModel(LineFragmentImplementation value)
	{
		this.modelField = value;
		return value;
	}

	public LineFragmentImplementation getLineFragmentModel()
	{
		return this.modelField;
	}

    /**
     * polyline0 and polyline1 are exported as the lower and upper outlines and polygon01 as the
     * translucent shape; the model's line rasterizer fills all three.
     */
    public Path polyline0;
    public Path polygon01;
    public Path polyline1;


	public LineFragmentView(LineFragmentImplementation model)
	{
		super(model);
		this.polyline0 = new Path();
		this.polygon01 = new Path();
		this.polyline1 = new Path();
		this.setLineFragmentModel(model);
	}

	public void clearLine() 
	{
		// Each path is given null data, so it draws nothing until the next rasterization.
		polygon01.setData(null);
		polyline0.setData(null);
		polyline1.setData(null);
	}

	@Override
	public CategoryBucketCalculator createBucketCalculator()
	{
		return new LineFragmentBucketCalculator(this);
	}

	@Override
	protected void setupAppearanceOverride()
	{
		super.setupAppearanceOverride();

		polyline0.setStroke(getModel().getActualBrush());
		polyline0.setStrokeThickness(getModel().getThickness());
		polyline0.setStrokeDashArray(getModel().getDashArray());
		polyline0.setStrokeDashCap(getModel().getDashCap().getValue());
		polyline1.setStroke(getModel().getActualBrush());
		polyline1.setStrokeThickness(getModel().getThickness());
		polyline1.setStrokeDashArray(getModel().getDashArray());
		polyline1.setStrokeDashCap(getModel().getDashCap().getValue());
		// The fill uses the line brush at 0.75 opacity, so the lines drawn over it stay distinct.
		polygon01.setFill(getModel().getActualBrush());
		polygon01.setOpacity(0.75);
	}

	@Override
	protected void setupHitAppearanceOverride()
	{
		super.setupHitAppearanceOverride();

		Brush brush = getHitBrush();

		polyline0.setStroke(brush);
		// Hit strokes are 3 units thicker than the visible line, so a line of thickness 2 is
		// hit-tested at 5; the fill is fully opaque for hits.
		polyline0.setStrokeThickness(getModel().getThickness() + 3.0);
		polyline1.setStroke(brush);
		polyline1.setStrokeThickness(getModel().getThickness() + 3.0);
		polygon01.setFill(brush);
		polygon01.setOpacity(1.0);
	}

	@Override
	protected void renderOverride(RenderingContext context, boolean forced)
	{
		super.renderOverride(context, forced);

		if (context.getShouldRender())
		{
	        // The fill goes first, so both outlines are painted on top of it.
	        context.renderPath(polygon01);
	        context.renderPath(polyline0);
	        context.renderPath(polyline1);
		}
	}
	
	@Override
	public int getIndex()
	{
		// A fragment reports the index of its parent stacked series' view instead of its own.
		return getLineFragmentModel().getParentSeries().getStackedView().getIndex();
	}
	
	@Override
	public void exportViewShapes(SeriesVisualData data)
	{
		super.exportViewShapes(data);

		// Only the lower outline carries the Main tag.
		PathVisualData d10 = new PathVisualData("lowerShape",  this.polyline0);
		d10.getTags().add("Lower");
		d10.getTags().add("Main");

		PathVisualData d11 = new PathVisualData("upperShape",  this.polyline1);
		d11.getTags().add("Upper");

		PathVisualData d12 = new PathVisualData("translucentShape",  this.polygon01);
		d12.getTags().add("Translucent");

		data.getShapes().add(d10);
		data.getShapes().add(d11);
		data.getShapes().add(d12);
	}

}
