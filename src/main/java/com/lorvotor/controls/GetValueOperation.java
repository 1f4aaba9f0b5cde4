/*
 * Value lookup operations, each paired with an int code. valueOf(int) maps 0, 1 and 2 back to
 * their constants and returns null for any other code.
 */
package com.lorvotor.controls;

public enum GetValueOperation
{
	/** Execute a get property operation. */ 
	GETPROPERTY(0),
	STRINGINDEXER(1),
	INTINDEXER(2);

	private int _value;
	GetValueOperation(int value)
	{
		_value = value;
	}
	
	public int getValue()
	{
		return _value;
	}
	
	public static GetValueOperation valueOf(int value)
	{
		switch (value)
		{

			case 0:
				return GETPROPERTY;

			case 1:
				return STRINGINDEXER;

			case 2:
				return INTINDEXER;
		}

		return null;
	}
}
