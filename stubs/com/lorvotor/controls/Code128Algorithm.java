// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

class Code128Algorithm
{
	public static Dictionary__2<Character, byte[]> code128Chars = new Dictionary__2<Character, byte[]>(new TypeInfo(Character.class), new TypeInfo(byte[].class));

	public static byte[] stopChar = new byte[0];

	public static String convertToAscii(char c, char currentCode)
	{
		return String.valueOf(c);
	}

	public static String generateCheckDigit(String code)
	{
		return "";
	}
}
