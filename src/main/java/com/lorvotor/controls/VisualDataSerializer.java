/*
 * Formats a Rect as a brace-wrapped text of its left, top, width and height.
 */
package com.lorvotor.controls;

/** 
 * Internal. Do NOT use.
 */
class VisualDataSerializer
{
	public static String serialize(Rect rect)
	{
		return "{ left: " + rect._left + ", top: " + rect._top + ", width: " + rect._width + ", height: " + rect._height + " }";
	}
}
