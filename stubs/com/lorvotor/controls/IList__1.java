// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public interface IList__1<T> extends ICollection__1<T> {
	public T setItem(int index, T value);
	public T getItem(int index);
	public int indexOf(T item);
	public void insert(int index, T item);
	public void removeAt(int index);

	public default void addRange(IEnumerable__1<T> items)
	{
		IEnumerator__1<T> en = items.getEnumerator();
		while (en.moveNext())
		{
			add(en.getCurrent());
		}
	}
}
