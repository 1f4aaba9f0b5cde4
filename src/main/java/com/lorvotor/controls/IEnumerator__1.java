/*
 * Typed enumerator whose current element is returned as T, and which reports its type info.
 */
package com.lorvotor.controls;

@SuppressWarnings("rawtypes")
public interface IEnumerator__1<T> extends IEnumerator, IHasTypeParameters {
	public T getCurrent();
	public TypeInfo getTypeInfo();
}
