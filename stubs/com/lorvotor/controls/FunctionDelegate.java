// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.ArrayList;

/**
 * Base of the library's delegates: each instance holds the list of delegates it stands for.
 */
public abstract class FunctionDelegate
{
	private ArrayList<FunctionDelegate> _delegateList;

	public ArrayList<FunctionDelegate> getDelegateList()
	{
		if (_delegateList == null)
		{
			_delegateList = new ArrayList<FunctionDelegate>();
			_delegateList.add(this);
		}
		return _delegateList;
	}

	public abstract FunctionDelegate combineCore(FunctionDelegate a, FunctionDelegate b);

	public abstract FunctionDelegate removeCore(FunctionDelegate a, FunctionDelegate b);

	public static <T extends FunctionDelegate> T combine(T a, T b)
	{
		if (a == null)
			return b;
		if (b == null)
			return a;
		return (T)a.combineCore(a, b);
	}

	public static <T extends FunctionDelegate> T remove(T a, T b)
	{
		if (a == null || b == null)
			return a;
		return (T)a.removeCore(a, b);
	}

	public static void combineLists(FunctionDelegate target, FunctionDelegate a, FunctionDelegate b)
	{
		ArrayList<FunctionDelegate> list = new ArrayList<FunctionDelegate>();
		list.addAll(a.getDelegateList());
		list.addAll(b.getDelegateList());
		target._delegateList = list;
	}

	public static void removeLists(FunctionDelegate target, FunctionDelegate a, FunctionDelegate b)
	{
		ArrayList<FunctionDelegate> list = new ArrayList<FunctionDelegate>(a.getDelegateList());
		for (FunctionDelegate d : b.getDelegateList())
		{
			int index = list.lastIndexOf(d);
			if (index >= 0)
				list.remove(index);
		}
		a._delegateList = list;
		target._delegateList = list;
	}
}
