/*
 * Chart content categories with fixed integer codes 0 to 2; valueOf(int) maps a code back to its
 * category.
 */
package com.lorvotor.controls;

enum ChartContentType {
    SERIES(0),
    AXIS(1),
    BACKGROUND(2);

    private int _value;

    private ChartContentType(int value) {
        _value = value;
    }

    public int getValue() {
        return _value;
    }

    public static ChartContentType valueOf(int value) {
        switch (value) {
        case 0:
            return SERIES;

        case 1:
            return AXIS;

        case 2:
            return BACKGROUND;

        // An unknown code returns null instead of throwing.
        default:
            return null;

        }
    }
}
