// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class FrameworkElement extends UIElement
{
	private double _width;
	private double _height;
	private Object _dataContext;

	public double setWidth(double value) { _width = value; return value; }
	public double getWidth() { return _width; }
	public double setHeight(double value) { _height = value; return value; }
	public double getHeight() { return _height; }
	public Object setDataContext(Object value) { _dataContext = value; return value; }
	public Object getDataContext() { return _dataContext; }
	private double _actualWidth;
	public double setActualWidth(double value) { _actualWidth = value; return value; }
	public double getActualWidth() { return _actualWidth; }
	private double _actualHeight;
	public double setActualHeight(double value) { _actualHeight = value; return value; }
	public double getActualHeight() { return _actualHeight; }
	public DependencyObject getParent() { return null; }
}
