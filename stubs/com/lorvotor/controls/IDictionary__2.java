// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public interface IDictionary__2<TKey, TValue>
{
	public void add(TKey key, TValue value);
	public TValue getItem(TKey key);
	public boolean containsKey(TKey key);
	public IEnumerable__1<TKey> getKeys();
	public void clear();
}
