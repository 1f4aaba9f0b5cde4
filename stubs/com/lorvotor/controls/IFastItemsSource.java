// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IFastItemsSource
{
	int getCount();
	void deregisterColumn(IFastItemColumn__1<?> column);
	EventHandler__1<FastItemsSourceEventArgs> getEvent();
	Object getItem(int arg0);
	int indexOf(Object arg0);
	IFastItemColumn__1<java.util.Calendar> registerColumnDateTime(String arg0);
	EventHandler__1<FastItemsSourceEventArgs> setEvent(EventHandler__1<FastItemsSourceEventArgs> value);
}
