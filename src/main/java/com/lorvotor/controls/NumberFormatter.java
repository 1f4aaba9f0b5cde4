package com.lorvotor.controls;

import java.util.Locale;

/**
 * Specialized formatter for numbers.
 */
public class NumberFormatter
{
	/**
	 * Formats a number according to the provided format specifier and the default locale.
	 * 
	 * @param value the value to format
	 * @param format the format specifier to use to format the value
	 * @return the formatted value
	*/
	public static String format(Number value, String format)
	{
		return NumberFormatter.format(value, format, Locale.getDefault());
	}

	/**
	 * Formats a number according to the provided format specifier and locale.
	 * 
	 * @param value the value to format
	 * @param format the format specifier to use to format the value
	 * @param locale cultural info to use for the formatting
	 * @return the formatted value
	*/
	public static String format(Number value, String format, Locale locale)
	{
		// A null locale falls back to the default locale.
		if (locale == null)
		{
			locale = Locale.getDefault();
		}

		String result = null;

		int formatLength = format.length();
		// F, N and P default to two decimals when no digits follow the letter.
		int precision = 2;

		if (format.startsWith("F") || format.startsWith("N") || format.startsWith("P"))
		{

			if (formatLength > 1)
			{
				// The text after the letter must be an integer ("F3" gives 3), or Integer.parseInt
				// throws NumberFormatException.
				precision = Integer.parseInt(format.substring(1));
			}

			//java version can only be thru customizing decimal pattern

			String pattern = precision > 0 ? "0." + NumberFormatter.getRepeatedChar('0', precision) : "0";

			if (format.startsWith("N"))
			{
				// "N2" becomes "#,##0.00", so 1234.5 prints as 1,234.50 with US symbols.
				pattern = "#,##" + pattern;
			}

			if (format.startsWith("P"))
			{
				// A % in the pattern makes DecimalFormat multiply by 100: 0.125 with "P1" gives
				// "12.5 %".
				pattern = pattern + " %";
			}

			java.text.DecimalFormat fmt = new java.text.DecimalFormat(pattern, new java.text.DecimalFormatSymbols(locale));

			fmt.setMaximumFractionDigits(precision);
			fmt.setMinimumFractionDigits(precision);

			result = fmt.format(value);
		}
		else if (format.startsWith("D"))
		{
			java.text.NumberFormat fmt = null;
			if (formatLength > 1)
			{
				precision = Integer.parseInt(format.substring(1));
				// The digit count is a minimum integer width: "D4" turns 42 into "0042".
				fmt = new java.text.DecimalFormat(NumberFormatter.getRepeatedChar('0', precision), new java.text.DecimalFormatSymbols(locale));
			}
			else
			{
				fmt = java.text.NumberFormat.getInstance(locale);
				fmt.setGroupingUsed(false);

			}

			result = fmt.format(value);
		}
		else if (format.startsWith("X") || format.startsWith("x"))
		{
			// For hex, the digits give a minimum width. With no digits there is no padding.
			precision = 0;
			if (formatLength > 1)
			{
				precision = Integer.parseInt(format.substring(1));
			}
			// Fractions are truncated, and negatives print in two's complement: -1 gives
			// "ffffffff".
			result = java.lang.Integer.toHexString(value.intValue());
			if (format.startsWith("X"))
			{
				result = result.toUpperCase();
			}

			if (result.length() < precision)
			{
				result = NumberFormatter.getRepeatedChar('0', precision - result.length()) + result;
			}
		}
		else
		{
			// Any other specifier, including an empty string, falls back to toString().
			result = value.toString();
		}

		return result;
	}

	/**
	 * A length of zero or less yields an empty string.
	 */
	private static String getRepeatedChar(char c, int length)
	{
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < length; i++)
		{
			builder.append(c);
		}
		return builder.toString();
	}

}
