/*
 * Describes one property by name and type, and reads or writes it through pluggable getter and
 * setter delegates. A reflection field and getter and setter methods can be stored alongside, but
 * getValue and setValue go only through the delegates.
 */
package com.lorvotor.controls;

public class PropertyInfo  
{
	private String _name = null;
	private Class<?> _type = null;
	private PropertyInfoSetter _setter = null;
	private PropertyInfoGetter _getter = null;
	private java.lang.reflect.Field field;
	private java.lang.reflect.Method  _getMethod;
	private java.lang.reflect.Method  _setMethod;

	public String setName(String value)
	{
		_name = value;
		return value;
	}

	public String getName()
	{
		return _name;
	}

	public Class<?> setType(Class<?> value)
	{
		_type = value;
		return value;
	}

	public Class<?> getType()
	{
		return _type;
	}

	public void setSetter(PropertyInfoSetter value)
	{
		_setter = value;
	}

	public void setGetter(PropertyInfoGetter value)
	{
		_getter = value;
	}

	/**
	 * Returns null when no getter is set, so a null result can mean either a missing getter or a
	 * null property value. The index is passed to the getter unchanged.
	 */
	public Object getValue(Object instance, Object[] index)
	{
		if (_getter == null)
		{
			return null;
		}

		return _getter.invoke(instance, index);
	}

	/**
	 * Does nothing when no setter is set; otherwise the setter always receives a null index.
	 */
	public void setValue(Object instance, Object value)
	{
	    if (_setter == null)
	    {
	        return;
	    }
	    
	    _setter.invoke(instance, value, null);
	}


	public void setField(java.lang.reflect.Field value)
	{
		field = value;
	}

	public java.lang.reflect.Field getField()
	{
		return field;
	}
	
	public void setGetMethod(java.lang.reflect.Method value)
	{
		_getMethod = value;
	}

	public java.lang.reflect.Method getGetMethod()
	{
		return _getMethod;
	}
	
	public void setSetMethod(java.lang.reflect.Method value)
	{
		_setMethod = value;
	}

	public java.lang.reflect.Method getSetMethod()
	{
		return _setMethod;
	}
}
