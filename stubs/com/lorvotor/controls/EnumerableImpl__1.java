// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class EnumerableImpl__1<T> implements IEnumerable__1<T>
{
	protected TypeInfo __t;

	public EnumerableImpl__1(TypeInfo t)
	{
		this.__t = t;
	}

	public TypeInfo getTypeInfo()
	{
		return new TypeInfo(IEnumerable__1.class, new TypeInfo[] { this.__t });
	}
}
