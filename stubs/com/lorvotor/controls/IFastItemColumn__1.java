// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * The values of one property of every data item, read once.
 */
interface IFastItemColumn__1<T> extends IList__1<T>
{
	Object asArray();
	Double getMinimum();
	Double getMaximum();
}
