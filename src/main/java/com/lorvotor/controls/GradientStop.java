/*
 * Holds a gradient stop's offset and fill string, and keeps a Color object cached beside the
 * string. setColor stores both the color and its string form. getColor rebuilds a Color from the
 * fill only after the fill has changed. A clone copies the offset and fill but not the cache.
 */
package com.lorvotor.controls;

class GradientStop {

    public double offset;

    private Color _cachedColor;

    private String _fill = null;

    private String _cachedFill = null;

    @Override
    public GradientStop clone() {
        GradientStop gs = new GradientStop();
        gs.offset = this.offset;
        gs.setFill(this.getFill());
        return gs;
    }

    public String setFill(String value) {
        _fill = value;

        return value;
    }

    public String getFill() {
        return _fill;
    }

    public com.lorvotor.controls.Color setColor(com.lorvotor.controls.Color value) {
        _cachedColor = value;

        _cachedFill = _cachedColor.getColorString();
        setFill(_cachedFill);

        return value;
    }

    public com.lorvotor.controls.Color getColor() {
        // The cache is used only while the fill is the very same String object last cached (==
        // compares references), so an equal but distinct string still rebuilds the Color. A null
        // fill returns a fresh default Color and leaves the cache unchanged.
        if (getFill() == _cachedFill && _cachedColor != null) {
            return _cachedColor;
        }

        Color tmpColor = new Color();
        if (getFill() != null) {
            tmpColor.setColorString(getFill());
            _cachedColor = tmpColor;
            _cachedFill = getFill();
        }

        return tmpColor;
    }
}
