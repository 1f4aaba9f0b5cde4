/*
 * Describes a class together with its generic type arguments and its base types, and tests whether
 * two such descriptions match. equals is an "is-a" test: it succeeds when the other description
 * matches this one or any base reached by walking baseTypeInfos depth first.
 */
package com.lorvotor.controls;

public class TypeInfo 
{
	public Class<?> main;
	public TypeInfo[] typeParameters;
	public TypeInfo[] baseTypeInfos;

	public TypeInfo(Class<?> type) {
		main = type;
	}

	public TypeInfo(Class<?> type, TypeInfo[] typeParameters) {
		this.main = type;
		this.typeParameters = typeParameters;
	}

	public TypeInfo(Class<?> type, TypeInfo[] typeParameters, TypeInfo[] baseTypeInfos) {
		this.main = type;
		this.typeParameters = typeParameters;
		this.baseTypeInfos = baseTypeInfos;
	}

	/**
	 * Exact match: the same Class object, and either both have no type parameters or both have the
	 * same count with each pair equal. Pairs are compared with equals, so a type argument also
	 * matches one of its own bases.
	 */
	public boolean isMatch(TypeInfo other) {
		if (main != other.main)
			return false;
		if ((typeParameters == null && other.typeParameters != null)
			|| (typeParameters != null && other.typeParameters == null))
			return false;
		if (typeParameters == null && other.typeParameters == null)
			return true;
		// Only reached when both arrays are non-null.
		if (typeParameters.length != other.typeParameters.length)
			return false;
		for (int i = 0; i < typeParameters.length; i++)
			if (!typeParameters[i].equals(other.typeParameters[i]))
				return false;
		return true;
	}

	/**
	 * Performs an "is-a" match.
	 */
	@Override
	public boolean equals(Object obj) {
		// obj must be a non-null TypeInfo, since the cast and isMatch do no type or null check.
		// The relation is one way: a derived type equals its base, but not the other way round.
		TypeInfo other = (TypeInfo)obj;
		if (isMatch(other))
			return true;
		if (baseTypeInfos != null && findMatch(baseTypeInfos, other))
			return true;
		return false;
	}

	/**
	 * Checks each base, then that base's own bases recursively, before going on to the next
	 * sibling, and stops at the first match.
	 */
	private boolean findMatch(TypeInfo[] bases, TypeInfo other) {
		if (bases == null)
			return false;
		for (int i = 0; i < bases.length; i++) {
			if (bases[i].isMatch(other))
				return true;
			if (bases[i].baseTypeInfos != null)
				if (findMatch(bases[i].baseTypeInfos, other))
					return true;
		}
		return false;
	}
}
