/*
 * Carries the details of a mouse event over a chart: the viewer, the series and data item that
 * were hit, and the original mouse event, which position and source queries are forwarded to. The
 * constructor sets all four values through private setters, so they cannot change afterward.
 */
package com.lorvotor.controls;

class ChartMouseEventArgs extends EventArgs
{
	private SeriesViewerImplementation _chart;
	private SeriesImplementation _series;
	private Object _item;
	private MouseEventArgs _originalEvent;

	public ChartMouseEventArgs(SeriesViewerImplementation chart, SeriesImplementation series, Object item, MouseEventArgs originalEvent)
	{
		this.setChart(chart);
		this.setSeries(series);
		this.setItem(item);
		this.setOriginalEvent(originalEvent);
	}

	@Override
	public String toString()
	{
		// Joins the chart name, the series name, the item text (empty when the item is null) and
		// the position obtained by passing null as the reference element.
		return String.format("%1$s, %2$s, %3$s, %4$s", this.getChart().getName(), this.getSeries().getName(), this.getItem() != null ? this.getItem().toString() : "", this.getPosition(null).toString());
	}

	private MouseEventArgs setOriginalEvent(MouseEventArgs value)
	{
		_originalEvent = value;
		return value;
	}
	
	private MouseEventArgs getOriginalEvent()
	{
		return _originalEvent;
	}
	
	public Point getPosition(UIElement relativeTo)
	{
		return getOriginalEvent().getPosition(relativeTo);
	}
	
	public Object getOriginalSource()
	{
		return getOriginalEvent().getOriginalSource();
	}

	private Object setItem(Object value)
	{
		_item = value;
		return value;
	}
	public Object getItem()
	{
		return _item;
	}

	private SeriesImplementation setSeries(SeriesImplementation value)
	{
		_series = value;
		return value;
	}
	public SeriesImplementation getSeries()
	{
		return _series;
	}

	private SeriesViewerImplementation setChart(SeriesViewerImplementation value)
	{
		_chart = value;
		return value;
	}
	public SeriesViewerImplementation getChart()
	{
		return _chart;
	}
}
