// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.graphics;

/**
 * Paint of a chart part as the library's callers see it.
 */
public abstract class Brush
{
	public abstract BrushType getBrushType();
}
