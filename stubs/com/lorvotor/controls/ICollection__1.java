// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public interface ICollection__1<T> extends IEnumerable__1<T> {
	public int getCount();
	public void add(T item);
	public void clear();
	public boolean contains(T item);
	public boolean getIsReadOnly();
	public void copyTo(T[] array, int arrayIndex);
	public boolean remove(T item);
}
