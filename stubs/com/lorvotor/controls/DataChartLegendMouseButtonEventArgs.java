// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class DataChartLegendMouseButtonEventArgs extends EventArgs
{
	private SeriesViewerImplementation _chart;
	private SeriesImplementation _series;
	private Object _item;
	private MouseButtonEventArgs _originalArgs;
	private Object _legendItem;

	public DataChartLegendMouseButtonEventArgs(SeriesViewerImplementation chart, SeriesImplementation series, Object item, MouseButtonEventArgs originalArgs, Object legendItem)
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
	public MouseButtonEventArgs getOriginalArgs() { return _originalArgs; }
	public Object getLegendItem() { return _legendItem; }
}
