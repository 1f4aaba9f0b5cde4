// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SingleValuesHolder extends ValuesHolder
{
	private IList__1<Double> _values;

	public IList__1<Double> setValues(IList__1<Double> value)
	{
		_values = value;
		return value;
	}

	public IList__1<Double> getValues()
	{
		return _values;
	}

	@Override
	public int getCount()
	{
		return _values == null ? 0 : _values.getCount();
	}
}
