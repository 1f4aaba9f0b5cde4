// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ChartLegendMouseEventArgs extends EventArgs
{
	private SeriesViewerImplementation _chart;
	private SeriesImplementation _series;
	private Object _item;
	private MouseEventArgs _originalArgs;
	private Object _legendItem;

	public ChartLegendMouseEventArgs(SeriesViewerImplementation chart, SeriesImplementation series, Object item, MouseEventArgs originalArgs, Object legendItem)
	{
		_chart = chart;
		_series = series;
		_item = item;
		_originalArgs = originalArgs;
		_legendItem = legendItem;
	}

	public SeriesViewerImplementation getChart() { return _chart; }
	public SeriesImplementation getSeries() { return _series; }
	public Object getItem() { return _item; }
	public MouseEventArgs getOriginalArgs() { return _originalArgs; }
	public Object getLegendItem() { return _legendItem; }
}
