// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AxisLabelPanelBase
{
	private AxisImplementation _axis;
	private AxisLabelPanelBaseView _view;
	private AxisLabelSettings _labelSettings;
	private IEnumerable__1<Object> _allTextBlocks;
	private IEnumerable__1<Object> _labels;
	private List__1<LabelPosition> _labelPositions;
	private List__1<Object> _labelDataContext;
	private List__1<TextBlock> _textBlocks;
	private Object _extent;
	private ObservableCollection__1<UIElement> _children;
	private Rect _labelViewport;
	private Rect _viewportRect;
	private Rect _windowRect;
	private boolean _areLabelsUnevenlySpaced;
	private double _crossingValue;
	private double _interval;
	public void onProcessTextBlock(FrameworkElement arg0) {}
	public void considerForLongestTextBlock(Object arg0) {}
	public IEnumerable__1<Object> getAllTextBlocks() { return _allTextBlocks; }
	public IEnumerable__1<Object> getLabels() { return _labels; }
	public AxisImplementation getAxis() { return _axis; }
	public void measureLabels(Size arg0) {}
	public Rect getLabelViewport() { return _labelViewport; }
	public double actualExtent;
	public void arrangeLabels(Size arg0) {}
	public AxisLabelSettings getLabelSettings() { return _labelSettings; }
	public AxisImplementation setAxis(AxisImplementation value) { _axis = value; return value; }
	public Rect setWindowRect(Rect value) { _windowRect = value; return value; }
	public Rect setViewportRect(Rect value) { _viewportRect = value; return value; }
	public ObservableCollection__1<UIElement> getChildren() { return _children; }
	public List__1<Object> setLabelDataContext(List__1<Object> value) { _labelDataContext = value; return value; }
	public List__1<LabelPosition> setLabelPositions(List__1<LabelPosition> value) { _labelPositions = value; return value; }
	public double setInterval(double value) { _interval = value; return value; }
	public double setCrossingValue(double value) { _crossingValue = value; return value; }
	public boolean setAreLabelsUnevenlySpaced(boolean value) { _areLabelsUnevenlySpaced = value; return value; }
	public Object setExtent(Object value) { _extent = value; return value; }
	public List__1<TextBlock> getTextBlocks() { return _textBlocks; }
	public void onViewCreated(AxisLabelPanelBaseView arg0) {}
	public AxisLabelPanelBaseView getView() { return _view; }
	public List__1<Object> getLabelDataContext() { return _labelDataContext; }
	public List__1<LabelPosition> getLabelPositions() { return _labelPositions; }
	public Rect getWindowRect() { return _windowRect; }
	public double getCrossingValue() { return _crossingValue; }
	public double getExtent() { return _extent == null ? 0 : ((Number)_extent).doubleValue(); }
	public AxisLabelPanelBaseView createView() { return new AxisLabelPanelBaseView(this); }
	public boolean shouldDisplay(int index, Rect location) { return true; }
	public List__1<Rect> createBoundsRectangles() { return new List__1<Rect>(new TypeInfo(Rect.class)); }
	private boolean _foundCollisions;
	public boolean setFoundCollisions(boolean value) { _foundCollisions = value; return value; }
	public boolean getFoundCollisions() { return _foundCollisions; }
	/**
	 * Whether any two of the rects overlap.
	 */
	public boolean detectCollisions(List__1<Rect> rects)
	{
		for (int i = 0; i < rects.getCount(); i++)
			for (int j = i + 1; j < rects.getCount(); j++)
				if (rects.getItem(i).intersectsWith(rects.getItem(j)))
					return true;
		return false;
	}
	public double getDesiredWidth(FrameworkElement label) { return getView().getDesiredWidth(label); }
	public double getDesiredHeight(FrameworkElement label) { return getView().getDesiredHeight(label); }
	public boolean isHorizontalPanel() { return false; }
	public boolean validLocation(AxisLabelsLocation location) { return true; }
	public AxisLabelsLocation getDefaultLabelsLocation() { return AxisLabelsLocation.OUTSIDEBOTTOM; }
}
