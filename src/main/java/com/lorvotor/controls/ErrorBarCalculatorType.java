/*
 * Lists five ways of calculating error bars, each tied to an integer code from 0 to 4 that
 * getValue returns.
 */
package com.lorvotor.controls;

/** @exclude */ 
public enum ErrorBarCalculatorType
{
	FIXED(0),
	PERCENTAGE(1),
	DATA(2),
	STANDARDDEVIATION(3),
	STANDARDERROR(4);

    private int intValue;

    ErrorBarCalculatorType(int value)
    {
        intValue = value;
    }

    public int getValue()
    {
        return intValue;
    }

    /**
     * Reverse lookup by code, overloading the built-in valueOf(String): valueOf(3) gives
     * STANDARDDEVIATION, while 5 or -1 gives null instead of throwing.
     */
    public static ErrorBarCalculatorType valueOf(int value)
    {
        switch (value)
        {
            case 0:
                return ErrorBarCalculatorType.FIXED;
            case 1:
                return ErrorBarCalculatorType.PERCENTAGE;
            case 2:
                return ErrorBarCalculatorType.DATA;
            case 3:
                return ErrorBarCalculatorType.STANDARDDEVIATION;
            case 4:
                return ErrorBarCalculatorType.STANDARDERROR;
            default:
                return null;
        }
    }
}
