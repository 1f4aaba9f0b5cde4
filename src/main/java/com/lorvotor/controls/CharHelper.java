/*
 * Static helpers that compare chars with boxed Characters and convert between chars, strings and
 * numeric codes.
 */
package com.lorvotor.controls;

public class CharHelper
{
	public static boolean isDigit(String s, int index)
	{
		// Throws StringIndexOutOfBoundsException when index is outside the string.
		return Character.isDigit(s.charAt(index));
	}

	public static String toString(char s)
	{
		return String.valueOf(s);
	}

	public static boolean equals(Character char1, Character char2)
	{
		return char1.equals(char2);
	}

	public static boolean equals(Character char1, char char2)
	{
		return char1.equals(char2);
	}

	public static boolean equals(char char1, Character char2)
	{
		// A null Character compares unequal rather than being unboxed and throwing.
		if (char2 == null)
			return false;
		return char1 == char2.charValue();
	}

	// A single char has only one code; the index is ignored.
	public static int charCodeAt(char expando, int index)
	{
		return expando;
	}

	public static boolean equals(char char1, char char2)
	{
		return char1 == char2;
	}

	public static char fromCharCode(byte index)
	{
		return (char) index;
	}

	public static char fromCharCode(int index)
	{
		return (char) index;
	}
}
