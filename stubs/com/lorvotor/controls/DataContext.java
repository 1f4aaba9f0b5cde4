// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class DataContext
{
	private Brush _actualItemBrush;
	private Brush _itemBrush;
	private Brush _outline;
	private Object _item;
	private SeriesImplementation _series;
	private String _itemLabel;
	private double _thickness;
	public Object getItem() { return _item; }
	public SeriesImplementation getSeries() { return _series; }
	public Brush getActualItemBrush() { return _actualItemBrush; }
	public Brush getOutline() { return _outline; }
	public String getItemLabel() { return _itemLabel; }
	public Brush getItemBrush() { return _itemBrush; }
	public double getThickness() { return _thickness; }
	public SeriesImplementation setSeries(SeriesImplementation value) { _series = value; return value; }
	public Object setItem(Object value) { _item = value; return value; }
	public Brush setItemBrush(Brush value) { _itemBrush = value; return value; }
	public ChartDataContext toExternalContext() { return new ChartDataContext(this); }
}
