// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Geometry
{
	/**
	 * Each kind of geometry reports its own type.
	 */
	public GeometryType getType()
	{
		return null;
	}
}
