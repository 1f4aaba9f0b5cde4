/*
 * Holds the point indexes that fell into one grid cell, split into priority and regular lists
 * created on first use, and hands them out one at a time, priority first, until both are empty.
 */
package com.lorvotor.controls;

class MarkerManagerBucket
{
	private IntList _items;
	
	public IntList getItems()
	{
		if (_items == null)
		{
			_items = new IntList();
		}
		return _items;
	}
	
	private IntList _priorityItems;
	
	public IntList getPriorityItems()
	{
		if (_priorityItems == null)
		{
			_priorityItems = new IntList();
		}
		return _priorityItems;
	}
	
	/**
	 * Removes and returns the last priority index if any, otherwise the last regular index, and
	 * reports which list it came from through isPriority.
	 */
	public int getItem(ByRefParam<Boolean> isPriority)
	{
		// Priority items are taken before regular items
		if (getPriorityItems().getCount() > 0)
		{
			int item = getPriorityItems().inner[getPriorityItems().getCount() - 1];
			getPriorityItems().removeAt(getPriorityItems().getCount() - 1);
			isPriority.value = true;
			return item;
		}
		else
		{
			int item = getItems().inner[getItems().getCount() - 1];
			getItems().removeAt(getItems().getCount() - 1);
			isPriority.value = false;
			return item;
		}
	}
	
	public boolean getIsEmpty()
	{
		return getItems().getCount() == 0 && getPriorityItems().getCount() == 0;
	}
}
