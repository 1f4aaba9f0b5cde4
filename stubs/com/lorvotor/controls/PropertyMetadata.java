// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class PropertyMetadata
{
	private Object _defaultValue;
	private boolean _hasDefaultValue;
	private PropertyChangedCallback _propertyChangedCallback;

	public PropertyMetadata()
	{
	}

	public PropertyMetadata(PropertyChangedCallback propertyChangedCallback)
	{
		_propertyChangedCallback = propertyChangedCallback;
	}

	public PropertyMetadata(Object defaultValue)
	{
		_defaultValue = defaultValue;
		_hasDefaultValue = true;
	}

	public PropertyMetadata(Object defaultValue, PropertyChangedCallback propertyChangedCallback)
	{
		_defaultValue = defaultValue;
		_hasDefaultValue = true;
		_propertyChangedCallback = propertyChangedCallback;
	}

	public Object getDefaultValue()
	{
		return _defaultValue;
	}

	public boolean getHasDefaultValue()
	{
		return _hasDefaultValue;
	}

	public PropertyChangedCallback getPropertyChangedCallback()
	{
		return _propertyChangedCallback;
	}
}
