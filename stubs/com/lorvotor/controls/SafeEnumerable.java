// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The values of a column, read through as they are.
 */
class SafeEnumerable implements IEnumerable__1<Double>
{
	private IEnumerable__1<Double> _source;

	public SafeEnumerable(IEnumerable__1<Double> source)
	{
		_source = source;
	}

	public TypeInfo getTypeInfo()
	{
		return new TypeInfo(IEnumerable__1.class, new TypeInfo[] { new TypeInfo(Double.class) });
	}

	public IEnumerator__1<Double> getEnumerator()
	{
		return _source.getEnumerator();
	}

	public IEnumerator getEnumeratorObject()
	{
		return _source.getEnumerator();
	}
}
