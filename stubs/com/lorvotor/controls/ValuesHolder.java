// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class ValuesHolder
{
	private double _tempY0;
	private double _tempY1;

	public abstract int getCount();

	public double getTempY0()
	{
		return _tempY0;
	}

	public double getTempY1()
	{
		return _tempY1;
	}
}
