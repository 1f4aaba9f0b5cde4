// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

abstract class EnumeratorImpl__1<T> implements IEnumerator__1<T>
{
	protected TypeInfo __t;

	public EnumeratorImpl__1(TypeInfo t)
	{
		this.__t = t;
	}

	public TypeInfo getTypeInfo()
	{
		return new TypeInfo(IEnumerator__1.class, new TypeInfo[] { this.__t });
	}

	public void reset()
	{
		throw new NotSupportedException();
	}
}
