/*
 * Expands composite-format strings, such as "{0}", "{1,-6}" or "{0:spec}", into text using an
 * argument array. The main format method scans the string once, copying literal text and replacing
 * each brace placeholder. The placeholder holds an argument index, an optional alignment width and
 * an optional format spec after a colon. The helpers skipWhitespaceChars and parseInt move a
 * position forward through the placeholder. parseInt hands its end position back through a
 * one-element array.
 */
package com.lorvotor.controls;

public class FormatHelper
{


	/**
	 * Delegates to the locale overload with the JVM default locale, which is only used for the
	 * Number and Calendar specs.
	 */
	public static String format(String formatString, Object[] args)
	{
		return FormatHelper.format(java.util.Locale.getDefault(), formatString, args);
	}

	/**
	 * Traced example: "Hi {0,-4}!" with args {"ab"} reads index 0, then left-alignment with width
	 * 4, appends "ab" plus two spaces and then the tail "!", giving "Hi ab  !".
	 */
	public static String format(java.util.Locale provider, String formatString, Object[] args)
	{
		StringBuilder result = new StringBuilder();
		int charPos = 0, lastAppendPos = 0, endPos;
		int len = formatString.length();

		while (charPos < len)
		{
			char ch = formatString.charAt(charPos++);

			if (ch == '{')
			{
				// Flushes the literal text that precedes this brace.
				if (charPos > lastAppendPos)
				{
					result.append(formatString.substring(lastAppendPos, charPos - 1));
				}

				// A doubled "{{" yields one literal brace: lastAppendPos is set to the second
				// brace, so that brace is copied with the following literal text.
				if (formatString.charAt(charPos) == '{')
				{
					lastAppendPos = charPos++;
				}
				else
				{
					for (endPos = charPos;
						endPos < len && formatString.charAt(endPos) != '}';
						endPos++)
					{}

					// A placeholder with no closing brace before the end of the string is
					// rejected.
					if (endPos == len)
					{
						throw new RuntimeException("Invalid format specification");
					}

					int[] tempVar = new int[1];
					tempVar[0] = charPos;
					int index = FormatHelper.parseInt(formatString, tempVar, endPos);

					// An unmoved position means no digits followed the brace, so there is no
					// index.
					if (charPos == tempVar[0])
					{
						throw new RuntimeException("Invalid format specification, no index");
					}

					charPos = FormatHelper.skipWhitespaceChars(formatString, tempVar[0], endPos);

					char type = '}';
					boolean align = false;
					Integer alignment = null;

					if (charPos != endPos)
					{
						ch = formatString.charAt(charPos);

						if (ch == ',')
						{
							charPos++;

							int j = FormatHelper.skipWhitespaceChars(formatString, charPos, endPos);
							// A leading minus selects left alignment, which puts the value first
							// and the padding after it.
							if (formatString.charAt(j) == '-')
							{
								align = true;
							}

							if (align)
							{
								j++;
							}

							int[] tempVar2 = new int[1];
							tempVar2[0] = j;
							alignment = Integer.valueOf(FormatHelper.parseInt(formatString, tempVar2, endPos));
							charPos = tempVar2[0];

							// A comma must be followed by digits; "{0,}" and "{0,-}" fail here.
							if (j == charPos)
							{
								throw new RuntimeException("Invalid format specification, no alignment");
							}

							charPos = FormatHelper.skipWhitespaceChars(formatString, charPos, endPos);

							if (charPos < endPos)
							{
								ch = formatString.charAt(charPos);
							}
							else
							{
								ch = '}';
							}
						}

						if (ch == ':')
						{
							type = ch;
						}
						else if (ch == '}')
						{}
						else
						{
							throw new RuntimeException("Invalid format specifier, unknown char: "+ ch);
						}
					}

					String val = null;

					// The spec is the text between the colon and the closing brace, trimmed.
					// IFormattable receives no locale, while Number and Calendar values get the
					// provider.
					if (type != '}')
					{
						if (args[index] instanceof IFormattable)
						{
							val = ((IFormattable)args[index]).toString(formatString.substring(charPos + 1, endPos).trim(), null);
						}
						else if (args[index] instanceof Number)
						{
							val = NumberFormatter.format((Number)args[index], formatString.substring(charPos + 1, endPos).trim(), provider);
						}
						else if (args[index] instanceof java.util.Calendar)
						{
							val = DateFormatter.format((java.util.Calendar)args[index], formatString.substring(charPos + 1, endPos).trim(), provider);
						}
					}

					// Values of any other type, and a formatter that returns null, fall back to
					// String.valueOf, which prints "null" for a null argument.
					if (val == null)
					{
						val = String.valueOf(args[index]);
					}

					// Handle alignment w/o considering cultural format.

					if ((alignment != null) && (alignment.intValue() > val.length()))
					{
						int num = alignment.intValue() - val.length();
						if (align)
						{
							result.append(val);
						}

						for (int i = 0; i < num; i++)
						{
							result.append(' ');
						}

						if (!align)
						{
							result.append(val);
						}
					}
					else
					{
						result.append(val);
					}

					charPos = endPos + 1;
					lastAppendPos = charPos;
				}
			}
		}

		// Copies the literal text left after the last placeholder.
		if (charPos > lastAppendPos)
		{
			result.append(formatString.substring(lastAppendPos, charPos));
		}

		return result.toString();
	}

	/**
	 * Returns the first non-whitespace position before endIndex, or endIndex itself.
	 */
	static int skipWhitespaceChars(String src, int index, int endIndex)
	{
		while (index < endIndex && Character.isWhitespace(src.charAt(index)))
		{
			index++;
		}
		return index;
	}

	/**
	 * Accumulates decimal digits from index[0] up to endIndex and writes the stop position back
	 * into index[0]. It returns 0 when no digit is read.
	 */
	private static int parseInt(String src, int[] index, int endIndex)
	{
		int i = index[0];
		int value = 0;
		while (i < endIndex)
		{
			char ch = src.charAt(i);
			if ((int)ch < '0' || (char)ch > '9')
			{
				break;
			}
			value = value * 10 + ((char)ch - '0');
			i++;
		}

		index[0] = i;
		return value;
	}



}
