/*
 * Connects an anchored category series model to its rendering. It holds the model and a trend line
 * manager, and it supplies an AnchoredCategoryBucketCalculator whose value array is filled by
 * cacheValues and cleared by unCacheValues around a render pass. It draws the trend polyline,
 * styled from the model, before the base markers, and it builds the default HTML tooltip. The
 * three brush methods set the model's actual trend line brush to null, to the trend line brush, or
 * to the series' actual brush.
 */
package com.lorvotor.controls;

// <summary>
// A base class for XamCategoryView types that require anchor points. It is used primarily for trendlines.
// </summary>
class AnchoredCategorySeriesView 
	extends CategorySeriesView
{
	private AnchoredCategorySeriesImplementation _anchoredModel;
	public AnchoredCategorySeriesImplementation setAnchoredModel(AnchoredCategorySeriesImplementation value)
	{
		_anchoredModel = value;
		return value;
	}
	public AnchoredCategorySeriesImplementation getAnchoredModel()
	{
		return _anchoredModel;
	}
	public AnchoredCategorySeriesView(AnchoredCategorySeriesImplementation model)
	{
		super(model);
		this.setAnchoredModel(model);
		// Set in the constructor, so renderMarkersOverride can ask for the trend polyline without
		// a null check.
		this.setTrendLineManager(new CategoryTrendLineManager());
	}
	private CategoryTrendLineManagerBase _trendLineManager;
	public CategoryTrendLineManagerBase setTrendLineManager(CategoryTrendLineManagerBase value)
	{
		_trendLineManager = value;
		return value;
	}
	public CategoryTrendLineManagerBase getTrendLineManager()
	{
		return _trendLineManager;
	}
	// <summary>
	// Resets the trendline brush.
	// </summary>
	public void resetTrendlineBrush()
	{
		this.getAnchoredModel().setActualTrendLineBrush(null);
	}
	public void bindTrendlineBrushToActualTrendlineBrush()
	{
		this.getAnchoredModel().setActualTrendLineBrush(this.getAnchoredModel().getTrendLineBrush());
	}
	public void bindTrendlineBrushToActualBrush()
	{
		this.getAnchoredModel().setActualTrendLineBrush(this.getAnchoredModel().getActualBrush());
	}
	// <summary> 
	// Creates the bucket calculator used during rendering.
	// </summary>
	@Override
	public CategoryBucketCalculator createBucketCalculator()
	{ 
		// The calculator keeps this view and reads the model's value column array only in
		// cacheValues. That call must happen before buckets are requested.
		return new AnchoredCategoryBucketCalculator(this);
	}
	public void cacheValues()
	{
		// Fills the calculator's value array that getBucket reads. unCacheValues drops the array
		// again after the pass.
		this.getBucketCalculator().cacheValues();
	}
	public void unCacheValues()
	{
		this.getBucketCalculator().unCacheValues();
	}
	@Override
	protected void renderMarkersOverride(RenderingContext context, boolean actualTemplateChanged)
	{
		// The trend line is drawn only when rendering is requested, the trend type is not NONE,
		// and the template is unchanged. The base markers are rendered after it in every case.
		if (context.getShouldRender() && this.getAnchoredModel().getTrendLineType() != TrendLineType.NONE && actualTemplateChanged == false)
		{
			Polyline trendPolyline = this.getTrendLineManager().getTrendPolyline();
			trendPolyline.setStrokeThickness(this.getAnchoredModel().getTrendLineThickness());
			trendPolyline.setStroke(this.getAnchoredModel().getActualTrendLineBrush());
			trendPolyline.setStrokeDashArray(this.getAnchoredModel().getTrendLineDashArray());
			trendPolyline.setStrokeDashCap(this.getAnchoredModel().getTrendLineDashCap().getValue());
			context.renderPolyline(trendPolyline);
		}
		super.renderMarkersOverride(context, actualTemplateChanged);
	}
	/** <summary> 
	/// Gets the default tooltip template for the series
	/// </summary>*/
	@Override
	public String getDefaultTooltipTemplate() {
		String temp =  "<div class='ui-chart-default-tooltip-content'>";
		AxisImplementation xaxis = null;
		// Uses the X axis if it is the category axis, otherwise the Y axis. If neither is a
		// category axis, no category line is added.
		if (this.getAnchoredModel().fetchXAxis().getIsCategory()) {
			xaxis = this.getAnchoredModel().fetchXAxis();
		} else if (this.getAnchoredModel().fetchYAxis().getIsCategory()) {
			xaxis = this.getAnchoredModel().fetchYAxis();
		} else {
			xaxis = null;
		}
		CategoryDateTimeXAxisImplementation dateXAxis = (CategoryDateTimeXAxisImplementation)Caster.dynamicCast(xaxis, CategoryDateTimeXAxisImplementation.class);
		if (dateXAxis != null) {
			// A date-time category axis contributes its date-time member path; any other category
			// axis contributes its label. For example, the label Year gives
			// <span>${item.Year}</span><br/>.
			temp = "<div class='ui-chart-default-tooltip-content'><span>${item." + dateXAxis.getDateTimeMemberPath() + "}</span><br/>";
		} else if (xaxis != null && xaxis.getLabel() != null) {
			temp = "<div class='ui-chart-default-tooltip-content'><span>${item." + xaxis.getLabel() + "}</span><br/>";
		}
		temp = temp + "<span";
		// The colour comes from the outline's fill and is added only when an outline with a colour
		// exists.
		if (this.getModel().getActualOutline() != null && this.getModel().getActualOutline().getColor() != null) temp = temp + " style='color:" + this.getModel().getActualOutline().getFill() + "'";

		// The placeholders are left for tooltip templating to fill. With the value path Sales, the
		// value span reads ${item.Sales}.
		temp = temp + ">${series.title}: </span><span class='ui-priority-primary'>${item." + this.getAnchoredModel().getValueMemberPath() + "}</span></div>";
		return temp;
	}
}
