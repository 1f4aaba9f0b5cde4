// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public interface IList extends IEnumerable {
	public Object setItemObject(int index, Object value);
	public Object getItemObject(int index);
	public boolean getIsFixedSize();
	public boolean getIsReadOnly();
	public int addObject(Object item);
	public void clear();
	public boolean containsObject(Object item);
	public int indexOfObject(Object item);
	public void insertObject(int index, Object item);
	public void removeObject(Object item);
	public void removeAt(int index);
	public int getCount();
	public void copyToObject(Object[] array, int index);
	public boolean getIsSynchronized();
	public Object getSyncRoot();
}
