// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class ValuesHolder
{
	private float _tempY0;
	private float _tempY1;

	public abstract int getCount();

	public float getTempY0()
	{
		return _tempY0;
	}

	public float getTempY1()
	{
		return _tempY1;
	}
}
