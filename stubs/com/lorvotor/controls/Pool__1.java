// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Pool__1<T>
{
	private List__1<T> _active;
	private List__1<T> _inactive;
	private Func__1<T> _create;
	private Action__1<T> _activate;
	private Action__1<T> _disactivate;
	private Action__1<T> _destroy;

	public Pool__1(TypeInfo t)
	{
		_active = new List__1<T>(t);
		_inactive = new List__1<T>(t);
	}

	public Func__1<T> setCreate(Func__1<T> value)
	{
		_create = value;
		return value;
	}

	public Action__1<T> setActivate(Action__1<T> value)
	{
		_activate = value;
		return value;
	}

	public Action__1<T> setDisactivate(Action__1<T> value)
	{
		_disactivate = value;
		return value;
	}

	public Action__1<T> setDestroy(Action__1<T> value)
	{
		_destroy = value;
		return value;
	}

	public List__1<T> getActive()
	{
		return _active;
	}

	public T getItem(int index)
	{
		if (index >= _active.getCount())
		{
			setCount(index + 1);
		}
		return _active.getItem(index);
	}

	public int setCount(int value)
	{
		while (_active.getCount() < value)
		{
			T item;
			if (_inactive.getCount() > 0)
			{
				item = _inactive.getItem(_inactive.getCount() - 1);
				_inactive.removeAt(_inactive.getCount() - 1);
			}
			else
			{
				item = _create.invoke();
			}
			if (_activate != null)
			{
				_activate.invoke(item);
			}
			_active.add(item);
		}
		while (_active.getCount() > value)
		{
			T item = _active.getItem(_active.getCount() - 1);
			_active.removeAt(_active.getCount() - 1);
			if (_disactivate != null)
			{
				_disactivate.invoke(item);
			}
			_inactive.add(item);
		}
		return value;
	}

	public int getCount()
	{
		return _active.getCount();
	}
}
