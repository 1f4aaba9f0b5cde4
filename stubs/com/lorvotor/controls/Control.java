// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Control extends FrameworkElement
{

	private Object _defaultStyleKey;

	public Object setDefaultStyleKey(Object value)
	{
		_defaultStyleKey = value;
		return value;
	}

	public Object getDefaultStyleKey()
	{
		return _defaultStyleKey;
	}
}
