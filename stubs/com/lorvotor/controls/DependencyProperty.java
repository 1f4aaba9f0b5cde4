// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A registered property: its name, value type, owner type and metadata.
 */
public class DependencyProperty
{
	private String _name;
	private Class<?> _propertyType;
	private Class<?> _ownerType;
	private PropertyMetadata _metadata;

	public DependencyProperty(String name, Class<?> propertyType, Class<?> ownerType, PropertyMetadata metadata)
	{
		_name = name;
		_propertyType = propertyType;
		_ownerType = ownerType;
		_metadata = metadata;
	}

	public static DependencyProperty register(String name, Class<?> propertyType, Class<?> ownerType, PropertyMetadata metadata)
	{
		return new DependencyProperty(name, propertyType, ownerType, metadata);
	}

	public String getName()
	{
		return _name;
	}

	public Class<?> getPropertyType()
	{
		return _propertyType;
	}

	public Class<?> getOwnerType()
	{
		return _ownerType;
	}

	public PropertyMetadata getMetadata()
	{
		return _metadata;
	}

	/**
	 * The metadata's default, or the zero value of a primitive wrapper type when none is given.
	 */
	public Object getDefaultValue()
	{
		if (_metadata != null && _metadata.getHasDefaultValue())
			return _metadata.getDefaultValue();
		if (_propertyType == Double.class || _propertyType == double.class)
			return 0.0;
		if (_propertyType == Integer.class || _propertyType == int.class)
			return 0;
		if (_propertyType == Boolean.class || _propertyType == boolean.class)
			return false;
		if (_propertyType == Float.class || _propertyType == float.class)
			return 0.0f;
		if (_propertyType == Long.class || _propertyType == long.class)
			return 0L;
		return null;
	}
}
