// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class LegendItemInfo
{
	private Control _series;
	private DataContext _dataContext;
	private String _text;
	private UIElement _legendItem;
	public DataContext setDataContext(DataContext value) { _dataContext = value; return value; }
	public UIElement setLegendItem(UIElement value) { _legendItem = value; return value; }
	public Control setSeries(Control value) { _series = value; return value; }
	public String setText(String value) { _text = value; return value; }
}
