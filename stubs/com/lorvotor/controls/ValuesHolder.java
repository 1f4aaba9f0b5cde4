// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class ValuesHolder
{
	private float _tempY0;
	private float _tempY1;
	private int _count;

	public float getTempY0() { return _tempY0; }
	public float getTempY1() { return _tempY1; }
	public int getCount() { return _count; }
}
