/*
 * Gives an anchored radial series model its rendering behaviour. The constructor installs an
 * AnchoredRadialBucketCalculator and a RadialTrendLineManager. renderMarkersOverride draws the
 * trend polyline, styled from the model, before the base markers. getDefaultTooltipTemplate builds
 * HTML from the angle axis label, the title and the value member path. updateTrendlineBrush picks
 * the explicit trend line brush or falls back to the series' actual brush.
 */
package com.lorvotor.controls;

// <summary>
// A base class for XamRadialView types that require anchor points. It is used primarily for Radial Trendlines.
// </summary>
class AnchoredRadialSeriesView 
	extends RadialBaseView
{
	private AnchoredRadialSeriesImplementation _anchoredRadialModel;
	public AnchoredRadialSeriesImplementation setAnchoredRadialModel(AnchoredRadialSeriesImplementation value)
	{
		_anchoredRadialModel = value;
		return value;
	}
	public AnchoredRadialSeriesImplementation getAnchoredRadialModel()
	{
		return _anchoredRadialModel;
	}
	public AnchoredRadialSeriesView(AnchoredRadialSeriesImplementation model)
	{
		super(model);
		// The calculator only stores this view here and reads the model later, in
		// getBucketizerBucket. Storing the model on the next line is therefore early enough.
		this.setBucketCalculator(new AnchoredRadialBucketCalculator(this));
		this.setAnchoredRadialModel(model);
		this.setTrendLineManager(new RadialTrendLineManager());
	}
	private RadialTrendLineManager _trendLineManager;
	public RadialTrendLineManager setTrendLineManager(RadialTrendLineManager value)
	{
		_trendLineManager = value;
		return value;
	}
	public RadialTrendLineManager getTrendLineManager()
	{
		return _trendLineManager;
	}
	// <summary>
	// Updates the trendline brush.
	// </summary>
	public void updateTrendlineBrush()
	{
		// Cleared first, then set to the trend line brush if one is given, otherwise to the
		// series' actual brush.
		this.getAnchoredRadialModel().setActualTrendLineBrush(null);
		if (this.getAnchoredRadialModel().getTrendLineBrush() != null)
		{
			this.getAnchoredRadialModel().setActualTrendLineBrush(this.getAnchoredRadialModel().getTrendLineBrush());
		}
		else
		{
			this.getAnchoredRadialModel().setActualTrendLineBrush(this.getAnchoredRadialModel().getActualBrush());
		}
	}
	@Override
	protected void renderMarkersOverride(RenderingContext context, boolean actualTemplateChanged)
	{
		// Drawn only when rendering is requested, the trend type is not NONE, and the template is
		// unchanged. The base markers render after it either way.
		if (context.getShouldRender() && this.getAnchoredRadialModel().getTrendLineType() != TrendLineType.NONE && actualTemplateChanged == false)
		{
			Polyline trendPolyline = this.getTrendLineManager().getTrendPolyline();
			trendPolyline.setStrokeThickness(this.getAnchoredRadialModel().getTrendLineThickness());
			trendPolyline.setStroke(this.getAnchoredRadialModel().getActualTrendLineBrush());
			trendPolyline.setStrokeDashArray(this.getAnchoredRadialModel().getTrendLineDashArray());
			trendPolyline.setStrokeDashCap(this.getAnchoredRadialModel().getTrendLineDashCap().getValue());
			context.renderPolyline(trendPolyline);
		}
		super.renderMarkersOverride(context, actualTemplateChanged);
	}
	/** <summary> 
	/// Gets the default tooltip template for the series
	/// </summary>*/
	@Override
	public String getDefaultTooltipTemplate() {
		// The category line appears only when the angle axis has a label. For example, the label
		// Month yields <span>${item.Month}</span><br/>.
		String temp = ((this.getAnchoredRadialModel().getAngleAxis().getLabel() != null) ? ("<div class='ui-chart-default-tooltip-content'><span>${item." + this.getAnchoredRadialModel().getAngleAxis().getLabel() + "}</span><br/>") : "<div class='ui-chart-default-tooltip-content'>");
		temp = temp + "<span";
		if (this.getModel().getActualOutline() != null && this.getModel().getActualOutline().getColor() != null) temp = temp + " style='color:" + this.getModel().getActualOutline().getFill() + "'";

		// The title is concatenated as it stands now rather than left as a placeholder, so the
		// template holds that title text.
		temp = temp + ">" + this.getAnchoredRadialModel().getTitle() + ": </span><span class='ui-priority-primary'>${item." + this.getAnchoredRadialModel().getValueMemberPath() + "}</span></div>";
		return temp;
	}
	// <summary> 
	// Does nothing; no clipping is applied here.
	// </summary>
	public void applyClipping(Rect clipRect, Rect paneRect) {
	}
}
