// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class DefaultFlattener implements IFlattener
{
	public IEnumerable__1<Point> flatten(IList__1<Point> points, double resolution)
	{
		return points;
	}
}
