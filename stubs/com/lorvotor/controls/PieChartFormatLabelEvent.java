// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PieChartFormatLabelEvent
{
	private Object _item;
	public Object setItem(Object value) { _item = value; return value; }
}
