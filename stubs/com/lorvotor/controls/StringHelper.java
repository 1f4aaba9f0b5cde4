// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

import java.util.ArrayList;

class StringHelper
{
	/**
	 * Splits at each separator; empty parts are kept.
	 */
	public static String[] split(String value, char separator)
	{
		ArrayList<String> parts = new ArrayList<String>();
		int start = 0;
		for (int i = 0; i < value.length(); i++)
		{
			if (value.charAt(i) == separator)
			{
				parts.add(value.substring(start, i));
				start = i + 1;
			}
		}
		parts.add(value.substring(start));
		return parts.toArray(new String[parts.size()]);
	}

	/**
	 * The part of the given length from start.
	 */
	public static String substring(String value, int start, int length)
	{
		return value.substring(start, start + length);
	}
	public static boolean isNullOrEmpty(String arg0) { return arg0 == null || arg0.isEmpty(); }

	public static int charCodeAt(String value, int index)
	{
		return value.charAt(index);
	}

	public static String padLeft(String value, int totalWidth, char paddingChar)
	{
		StringBuilder builder = new StringBuilder();
		for (int i = value.length(); i < totalWidth; i++)
		{
			builder.append(paddingChar);
		}
		return builder.append(value).toString();
	}
}
