/*
 * Holds the text, alignment, brush, font and margin settings for one label and writes them out as
 * an object-literal string. Each setter stores its argument and returns it, so a set can be used
 * inside an expression. serialize reads the values through the getters, and scaleFromDevicePixels
 * rewrites the margins and font size in place.
 */
package com.lorvotor.controls;

/**
 * Appearance data of a label.
 */
class LabelAppearanceData implements IVisualData
{
	/**
	 * May be null; serialize then writes an empty quoted string.
	 */
	private String _text;
	/**
	 * Text to be used as label on the element
	 */
	public String setText(String value)
	{
		_text = value;
		return value;
	}
	public String getText()
	{
		return _text;
	}

	/**
	 * Serialized only when non-null, as are the vertical alignment, text alignment, text wrapping,
	 * font and font family strings.
	 */
	private String _horizontalAlignment;
	/**
	 * horizontal alignment of the control
	 */
	public String setHorizontalAlignment(String value)
	{
		_horizontalAlignment = value;
		return value;
	}
	public String getHorizontalAlignment()
	{
		return _horizontalAlignment;
	}

	private String _verticalAlignment;
	/**
	 * Vertical alignment of the control 
	 */
	public String setVerticalAlignment(String value)
	{
		_verticalAlignment = value;
		return value;
	}
	public String getVerticalAlignment()
	{
		return _verticalAlignment;
	}

	private String _textAlignment;
	public String setTextAlignment(String value)
	{
		_textAlignment = value;
		return value;
	}
	public String getTextAlignment()
	{
		return _textAlignment;
	}

	private String _textWrapping;
	public String setTextWrapping(String value)
	{
		_textWrapping = value;
		return value;
	}
	public String getTextWrapping()
	{
		return _textWrapping;
	}

	private String _textPosition;
	public String setTextPosition(String value)
	{
		_textPosition = value;
		return value;
	}
	public String getTextPosition()
	{
		return _textPosition;
	}

	/**
	 * Written through AppearanceHelper.serializeColor; when null, serialize emits the bare word
	 * null.
	 */
	private Color _labelBrush;
	/**
	 * Label color.
	 */
	public Color setLabelBrush(Color value)
	{
		_labelBrush = value;
		return value;
	}
	public Color getLabelBrush()
	{
		return _labelBrush;
	}
	private BrushAppearanceData _labelBrushExtended;
	/**
	 * Extended label brush.
	 */
	public BrushAppearanceData setLabelBrushExtended(BrushAppearanceData value)
	{
		_labelBrushExtended = value;
		return value;
	}
	public BrushAppearanceData getLabelBrushExtended()
	{
		return _labelBrushExtended;
	}

	/**
	 * Defaults to 0 until set, like the other double fields, and scaleFromDevicePixels leaves it
	 * unchanged.
	 */
	private double _angle;
	/**
	 * Label angle. 
	 */
	public double setAngle(double value)
	{
		_angle = value;
		return value;
	}
	public double getAngle()
	{
		return _angle;
	}

	private double _opacity;
	/**
	 * Label opacity. 
	 */
	public double setOpacity(double value)
	{
		_opacity = value;
		return value;
	}
	public double getOpacity()
	{
		return _opacity;
	}

	/**
	 * Defaults to false, so serialize writes visibility: false until setVisibility(true) is
	 * called.
	 */
	private boolean _visibility;
	/**
	 * Defines visibility of labels
	 */
	public boolean setVisibility(boolean value)
	{
		_visibility = value;
		return value;
	}
	public boolean getVisibility()
	{
		return _visibility;
	}
	
	private String _font;
	/**
	 * Label font. 
	 */
	public String setFont(String value)
	{
		_font = value;
		return value;
	}
	public String getFont()
	{
		return _font;
	}
	
	private String _fontFamily;
	/**
	 * Sets a font-family for the text. 
	 */
	public String setFontFamily(String value)
	{
		_fontFamily = value;
		return value;
	}
	public String getFontFamily()
	{
		return _fontFamily;
	}

	/**
	 * Converted with DeviceUtils.fromFontPixelUnits when scaling from device pixels, while the
	 * margins go through fromPixelUnits.
	 */
	private double _fontSize;
	/**
	 * Sets font-size. 
	 */
	public double setFontSize(double value)
	{
		_fontSize = value;
		return value;
	}
	public double getFontSize()
	{
		return _fontSize;
	}

	private String _fontWeight;
	/**
	 * Sets font-weight. 
	 */
	public String setFontWeight(String value)
	{
		_fontWeight = value;
		return value;
	}
	public String getFontWeight()
	{
		return _fontWeight;
	}

	private String _fontStyle;
	/**
	 * Sets font-style. 
	 */
	public String setFontStyle(String value)
	{
		_fontStyle = value;
		return value;
	}
	public String getFontStyle()
	{
		return _fontStyle;
	}

	private String _fontStretch;
	/**
	 * Sets font-stretch. 
	 */
	public String setFontStretch(String value)
	{
		_fontStretch = value;
		return value;
	}
	public String getFontStretch()
	{
		return _fontStretch;
	}

	private double _marginLeft;
	/**
	 * Sets left margin. 
	 */
	public double setMarginLeft(double value)
	{
		_marginLeft = value;
		return value;
	}
	public double getMarginLeft()
	{
		return _marginLeft;
	}

	private double _marginRight;
	/**
	 * Sets right margin. 
	 */
	public double setMarginRight(double value)
	{
		_marginRight = value;
		return value;
	}
	public double getMarginRight()
	{
		return _marginRight;
	}

	private double _marginTop;
	/**
	 * Sets top margin. 
	 */
	public double setMarginTop(double value)
	{
		_marginTop = value;
		return value;
	}
	public double getMarginTop()
	{
		return _marginTop;
	}

	private double _marginBottom;
	/**
	 * Sets bottom margin. 
	 */
	public double setMarginBottom(double value)
	{
		_marginBottom = value;
		return value;
	}
	public double getMarginBottom()
	{
		return _marginBottom;
	}

	
	
	/**
	 * Builds the text one property per line, and every line ends in a comma except the final
	 * fontSize line, so the closing brace follows without a trailing comma.
	 */
	public String serialize()
	{
		IGStringBuilder output = new IGStringBuilder();

		output.appendLine("{");
		// Text is always emitted in single quotes; a null text becomes ''.
		output.appendLine("text: '" + (getText() != null ? getText() : "") + "', ");
		if (getTextAlignment() != null)
			output.appendLine("textAlignment: \"" + getTextAlignment() + "\", ");
		if (getTextWrapping() != null)
			output.appendLine("textWrapping: \"" + getTextWrapping() + "\", ");
		output.appendLine("labelBrush: " + (getLabelBrush() != null ? (AppearanceHelper.serializeColor(getLabelBrush())) : "null") + ", ");
		output.appendLine("labelBrushExtended: " + (getLabelBrushExtended() != null ? (getLabelBrushExtended().serialize()) : "null") + ", ");
		output.appendLine("angle: " + getAngle() + ", ");
		output.appendLine("marginLeft: " + getMarginLeft() + ", ");
		output.appendLine("marginRight: " + getMarginRight() + ", ");
		output.appendLine("marginTop: " + getMarginTop() + ", ");
		output.appendLine("marginBottom: " + getMarginBottom() + ", ");
		output.appendLine("opacity: " + getOpacity() + ", ");
		output.appendLine("visibility: " + (getVisibility() ? "true" : "false") + ", ");

		if (getHorizontalAlignment() != null)
			output.appendLine("horizontalAlignment: \"" + getHorizontalAlignment() + "\", ");
		if (getVerticalAlignment() != null)
			output.appendLine("verticalAlignment: \"" + getVerticalAlignment() + "\", ");

		if (getFont() != null)
			output.appendLine("font: \"" + getFont() + "\",");

		if (getFontFamily() != null)
			output.appendLine("fontFamily: \"" + getFontFamily() + "\",");
		
		// These three are written even when null, and string concatenation then produces the
		// quoted word "null", unlike labelBrush, which emits an unquoted null.
		output.appendLine("fontWeight: \"" + getFontWeight() + "\",");
		output.appendLine("fontStyle: \"" + getFontStyle() + "\",");
		output.appendLine("fontStretch: \"" + getFontStretch() + "\",");
		// A font size of 12.0 is written as fontSize: 12.0, because Java renders a double with its
		// decimal point.
		output.appendLine("fontSize: " + getFontSize());
		output.appendLine("}");

		return output.toString();
	}

	/**
	 * Each call converts the current values again, so calling it twice on the same data applies
	 * the conversion twice. Angle, opacity and the string fields are left unchanged.
	 */
	public void scaleFromDevicePixels(VisualDataPixelScalingOptions options)
	{
		setMarginLeft(DeviceUtils.fromPixelUnits(this.getMarginLeft()));
		setMarginTop(DeviceUtils.fromPixelUnits(this.getMarginTop()));
		setMarginRight(DeviceUtils.fromPixelUnits(this.getMarginRight()));
		setMarginBottom(DeviceUtils.fromPixelUnits(this.getMarginBottom()));
		setFontSize(DeviceUtils.fromFontPixelUnits(this.getFontSize()));
	}}
