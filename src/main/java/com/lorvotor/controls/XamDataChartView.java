/*
 * Chart view that keeps its model under its chart-specific type and applies theme defaults to it.
 * setDefaultBrushes pulls a palette and chart defaults from the view manager through by-reference
 * wrappers and collects them in a DefaultBrushesState. It then sends margins, default axis
 * strokes, brushes and grid alignment to the model, and keeps font, font brush, axis brushes, fill
 * opacity and tick length on this view. Rendering reads that stored state: renderOverride strokes
 * the crosshairs with the font brush, and preRenderOverride wipes the surface when no axes are
 * attached.
 */
package com.lorvotor.controls;

/** 
 Expanded base view for chart controls.
 
 */
class XamDataChartView extends SeriesViewerView
{
	protected XamDataChartImplementation setChartModel(XamDataChartImplementation value)
	{
		_chartModel = value;
		return value;
	}
	/**
	 * Holds the same model passed to the base constructor, typed as XamDataChartImplementation so
	 * the chart-only setters used in setDefaultBrushes need no cast.
	 */
	private XamDataChartImplementation _chartModel;
	protected XamDataChartImplementation getChartModel()
	{
		return _chartModel;
	}
    /** 
     Initializes a new instance of the XamDataChartView class.
     
     @param model The chart implementation.
     */
	public XamDataChartView(XamDataChartImplementation model)
	{
	    super(model);
	    // Assigned only after super(model) returns, so any override called during the base
	    // constructor would see null here.
	    this.setChartModel(model);
	}

    /** 
     <ck>ContainerProvided</ck>
    
     @param container The container to connect to.
     */
	@Override
	public void onContainerProvided(Object container)
	{
	    super.onContainerProvided(container);
	}

    /** 
     Prepares for rendering; clears the surface when no axes are attached.
     
     */
	@Override
	protected void preRenderOverride()
	{
	    super.preRenderOverride();
	    // The null check skips clearing while no main context exists; otherwise the full container
	    // rectangle is cleared so nothing drawn earlier stays when the chart has no axes.
	    if (this.getAttachedAxes().getCount() == 0 && getMainContext() != null)
	    {
	        this.getMainContext().clearRectangle(0, 0, this.getContainerWidth(), this.getContainerHeight());
	    }
	}
    /** 
     Handles the <ck>GridModeChanged</ck> event.
     
     @param gridMode The new <ck>GridMode</ck>.
     */
	public void updateGridMode(Object gridMode)
	{
	    // Only the model's canvas render scheduler is touched, by re-sorting its dirty entries.
	    this.getModel().getCanvasRenderScheduler().sortDirty();
	}

	/**
	 * Set from the chart-specific defaults in setDefaultBrushes and only stored here for readers.
	 */
	private double _defaultAreaFillOpacity;
	public double setDefaultAreaFillOpacity(double value)
	{
		_defaultAreaFillOpacity = value;
		return value;
	}
	public double getDefaultAreaFillOpacity()
	{
		return _defaultAreaFillOpacity;
	}
	private double _defaultCategoryAxisTickLength;
	public double setDefaultCategoryAxisTickLength(double value)
	{
		_defaultCategoryAxisTickLength = value;
		return value;
	}
	public double getDefaultCategoryAxisTickLength()
	{
		return _defaultCategoryAxisTickLength;
	}
	@Override
	public void setDefaultBrushes()
	{
		// Each field starts at a fallback that survives if the view manager leaves the matching
		// wrapper unchanged; for example, areaFillOpacity stays 1 and categoryAxisTickLength stays
		// 0.
		DefaultBrushesState state = new DefaultBrushesState();
		
		state.brushes = null;
		state.outlines = null;
		state.fontBrush = null;
		state.font = null;
		state.axisLineBrush = null;
		state.axisStroke = null;
		state.axisMajorStroke = null;
		state.areaFillOpacity = 1;
		state.categoryAxisTickLength = 0;
		state.alignsGridLines = false;

		{ByRefParam<BrushCollection> tempRef_brushes = new ByRefParam<BrushCollection>(state.brushes);
		ByRefParam<BrushCollection> tempRef_outlines = new ByRefParam<BrushCollection>(state.outlines);
		ByRefParam<Brush> tempRef_fontBrush = new ByRefParam<Brush>(state.fontBrush);
		ByRefParam<String> tempRef_font = new ByRefParam<String>(state.font);
		ByRefParam<Brush> tempRef_axisLineBrush = new ByRefParam<Brush>(state.axisLineBrush);
		// ByRefParam stands in for out parameters: getDefaultPalette writes into the wrappers, and
		// the assignments after it copy the results back into state, which would otherwise keep
		// its nulls.
		this.getViewManager().getDefaultPalette(tempRef_brushes, tempRef_outlines, tempRef_fontBrush, tempRef_font, tempRef_axisLineBrush);
		state.brushes = tempRef_brushes.value;
		state.outlines = tempRef_outlines.value;
		state.fontBrush = tempRef_fontBrush.value;
		state.font = tempRef_font.value;
		state.axisLineBrush = tempRef_axisLineBrush.value;}

		state.chartMargins = null;
		{ByRefParam<Double> tempRef_areaFillOpacity = new ByRefParam<Double>(state.areaFillOpacity);
		ByRefParam<double[]> tempRef_chartMargins = new ByRefParam<double[]>(state.chartMargins);
		ByRefParam<Brush> tempRef_axisStroke = new ByRefParam<Brush>(state.axisStroke);
		ByRefParam<Brush> tempRef_axisMajorStroke = new ByRefParam<Brush>(state.axisMajorStroke);
		ByRefParam<Double> tempRef_categoryAxisTickLength = new ByRefParam<Double>(state.categoryAxisTickLength);
		ByRefParam<Boolean> tempRef_alignsGridLines = new ByRefParam<Boolean>(state.alignsGridLines);
		// Same copy-back pattern, but the Double and Boolean wrappers are unboxed when copied
		// back, so a null left in any of them throws NullPointerException.
		this.getViewManager().getChartSpecificDefaults(tempRef_areaFillOpacity, tempRef_chartMargins, tempRef_axisStroke, tempRef_axisMajorStroke, tempRef_categoryAxisTickLength, tempRef_alignsGridLines);
		state.areaFillOpacity = tempRef_areaFillOpacity.value;
		state.chartMargins = tempRef_chartMargins.value;
		state.axisStroke = tempRef_axisStroke.value;
		state.axisMajorStroke = tempRef_axisMajorStroke.value;
		state.categoryAxisTickLength = tempRef_categoryAxisTickLength.value;
		state.alignsGridLines = tempRef_alignsGridLines.value;}

		// chartMargins is read as top, right, bottom, left, so it must be non-null with at least
		// four entries or these lines throw.
		this.getModel().setTopMargin(state.chartMargins[0]);
		this.getModel().setRightMargin(state.chartMargins[1]);
		this.getModel().setBottomMargin(state.chartMargins[2]);
		this.getModel().setLeftMargin(state.chartMargins[3]);
		// The palette's axis line brush, not axisStroke, becomes the model's default for all three
		// axis strokes; axisStroke and axisMajorStroke only reach the Css fields below.
		this.getChartModel().setDefaultAxisStroke(state.axisLineBrush);
		this.getChartModel().setDefaultAxisMajorStroke(state.axisLineBrush);
		this.getChartModel().setDefaultAxisMinorStroke(state.axisLineBrush);
		this.getChartModel().setAlignsGridLinesToPixels(state.alignsGridLines);

		this.setCssAxisStroke(state.axisStroke);
		this.setCssAxisMajorStroke(state.axisMajorStroke);

		// One collection serves as both the series and the marker brushes, and likewise for
		// outlines, so markers match their series.
		this.getChartModel().setBrushes(state.brushes);
		this.getChartModel().setOutlines(state.outlines);
		this.getChartModel().setMarkerBrushes(state.brushes);
		this.getChartModel().setMarkerOutlines(state.outlines);

		this.setFontBrush(state.fontBrush);
		this.setFont(state.font);

		this.setAxisLineBrush(state.axisLineBrush);
		// These two values are kept on the view only; nothing here passes them to the model.
		this.setDefaultAreaFillOpacity(state.areaFillOpacity);
		this.setDefaultCategoryAxisTickLength(state.categoryAxisTickLength);
	}
	
	/**
	 * Inner, non-static class used only as a scratch record within one setDefaultBrushes call.
	 */
	class DefaultBrushesState
	{
		public BrushCollection brushes;
		public BrushCollection outlines;
		public Brush fontBrush;
		public String font;
		public Brush axisLineBrush;
		public Brush axisStroke;
		public Brush axisMajorStroke;
		public double areaFillOpacity;
		public double categoryAxisTickLength;
		public boolean alignsGridLines;
		/**
		 * Filled by getChartSpecificDefaults and null until then.
		 */
		public double[] chartMargins;
	}
	private Brush _fontBrush;
	public Brush setFontBrush(Brush value)
	{
		_fontBrush = value;
		return value;
	}
	public Brush getFontBrush()
	{
		return _fontBrush;
	}
	private String _font;
	public String setFont(String value)
	{
		_font = value;
		return value;
	}
	public String getFont()
	{
		return _font;
	}
	private Brush _axisLineBrush;
	public Brush setAxisLineBrush(Brush value)
	{
		_axisLineBrush = value;
		return value;
	}
	public Brush getAxisLineBrush()
	{
		return _axisLineBrush;
	}
	private Brush _cssAxisStroke;
	public Brush setCssAxisStroke(Brush value)
	{
		_cssAxisStroke = value;
		return value;
	}
	public Brush getCssAxisStroke()
	{
		return _cssAxisStroke;
	}
	private Brush _cssAxisMajorStroke;
	public Brush setCssAxisMajorStroke(Brush value)
	{
		_cssAxisMajorStroke = value;
		return value;
	}
	public Brush getCssAxisMajorStroke()
	{
		return _cssAxisMajorStroke;
	}
    /** 
     Renders the view.
     
     */
	@Override
	protected void renderOverride()
	{
		// The crosshair lines are restyled on every render to thickness 1 and the current font
		// brush before super.renderOverride runs.
		this.getHorizontalCrosshairLine().setStrokeThickness(1);
		this.getVerticalCrosshairLine().setStrokeThickness(1);
		this.getHorizontalCrosshairLine().setStroke(this.getFontBrush());
		this.getVerticalCrosshairLine().setStroke(this.getFontBrush());

	    super.renderOverride();
	}
}
