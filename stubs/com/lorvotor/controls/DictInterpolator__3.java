// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Interpolates a dictionary of frame values: entries are paired by key across the two frames,
 * and the target holds one value for each key found in either.
 */
class DictInterpolator__3<TKey, TValue, TParent>
{
	private TypeInfo __tKey;
	private TypeInfo __tValue;
	private TypeInfo __tParent;
	private Action__6<TValue, Float, TValue, TValue, TParent, TParent> _interpolate;
	private Func__2<TValue, TKey> _getKey;
	private Func__2<TValue, Boolean> _isValid;
	private Func__1<TValue> _create;

	public DictInterpolator__3(TypeInfo tKey, TypeInfo tValue, TypeInfo tParent, Action__6<TValue, Float, TValue, TValue, TParent, TParent> interpolate, Func__2<TValue, TKey> getKey, Func__2<TValue, Boolean> isValid, Func__1<TValue> create)
	{
		__tKey = tKey;
		__tValue = tValue;
		__tParent = tParent;
		_interpolate = interpolate;
		_getKey = getKey;
		_isValid = isValid;
		_create = create;
	}

	public void interpolate(Dictionary__2<TKey, TValue> target, float progress, Dictionary__2<TKey, TValue> from, Dictionary__2<TKey, TValue> to, TParent fromParent, TParent toParent)
	{
		List__1<TKey> keys = new List__1<TKey>(__tKey);
		addValidKeys(keys, from);
		addValidKeys(keys, to);
		IEnumerator__1<TKey> old = target.getKeys().getEnumerator();
		while (old.moveNext())
		{
			if (!keys.contains(old.getCurrent()))
			{
				target.removeKey(old.getCurrent());
			}
		}
		for (int i = 0; i < keys.getCount(); i++)
		{
			TKey key = keys.getItem(i);
			TValue value = target.containsKey(key) ? target.getItem(key) : null;
			if (value == null)
			{
				value = _create.invoke();
				target.setItem(key, value);
			}
			TValue fromValue = from.containsKey(key) ? from.getItem(key) : null;
			TValue toValue = to.containsKey(key) ? to.getItem(key) : null;
			_interpolate.invoke(value, progress, fromValue, toValue, fromParent, toParent);
		}
	}

	private void addValidKeys(List__1<TKey> keys, Dictionary__2<TKey, TValue> source)
	{
		IEnumerator__1<TValue> values = source.getValues().getEnumerator();
		while (values.moveNext())
		{
			TValue value = values.getCurrent();
			TKey key = _getKey.invoke(value);
			if (_isValid.invoke(value) && !keys.contains(key))
			{
				keys.add(key);
			}
		}
	}
}
