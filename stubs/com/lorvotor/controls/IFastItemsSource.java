// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IFastItemsSource
{
	public int getCount();
	public Object getItem(int index);
	public EventHandler__1<FastItemsSourceEventArgs> setEvent(EventHandler__1<FastItemsSourceEventArgs> value);
	public EventHandler__1<FastItemsSourceEventArgs> getEvent();
	public void deregisterColumn(IFastItemColumn__1<?> column);
}
