// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AnnotationLayerImplementation extends SeriesImplementation
{
	private Point _cursorPosition;
	public Point setCursorPosition(Point value) { _cursorPosition = value; return value; }
	public Point getCursorPosition() { return _cursorPosition; }
}
