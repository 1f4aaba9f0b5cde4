// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Shows a double[] as a list of Double, reading and writing through to it.
 */
class IListDoubleArrayProxy extends ListView__1<Double>
{
	private double[] _inner;

	public IListDoubleArrayProxy(double[] inner)
	{
		super(new TypeInfo(Double.class));
		_inner = inner;
	}

	public int getCount() { return _inner.length; }
	public Double getItem(int index) { return _inner[index]; }
	public Double setItem(int index, Double value) { _inner[index] = value; return value; }
}
