// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Chart mouse args for a pointer over a legend item; the legend item is kept beside them.
 */
class ChartLegendMouseEventArgs extends ChartMouseEventArgs
{
	private Object _legendItem;

	public ChartLegendMouseEventArgs(SeriesViewerImplementation chart, SeriesImplementation series, Object item, MouseEventArgs originalEvent, Object legendItem)
	{
		super(chart, series, item, originalEvent);
		_legendItem = legendItem;
	}

	public Object getLegendItem()
	{
		return _legendItem;
	}
}
