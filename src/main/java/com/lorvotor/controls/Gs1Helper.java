/*
 * Validates GS1-style element strings, where each application identifier (AI) is written in
 * parentheses, and rewrites them without the brackets, checking each AI against the static aIs
 * table for its allowed total length. It also computes a mod-10 check digit for a digit string.
 * Both entry points return an empty string for null or empty input, and
 * verifyApplicationIdentifier also returns empty for any input it rejects.
 */
package com.lorvotor.controls;

class Gs1Helper
{

	public static final int Fnc1Number = -1;

	// Application identifier -> total fixed length (AI digits plus data), or Fnc1Number for variable length
	public static Dictionary__2<Integer, Integer> aIs = new Dictionary__2<Integer, Integer>(new TypeInfo(Integer.class), new TypeInfo(Integer.class));

	/**
	 * Filled once when the class loads. Each loop registers a whole range of AIs with an exclusive
	 * upper bound, so 3100 to 3169 all get length 10.
	 */
	static
	{

		aIs.setItem(0, 20);

		aIs.setItem(1, 16);

		aIs.setItem(2, 16);

		aIs.setItem(10, Fnc1Number);

		aIs.setItem(11, 8);

		aIs.setItem(12, 8);

		aIs.setItem(13, 8);

		aIs.setItem(15, 8);

		aIs.setItem(17, 8);

		aIs.setItem(20, 4);

		aIs.setItem(21, Fnc1Number);

		aIs.setItem(22, Fnc1Number);

		aIs.setItem(240, Fnc1Number);

		aIs.setItem(241, Fnc1Number);

		aIs.setItem(242, Fnc1Number);

		aIs.setItem(250, Fnc1Number);

		aIs.setItem(251, Fnc1Number);

		aIs.setItem(253, Fnc1Number);

		aIs.setItem(254, Fnc1Number);

		aIs.setItem(30, Fnc1Number);

		for (int i = 3100; i < 3170; i++)
		{
			aIs.setItem(i, 10);
		}

		for (int i = 3200; i < 3380; i++)
		{
			aIs.setItem(i, 10);
		}

		for (int i = 3400; i < 3580; i++)
		{
			aIs.setItem(i, 10);
		}

		for (int i = 3600; i < 3700; i++)
		{
			aIs.setItem(i, 10);
		}

		aIs.setItem(37, Fnc1Number);

		for (int i = 3900; i < 3940; i++)
		{
			aIs.setItem(i, Fnc1Number);
		}

		aIs.setItem(400, Fnc1Number);

		aIs.setItem(401, Fnc1Number);

		aIs.setItem(402, Fnc1Number);

		aIs.setItem(403, Fnc1Number);

		for (int i = 410; i < 416; i++)
		{
			aIs.setItem(i, 16);
		}

		for (int i = 420; i < 427; i++)
		{
			aIs.setItem(i, Fnc1Number);
		}

		aIs.setItem(7001, Fnc1Number);

		aIs.setItem(7002, Fnc1Number);

		aIs.setItem(7003, Fnc1Number);

		for (int i = 7030; i < 7040; i++)
		{
			aIs.setItem(i, Fnc1Number);
		}

		for (int i = 8001; i < 8009; i++)
		{
			aIs.setItem(i, Fnc1Number);
		}

		aIs.setItem(8018, Fnc1Number);

		aIs.setItem(8020, Fnc1Number);

		aIs.setItem(8100, Fnc1Number);

		aIs.setItem(8101, Fnc1Number);

		aIs.setItem(8102, Fnc1Number);

		for (int i = 90; i < 100; i++)
		{
			aIs.setItem(i, Fnc1Number);
		}
	}

	public static String verifyApplicationIdentifier(String value, char separator)
	{
		if (StringHelper.isNullOrEmpty(value))
		{
			return "";
		}

		if (value.startsWith("("))
		{
			int displayPos = 0;
			String displayEncodedData = "";

			// Each pass handles one "(AI)data" group and starts with displayPos on a "("; it is -1
			// after the last group, which ends the loop. Example: "(01)" plus 14 digits plus
			// "(10)ABC" first checks AI 01, whose fixed length is 16, and 2 + 14 matches. Variable
			// AI 10 follows, so the result is "01", then the 14 digits, then "10ABC".
			while (displayPos >= 0)
			{
				int displayClosePos = value.indexOf(')', displayPos);
				if (displayClosePos < 0)
				{
					return "";
				}

				displayPos++;

				String ai = StringHelper.substring(value, displayPos, displayClosePos - displayPos);

				// An AI needs at least two digits. parseInt drops leading zeros, so "01" is looked
				// up as key 1.
				if (ai.length() < 2 || !areDigits(ai))
				{
					return "";
				}

				int aiNumber = Integer.parseInt(ai);

				if (!aIs.containsKey(aiNumber))
				{
					return "";
				}

				int fixedLength = aIs.getItem(aiNumber);

				if (fixedLength == 0)
				{
					return "";
				}

				displayPos = value.indexOf('(', displayClosePos);

				int displayCurrentLength = value.length();

				if (displayPos >= 0)
				{
					displayCurrentLength = displayPos;
				}

				displayEncodedData += ai;
				displayEncodedData += StringHelper.substring(value, displayClosePos + 1, displayCurrentLength - (displayClosePos + 1));

				// A variable-length field gets the separator only when another group follows it.
				// For a fixed-length field, the AI digits plus the data must equal the table
				// length exactly.
				if (fixedLength < 0)
				{
					if (displayPos >= 0)
					{
						displayEncodedData += separator;
					}
				}
				else if (displayCurrentLength - displayClosePos - 1 + ai.length() != fixedLength)
				{
					return "";
				}
			}

			return displayEncodedData;
		}

		return "";
	}

	private static boolean areDigits(String value)
	{
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (!(Character.isDigit(c)))
			{
				return false;
			}
		}

		return true;
	}

	/**
	 * Weights alternate 3 and 1 counted from the last character, which always gets 3. The method
	 * returns the smallest digit that makes the weighted sum a multiple of ten. Example "12345":
	 * 3+2+9+4+15 = 33, so "7".
	 */
	public static String generateCheckDigit(String value)
	{
		if (StringHelper.isNullOrEmpty(value))
		{
			return "";
		}

		int weightEven = 3;
		int weightOdd = 1;

		if (value.length() % 2 == 0)
		{
			weightEven = 1;
			weightOdd = 3;
		}

		int checkDigit = 0;
		int weightedSum = 0;

		for (int i = 0; i < value.length(); i++)
		{
			int number = (value.charAt(i)) - 48;
			if ((i % 2) == 0)
			{
				weightedSum += number * weightEven;
			}
			else
			{
				weightedSum += number * weightOdd;
			}
		}

		while ((weightedSum + checkDigit) % 10 != 0)
		{
			checkDigit++;
		}

		return NumberUtil.intToString(checkDigit);
	}
}
