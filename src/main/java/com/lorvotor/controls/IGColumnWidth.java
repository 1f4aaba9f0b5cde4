/*
 * Holds one column width setting: a value, a minimum width and a fill flag. The two factories fix
 * the flag, so the value is read either as a fixed device-independent size or as a percent share
 * that fills empty width.
 */
package com.lorvotor.controls;

public class IGColumnWidth {
    /**
     * Each setter stores its argument and returns it unchanged, with no range check.
     */
    public int setValue(int value) {
        _value = value;
        return value;
    }

    public int getValue() {
        return _value;
    }

    private int _value;

    public int setMinWidth(int value) {
        _minWidth = value;
        return value;
    }

    public int getMinWidth() {
        return _minWidth;
    }

    private int _minWidth;

    public boolean setFillEmptySpace(boolean value) {
        _fillEmptySpace = value;
        return value;
    }

    /**
     *
     * @return if set to true, the column with this type will fill empty width
     */
    public boolean getFillEmptySpace() {
        return _fillEmptySpace;
    }

    private boolean _fillEmptySpace;

    public IGColumnWidth(int columnWidth, boolean fillEmptySpace, int minColumnWidth) {
        setValue(columnWidth);
        setFillEmptySpace(fillEmptySpace);
        setMinWidth(minColumnWidth);
    }

    public static IGColumnWidth createWithFixedSize(int deviceIndependentWidth, int minColumnWidth) {
        // Passes false for the fill flag, so the column keeps the given size.
        return new IGColumnWidth(deviceIndependentWidth, false, minColumnWidth);
    }

    public static IGColumnWidth createWithPercentWidth(int percentWidth, int minColumnWidth) {
        // Passes true for the fill flag, so the value is read as a percent share of empty width.
        return new IGColumnWidth(percentWidth, true, minColumnWidth);
    }
}
