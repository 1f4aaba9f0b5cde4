// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class XamDataChartImplementation extends SeriesViewerImplementation
{
	private ObservableCollection__1<AxisImplementation> _axes;
	private Point _touchPosition;
	private android.view.View _toolTipView;

	/**
	 * A touch shows the tooltip of the column under it.
	 */
	protected void onContactCompleted(Point point)
	{
		_touchPosition = point;
		invalidate();
	}

	public XamDataChartImplementation()
	{
		_axes = new ObservableCollection__1<AxisImplementation>(new TypeInfo(AxisImplementation.class));
	}

	/**
	 * Draws a category axis along the bottom and a numeric axis along the left with its value
	 * labels at a nice interval, then each series' columns: one per data item, as high as its
	 * value on the numeric axis's range, with the category label under it. A series' marker template is measured and
	 * rendered once per column, at the column's top centre.
	 */
	protected void render(android.graphics.Canvas canvas, double width, double height)
	{
		CategoryAxisBaseImplementation xAxis = null;
		NumericAxisBaseImplementation yAxis = null;
		for (int i = 0; i < _axes.getCount(); i++)
		{
			if (_axes.inner[i] instanceof CategoryAxisBaseImplementation && xAxis == null)
				xAxis = (CategoryAxisBaseImplementation)_axes.inner[i];
			if (_axes.inner[i] instanceof NumericAxisBaseImplementation && yAxis == null)
				yAxis = (NumericAxisBaseImplementation)_axes.inner[i];
		}
		java.util.List<AnchoredCategorySeriesImplementation> columns = new java.util.ArrayList<AnchoredCategorySeriesImplementation>();
		for (int i = 0; i < getSeries().getCount(); i++)
			if (getSeries().inner[i] instanceof AnchoredCategorySeriesImplementation)
				columns.add((AnchoredCategorySeriesImplementation)getSeries().inner[i]);

		java.util.List<Object> categories = ChartData.items(xAxis != null ? xAxis.getItemsSource() : null);
		if (categories.isEmpty() && !columns.isEmpty())
			categories = ChartData.items(columns.get(0).getItemsSource());
		double min = yAxis != null ? yAxis.getMinimumValue() : Double.NaN;
		double max = yAxis != null ? yAxis.getMaximumValue() : Double.NaN;
		if (Double.isNaN(min) || Double.isNaN(max) || max <= min)
		{
			double dataMax = 0;
			for (AnchoredCategorySeriesImplementation series : columns)
				for (Object item : ChartData.items(series.getItemsSource()))
					dataMax = Math.max(dataMax, ChartData.number(item, series.getValueMemberPath()));
			if (Double.isNaN(min))
				min = 0;
			if (Double.isNaN(max) || max <= min)
				max = dataMax > min ? dataMax * 1.1 : min + 1;
		}

		android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(24);
		float left = 70, top = 40, right = (float)width - 10, bottom = (float)height - 50;
		float plotHeight = Math.max(bottom - top, 1);
		int yLabelColor = labelColor(yAxis);
		int xLabelColor = labelColor(xAxis);

		paint.setColor(yLabelColor);
		paint.setTextAlign(android.graphics.Paint.Align.RIGHT);
		// value labels at the library's nice interval (1, 2 or 5 times a power of ten)
		double interval = new LinearNumericSnapper(min, max, plotHeight, 6).getInterval();
		for (long tick = (long)Math.ceil(min / interval); tick * interval <= max; tick++)
		{
			double value = tick * interval;
			float y = bottom - (float)((value - min) / (max - min)) * plotHeight;
			canvas.drawText(label(value), left - 8, y + 8, paint);
		}
		canvas.drawLine(left, bottom, right, bottom, paint);

		int count = Math.max(categories.size(), 1);
		float categoryWidth = (right - left) / count;
		String labelPath = xAxis != null && xAxis.getLabel() != null ? xAxis.getLabel().toString() : null;
		paint.setColor(xLabelColor);
		paint.setTextAlign(android.graphics.Paint.Align.CENTER);
		for (int i = 0; i < categories.size(); i++)
		{
			Object text = labelPath != null ? ChartData.value(categories.get(i), labelPath) : categories.get(i);
			canvas.drawText(String.valueOf(text), left + categoryWidth * (i + 0.5f), bottom + 30, paint);
		}

		float columnWidth = categoryWidth * 0.7f / Math.max(columns.size(), 1);
		for (int s = 0; s < columns.size(); s++)
		{
			AnchoredCategorySeriesImplementation series = columns.get(s);
			int color = ChartData.color(series.getBrush(), ChartData.PALETTE[s % ChartData.PALETTE.length]);
			java.util.List<Object> items = ChartData.items(series.getItemsSource());
			for (int i = 0; i < items.size(); i++)
			{
				double value = ChartData.number(items.get(i), series.getValueMemberPath());
				if (Double.isNaN(value))
					continue;
				float x = left + categoryWidth * i + categoryWidth * 0.15f + columnWidth * s;
				float columnTop = bottom - (float)((Math.max(min, Math.min(max, value)) - min) / (max - min)) * plotHeight;
				paint.setColor(color);
				canvas.drawRect(x, columnTop, x + columnWidth, bottom, paint);
				DataTemplate template = series.getMarkerTemplate();
				if (template != null && template.getMeasure() != null && template.getRender() != null)
				{
					DataContext dataContext = new DataContext();
					dataContext.setSeries(series);
					dataContext.setItem(items.get(i));
					ChartDataContext chartDataContext = new ChartDataContext(dataContext);
					DataTemplateMeasureInfo measureInfo = new DataTemplateMeasureInfo();
					measureInfo.context = canvas;
					measureInfo.data = chartDataContext;
					template.getMeasure().invoke(measureInfo);
					DataTemplateRenderInfo renderInfo = new DataTemplateRenderInfo();
					renderInfo.context = canvas;
					renderInfo.data = chartDataContext;
					renderInfo.xPosition = x + columnWidth / 2;
					renderInfo.yPosition = columnTop;
					renderInfo.availableWidth = measureInfo.width;
					renderInfo.availableHeight = measureInfo.height;
					template.getRender().invoke(renderInfo);
				}
			}
		}
		setViewportRect(new Rect(left, top, right - left, bottom - top));
		drawToolTip(canvas, columns, categoryWidth, left, bottom, plotHeight, min, max);
	}

	/**
	 * Draws the tooltip of the column at the touched point (or at a tooltip layer's cursor
	 * position, given in fractions of the plot area): the view its series' tooltip adapter makes
	 * for that column's data item, above the column.
	 */
	private void drawToolTip(android.graphics.Canvas canvas, java.util.List<AnchoredCategorySeriesImplementation> columns, float categoryWidth, float left, float bottom, float plotHeight, double min, double max)
	{
		Point position = _touchPosition;
		for (int i = 0; i < getSeries().getCount() && position == null; i++)
		{
			if (getSeries().inner[i] instanceof AnnotationLayerImplementation && ((AnnotationLayerImplementation)getSeries().inner[i]).getCursorPosition() != null)
			{
				Point cursor = ((AnnotationLayerImplementation)getSeries().inner[i]).getCursorPosition();
				position = new Point(getViewportRect().getLeft() + cursor.getX() * getViewportRect().getWidth(), getViewportRect().getTop() + cursor.getY() * getViewportRect().getHeight());
			}
		}
		if (position == null || categoryWidth <= 0)
			return;
		int index = (int)Math.floor((position.getX() - left) / categoryWidth);
		for (AnchoredCategorySeriesImplementation series : columns)
		{
			if (!(series.getToolTip() instanceof ChartToolTipContent))
				continue;
			java.util.List<Object> items = ChartData.items(series.getItemsSource());
			if (index < 0 || index >= items.size())
				continue;
			DataContext dataContext = new DataContext();
			dataContext.setSeries(series);
			dataContext.setItem(items.get(index));
			_toolTipView = ((ChartToolTipContent)series.getToolTip()).getAdapter().getView(new ChartDataContext(dataContext), _toolTipView, null);
			if (_toolTipView == null)
				continue;
			_toolTipView.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED), android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
			_toolTipView.layout(0, 0, _toolTipView.getMeasuredWidth(), _toolTipView.getMeasuredHeight());
			double value = ChartData.number(items.get(index), series.getValueMemberPath());
			float columnTop = bottom - (float)((Math.max(min, Math.min(max, Double.isNaN(value) ? min : value)) - min) / (max - min)) * plotHeight;
			canvas.save();
			canvas.translate(left + categoryWidth * (index + 0.5f) - _toolTipView.getMeasuredWidth() / 2f, Math.max(0, columnTop - _toolTipView.getMeasuredHeight()));
			_toolTipView.draw(canvas);
			canvas.restore();
			return;
		}
	}

	/**
	 * The legend lists the column series: each one's title and colour.
	 */
	@Override
	public LegendBaseImplementation setLegend(LegendBaseImplementation value)
	{
		if (value != null)
			value.setEntriesSource(() ->
			{
				java.util.List<Object[]> entries = new java.util.ArrayList<Object[]>();
				for (int i = 0; i < getSeries().getCount(); i++)
					if (getSeries().inner[i] instanceof AnchoredCategorySeriesImplementation)
						entries.add(new Object[] { ((SeriesImplementation)getSeries().inner[i]).getTitle(), ChartData.color(getSeries().inner[i].getBrush(), ChartData.PALETTE[entries.size() % ChartData.PALETTE.length]) });
				return entries;
			});
		return super.setLegend(value);
	}

	private static int labelColor(AxisImplementation axis)
	{
		if (axis != null && axis.getLabelSettings() != null && axis.getLabelSettings().getTextColor() != null)
			return BrushHelper.getDroidColor(axis.getLabelSettings().getTextColor());
		return android.graphics.Color.DKGRAY;
	}

	private static String label(double value)
	{
		return value == Math.rint(value) ? Long.toString((long)value) : String.format(java.util.Locale.US, "%.1f", value);
	}

	private Brush _axisLineBrush;
	private Brush _defaultAxisMajorStroke;
	private Brush _defaultAxisMinorStroke;
	private Brush _defaultAxisStroke;
	private BrushCollection _markerBrushes;
	private BrushCollection _markerOutlines;
	private GridMode _gridMode;
	private InteractionState _state;
	private XamDataChartView _chartView;
	private boolean _alignsGridLinesToPixels;
	private boolean _horizontalZoomable;
	private boolean _isSquare;
	private boolean _verticalZoomable;
	private double _actualWindowScaleHorizontal;
	private double _actualWindowScaleVertical;
	private double _windowScaleHorizontal;
	private double _windowScaleVertical;
	private BrushCollection _brushes;
	private BrushCollection _outlines;
	private LegendBaseImplementation _legend;
	public boolean getAlignsGridLinesToPixels() { return _alignsGridLinesToPixels; }
	public InteractionState getState() { return _state; }
	public ObservableCollection__1<AxisImplementation> getAxes() { return _axes; }
	public boolean getIsSquare() { return _isSquare; }
	public boolean setIsSquare(boolean value) { _isSquare = value; return value; }
	public double getWindowScaleHorizontal() { return _windowScaleHorizontal; }
	public double setWindowScaleHorizontal(double value) { _windowScaleHorizontal = value; return value; }
	public double getWindowScaleVertical() { return _windowScaleVertical; }
	public double setWindowScaleVertical(double value) { _windowScaleVertical = value; return value; }
	public double getActualWindowScaleHorizontal() { return _actualWindowScaleHorizontal; }
	public double getActualWindowScaleVertical() { return _actualWindowScaleVertical; }
	public boolean getHorizontalZoomable() { return _horizontalZoomable; }
	public boolean setHorizontalZoomable(boolean value) { _horizontalZoomable = value; return value; }
	public boolean getVerticalZoomable() { return _verticalZoomable; }
	public boolean setVerticalZoomable(boolean value) { _verticalZoomable = value; return value; }
	public GridMode getGridMode() { return _gridMode; }
	public GridMode setGridMode(GridMode value) { _gridMode = value; return value; }
	public boolean setAlignsGridLinesToPixels(boolean value) { _alignsGridLinesToPixels = value; return value; }
	public BrushCollection getMarkerBrushes() { return _markerBrushes; }
	public BrushCollection setMarkerBrushes(BrushCollection value) { _markerBrushes = value; return value; }
	public BrushCollection getMarkerOutlines() { return _markerOutlines; }
	public BrushCollection setMarkerOutlines(BrushCollection value) { _markerOutlines = value; return value; }
	public Brush getDefaultAxisStroke() { return _defaultAxisStroke; }
	public Brush setDefaultAxisStroke(Brush value) { _defaultAxisStroke = value; return value; }
	public Brush getDefaultAxisMajorStroke() { return _defaultAxisMajorStroke; }
	public Brush setDefaultAxisMajorStroke(Brush value) { _defaultAxisMajorStroke = value; return value; }
	public Brush getDefaultAxisMinorStroke() { return _defaultAxisMinorStroke; }
	public Brush setDefaultAxisMinorStroke(Brush value) { _defaultAxisMinorStroke = value; return value; }
	public double fetchActualWindowScaleHorizontal() { return 1; }
	public double fetchActualWindowScaleVertical() { return 1; }
	public XamDataChartView getChartView() { return _chartView; }
	public ChartVisualData exportVisualData() { return null; }
	public Brush getAxisLineBrush() { return _axisLineBrush; }
}
