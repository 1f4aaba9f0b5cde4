// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class GeometryGroup extends Geometry
{
	private GeometryCollection _children = new GeometryCollection();

	public GeometryType getType() { return GeometryType.GROUP; }
	public GeometryCollection getChildren() { return _children; }
}
