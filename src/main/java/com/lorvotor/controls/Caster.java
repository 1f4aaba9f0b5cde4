/*
 * Static cast helpers that return null instead of throwing. dynamicCast checks class membership,
 * genericDynamicCast also requires IHasTypeParameters and an equal TypeInfo, and areEquivalent
 * compares main classes.
 */
package com.lorvotor.controls;

public class Caster
{
	public static <T> T dynamicCast(Object val, Class<?> type)
	{
		if (val == null)
			return null;
		
		return type.isInstance(val) ? (T)val : null;
	}
	
	public static <T> T genericDynamicCast(Object value, TypeInfo tinfo)
	{
		if (value == null)
			return null;
		
		if (!IHasTypeParameters.class.isAssignableFrom(value.getClass()))
			return null;
		
		return ((IHasTypeParameters)value).getTypeInfo().equals(tinfo) ? (T)value : null;
	}
	
	public static boolean areEquivalent(TypeInfo tinfo, Class<?> main)
	{
		return tinfo.main == main;
	}

	public static boolean areEquivalent(Class<?> main, TypeInfo tinfo)
	{
		return tinfo.main == main;
	}

	public static boolean areEquivalent(TypeInfo tinfo1, TypeInfo tinfo2)
	{
		return false;
	}
}
