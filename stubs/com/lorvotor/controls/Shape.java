// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A filled and stroked figure.
 */
class Shape extends FrameworkElement
{
	private Brush _fill;
	private Brush _stroke;
	private double _strokeThickness = 1.0;

	public Brush setFill(Brush value) { _fill = value; return value; }
	public Brush getFill() { return _fill; }
	public Brush setStroke(Brush value) { _stroke = value; return value; }
	public Brush getStroke() { return _stroke; }
	public double setStrokeThickness(double value) { _strokeThickness = value; return value; }
	public double getStrokeThickness() { return _strokeThickness; }
	private DoubleCollection _strokeDashArray;
	private int _strokeDashCap;
	public DoubleCollection setStrokeDashArray(DoubleCollection value) { _strokeDashArray = value; return value; }
	public int setStrokeDashCap(int value) { _strokeDashCap = value; return value; }
}
