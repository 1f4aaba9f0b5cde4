/*
 * Holds the item an axis label is formatted for; setItem returns what it stored.
 */
package com.lorvotor.controls;

public class AxisFormatLabelEvent
{
	private Object _item;
	public Object getItem()
	{
		return _item;
	}
	public Object setItem(Object value)
	{
		_item = value;
		return value;
	}
}
