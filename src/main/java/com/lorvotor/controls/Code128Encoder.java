package com.lorvotor.controls;

/**
 * Converts text into a string of Code 128 symbol letters. Here 'g', 'h' and 'i' mark sets A, B and
 * C, 'f' is FNC-1, and 'c', 'd' and 'e' switch to C, B and A. Character 0xCA in the input stands
 * for FNC-1.
 */
class Code128Encoder
{
	static class ConvertCodeState
	{
		public char c;
		public String code;
		public char currentCode;
		public int index;
		public String res;
	}

	/**
	 * Converts the Code string to a string that can be reproduced into image
	 * This method takes the string to be converted and a flag indicating if FNC1 symbols need to be added
	 */
	public static String convertCode(String code, boolean applyFnc1)
	{
		// The call sites pass state pieces through ByRefParam so that each step can move the index
		// and the current set.
		ConvertCodeState state = new ConvertCodeState();
		state.code = code;
		state.res = "";
		int length = state.code.length();

		//in this case we are encoding just the Start code B
		if (length == 0)
		{
			// Empty input still yields a start symbol, B, followed by FNC-1 when it is requested.
			state.res += "h"; 
			if (applyFnc1)
			{
				state.res += "f"; 
			}

			return state.res;
		}

		// One character above 127 other than 0xCA makes the whole result empty.
		if (!Code128Encoder.areCharsValidForCode128(state.code))
		{
			return "";
		}

		// get the first char
		state.c = state.code.charAt(0); 
		state.currentCode = 'h'; 
		state.index = 0;
		if (Code128Encoder.areDigitsNext(state.code, state.index, 2))
		{
			// we are in set C
			state.currentCode = 'i'; 
			state.res += state.currentCode;

			// output FNC-1 for the first time.
			if (applyFnc1 && state.c != CharHelper.fromCharCode(0xCA))
			{
				state.res += "f"; 
			}

			ByRefParam<String> resParam = new ByRefParam<>(state.res);
			ByRefParam<Integer> indexParam = new ByRefParam<>(state.index);
			Code128Encoder.convertDigitsForSetC(state.code, resParam, indexParam, 2);
			state.res = resParam.value;
			// The index moves past every character consumed, FNC-1 included.
			state.index = indexParam.value;
		}
		else if (state.c < ' ')
		{
			// we are in set A
			state.currentCode = 'g'; 
			state.res += state.currentCode;

			// output FNC-1 for the first time.
			if (applyFnc1)
			{
				state.res += "f"; 
			}

			state.res += Code128Algorithm.convertToAscii(state.c, state.currentCode); // convert the char

			// get next char
			state.index++;
		}
		else
		{
			// we are in set B
			state.res += state.currentCode;

			// The FNC1 symbol immediately follows the start symbol when requested or when the input starts with an FNC-1 character.
			if (applyFnc1 || state.c == CharHelper.fromCharCode(0xCA))
			{
				state.res += "f"; 
			}

			// A leading FNC-1 character is not encoded again.
			if (state.c != CharHelper.fromCharCode(0xCA))
			{
				state.res += Code128Algorithm.convertToAscii(state.c, state.currentCode); // convert the char
			}

			state.index++;
		}

		// Each pass consumes at least one character, so the loop ends. currentCode only ever holds
		// 'g', 'h' or 'i', so the default case is never reached.
		while (state.index < length)
		{
			ByRefParam<String> resParam = new ByRefParam<>(state.res);
			ByRefParam<Character> charParam = new ByRefParam<>(state.c);
			ByRefParam<Character> currentCodeParam = new ByRefParam<>(state.currentCode);
			ByRefParam<Integer> indexParam = new ByRefParam<>(state.index);
			/*switch*/
			{ switch_1: switch (state.currentCode)
			{
				case 'h':
					Code128Encoder.processCurrentCodeB(state.code, resParam, charParam, currentCodeParam, indexParam); 
					break;
				case 'i': 
					Code128Encoder.processCurrentCodeC(state.code, resParam, charParam, currentCodeParam, indexParam);
					break;
				case 'g':
					Code128Encoder.processCurrentCodeA(state.code, resParam, charParam, currentCodeParam, indexParam); 
					break;
				default:
					break;
			} }
			// The values are copied back, because the helpers change only the wrappers.
			state.res = resParam.value;
			state.c = charParam.value;
			state.currentCode = currentCodeParam.value;
			state.index = indexParam.value;
		}

		return state.res;
	}

	/**
	 * Only ASCII 0..127 and the FNC-1 character 0xCA are accepted.
	 */
	private static boolean areCharsValidForCode128(String code)
	{
		for (int i = 0; i < code.length(); i++)
		{
			char c = code.charAt(i);
			if (c > CharHelper.fromCharCode(127) && c != CharHelper.fromCharCode(0xCA))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * Process the currentCode A
	 */
	private static void processCurrentCodeA(String code, ByRefParam<String> res, ByRefParam<Character> c, ByRefParam<Character> currentCode, ByRefParam<Integer> index)
	{
		CurrentCodeAState state = new CurrentCodeAState();
		state.code = code;
		state.res = res;
		state.index = index;
		// Leaving A or B pays off only for four digits or more. In A, "1234" costs 4 symbols, but
		// "c" plus two pairs costs 3.
		if (Code128Encoder.areDigitsNext(state.code, state.index.value, 4))
		{
			// we switch to C
			currentCode.value = 'i'; 
			state.res.value += "c";  // "c" is the "switch to C" symbol.
			Code128Encoder.convertDigitsForSetC(state.code, state.res, state.index, 4);
		}
		else
		{
			// continue in A. get next char
			c.value = state.code.charAt(state.index.value++);

			// FNC-1 is emitted in place and does not change the set.
			if (c.value == CharHelper.fromCharCode(0xCA))
			{
				state.res.value += "f"; 
			}
			else
			{
				// Set A has no characters above '_', such as lowercase letters. This is a lasting
				// switch to B, not a one-character shift.
				if (c.value > '_')
				{
					// we switch to B ("d" is "switch to B")
					currentCode.value = 'h'; 
					state.res.value += "d"; 
				}

				// convert and add the char
				state.res.value += Code128Algorithm.convertToAscii(c.value, currentCode.value);
			}
		}
	}

	/**
	 * Process the currentCode B
	 */
	private static void processCurrentCodeB(String code, ByRefParam<String> res, ByRefParam<Character> c, ByRefParam<Character> currentCode, ByRefParam<Integer> index)
	{
		CurrentCodeBState state = new CurrentCodeBState();
		state.code = code;
		state.res = res;
		state.index = index;
		if (Code128Encoder.areDigitsNext(state.code, state.index.value, 4))
		{
			// switch to codeset C
			currentCode.value = 'i'; 
			state.res.value += "c";  // "c" is the "switch to C" symbol.
			Code128Encoder.convertDigitsForSetC(state.code, state.res, state.index, 4);
		}
		else
		{
			// continue with B
			c.value = state.code.charAt(state.index.value++);

			if (c.value == CharHelper.fromCharCode(0xCA))
			{
				state.res.value += "f"; 
			}
			else
			{
				// Control characters below space exist only in set A.
				if (c.value < ' ')
				{
					// switch to mode A ("e" is "switch to A")
					currentCode.value = 'g'; 
					state.res.value += "e"; 
				}

				// convert and add the char
				state.res.value += Code128Algorithm.convertToAscii(c.value, currentCode.value);
			}
		}
	}

	/**
	 * Process the currentCode C
	 */
	private static void processCurrentCodeC(String code, ByRefParam<String> res, ByRefParam<Character> c, ByRefParam<Character> currentCode, ByRefParam<Integer> index)
	{
		CurrentCodeCState state = new CurrentCodeCState();
		state.code = code;
		state.res = res;
		state.index = index;
		// C stays active while whole pairs follow. A lone digit or a non-digit leaves C.
		if (Code128Encoder.areDigitsNext(state.code, state.index.value, 2))
		{
			//convert the next digits 
			Code128Encoder.convertDigitsForSetC(state.code, state.res, state.index, 2);
		}
		else
		{
			// switch to A or B - get the char
			// get next char
			c.value = state.code.charAt(state.index.value++);

			if (c.value == CharHelper.fromCharCode(0xCA))
			{
				state.res.value += "f"; 
			}
			else
			{
				// Control characters go to A and everything else goes to B.
				if (c.value < ' ')
				{
					// switch to mode A ("e" is "switch to A")
					currentCode.value = 'g'; 
					state.res.value += "e"; 
				}
				else
				{
					// switch to mode B ("d" is " switch to B")
					currentCode.value = 'h'; 
					state.res.value += "d"; 
				}

				// convert and add the char
				state.res.value += Code128Algorithm.convertToAscii(c.value, currentCode.value);
			}
		}
	}

	static class CurrentCodeAState
	{
		public String code;
		public ByRefParam<Integer> index;
		public ByRefParam<String> res;
	}

	static class CurrentCodeBState
	{
		public String code;
		public ByRefParam<Integer> index;
		public ByRefParam<String> res;
	}

	static class CurrentCodeCState
	{
		public String code;
		public ByRefParam<Integer> index;
		public ByRefParam<String> res;
	}

	/**
	 * Convert code to set C.
	 * The result res string is converted and appended and the index is moved forward.
	 * The digitsCount sets the number digits to convert
	 */
	private static void convertDigitsForSetC(String code, ByRefParam<String> res, ByRefParam<Integer> index, int digitCount)
	{
		// pack the digits to convert to set C in the format [lengthOfCodeToConvert asChar]encodedCode
		String codePacked = Code128Encoder.packCodeDigits(code, index.value, digitCount);
		// The first char is a count, not a symbol, so it is added to the index and then cut off.
		index.value += StringHelper.charCodeAt(codePacked, 0); // increase the index with the length byte
		res.value += codePacked.substring(1);
	}

	/**
	 * Accepts a code and transforms it to a string in format [codeLength (number) as char][code for set C]
	 * Note that if a FNC1 is found, an "f" is added and parsing continues
	 */
	private static String packCodeDigits(String code, int index, int digitCount)
	{
		IGStringBuilder res = new IGStringBuilder();
		int position = index;
		while (digitCount > 0)
		{
			// FNC-1 is recognised only at a pair boundary, not between the two digits of a pair.
			if (code.charAt(position) == CharHelper.fromCharCode(0xCA))
			{
				res.append('f');
				position++;
				continue;
			}
			// digitCount is : 2 or 4
			digitCount -= 2;

			// 00-99 are represented as numbers 0-99.
			res.append(CharHelper.fromCharCode((StringHelper.charCodeAt(code, position++) - CharHelper.charCodeAt('0', 0)) * 10 + (StringHelper.charCodeAt(code, position++) - CharHelper.charCodeAt('0', 0))));
		}
		res.insert(0, CharHelper.toString(CharHelper.fromCharCode(position - index))); // prefix the number of consumed characters

		return res.toString();
	}

	/**
	 * Determines if in the next digitCount characters there are only digits or FNC-1 chars. FNC-1 chars are skipped.
	 */
	private static boolean areDigitsNext(String code, int index, int digitCount)
	{
		int length = code.length();
		while (true)
		{
			if (index >= length || digitCount <= 0)
			{
				break;
			}

			if (code.charAt(index) == CharHelper.fromCharCode(0xCA))
			{
				// ignore FNC-1
				index++;
				continue;
			}

			for (int i = Math.min(2, digitCount); i > 0; i--)
			{
				// we convert digits in groups of two and if there are no digits left - return false.
				if (index + i > length)
				{
					return false;
				}

				char c = code.charAt(index++);
				if (c < '0' || c > '9')
				{
					return false;
				}

				digitCount--;
			}
		}
		// False when the string ends before digitCount digits are found.
		return digitCount == 0;
	}

	/**
	 * Formats a UCC/EAN value for display: the application identifiers are wrapped in parentheses and FNC-1 characters are removed.
	 * If the given string does not have UCC/EAN values, the content is appended without the non-printable characters.
	 */
	public static String getHumanReadableUccEan(String code)
	{
		IGStringBuilder res;

		res = new IGStringBuilder();

		String start = CharHelper.toString(CharHelper.fromCharCode(0xCA));
		boolean done = false;
		while (!done)
		{
			// remove any starting FNC-1 symbols, that might be there.
			while (code.startsWith(start))
			{
				code = code.substring(1);
			}

			// find the application identifier (2 to 4 digits) with a non-zero length.
			int aiLength = 0;
			int ai = 0;
			int iscLength = 0;
			// Tries prefixes of 2, 3 and 4 characters. A non-numeric prefix ends the search.
			for (int i = 2; i < 5; i++)
			{
				if (code.length() < i)
				{
					break;
				}

				try
				{
					ai = Integer.parseInt(StringHelper.substring(code, 0, i));
				}
				catch (NumberFormatException e)
				{
					break;
				}
				if (Gs1Helper.aIs.containsKey(ai))
				{
					aiLength = i;
					iscLength = Gs1Helper.aIs.getItem(ai);
					// A zero entry keeps looking for a longer identifier.
					if (iscLength == 0)
					{
						continue;
					}

					break;
				}
			}

			// this is not a UCC value. Append the rest and finalize conversion
			if (aiLength == 0)
			{
				res.append(Code128Encoder.removeFnc1(code));
				done = true;
			}
			else if (iscLength != 0)
			{
				res.append('(').append(StringHelper.substring(code, 0, aiLength)).append(')');
				code = code.substring(aiLength);
				// A positive entry is the total length with the identifier. For example, 16 with a
				// 2-digit identifier means a 14-character value.
				if (iscLength > 0)
				{
					// fixed length value
					if (code.length() > iscLength - aiLength)
					{
						res.append(Code128Encoder.removeFnc1(StringHelper.substring(code, 0, iscLength - aiLength)));
						code = code.substring(iscLength - aiLength);
					}
					else
					{
						res.append(Code128Encoder.removeFnc1(code));
						done = true;
					}
				}
				else
				{
					// variable length value, terminated by FNC-1
					int fnc1Index = code.indexOf(CharHelper.fromCharCode(0xCA));
					if (fnc1Index >= 0)
					{
						res.append(StringHelper.substring(code, 0, fnc1Index));
						code = code.substring(fnc1Index + 1);
					}
					else
					{
						// no terminating FNC-1: the value runs to the end of the string
						res.append(Code128Encoder.removeFnc1(code));
						done = true;
						break;
					}
				}
			}
			else
			{
				// only an application identifier with zero length was found; append the rest as is.
				res.append(Code128Encoder.removeFnc1(code));
				done = true;
			}
		}

		return res.toString();
	}

	/**
	 * Removes all characters outside the printable ASCII range, including FNC-1 characters.
	 */
	public static String removeFnc1(String str)
	{
		int length = str.length();
		IGStringBuilder res = new IGStringBuilder();

		for (int i = 0; i < length; i++)
		{
			char c = str.charAt(i);
			// Only printable ASCII ' '..'~' is kept, so 0xCA is dropped along with control
			// characters.
			if (c < ' ' || c > '~')
			{
				// these symbols are not expected to be there. Skip them
				continue;
			}

			res.append(CharHelper.toString(c));
		}

		return res.toString();
	}

	/**
	 * In case of UCC/EAN128 we do additional verifications.
	 * Verify if the input is valid UCC value.
	 */
	public static String verifyUccValue(String value, Code128CodeType codeType)
	{
		// Only the UCC type is checked, with 0xCA as the FNC-1 separator. Every other type passes
		// through unchanged.
		if ((codeType == Code128CodeType.UCC))
		{
			String res = Gs1Helper.verifyApplicationIdentifier(value, CharHelper.fromCharCode(0xCA));
			return res;
		}
		// Not a UCC code type, so return the value unchanged.
		return value;
	}
}


//******************* End Of File *******************
