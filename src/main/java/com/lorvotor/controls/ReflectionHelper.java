/*
 * Property lookups delegate to ReflectionUtil's field lookups, so properties here are fields.
 */
package com.lorvotor.controls;

class ReflectionHelper
{
	public static PropertyInfo getProperty(Class<?> type, String name)
	{
		return ReflectionUtil.getField(type, name);
	}

	public static IEnumerable__1<PropertyInfo> getProperties(Class<?> type)
	{
		return ReflectionUtil.getFields(type);
	}
}
