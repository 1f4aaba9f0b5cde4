/*
 * Event arguments that carry the name of the property that changed; setPropertyName can replace
 * the name after construction.
 */
package com.lorvotor.controls;

public class PropertyChangedEventArgs  extends EventArgs
{
	private String _propertyName = null;

	public PropertyChangedEventArgs(String propertyName)
	{
		_propertyName = propertyName;
	}

	public String setPropertyName(String value)
	{
		_propertyName = value;
		return value;
	}

	public String getPropertyName()
	{
		return _propertyName;
	}
}
