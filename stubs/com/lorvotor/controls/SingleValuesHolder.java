// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class SingleValuesHolder extends ValuesHolder
{
	private IFastItemColumn__1<Double> _values;

	public IFastItemColumn__1<Double> setValues(IFastItemColumn__1<Double> value) { _values = value; return value; }
	public IFastItemColumn__1<Double> getValues() { return _values; }
}
