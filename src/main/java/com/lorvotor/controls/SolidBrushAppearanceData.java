/*
 * Appearance data for a solid brush: it holds one color, reports its type as "solid" and
 * serializes as a colorValue entry, writing null when no color is set.
 */
package com.lorvotor.controls;

class SolidBrushAppearanceData extends BrushAppearanceData
{
    private Color _colorValue;

    public Color setColorValue(Color value)
    {
        this._colorValue = value;
        return value;
    }

    public Color getColorValue()
    {
        return this._colorValue;
    }

    protected String serializeOverride()
    {
        return "colorValue: " + (this.getColorValue() != null ? AppearanceHelper.serializeColor(this.getColorValue()) : "null");
    }

    public String getType()
    {
        return "solid";
    }
}
