// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * One highlighted item in a frame of the item highlight layer: its bounds, style, marker
 * template and data item, keyed by a time stamp.
 */
class ItemHighlightFrameRect
{
	private long _timeStamp;
	private double _top = Double.NaN;
	private double _left = Double.NaN;
	private double _right = Double.NaN;
	private double _bottom = Double.NaN;
	private double _strokeThickness = Double.NaN;
	private Brush _brush;
	private Brush _outline;
	private DataTemplate _markerTemplate;
	private Object _dataItem;

	public long getTimeStamp() { return _timeStamp; }
	public void setTimeStamp(long value) { _timeStamp = value; }
	public double getTop() { return _top; }
	public void setTop(double value) { _top = value; }
	public double getLeft() { return _left; }
	public void setLeft(double value) { _left = value; }
	public double getRight() { return _right; }
	public void setRight(double value) { _right = value; }
	public double getBottom() { return _bottom; }
	public void setBottom(double value) { _bottom = value; }
	public double getStrokeThickness() { return _strokeThickness; }
	public void setStrokeThickness(double value) { _strokeThickness = value; }
	public Brush getBrush() { return _brush; }
	public void setBrush(Brush value) { _brush = value; }
	public Brush getOutline() { return _outline; }
	public void setOutline(Brush value) { _outline = value; }
	public DataTemplate getMarkerTemplate() { return _markerTemplate; }
	public void setMarkerTemplate(DataTemplate value) { _markerTemplate = value; }
	public Object getDataItem() { return _dataItem; }
	public void setDataItem(Object value) { _dataItem = value; }
}
