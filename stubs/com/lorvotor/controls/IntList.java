// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.Arrays;

public class IntList implements IList
{
	public int[] inner;
	private int _count;

	public IntList()
	{
		inner = new int[0];
	}

	public IntList(int capacity)
	{
		inner = new int[capacity];
	}

	public IntList(IEnumerable__1<Integer> items)
	{
		inner = new int[0];
		addRange(items);
	}

	public int getCount()
	{
		return _count;
	}

	public int getItem(int index)
	{
		if (index < 0 || index >= _count)
		{
			throw new ArgumentException("index");
		}
		return inner[index];
	}

	public int setItem(int index, int value)
	{
		if (index < 0 || index >= _count)
		{
			throw new ArgumentException("index");
		}
		inner[index] = value;
		return value;
	}

	public void add(int value)
	{
		insert(_count, value);
	}

	public void addRange(IEnumerable__1<Integer> items)
	{
		for (IEnumerator__1<Integer> e = items.getEnumerator(); e.moveNext();)
		{
			add(e.getCurrent());
		}
	}

	public void insert(int index, int value)
	{
		if (_count == inner.length)
		{
			inner = Arrays.copyOf(inner, Math.max(4, inner.length * 2));
		}
		System.arraycopy(inner, index, inner, index + 1, _count - index);
		inner[index] = value;
		_count++;
	}

	public void removeAt(int index)
	{
		System.arraycopy(inner, index + 1, inner, index, _count - index - 1);
		_count--;
	}

	public void clear()
	{
		_count = 0;
	}

	public int indexOf(int value)
	{
		for (int i = 0; i < _count; i++)
		{
			if (inner[i] == value)
			{
				return i;
			}
		}
		return -1;
	}

	public boolean contains(int value)
	{
		return indexOf(value) >= 0;
	}

	public void sort()
	{
		Arrays.sort(inner, 0, _count);
	}

	public IEnumerator__1<Integer> getEnumerator()
	{
		return new EnumeratorImpl__1<Integer>(new TypeInfo(Integer.class))
		{
			private int _index = -1;

			public Integer getCurrent()
			{
				return inner[_index];
			}

			public Object getCurrentObject()
			{
				return getCurrent();
			}

			public boolean moveNext()
			{
				return ++_index < _count;
			}
		};
	}

	public IEnumerator getEnumeratorObject()
	{
		return getEnumerator();
	}

	public Object setItemObject(int index, Object value)
	{
		setItem(index, (Integer)value);
		return value;
	}

	public Object getItemObject(int index)
	{
		return getItem(index);
	}

	public boolean getIsFixedSize()
	{
		return false;
	}

	public boolean getIsReadOnly()
	{
		return false;
	}

	public int addObject(Object item)
	{
		add((Integer)item);
		return _count - 1;
	}

	public boolean containsObject(Object item)
	{
		return item instanceof Integer && contains((Integer)item);
	}

	public int indexOfObject(Object item)
	{
		return item instanceof Integer ? indexOf((Integer)item) : -1;
	}

	public void insertObject(int index, Object item)
	{
		insert(index, (Integer)item);
	}

	public void removeObject(Object item)
	{
		int index = indexOfObject(item);
		if (index >= 0)
		{
			removeAt(index);
		}
	}

	public void copyToObject(Object[] array, int index)
	{
		for (int i = 0; i < _count; i++)
		{
			array[index + i] = inner[i];
		}
	}

	public boolean getIsSynchronized()
	{
		return false;
	}

	public Object getSyncRoot()
	{
		return this;
	}
}
