// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class AnnotationLayerImplementation extends SeriesImplementation
{
	private Point _cursorPosition;
	public Point setCursorPosition(Point value) { _cursorPosition = value; return value; }
	public Point getCursorPosition() { return _cursorPosition; }
	protected Point currentPosition = new Point(Double.NaN, Double.NaN);
	public Brush getCurrentBrush() { return getBrush(); }
	public Brush getCurrentOutline() { return getOutline(); }
	public Tuple__2<Boolean, Point> getCategoryPosition(SeriesImplementation series) { return new Tuple__2<Boolean, Point>(new TypeInfo(Boolean.class), new TypeInfo(Point.class), false, currentPosition); }
}
