// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PieChartBaseImplementation extends Control
{
	private ComponentProxy _renderContainer;
	private double[] _sliceStarts = new double[0];
	private double[] _sliceSweeps = new double[0];
	private float _centerX;
	private float _centerY;
	private float _radius;

	public PieChartBaseImplementation()
	{
		_view = new PieChartBaseView(this);
		_selectedSlices = new List__1<Integer>(new TypeInfo(Integer.class));
		_explodedSlices = new List__1<Integer>(new TypeInfo(Integer.class));
		_radiusFactor = 0.9;
		_explodedRadius = 0.2;
		_allowSliceSelection = true;
		_allowSliceExplosion = true;
	}

	/**
	 * Draws the pie whenever its surface is drawn.
	 */
	public void provideContainer(ComponentProxy container)
	{
		_renderContainer = container;
		container.setInvalidated(FunctionDelegate.combine(container.getInvalidated(), new ContainerInvalidatedEventHandler()
		{
			public void invoke(IRenderer renderer)
			{
				if (renderer.getUnderlyingContext() instanceof android.graphics.Canvas)
					render((android.graphics.Canvas)renderer.getUnderlyingContext(), _renderContainer.getWidth(), _renderContainer.getHeight());
			}
		}));
	}

	public void invalidate()
	{
		if (_renderContainer != null)
			_renderContainer.invalidate();
	}

	/**
	 * Draws one slice per data item, its angle in proportion to its value at ValueMemberPath,
	 * starting at the top and going clockwise. An exploded slice is moved out by ExplodedRadius
	 * of the radius, a selected one gets an outline. Each slice is labelled from LabelMemberPath.
	 */
	protected void render(android.graphics.Canvas canvas, double width, double height)
	{
		java.util.List<Object> items = ChartData.items(getItemsSource());
		double total = 0;
		double[] values = new double[items.size()];
		for (int i = 0; i < items.size(); i++)
		{
			values[i] = Math.max(0, ChartData.number(items.get(i), getValueMemberPath()));
			if (Double.isNaN(values[i]))
				values[i] = 0;
			total += values[i];
		}
		_centerX = (float)width / 2;
		_centerY = (float)height / 2;
		_radius = (float)(Math.min(width, height) / 2 * (_radiusFactor > 0 ? _radiusFactor : 1));
		_sliceStarts = new double[items.size()];
		_sliceSweeps = new double[items.size()];
		android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(24);
		paint.setTextAlign(android.graphics.Paint.Align.CENTER);
		double start = -90;
		for (int i = 0; i < items.size(); i++)
		{
			double sweep = total > 0 ? values[i] / total * 360 : 0;
			_sliceStarts[i] = start;
			_sliceSweeps[i] = sweep;
			double middle = Math.toRadians(start + sweep / 2);
			float offset = _explodedSlices.contains(i) ? (float)(_radius * _explodedRadius) : 0;
			float cx = _centerX + (float)Math.cos(middle) * offset;
			float cy = _centerY + (float)Math.sin(middle) * offset;
			int color = sliceColor(i);
			android.graphics.RectF oval = new android.graphics.RectF(cx - _radius, cy - _radius, cx + _radius, cy + _radius);
			paint.setStyle(android.graphics.Paint.Style.FILL);
			paint.setColor(color);
			canvas.drawArc(oval, (float)start, (float)sweep, true, paint);
			if (_selectedSlices.contains(i))
			{
				paint.setStyle(android.graphics.Paint.Style.STROKE);
				paint.setStrokeWidth(4);
				paint.setColor(android.graphics.Color.WHITE);
				canvas.drawArc(oval, (float)start, (float)sweep, true, paint);
			}
			String text = sliceLabel(items.get(i));
			paint.setStyle(android.graphics.Paint.Style.FILL);
			paint.setColor(getFontBrush() != null ? BrushHelper.getDroidColor(getFontBrush()) : android.graphics.Color.WHITE);
			if (sweep > 0)
				canvas.drawText(text, cx + (float)Math.cos(middle) * _radius * 0.65f, cy + (float)Math.sin(middle) * _radius * 0.65f + 8, paint);
			start += sweep;
		}
	}

	private int sliceColor(int i)
	{
		return ChartData.color(getBrushes() != null && getBrushes().getCount() > 0 ? getBrushes().inner[i % getBrushes().getCount()] : null, ChartData.PALETTE[i % ChartData.PALETTE.length]);
	}

	private String sliceLabel(Object item)
	{
		if (getFormatLabel() != null)
			return getFormatLabel().invoke(item);
		Object label = getLabelMemberPath() != null ? ChartData.value(item, getLabelMemberPath()) : null;
		return label != null ? String.valueOf(label) : "";
	}

	/**
	 * The legend lists the slices: each slice's label and colour.
	 */
	@Override
	public LegendBaseImplementation setLegend(LegendBaseImplementation value)
	{
		if (value != null)
			value.setEntriesSource(() ->
			{
				java.util.List<Object> items = ChartData.items(getItemsSource());
				java.util.List<Object[]> entries = new java.util.ArrayList<Object[]>();
				for (int i = 0; i < items.size(); i++)
					entries.add(new Object[] { sliceLabel(items.get(i)), sliceColor(i) });
				return entries;
			});
		return super.setLegend(value);
	}

	/**
	 * The index of the slice at a point of the pie's surface, or -1.
	 */
	public int getSliceAt(double x, double y)
	{
		double dx = x - _centerX;
		double dy = y - _centerY;
		double distance = Math.sqrt(dx * dx + dy * dy);
		double angle = Math.toDegrees(Math.atan2(dy, dx));
		for (int i = 0; i < _sliceStarts.length; i++)
		{
			double limit = _radius * (1 + (_explodedSlices.contains(i) ? _explodedRadius : 0));
			if (distance > limit || _sliceSweeps[i] <= 0)
				continue;
			double relative = ((angle - _sliceStarts[i]) % 360 + 360) % 360;
			if (relative <= _sliceSweeps[i])
				return i;
		}
		return -1;
	}

	private Brush _fontBrush;
	private LabelsPosition _labelsPosition;
	private LeaderLineType _leaderLineType;
	private List__1<Integer> _explodedSlices;
	private List__1<Integer> _selectedSlices;
	private OthersCategoryType _othersCategoryType;
	private PieChartBaseView _view;
	private PieChartFormatLabelHandler _formatLabel;
	private String _labelMemberPath;
	private String _othersCategoryText;
	private String _textStyle;
	private Style _leaderLineStyle;
	private Style _othersCategoryStyle;
	private Style _selectedStyle;
	private SweepDirection _sweepDirection;
	private Visibility _leaderLineVisibility;
	private boolean _allowSliceExplosion;
	private boolean _allowSliceSelection;
	private double _explodedRadius;
	private double _innerExtent;
	private double _labelExtent;
	private double _leaderLineMargin;
	private double _othersCategoryThreshold;
	private double _radiusFactor;
	private double _startAngle;
	private BrushCollection _brushes;
	private BrushCollection _outlines;
	private CreateCustomContentHandler _createLegendItemContent;
	private CustomContent _currentLegendItemContent;
	private DataTemplate _legendItemBadgeTemplate;
	private LegendBaseImplementation _legend;
	private Object _itemsSource;
	private Object _toolTip;
	private Rect _containerRect;
	private Size _containerOffsets;
	private String _valueMemberPath;
	private boolean _isSurfaceInteractionDisabled;
	public PieChartBaseView getView() { return _view; }
	public double getLeaderLineMargin() { return _leaderLineMargin; }
	public double setLeaderLineMargin(double value) { _leaderLineMargin = value; return value; }
	public List__1<Integer> getSelectedSlices() { return _selectedSlices; }
	public List__1<Integer> getExplodedSlices() { return _explodedSlices; }
	public String getTextStyle() { return _textStyle; }
	public String setTextStyle(String value) { _textStyle = value; return value; }
	public Brush setFontBrush(Brush value) { _fontBrush = value; return value; }
	public double getInnerExtent() { return _innerExtent; }
	public double setInnerExtent(double value) { _innerExtent = value; return value; }
	public String getLabelMemberPath() { return _labelMemberPath; }
	public String setLabelMemberPath(String value) { _labelMemberPath = value; return value; }
	public LabelsPosition getLabelsPosition() { return _labelsPosition; }
	public LabelsPosition setLabelsPosition(LabelsPosition value) { _labelsPosition = value; return value; }
	public Visibility getLeaderLineVisibility() { return _leaderLineVisibility; }
	public Visibility setLeaderLineVisibility(Visibility value) { _leaderLineVisibility = value; return value; }
	public Style getLeaderLineStyle() { return _leaderLineStyle; }
	public LeaderLineType getLeaderLineType() { return _leaderLineType; }
	public LeaderLineType setLeaderLineType(LeaderLineType value) { _leaderLineType = value; return value; }
	public double getOthersCategoryThreshold() { return _othersCategoryThreshold; }
	public double setOthersCategoryThreshold(double value) { _othersCategoryThreshold = value; return value; }
	public OthersCategoryType getOthersCategoryType() { return _othersCategoryType; }
	public OthersCategoryType setOthersCategoryType(OthersCategoryType value) { _othersCategoryType = value; return value; }
	public String getOthersCategoryText() { return _othersCategoryText; }
	public String setOthersCategoryText(String value) { _othersCategoryText = value; return value; }
	public double getExplodedRadius() { return _explodedRadius; }
	public double setExplodedRadius(double value) { _explodedRadius = value; return value; }
	public double getRadiusFactor() { return _radiusFactor; }
	public double setRadiusFactor(double value) { _radiusFactor = value; return value; }
	public boolean getAllowSliceSelection() { return _allowSliceSelection; }
	public boolean setAllowSliceSelection(boolean value) { _allowSliceSelection = value; return value; }
	public boolean getAllowSliceExplosion() { return _allowSliceExplosion; }
	public boolean setAllowSliceExplosion(boolean value) { _allowSliceExplosion = value; return value; }
	public double getLabelExtent() { return _labelExtent; }
	public double setLabelExtent(double value) { _labelExtent = value; return value; }
	public double getStartAngle() { return _startAngle; }
	public double setStartAngle(double value) { _startAngle = value; return value; }
	public SweepDirection getSweepDirection() { return _sweepDirection; }
	public SweepDirection setSweepDirection(SweepDirection value) { _sweepDirection = value; return value; }
	public Style getOthersCategoryStyle() { return _othersCategoryStyle; }
	public Style getSelectedStyle() { return _selectedStyle; }
	public void notifyContainerResized() {}
	public Style setLeaderLineStyle(Style value) { _leaderLineStyle = value; return value; }
	public Style setOthersCategoryStyle(Style value) { _othersCategoryStyle = value; return value; }
	public Style setSelectedStyle(Style value) { _selectedStyle = value; return value; }
	public PieChartVisualData exportVisualData() { return null; }
	public PieChartFormatLabelHandler setFormatLabel(PieChartFormatLabelHandler value) { _formatLabel = value; return value; }
	public PieChartFormatLabelHandler getFormatLabel() { return _formatLabel; }
	public void renderSlices() {}
}
