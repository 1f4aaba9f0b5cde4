package com.lorvotor.controls;

class Convert
{
	public static int toInt32(String value, int base)
	{
		return Integer.parseInt(value, base);
	}
	
	/**
	 * A non-String value must be a Double. Other types throw ClassCastException, and null throws
	 * on unboxing.
	 */
	public static double toDouble(Object value)
	{
		
		if (value instanceof String)
		{
			return Double.parseDouble((String)value);
		}
		else 
		{
			return (Double)value;
		}
	}
}
