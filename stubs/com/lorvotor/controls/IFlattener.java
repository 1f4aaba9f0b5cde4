// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

interface IFlattener
{
	IEnumerable__1<Point> flatten(IList__1<Point> points, double resolution);
}
