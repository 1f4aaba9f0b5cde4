/*
 * Keeps a brush's fill string and its Color in step lazily: each setter stores its value and flags
 * the other form dirty, and the matching getter rebuilds that form from the stored one when it is
 * next read.
 */
package com.lorvotor.controls;

class Brush
{
	private String _fill = null;

	public boolean isGradient;

	public boolean isImageFill;

	public boolean isRadialGradient;

	public String setFill(String value)
	{
		_fill = value;
		_isColorDirty = true;
		_isFillDirty = false;
		return value;
	}

	public String getFill()
	{
		if (_isFillDirty)
		{
			// If no Color was ever set, the fill is rebuilt from a new Color given the string
			// "transparent".
			if (_color == null)
			{
				_color = new Color();
				_color.setColorString("transparent");
			}
			_fill = _color.getColorString();
			_isFillDirty = false;
		}
		return _fill;
	}

	private Color _cachedColor;

	private boolean _isColorDirty;

	private boolean _isFillDirty;

	private Color _color;

	public Color setColor(Color value)
	{
		_color = value;
		_isFillDirty = true;
		return value;
	}

	public Color getColor()
	{
		if (_isColorDirty)
		{
			_color = new Color();
			_color.setColorString(this.getFill());
			_isColorDirty = false;
		}
		return _color;
	}
}
