// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class PathRenderingInfo
{
	private Brush _stroke;
	private boolean _alignToPixels;
	private double _strokeThickness;
	public boolean setAlignToPixels(boolean value) { _alignToPixels = value; return value; }
	public Brush setStroke(Brush value) { _stroke = value; return value; }
	public double setStrokeThickness(double value) { _strokeThickness = value; return value; }
}
