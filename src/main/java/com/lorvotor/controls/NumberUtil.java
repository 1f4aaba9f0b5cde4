/*
 * Converts numbers to strings, passing format-string cases to NumberFormatter, and parses strings
 * into ByRefParam holders, reporting success as a boolean.
 */
package com.lorvotor.controls;

import java.text.DecimalFormat;

/**
 * Number conversion and parsing helpers.
 */
public class NumberUtil
{
	
	public static DecimalFormat _minDecimalsFormat;

	public static String doubleToString(double value)
	{
		return Double.toString(value);
	}

	public static String doubleToString(double value, String format)
	{
		return NumberFormatter.format(value, format);
	}

	/**
	 * A null cultureInfo passes a null locale, which NumberFormatter replaces with the default
	 * locale.
	 */
	public static String doubleToString(double value, String format, CultureInfo cultureInfo)
	{
		return NumberFormatter.format(value, format, cultureInfo == null ? null : cultureInfo.getLocale());
	}

	public static String intToString(int value)
	{
		return Integer.toString(value);
	}

	/**
	 * Formats the value with as few decimal places as needed.
	 */
	public static String doubleToMinDecimalsString(double value)
	{
		if (NumberUtil._minDecimalsFormat == null)
		{
			// Built on the first call and reused; it prints up to 17 fraction digits without
			// trailing zeros, so 2.50 gives "2.5" and 3.0 gives "3".
			NumberUtil._minDecimalsFormat = new DecimalFormat("#.#################");
		}

		return NumberUtil._minDecimalsFormat.format(value);
	}

	public static boolean tryParseInt(String input, ByRefParam<Integer> integer)
	{
		boolean result = true;

		try
		{
			// On failure the holder keeps its earlier value, so check the returned flag before
			// reading it.
			integer.value = Integer.parseInt(input);
			result = true;
		}
		catch (java.lang.NumberFormatException e)
		{
			result = false;
		}
		return result;
	}

	public static boolean tryParseDouble(String input, ByRefParam<Double> result)
	{
		boolean returnValue = true;

		try
		{
			result.value = Double.parseDouble(input);
		}
		catch (java.lang.NumberFormatException e)
		{
			returnValue = false;
		}
		return returnValue;
	}

	public static double decimalToDouble(double value)
	{
		return value;
	}
}
