/*
 * Holds the drawing settings for a shape: fill and stroke brushes, stroke thickness and opacity,
 * all stored without range checks.
 */
package com.lorvotor.graphics;

public class Style
{
	private Brush _fill;

	/**
	 * Defaults are no fill and no stroke, a stroke thickness of 1 and an opacity of 1.
	 */
	public Style()
	{
		_fill = null;
		_stroke = null;
		_strokeThickness = 1;
		_opacity = 1;
	}

	public void setFill(Brush value)
	{
		_fill = value;
	}
	
	public Brush getFill()
	{
		return _fill;
	}

	private Brush _stroke;

	public void setStroke(Brush value)
	{
		_stroke = value;
	}

	public Brush getStroke()
	{
		return _stroke;
	}

	private double _strokeThickness;

	public void setStrokeThickness(double value)
	{
		_strokeThickness = value;
	}

	public double getStrokeThickness()
	{
		return _strokeThickness;
	}

	private double _opacity;
	public void setOpacity(double value)
	{
		_opacity = value;
	}

	public double getOpacity()
	{
		return _opacity;
	}
}
