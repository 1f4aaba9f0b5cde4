// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class PropertyUpdatedEventArgs
{
	private String _propertyName;
	private Object _oldValue;
	private Object _newValue;

	public PropertyUpdatedEventArgs(String propertyName, Object oldValue, Object newValue)
	{
		_propertyName = propertyName;
		_oldValue = oldValue;
		_newValue = newValue;
	}

	public String getPropertyName()
	{
		return _propertyName;
	}

	public Object getOldValue()
	{
		return _oldValue;
	}

	public Object getNewValue()
	{
		return _newValue;
	}
}
