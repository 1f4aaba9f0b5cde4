// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Chart mouse button args for a press on a legend item; the legend item is kept beside them.
 */
class DataChartLegendMouseButtonEventArgs extends DataChartMouseButtonEventArgs
{
	private Object _legendItem;

	public DataChartLegendMouseButtonEventArgs(SeriesViewerImplementation chart, SeriesImplementation series, Object item, MouseButtonEventArgs args, Object legendItem)
	{
		super(chart, series, item, args);
		_legendItem = legendItem;
	}

	public Object getLegendItem()
	{
		return _legendItem;
	}
}
