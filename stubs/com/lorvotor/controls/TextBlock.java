// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class TextBlock extends FrameworkElement
{
	private String _text;
	public String getText()
	{
		return this._text;
	}
	public String setText(String value)
	{
		this._text = value;
		return value;
	}

	private Brush _fill;
	public Brush getFill()
	{
		return this._fill;
	}
	public Brush setFill(Brush value)
	{
		this._fill = value;
		return value;
	}

	private double _actualWidth;
	public double getActualWidth()
	{
		return this._actualWidth;
	}
	public double setActualWidth(double value)
	{
		this._actualWidth = value;
		return value;
	}

	private double _actualHeight;
	public double getActualHeight()
	{
		return this._actualHeight;
	}
	public double setActualHeight(double value)
	{
		this._actualHeight = value;
		return value;
	}

	private double _textWidthCache;
	public double getTextWidthCache()
	{
		return this._textWidthCache;
	}
}
