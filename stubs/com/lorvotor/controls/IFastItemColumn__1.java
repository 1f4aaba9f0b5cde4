// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IFastItemColumn__1<T> extends IList__1<T>
{
	public double getMinimum();
	public double getMaximum();

	public Object asArray();
}
