// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Path extends Shape
{
	private Geometry _data;

	public Geometry setData(Geometry value) { _data = value; return value; }
	public Geometry getData() { return _data; }
}
