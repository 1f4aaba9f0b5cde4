// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LegendBaseImplementation extends Control
{
	public LegendBaseImplementation()
	{
		_children = new ObservableCollection__1<UIElement>(new TypeInfo(UIElement.class));
		_view = createView();
		onViewCreated(_view);
	}

	private LegendBaseView _view;
	private Object _owner;
	private ObservableCollection__1<UIElement> _children;
	private String _legendItemBadgeStyle;
	private String _legendItemStyle;
	private String _legendItemTextStyle;
	private String _legendItemsListStyle;
	private LegendViewBase _externalObject;
	public LegendBaseView getView() { return _view; }
	public String getLegendItemsListStyle() { return _legendItemsListStyle; }
	public String setLegendItemsListStyle(String value) { _legendItemsListStyle = value; return value; }
	public String getLegendItemStyle() { return _legendItemStyle; }
	public String setLegendItemStyle(String value) { _legendItemStyle = value; return value; }
	public String getLegendItemBadgeStyle() { return _legendItemBadgeStyle; }
	public String setLegendItemBadgeStyle(String value) { _legendItemBadgeStyle = value; return value; }
	public String getLegendItemTextStyle() { return _legendItemTextStyle; }
	public String setLegendItemTextStyle(String value) { _legendItemTextStyle = value; return value; }
	public Object getOwner() { return _owner; }
	public ObservableCollection__1<UIElement> getChildren() { return _children; }
	public LegendBaseView createView() { return null; }
	public void onViewCreated(LegendBaseView view) {}
	public void createLegendItems(List__1<UIElement> legendItems, Control series) {}
	public void addChildInOrder(UIElement el, SeriesImplementation element) {}
	private java.util.function.Supplier<java.util.List<Object[]>> _entriesSource;

	/**
	 * What the legend lists: for each entry its title and its colour (an Android colour int),
	 * asked of the chart that the legend belongs to each time the legend measures or draws itself.
	 */
	public java.util.List<Object[]> getEntries() { return _entriesSource != null ? _entriesSource.get() : java.util.Collections.<Object[]>emptyList(); }

	/**
	 * The chart gives the legend its entries when it gets the legend, so the legend lists them
	 * from its first layout on, before the chart first draws.
	 */
	public void setEntriesSource(java.util.function.Supplier<java.util.List<Object[]>> source)
	{
		_entriesSource = source;
		if (getExternalObject() instanceof android.view.View)
		{
			((android.view.View)getExternalObject()).requestLayout();
			((android.view.View)getExternalObject()).postInvalidate();
		}
	}

	/**
	 * The width that the entries take: a colour square, a gap and the widest title.
	 */
	public int getEntriesWidth(android.graphics.Paint paint)
	{
		float width = 0;
		for (Object[] entry : getEntries())
			width = Math.max(width, paint.measureText(String.valueOf(entry[0])));
		return (int)Math.ceil(34 + width + 8);
	}
	public void provideContainer(ComponentProxy container) { getView().getViewManager().onContainerProvided(container); }
}
