package com.lorvotor.controls;

/**
 * Event arguments used for the cursor events.
 */
public class ChartCursorEvent
{
	private Object _item;
	/**
	* The top level object the cursor is currently snapping to.
	* @return Returns current item the cursor is snapping to.
	*/
	public Object getItem()
	{
		 return _item;
	}
	/**
	 * Each setter returns the value it stored, so a call can be used as an expression.
	 */
	public Object setItem(Object value)
	{
		_item = value;
		return _item;
	}
	/**
	 * This is the public Series type, unlike the implementation type held by ChartCursorEventArgs.
	 */
	private Series _series;
	/**
	* The series that the cursor is snapping to.
	* @return Returns current series the cursor is snapping to.
	*/
	public Series getSeries()
	{
		 return _series;
	}
	public Series setSeries(Series value)
	{
		_series = value;
		return _series;
	}
	private SeriesViewerBaseView _seriesViewer;
	/**
	* The series viewer that the cursor is snapping to.
	* @return Returns current series viewer the cursor is snapping to.
	*/
	public SeriesViewerBaseView getSeriesViewer()
	{
		 return _seriesViewer;
	}
	public SeriesViewerBaseView setSeriesViewer(SeriesViewerBaseView value)
	{
		_seriesViewer = value;
		return _seriesViewer;
	}
}
