// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.HashMap;

/**
 * Holds the values of registered properties. Setting a value that differs from the current one
 * calls the property's changed callback.
 */
public class DependencyObject
{
	private HashMap<DependencyProperty, Object> _values = new HashMap<DependencyProperty, Object>();

	public Object getValue(DependencyProperty property)
	{
		if (_values.containsKey(property))
			return _values.get(property);
		return property.getDefaultValue();
	}

	public void setValue(DependencyProperty property, Object value)
	{
		Object oldValue = getValue(property);
		_values.put(property, value);
		if (oldValue == value || (oldValue != null && oldValue.equals(value)))
			return;
		PropertyMetadata metadata = property.getMetadata();
		if (metadata != null && metadata.getPropertyChangedCallback() != null)
			metadata.getPropertyChangedCallback().invoke(this, new DependencyPropertyChangedEventArgs(property, oldValue, value));
	}

	public void clearValue(DependencyProperty property)
	{
		if (_values.containsKey(property))
			setValue(property, property.getDefaultValue());
		_values.remove(property);
	}

	public Object readLocalValue(DependencyProperty property)
	{
		return _values.get(property);
	}
}
