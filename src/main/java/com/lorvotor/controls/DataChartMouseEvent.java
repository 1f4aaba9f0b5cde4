package com.lorvotor.controls;

/**
* Describes a mouse event on the data chart.
*/
public class DataChartMouseEvent 
{
    /**
    * Initializes the DataChartMouseEvent with default values.
    */
    public DataChartMouseEvent()
    {
    }

    /**
     * A plain holder filled by its setters. Each setter returns its argument so the call can be
     * used as a value.
     */
    private Object _item;
    /**
    * Sets the item whose data corresponds to the element that a mouse event has been fired on.
    */
    public Object setItem(Object value)
    {
        this._item = value;
        return value;
    }

    public Object getItem()
    {
        return this._item;
    }

    private Series _series;
    /**
    * Sets the series that corresponds to the item.
    */
    public Series setSeries(Series value)
    {
        this._series = value;
        return value;
    }

    public Series getSeries()
    {
        return this._series;
    }

    private SeriesViewerBaseView _seriesViewer;
    /**
    * Sets the series viewer that corresponds to the item.
    */
    public SeriesViewerBaseView setSeriesViewer(SeriesViewerBaseView value)
    {
        this._seriesViewer = value;
        return value;
    }

    public SeriesViewerBaseView getSeriesViewer()
    {
        return this._seriesViewer;
    }

}
