// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Keeps count items active: setCount makes or reactivates items up to the count and deactivates
 * the rest; items above the count are kept for reuse.
 */
class Pool__1<T>
{
	private Action__1<T> _activate;
	private Action__1<T> _destroy;
	private Action__1<T> _disactivate;
	private Func__1<T> _create;
	private List__1<T> _active;
	protected TypeInfo __t;
	private List__1<T> _inactive;

	public Pool__1(TypeInfo t)
	{
		__t = t;
		_active = new List__1<T>(t);
		_inactive = new List__1<T>(t);
	}

	public Func__1<T> setCreate(Func__1<T> value) { _create = value; return value; }
	public Action__1<T> setActivate(Action__1<T> value) { _activate = value; return value; }
	public Action__1<T> setDisactivate(Action__1<T> value) { _disactivate = value; return value; }
	public Action__1<T> setDestroy(Action__1<T> value) { _destroy = value; return value; }
	public List__1<T> getActive() { return _active; }
	public int getCount() { return _active.getCount(); }

	public T getItem(int index)
	{
		if (index >= _active.getCount())
			setCount(index + 1);
		return _active.inner[index];
	}

	public int setCount(int value)
	{
		while (_active.getCount() < value)
		{
			T item;
			if (_inactive.getCount() > 0)
			{
				item = _inactive.inner[_inactive.getCount() - 1];
				_inactive.removeAt(_inactive.getCount() - 1);
			}
			else
			{
				item = _create.invoke();
			}
			if (_activate != null)
				_activate.invoke(item);
			_active.add(item);
		}
		while (_active.getCount() > value)
		{
			T item = _active.inner[_active.getCount() - 1];
			_active.removeAt(_active.getCount() - 1);
			if (_disactivate != null)
				_disactivate.invoke(item);
			_inactive.add(item);
		}
		return value;
	}

	public void clear()
	{
		setCount(0);
		for (int i = 0; i < _inactive.getCount(); i++)
		{
			if (_destroy != null)
				_destroy.invoke(_inactive.inner[i]);
		}
		_inactive.clear();
	}
}
