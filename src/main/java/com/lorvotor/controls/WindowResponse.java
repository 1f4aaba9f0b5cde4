/*
 * Window responses with integer codes 0 and 1. valueOf(int) turns a code back into its constant
 * and yields null for any other value.
 */
package com.lorvotor.controls;

public enum WindowResponse {
    DEFERRED (0), IMMEDIATE (1);
    
    private int _value;
    
    private WindowResponse(int value)
    {
        _value = value;
    }

    public int getValue()
    {
        return _value;
    }

    public static WindowResponse valueOf(int value)
    {
        switch (value)
        {
            case 0:
                return DEFERRED;
            case 1:
                return IMMEDIATE;
            default:
                return null;
        }
    }
}
