// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The settings of a pie chart: its data, labels, leader lines, slice selection and explosion,
 * and the others category.
 */
class PieChartBaseImplementation extends Control
{
	private Object _itemsSource;
	public Object setItemsSource(Object value)
	{
		_itemsSource = value;
		return value;
	}
	public Object getItemsSource()
	{
		return _itemsSource;
	}

	private String _valueMemberPath;
	public String setValueMemberPath(String value)
	{
		_valueMemberPath = value;
		return value;
	}
	public String getValueMemberPath()
	{
		return _valueMemberPath;
	}

	private String _labelMemberPath;
	public String setLabelMemberPath(String value)
	{
		_labelMemberPath = value;
		return value;
	}
	public String getLabelMemberPath()
	{
		return _labelMemberPath;
	}

	private String _textStyle;
	public String setTextStyle(String value)
	{
		_textStyle = value;
		return value;
	}
	public String getTextStyle()
	{
		return _textStyle;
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

	private double _innerExtent;
	public double setInnerExtent(double value)
	{
		_innerExtent = value;
		return value;
	}
	public double getInnerExtent()
	{
		return _innerExtent;
	}

	private double _labelExtent;
	public double setLabelExtent(double value)
	{
		_labelExtent = value;
		return value;
	}
	public double getLabelExtent()
	{
		return _labelExtent;
	}

	private double _leaderLineMargin;
	public double setLeaderLineMargin(double value)
	{
		_leaderLineMargin = value;
		return value;
	}
	public double getLeaderLineMargin()
	{
		return _leaderLineMargin;
	}

	private LabelsPosition _labelsPosition;
	public LabelsPosition setLabelsPosition(LabelsPosition value)
	{
		_labelsPosition = value;
		return value;
	}
	public LabelsPosition getLabelsPosition()
	{
		return _labelsPosition;
	}

	private Visibility _leaderLineVisibility;
	public Visibility setLeaderLineVisibility(Visibility value)
	{
		_leaderLineVisibility = value;
		return value;
	}
	public Visibility getLeaderLineVisibility()
	{
		return _leaderLineVisibility;
	}

	private LeaderLineType _leaderLineType;
	public LeaderLineType setLeaderLineType(LeaderLineType value)
	{
		_leaderLineType = value;
		return value;
	}
	public LeaderLineType getLeaderLineType()
	{
		return _leaderLineType;
	}

	private Style _leaderLineStyle;
	public Style setLeaderLineStyle(Style value)
	{
		_leaderLineStyle = value;
		return value;
	}
	public Style getLeaderLineStyle()
	{
		return _leaderLineStyle;
	}

	private Object _toolTip;
	public Object setToolTip(Object value)
	{
		_toolTip = value;
		return value;
	}
	public Object getToolTip()
	{
		return _toolTip;
	}

	private double _othersCategoryThreshold;
	public double setOthersCategoryThreshold(double value)
	{
		_othersCategoryThreshold = value;
		return value;
	}
	public double getOthersCategoryThreshold()
	{
		return _othersCategoryThreshold;
	}

	private OthersCategoryType _othersCategoryType;
	public OthersCategoryType setOthersCategoryType(OthersCategoryType value)
	{
		_othersCategoryType = value;
		return value;
	}
	public OthersCategoryType getOthersCategoryType()
	{
		return _othersCategoryType;
	}

	private String _othersCategoryText;
	public String setOthersCategoryText(String value)
	{
		_othersCategoryText = value;
		return value;
	}
	public String getOthersCategoryText()
	{
		return _othersCategoryText;
	}

	private Style _othersCategoryStyle;
	public Style setOthersCategoryStyle(Style value)
	{
		_othersCategoryStyle = value;
		return value;
	}
	public Style getOthersCategoryStyle()
	{
		return _othersCategoryStyle;
	}

	private Style _selectedStyle;
	public Style setSelectedStyle(Style value)
	{
		_selectedStyle = value;
		return value;
	}
	public Style getSelectedStyle()
	{
		return _selectedStyle;
	}

	private double _explodedRadius;
	public double setExplodedRadius(double value)
	{
		_explodedRadius = value;
		return value;
	}
	public double getExplodedRadius()
	{
		return _explodedRadius;
	}

	private double _radiusFactor;
	public double setRadiusFactor(double value)
	{
		_radiusFactor = value;
		return value;
	}
	public double getRadiusFactor()
	{
		return _radiusFactor;
	}

	private boolean _allowSliceSelection;
	public boolean setAllowSliceSelection(boolean value)
	{
		_allowSliceSelection = value;
		return value;
	}
	public boolean getAllowSliceSelection()
	{
		return _allowSliceSelection;
	}

	private boolean _allowSliceExplosion;
	public boolean setAllowSliceExplosion(boolean value)
	{
		_allowSliceExplosion = value;
		return value;
	}
	public boolean getAllowSliceExplosion()
	{
		return _allowSliceExplosion;
	}

	private double _startAngle;
	public double setStartAngle(double value)
	{
		_startAngle = value;
		return value;
	}
	public double getStartAngle()
	{
		return _startAngle;
	}

	private SweepDirection _sweepDirection;
	public SweepDirection setSweepDirection(SweepDirection value)
	{
		_sweepDirection = value;
		return value;
	}
	public SweepDirection getSweepDirection()
	{
		return _sweepDirection;
	}

	private boolean _isSurfaceInteractionDisabled;
	public boolean setIsSurfaceInteractionDisabled(boolean value)
	{
		_isSurfaceInteractionDisabled = value;
		return value;
	}
	public boolean getIsSurfaceInteractionDisabled()
	{
		return _isSurfaceInteractionDisabled;
	}

	private PieChartFormatLabelHandler _formatLabel;
	public PieChartFormatLabelHandler setFormatLabel(PieChartFormatLabelHandler value)
	{
		_formatLabel = value;
		return value;
	}
	public PieChartFormatLabelHandler getFormatLabel()
	{
		return _formatLabel;
	}

	private List__1<Integer> _selectedSlices = new List__1<Integer>(new TypeInfo(Integer.class));
	public List__1<Integer> getSelectedSlices()
	{
		return _selectedSlices;
	}

	private List__1<Integer> _explodedSlices = new List__1<Integer>(new TypeInfo(Integer.class));
	public List__1<Integer> getExplodedSlices()
	{
		return _explodedSlices;
	}

	private Rect _containerRect = Rect.getEmpty();
	public Rect getContainerRect()
	{
		return _containerRect;
	}

	private Size _containerOffsets = new Size(0, 0);
	public Size getContainerOffsets()
	{
		return _containerOffsets;
	}

	public PieChartVisualData exportVisualData()
	{
		return new PieChartVisualData();
	}

	public void notifySetItem(Object source, int index, Object oldItem, Object newItem)
	{
	}

	public void notifyClearItems(Object source)
	{
	}

	public void notifyInsertItem(Object source, int index, Object newItem)
	{
	}

	public void notifyRemoveItem(Object source, int index, Object oldItem)
	{
	}

	public void notifyContainerResized()
	{
	}

	public void renderSlices()
	{
	}

	public void styleUpdated()
	{
	}

	public void flush()
	{
	}

	public void destroy()
	{
	}
}
