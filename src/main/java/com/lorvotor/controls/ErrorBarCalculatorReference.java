/*
 * Two-member enum whose members carry the integer codes 0 and 1; valueOf(int) maps a code back to
 * its member and returns null for any other code.
 */
package com.lorvotor.controls;

/** @exclude */ 
public enum ErrorBarCalculatorReference
{
	X(0),
	Y(1);

    private int intValue;

    ErrorBarCalculatorReference(int value)
    {
        intValue = value;
    }

    public int getValue()
    {
        return intValue;
    }

    public static ErrorBarCalculatorReference valueOf(int value)
    {
        switch (value)
        {
            case 0:
                return ErrorBarCalculatorReference.X;
            case 1:
                return ErrorBarCalculatorReference.Y;
            default:
                return null;
        }
    }
}
