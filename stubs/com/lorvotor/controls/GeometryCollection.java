// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class GeometryCollection extends List__1<Geometry>
{
	public GeometryCollection()
	{
		super(new TypeInfo(Geometry.class));
	}
}
