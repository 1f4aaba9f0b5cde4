// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class PointCollection extends List__1<Point>
{
	public PointCollection()
	{
		super(new TypeInfo(Point.class));
	}
}
