/*
 * Window modes with fixed integer codes 0 to 2. valueOf(int) maps a code back to its constant and
 * returns null for any other integer.
 */
package com.lorvotor.controls;

public enum WindowMode {
    NONE (0), SYNCHED (1), ZOOMABLE (2);
    
    private int _value;
    
    private WindowMode(int value)
    {
        _value = value;
    }

    public int getValue()
    {
        return _value;
    }

    public static WindowMode valueOf(int value)
    {
        switch (value)
        {
            case 0:
                return NONE;
            case 1:
                return SYNCHED;
            case 2:
                return ZOOMABLE;
            default:
                return null;
        }
    }
}
