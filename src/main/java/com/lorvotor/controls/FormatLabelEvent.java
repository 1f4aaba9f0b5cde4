/*
 * Plain holder for an item, its series and its series viewer, passed to label-formatting code.
 */
package com.lorvotor.controls;

public class FormatLabelEvent
{

	private Object _item;
	/**
	 * Like every setter here, it returns the assigned value.
	 */
	public Object setItem(Object value)
	{
			_item = value;
			return value;
	}
	public Object getItem()
	{
			return _item;
	}

	private Series _series;
	public Series setSeries(Series value)
	{
			_series = value;
			return value;
	}
	public Series getSeries()
	{
			return _series;
	}

	private SeriesViewerBaseView _seriesViewer;
	public SeriesViewerBaseView setSeriesViewer(SeriesViewerBaseView value)
	{
			_seriesViewer = value;
			return value;
	}
	public SeriesViewerBaseView getSeriesViewer()
	{
			return _seriesViewer;
	}

}
