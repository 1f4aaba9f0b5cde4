/*
 * Plain holder for font attributes. Each setter returns the value it stored, so an assignment can
 * be used inside an expression.
 */
package com.lorvotor.controls;

class FontInfo
{
	private String _fontFamily;

	public String getFontFamily()
	{
		return _fontFamily;
	}
	public String setFontFamily(String value)
	{
		return _fontFamily = value;
	}

	private double _fontSize;

	public double getFontSize()
	{
		return _fontSize;
	}
	public double setFontSize(double value)
	{
		return _fontSize = value;
	}

	private String _fontStretch;

	public String getFontStretch()
	{
		return _fontStretch;
	}
	public String setFontStretch(String value)
	{
		return _fontStretch = value;
	}

	private String _fontStyle;

	public String getFontStyle()
	{
		return _fontStyle;
	}
	public String setFontStyle(String value)
	{
		return _fontStyle = value;
	}

	private String _fontVariant;

	public String getFontVariant()
	{
		return _fontVariant;
	}
	public String setFontVariant(String value)
	{
		return _fontVariant = value;
	}

	private String _fontWeight;

	public String getFontWeight()
	{
		return _fontWeight;
	}
	public String setFontWeight(String value)
	{
		return _fontWeight = value;
	}

	private double _lineHeight;

	public double getLineHeight()
	{
		return _lineHeight;
	}
	public double setLineHeight(double value)
	{
		return _lineHeight = value;
	}

	/**
	 * NaN marks the size and line height as unset, while the string attributes start as null.
	 */
	public FontInfo()
	{
		this.setFontSize(Double.NaN);
		this.setLineHeight(Double.NaN);
	}
}
