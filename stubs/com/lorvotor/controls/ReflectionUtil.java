// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Describes an object's fields (public or not, its own and inherited) as PropertyInfos.
 */
class ReflectionUtil
{
	public static PropertyInfo getField(Class<?> type, String name)
	{
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass())
		{
			try
			{
				return createPropertyInfo(c.getDeclaredField(name));
			}
			catch (NoSuchFieldException e)
			{
			}
		}
		return null;
	}

	public static IEnumerable__1<PropertyInfo> getFields(Class<?> type)
	{
		List__1<PropertyInfo> list = new List__1<PropertyInfo>(new TypeInfo(PropertyInfo.class));
		for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass())
		{
			for (Field field : c.getDeclaredFields())
			{
				if (!Modifier.isStatic(field.getModifiers()))
					list.add(createPropertyInfo(field));
			}
		}
		return list;
	}

	private static PropertyInfo createPropertyInfo(final Field field)
	{
		field.setAccessible(true);
		PropertyInfo info = new PropertyInfo();
		info.setName(field.getName());
		info.setType(field.getType());
		info.setField(field);
		info.setGetter(new PropertyInfoGetter()
		{
			public Object invoke(Object instance, Object[] index)
			{
				try
				{
					return field.get(instance);
				}
				catch (IllegalAccessException e)
				{
					return null;
				}
			}
		});
		info.setSetter(new PropertyInfoSetter()
		{
			public void invoke(Object instance, Object value, Object[] index)
			{
				try
				{
					field.set(instance, value);
				}
				catch (IllegalAccessException e)
				{
				}
			}
		});
		return info;
	}

	/**
	 * A property by name: its public getter (getName or isName), else the field of that name.
	 */
	public static PropertyInfo getProperty(Class<?> type, String name)
	{
		String suffix = Character.toUpperCase(name.charAt(0)) + name.substring(1);
		for (String prefix : new String[] { "get", "is" })
		{
			try
			{
				final java.lang.reflect.Method method = type.getMethod(prefix + suffix);
				PropertyInfo info = new PropertyInfo();
				info.setName(name);
				info.setType(method.getReturnType());
				info.setGetter(new PropertyInfoGetter()
				{
					public Object invoke(Object instance, Object[] index)
					{
						try
						{
							return method.invoke(instance);
						}
						catch (Exception e)
						{
							return null;
						}
					}
				});
				return info;
			}
			catch (NoSuchMethodException e)
			{
			}
		}
		return getField(type, name);
	}
}
