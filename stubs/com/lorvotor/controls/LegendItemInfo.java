// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A legend item and what it stands for: its data context, series and text.
 */
class LegendItemInfo
{

	private UIElement _legendItem;

	public UIElement setLegendItem(UIElement value)
	{
		_legendItem = value;
		return value;
	}

	public UIElement getLegendItem()
	{
		return _legendItem;
	}

	private Control _series;

	public Control setSeries(Control value)
	{
		_series = value;
		return value;
	}

	public Control getSeries()
	{
		return _series;
	}

	private DataContext _dataContext;

	public DataContext setDataContext(DataContext value)
	{
		_dataContext = value;
		return value;
	}

	public DataContext getDataContext()
	{
		return _dataContext;
	}

	private String _text;

	public String setText(String value)
	{
		_text = value;
		return value;
	}

	public String getText()
	{
		return _text;
	}
}
