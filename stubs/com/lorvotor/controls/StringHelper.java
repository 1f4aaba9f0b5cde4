// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class StringHelper
{
	public static boolean isNullOrEmpty(String value)
	{
		return value == null || value.length() == 0;
	}

	/**
	 * Takes length characters from start.
	 */
	public static String substring(String value, int start, int length)
	{
		return value.substring(start, start + length);
	}

	public static String[] split(String value, char separator)
	{
		return value.split(java.util.regex.Pattern.quote(String.valueOf(separator)), -1);
	}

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
