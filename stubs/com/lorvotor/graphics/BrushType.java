// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.graphics;

public enum BrushType
{
	SOLID_COLOR,
	RADIAL_GRADIENT
}
