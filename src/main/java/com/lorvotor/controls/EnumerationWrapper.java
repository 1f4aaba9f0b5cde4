/*
 * Adapts a java.util.Enumeration to the IEnumerator contract. moveNext pulls the next element into
 * a cached current value, which stays null until the first successful call and keeps the last
 * element after the end.
 */
package com.lorvotor.controls;

import java.util.Enumeration;

class EnumerationWrapper implements IEnumerator
{
	private Enumeration _iterator;

	public EnumerationWrapper(Enumeration iterator)
	{
		_iterator = iterator;
	}

	private Object _currrent = null;
	public Object getCurrent()
	{
		return _currrent;
	}

	public Object getCurrentObject()
	{
		return _currrent;
	}

	public boolean moveNext()
	{
		if (_iterator.hasMoreElements() == false)
		{
			return false;
		}
		_currrent = (Object)_iterator.nextElement();
		return true;
	}

	public void reset()
	{
	throw new NotImplementedException();
	}
}
