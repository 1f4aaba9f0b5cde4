package com.lorvotor.controls;

public enum GetPropertyMode
{
	/** Use reflection to execute the get property operations. */ 
	TRADITIONALREFLECTION(0);

	private int _value;
	GetPropertyMode(int value)
	{
		_value = value;
	}
	
	public int getValue()
	{
		return _value;
	}
	
	/**
	 * Maps the stored int back to a constant. Any value other than 0 returns null.
	 */
	public static GetPropertyMode valueOf(int value)
	{
		switch (value)
		{

			case 0:
				return TRADITIONALREFLECTION;
		}

		return null;
	}
}
