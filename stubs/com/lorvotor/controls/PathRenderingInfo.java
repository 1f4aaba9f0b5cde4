// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

public class PathRenderingInfo
{
	private Brush _stroke;
	public Brush setStroke(Brush value)
	{
		_stroke = value;
		return value;
	}
	public Brush getStroke()
	{
		return _stroke;
	}

	private double _strokeThickness;
	public double setStrokeThickness(double value)
	{
		_strokeThickness = value;
		return value;
	}
	public double getStrokeThickness()
	{
		return _strokeThickness;
	}

	private boolean _alignToPixels;
	public boolean setAlignToPixels(boolean value)
	{
		_alignToPixels = value;
		return value;
	}
	public boolean getAlignToPixels()
	{
		return _alignToPixels;
	}
}
