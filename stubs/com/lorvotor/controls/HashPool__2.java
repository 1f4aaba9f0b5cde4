// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class HashPool__2<TKey, TValue>
{
	private Dictionary__2<TKey, TValue> _active;

	public HashPool__2(TypeInfo tKey, TypeInfo tValue)
	{
		_active = new Dictionary__2<TKey, TValue>(tKey, tValue);
	}

	public TValue getItem(TKey key)
	{
		return _active.containsKey(key) ? _active.getItem(key) : null;
	}

	public void doToAll(Action__1<TValue> action)
	{
		IEnumerator__1<TValue> values = _active.getValues().getEnumerator();
		while (values.moveNext())
		{
			action.invoke(values.getCurrent());
		}
	}

	public void clear()
	{
		_active.clear();
	}
}
