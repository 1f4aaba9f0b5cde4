// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * Fill, stroke, stroke thickness and opacity to give a shape.
 */
class Style
{
	private Brush _fill;
	private Brush _stroke;
	private double _strokeThickness = 1;
	private double _opacity = 1;

	public Brush setFill(Brush value) { _fill = value; return value; }
	public Brush getFill() { return _fill; }
	public Brush setStroke(Brush value) { _stroke = value; return value; }
	public Brush getStroke() { return _stroke; }
	public double setStrokeThickness(double value) { _strokeThickness = value; return value; }
	public double getStrokeThickness() { return _strokeThickness; }
	public double setOpacity(double value) { _opacity = value; return value; }
	public double getOpacity() { return _opacity; }
}
