// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PieChartBaseImplementation extends Control
{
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
}
