// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class NotifyCollectionChangedEventArgs
{
	private NotifyCollectionChangedAction _action;
	private IList _newItems;
	private IList _oldItems;
	private int _newStartingIndex = -1;
	private int _oldStartingIndex = -1;

	public NotifyCollectionChangedEventArgs(NotifyCollectionChangedAction action)
	{
		_action = action;
	}

	/**
	 * ADD puts the item in the new items, REMOVE in the old items.
	 */
	public NotifyCollectionChangedEventArgs(NotifyCollectionChangedAction action, Object item, int index)
	{
		_action = action;
		if (action == NotifyCollectionChangedAction.REMOVE)
		{
			_oldItems = single(item);
			_oldStartingIndex = index;
		}
		else
		{
			_newItems = single(item);
			_newStartingIndex = index;
		}
	}

	public NotifyCollectionChangedEventArgs(NotifyCollectionChangedAction action, Object newItem, Object oldItem, int index)
	{
		_action = action;
		_newItems = single(newItem);
		_oldItems = single(oldItem);
		_newStartingIndex = index;
		_oldStartingIndex = index;
	}

	private static IList single(Object item)
	{
		List__1<Object> list = new List__1<Object>(new TypeInfo(Object.class));
		list.add(item);
		return list;
	}

	public NotifyCollectionChangedAction getAction()
	{
		return _action;
	}

	public IList getNewItems()
	{
		return _newItems;
	}

	public IList getOldItems()
	{
		return _oldItems;
	}

	public int getNewStartingIndex()
	{
		return _newStartingIndex;
	}

	public int getOldStartingIndex()
	{
		return _oldStartingIndex;
	}
}
