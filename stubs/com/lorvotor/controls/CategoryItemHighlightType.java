// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * How a highlighted data item is marked: by a marker or by a band.
 */
public enum CategoryItemHighlightType
{
	MARKER,
	BAND
}
