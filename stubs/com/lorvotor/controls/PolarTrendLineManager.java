// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PolarTrendLineManager extends TrendLineManagerBase__1<Point>
{
	public PolarTrendLineManager()
	{
		super(new TypeInfo(Point.class));
	}
}
