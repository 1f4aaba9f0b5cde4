// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Collection__1<T> extends List__1<T>
{
	public Collection__1(TypeInfo ti)
	{
		super(ti);
	}
}
