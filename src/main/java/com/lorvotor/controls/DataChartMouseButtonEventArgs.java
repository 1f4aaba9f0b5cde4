package com.lorvotor.controls;

/** @exclude */ 
class DataChartMouseButtonEventArgs extends EventArgs
{
    /**
     * Chart, series and item are fixed here through private setters; only the wrapped event can be
     * changed afterwards.
     */
    public DataChartMouseButtonEventArgs(SeriesViewerImplementation chart, SeriesImplementation series, Object item, MouseButtonEventArgs args)
    {
        this.setChart(chart);
        this.setSeries(series);
        this.setItem(item);
        this.setOriginalEvent(args);
    }

    @Override
    public String toString()
    {
        // Chart and series must be non-null here, while a null item prints as an empty string; the
        // position is taken with a null relativeTo.
        return this.getChart().getName() + ", " + this.getSeries().getName() + ", " + (this.getItem() != null ? this.getItem().toString() : "") + ", " + this.getPosition(null).toString();
    }

    private MouseButtonEventArgs _originalEvent;
    protected MouseButtonEventArgs setOriginalEvent(MouseButtonEventArgs value)
    {
        this._originalEvent = value;
        return value;
    }

    protected MouseButtonEventArgs getOriginalEvent()
    {
        return this._originalEvent;
    }

    /**
     * Handled state lives on the original event, so marking this object handled marks that event,
     * and both accessors need it non-null.
     */
    public boolean setHandled(boolean value)
    {
        this.getOriginalEvent().setHandled(value);
        return value;
    }

    public boolean getHandled()
    {
        return this.getOriginalEvent().getHandled();
    }

    /**
     * Position and original source are read straight from the wrapped event rather than stored
     * here.
     */
    public Point getPosition(UIElement relativeTo)
    {
        return this.getOriginalEvent().getPosition(relativeTo);
    }

    public Object getOriginalSource()
    {
        return this.getOriginalEvent().getOriginalSource();
    }

    private Object _item;
    /**
     * Private setters keep item, series and chart read-only once the constructor has run.
     */
    private Object setItem(Object value)
    {
        this._item = value;
        return value;
    }

    public Object getItem()
    {
        return this._item;
    }

    private SeriesImplementation _series;
    private SeriesImplementation setSeries(SeriesImplementation value)
    {
        this._series = value;
        return value;
    }

    public SeriesImplementation getSeries()
    {
        return this._series;
    }

    private SeriesViewerImplementation _chart;
    private SeriesViewerImplementation setChart(SeriesViewerImplementation value)
    {
        this._chart = value;
        return value;
    }

    public SeriesViewerImplementation getChart()
    {
        return this._chart;
    }

}
