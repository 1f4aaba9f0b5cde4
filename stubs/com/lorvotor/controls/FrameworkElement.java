// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class FrameworkElement extends UIElement
{
	private Object _dataContext;
	public Object setDataContext(Object value)
	{
		_dataContext = value;
		return value;
	}
	public Object getDataContext()
	{
		return _dataContext;
	}

	private Object _parent;
	public Object setParent(Object value)
	{
		_parent = value;
		return value;
	}
	public Object getParent()
	{
		return _parent;
	}
}
