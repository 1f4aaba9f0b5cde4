// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * What the category tooltip layer gathered over the series: the anchor position, the data
 * contexts under it and their tooltip objects.
 */
class CategoryTooltipSeriesInfo
{
	private Point _position;
	private IList__1<DataContext> _dataContexts;
	private IList__1<Object> _tooltipObjects;

	public Point getPosition() { return _position; }
	public void setPosition(Point value) { _position = value; }
	public IList__1<DataContext> getDataContexts() { return _dataContexts; }
	public void setDataContexts(IList__1<DataContext> value) { _dataContexts = value; }
	public IList__1<Object> getTooltipObjects() { return _tooltipObjects; }
	public void setTooltipObjects(IList__1<Object> value) { _tooltipObjects = value; }
}
