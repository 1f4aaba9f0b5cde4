/*
 * Converts an int to an enum constant by reflection, using the enum's getValue code when it has
 * one and its ordinal otherwise.
 */
package com.lorvotor.controls;

import java.lang.reflect.Method;

public class EnumHelper
{
	/**
	 * Any reflection failure, including an ordinal outside the values array, is rethrown wrapped
	 * in a RuntimeException.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Enum<T>> T intToEnum(Class<T> enumClass, int val)
	{
		try
		{
			Method vals = enumClass.getMethod("values");
			Enum[] vs = (Enum[]) vals.invoke(null);
			
			Method get = null;
			try
			{
				get = enumClass.getMethod("getValue");
			}
			catch (NoSuchMethodException nsmex) {}
			
			// without getValue the ordinal is used
			if (get == null)
				return (T) vs[val];
			
			// Linear search that returns the first constant whose getValue result is a Number
			// equal to val; returns null when no constant matches.
			for (Enum v : vs)
			{
				Object o = get.invoke(v);
				if (o != null && o instanceof Number)
					if (((Number) o).intValue() == val)
						return (T) v;
			}
			return null;
		}
		catch (Exception ex)
		{
			throw new RuntimeException(ex);
		}
	}
}
