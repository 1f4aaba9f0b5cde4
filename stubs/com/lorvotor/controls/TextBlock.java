// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A line of text drawn at its canvas position with its fill.
 */
class TextBlock extends FrameworkElement
{
	private String _text;
	private Brush _fill;

	public String setText(String value) { _text = value; return value; }
	public String getText() { return _text; }
	public Brush setFill(Brush value) { _fill = value; return value; }
	public Brush getFill() { return _fill; }
	private double _actualHeight;
	private double _actualWidth;
	private double _textWidthCache;
	public double setActualHeight(double value) { _actualHeight = value; return value; }
	public double setActualWidth(double value) { _actualWidth = value; return value; }
	public double getTextWidthCache() { return _textWidthCache; }
}
