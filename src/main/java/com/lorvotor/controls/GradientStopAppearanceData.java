/*
 * Holds one gradient stop's offset and color for visual export. serialize writes them as a
 * brace-delimited text record, using the literal text null when no color is set.
 */
package com.lorvotor.controls;

class GradientStopAppearanceData implements IVisualData {

    private double _offset;

    private Color _colorValue;

    public Color setColorValue(Color value) {
        _colorValue = value;

        return value;
    }

    public Color getColorValue() {
        return _colorValue;
    }

    public double setOffset(double value) {
        _offset = value;

        return value;
    }

    public double getOffset() {
        return _offset;
    }

    public String serialize() {
        return "{ colorValue: " + (getColorValue() != null ? AppearanceHelper.serializeColor(getColorValue()) : "null") + ", offset: " + getOffset() + " }";
    }
}
