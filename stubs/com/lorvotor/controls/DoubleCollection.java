// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class DoubleCollection extends List__1<Double>
{
	public DoubleCollection()
	{
		super(new TypeInfo(Double.class));
	}
}
