package com.lorvotor.controls;

/**
 * Represents a numeric scale mode.
 */
public enum NumericScaleMode
{
    /**
     * Indicates that the axis will be a straight linear axis.
     */
    LINEAR(0),
    /**
     * Indicates that the axis will be logarithmic.
     */
    LOGARITHMIC(1);

    private int _value;

    NumericScaleMode(int value)
    {
        // These codes must stay in step with the mapping in valueOf.
        _value = value;
    }

    public int getValue()
    {
        return _value;
    }

    /**
     * Returns null for any code other than 0 or 1, so callers must check the result.
     */
    public static NumericScaleMode valueOf(int value)
    {
        switch(value)
        {
            case 0:
                return NumericScaleMode.LINEAR;
            case 1:
                return NumericScaleMode.LOGARITHMIC;
            default:
                return null;
        }
    }
}
