// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Tuple__2<T1, T2>
{
	private T1 _item1;
	private T2 _item2;

	public Tuple__2(TypeInfo t1, TypeInfo t2, T1 item1, T2 item2)
	{
		_item1 = item1;
		_item2 = item2;
	}

	public T1 getItem1() { return _item1; }
	public T2 getItem2() { return _item2; }
}
