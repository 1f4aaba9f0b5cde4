/*
 * Generic enumerable whose enumerator yields items typed as T, and which reports its type info.
 */
package com.lorvotor.controls;

@SuppressWarnings("rawtypes")
public interface IEnumerable__1<T> extends IEnumerable, IHasTypeParameters {
	public IEnumerator__1<T> getEnumerator();
	public TypeInfo getTypeInfo();
}
