// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class RectangleGeometry extends Geometry
{
	private Rect _rect;
	public Rect getRect()
	{
		return this._rect;
	}
	public Rect setRect(Rect value)
	{
		this._rect = value;
		return value;
	}

	@Override
	public GeometryType getType()
	{
		return GeometryType.RECTANGLE;
	}
}
