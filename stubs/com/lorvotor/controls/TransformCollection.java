// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class TransformCollection extends List__1<Transform>
{
	public TransformCollection()
	{
		super(new TypeInfo(Transform.class));
	}
}
