// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IOrderedEnumerable__1<TElement> extends IEnumerable__1<TElement>
{
	<TKey> IOrderedEnumerable__1<TElement> createOrderedEnumerable(TypeInfo keyType, Func__2<TElement, TKey> keySelector, IComparer__1<TKey> comparer, boolean descending);
}
