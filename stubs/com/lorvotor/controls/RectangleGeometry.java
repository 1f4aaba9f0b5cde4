// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class RectangleGeometry extends Geometry
{
	private Rect _rect;

	public GeometryType getType() { return GeometryType.RECTANGLE; }
	public Rect setRect(Rect value) { _rect = value; return value; }
	public Rect getRect() { return _rect; }
}
