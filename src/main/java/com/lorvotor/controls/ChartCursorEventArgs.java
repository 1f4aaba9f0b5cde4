/*
 * Cursor event data naming the viewer, series and item. The setters are private, so the
 * constructor fixes all three values.
 */
package com.lorvotor.controls;

class ChartCursorEventArgs extends EventArgs
{
	private Object _item;
	public Object getItem()
	{
		 return _item;
	}
	private Object setItem(Object value)
	{
		_item = value;
		return _item;
	}
	private SeriesImplementation _series;
	public SeriesImplementation getSeries()
	{
		 return _series;
	}
	private SeriesImplementation setSeries(SeriesImplementation value)
	{
		_series = value;
		return _series;
	}
	private SeriesViewerImplementation _seriesViewer;
	public SeriesViewerImplementation getSeriesViewer()
	{
		 return _seriesViewer;
	}
	private SeriesViewerImplementation setSeriesViewer(SeriesViewerImplementation value)
	{
		_seriesViewer = value;
		return _seriesViewer;
	}
	public ChartCursorEventArgs(SeriesViewerImplementation newSender, SeriesImplementation newSeries, Object newItem)
	{
		super();
		setSeriesViewer(newSender);
		setSeries(newSeries);
		setItem(newItem);
	}
	@Override
	public String toString()
	{
			// Joins the viewer name, series name and item text with commas. A null item gives an
			// empty last part, but viewer and series must be non-null.
			return getSeriesViewer().getName() + ", " +
		    getSeries().getName() + ", " +
		    ((getItem() != null) ? (getItem().toString()) : (""));
	}

	/**
	 * Returns null when the viewer is not a XamDataChartImplementation.
	 */
	public XamDataChartImplementation getChart()
	{
		return (XamDataChartImplementation)Caster.dynamicCast((getSeriesViewer()), XamDataChartImplementation.class);
	}
}
