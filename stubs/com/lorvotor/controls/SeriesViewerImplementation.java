// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class SeriesViewerImplementation extends Control
{
	private String _name;

	public String getName() { return _name; }
	public String setName(String value) { _name = value; return value; }

	private RefreshCompletedEventHandler _refreshCompleted;

	public RefreshCompletedEventHandler getRefreshCompleted() { return _refreshCompleted; }
	public RefreshCompletedEventHandler setRefreshCompleted(RefreshCompletedEventHandler value) { _refreshCompleted = value; return value; }

	/**
	 * Called before the chart's content is refreshed; there is nothing to get ready here.
	 */
	public void beforeContentRefresh()
	{
	}

	public void raiseRefreshCompleted()
	{
		if (_refreshCompleted != null)
			_refreshCompleted.invoke(this, EventArgs.empty);
	}

	/**
	 * Where the chart's container sits relative to the surface tooltips are placed on; the
	 * container is that surface here.
	 */
	public Size getContainerOffsets()
	{
		return new Size(0, 0);
	}
}
