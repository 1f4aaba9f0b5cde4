package com.lorvotor.controls;

/** 
 * Provides the helper algorithms needed by the barcodes.
 */
class BarcodeAlgorithm
{
    /**
     * Determines the maximum X Dimension.
     */
    public static final double MaxXDimension = 100;
    /**
     * Determines the minimal X Dimension.
     */
    public static final double MinXDimension = 0.01;
    /**
     * Determines the default X dimension.
     */
    public static double defaultXDimension = 0.25;
    /**
     * Determines the default width to height ratio.
     */
    public static double defaultWidthToHeightRatio = 3;
    /**
     * Determines the maximum Height to Width Ratio.
     */
    public static final double MaxWidthToHeightRatio = 1000.0;
    /**
     * Determines the minimum Height to Width Ratio.
     */
    public static final double MinWidthToHeightRatio = 0.001;
    /**
     * Determines the default Aspect Ratio.
     */
    public static final double DefaultAspectRatio = 0.5;
    /**
     * Valid alphanumeric characters
     */
    public static final String AlphanumericChars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    /**
     * Valid numeric characters
     */
    public static final String NumericChars = "0123456789";

    /**
     * Keyed by ECI value plus -1. Keys 0x0C, 0x0E, 0x10, 0x12 and 0x13 have no entry.
     */
    public static Dictionary__2<Integer, Integer> codePageByEci = new Dictionary__2<>(new TypeInfo(Integer.class), new TypeInfo(Integer.class));

    static
    {
        codePageByEci.setItem(-1, 28591);
        codePageByEci.setItem(0x0000, 437);
        codePageByEci.setItem(0x0001, 28591);
        // Entries 2 and 3 read entries 0 and 1, so these lines must stay after them.
        codePageByEci.setItem(0x0002, codePageByEci.getItem(0x0));
        codePageByEci.setItem(0x0003, codePageByEci.getItem(0x1));
        codePageByEci.setItem(0x0004, 28592);
        codePageByEci.setItem(0x0005, 28593);
        codePageByEci.setItem(0x0006, 28594);
        codePageByEci.setItem(0x0007, 28595);
        codePageByEci.setItem(0x0008, 28596);
        codePageByEci.setItem(0x0009, 28597);
        codePageByEci.setItem(0x000A, 28598);
        codePageByEci.setItem(0x000B, 28599);
        codePageByEci.setItem(0x000D, 874);
        codePageByEci.setItem(0x000F, 28603);
        codePageByEci.setItem(0x0011, 28605);
        codePageByEci.setItem(0x0014, 932);
        codePageByEci.setItem(0x0015, 1250);
        codePageByEci.setItem(0x0016, 1251);
        codePageByEci.setItem(0x0017, 1252);
        codePageByEci.setItem(0x0018, 1256);
        codePageByEci.setItem(0x0019, 1200);
        codePageByEci.setItem(0x001A, 65001);
        codePageByEci.setItem(0x001B, 20127);
        codePageByEci.setItem(0x001C, 950);
        codePageByEci.setItem(0x001D, 936);
        codePageByEci.setItem(0x001E, 949);
    }

    /**
     * Holds the same keys as codePageByEci, so an ECI found in one table is found in the other.
     */
    public static Dictionary__2<Integer, String> encodingNameByEci;

    static
    {
        encodingNameByEci = new Dictionary__2<>(new TypeInfo(Integer.class), new TypeInfo(String.class));
        encodingNameByEci.setItem(-1, "iso-8859-1");
        encodingNameByEci.setItem(0x0000, "Cp437");
        // Entry 1 copies entry -1 and entry 3 copies entry 1, so each must stay after the entry it
        // reads.
        encodingNameByEci.setItem(0x0001, encodingNameByEci.getItem(-1));
        encodingNameByEci.setItem(0x0002, "Cp437");
        encodingNameByEci.setItem(0x0003, encodingNameByEci.getItem(0x1));
        encodingNameByEci.setItem(0x0004, "iso-8859-2");
        encodingNameByEci.setItem(0x0005, "iso-8859-3");
        encodingNameByEci.setItem(0x0006, "iso-8859-4");
        encodingNameByEci.setItem(0x0007, "iso-8859-5");
        encodingNameByEci.setItem(0x0008, "iso-8859-6");
        encodingNameByEci.setItem(0x0009, "iso-8859-7");
        encodingNameByEci.setItem(0x000A, "iso-8859-8");
        encodingNameByEci.setItem(0x000B, "iso-8859-9");
        encodingNameByEci.setItem(0x000D, "iso-8859-11");
        encodingNameByEci.setItem(0x000F, "iso-8859-13");
        encodingNameByEci.setItem(0x0011, "iso-8859-15");
        encodingNameByEci.setItem(0x0014, "shift_jis");
        encodingNameByEci.setItem(0x0015, "windows-1250");
        encodingNameByEci.setItem(0x0016, "windows-1251");
        encodingNameByEci.setItem(0x0017, "windows-1252");
        encodingNameByEci.setItem(0x0018, "windows-1256");
        encodingNameByEci.setItem(0x0019, "ISO-10646-UCS-2");
        encodingNameByEci.setItem(0x001A, "UTF-8");
        encodingNameByEci.setItem(0x001B, "ISO646-US");
        encodingNameByEci.setItem(0x001C, "Big5");
        encodingNameByEci.setItem(0x001D, "gb2312"); // China
        encodingNameByEci.setItem(0x001E, "KSC5601"); // Korea
    }

    public static String asciiChars;

    /**
     * Index i holds the char with code i for i from 0 through 255, so the string covers codes
     * beyond 7-bit ASCII.
     */
    static
    {
        IGStringBuilder sb = new IGStringBuilder();
        for (int i=0; i < 256; ++i)
        {
            sb.append(CharHelper.fromCharCode(i));
        }
        asciiChars = sb.toString();
    }

    /**
     * Converts number between bases.
     * This does not handle negative numbers.
     */
    public static String baseConvert(int newBase, String number, int base)
    {
        // Uppercasing lets 'a' to 'z' map like 'A' to 'Z'. No check is made that each character is
        // a valid digit for base.
        number = number.toUpperCase();
        int[] iToVal = new int[number.length()];

        // iToVal holds digit values least significant first: "1F" gives [15, 1].
        for (int i = 0, j = number.length() - 1; j >= 0; i++, j--)
        {
            iToVal[i] = number.charAt(j) <= '9'
                    ? StringHelper.charCodeAt(number, j) - CharHelper.charCodeAt('0',0)
                    : StringHelper.charCodeAt(number, j) - CharHelper.charCodeAt('A',0)
                            + 10;
        }
        // Output digit capacity. For 16 to 10, "FF" gives (1 + 1) * 2 = 4; for 10 to 16 it is (0 +
        // 1) times the input length. The extra 10 slots take carries written past index len.
        int len = (((base/newBase) + 1) * number.length());

        int[] ValValue = new int[len + 10];
        int[] ValValue1 = new int[len + 10];
        for(int x1 = 0;x1<ValValue1.length;x1++)
        {
            ValValue1[x1] = 0;
        }
        for(int x1 = 0 ;x1<ValValue.length;x1++)
        {
            ValValue[x1] = 0;
        }
        // ValValue holds base^i in newBase digits, least significant first, starting at 1 for i =
        // 0. ValValue1 accumulates the sum of digit * base^i, so "FF" from 16 to 10 ends as "255".
        ValValue[0] = 1;
        for (int i = 0; i < number.length(); i++)
        {
            int carry;
            int baseMaxValue;
            int iResult;
            for (int j = 0; j < len; j++)
            {
                ValValue1[j] += ValValue[j] * iToVal[i];
                carry = ValValue1[j];
                int k = j;
                // One addition can push several places, so carrying repeats until the digit at k
                // fits in newBase.
                do
                {
                    baseMaxValue = (carry / newBase);
                    iResult = carry - (baseMaxValue * newBase);
                    ValValue1[k] = iResult;
                    k++;
                    ValValue1[k] += baseMaxValue;
                    carry = ValValue1[k];
                } while (carry >= newBase);
            }
            // Advance ValValue to the next power of base before the next input digit is added.
            for (int j = 0; j < len; j++)
            {
                ValValue[j] *= base;
            }
            for (int j = 0; j < len; j++)
            {
                carry = ValValue[j];
                int k = j;
                do
                {
                    baseMaxValue = (carry / newBase);
                    iResult = carry - (baseMaxValue * newBase);
                    ValValue[k] = iResult;
                    k++;
                    ValValue[k] += baseMaxValue;
                    carry = ValValue[k];
                } while (carry >= newBase);
            }
        }
        IGStringBuilder codeSb = new IGStringBuilder();
        // skip leading zeros, but keep every digit after the first non-zero one
        boolean started = false;
        // Starts at index len, the highest digit read. An all-zero result emits nothing and is
        // turned into "0" below.
        for (int k = len; k >= 0; k--)
        {
            if(ValValue1[k] != 0)
            {
                started = true;
            }
            if(started)
            {
                if (ValValue1[k] < 10)
                {
                    codeSb.append(CharHelper.fromCharCode( ValValue1[k] + CharHelper.charCodeAt('0',0)));
                }
                else
                {
                    codeSb.append(CharHelper.fromCharCode(ValValue1[k] + CharHelper.charCodeAt('A',0) - 10));
                }
            }
        }
        if(StringHelper.isNullOrEmpty(codeSb.toString()))
        {
            return "0";
        }
        return codeSb.toString();
    }

    /**
     * Converts the Hex value to Integer.
     *
     * @param hexValue
     *            The hex value
     * @return The converted integer
     */
    public static int convertHexToIntValue(String hexValue)
    {
        // Integer.parseInt throws NumberFormatException for non-hex text or values above 7FFFFFFF,
        // so "FFFFFFFF" fails; a leading '-' is accepted.
        return Integer.parseInt(hexValue, 16);
    }

    public static String convertDecimalToHexValue(String value)
    {
        // Output uses uppercase A to F: "255" gives "FF".
        return baseConvert(16, value, 10);
    }

    public static String convertHexToDecimalValue(String value)
    {
        return baseConvert(10, value, 16);
    }

    /**
     * divides value by div and returns the remainder but it is able to
     * handle large numbers so they won't lose precision.
     */
    public static String getRemainder(String value, int div)
    {
        // Div 0 or an empty value gives an empty string rather than throwing.
        if(div == 0 || StringHelper.isNullOrEmpty(value))
        {
            return "";
        }
        int div_size = NumberUtil.intToString(div).length();
        // A value shorter than div, or of the same length and smaller, is already the remainder
        // and is returned as given.
        if (value.length() < div_size || (value.length() == div_size && Integer.parseInt(value) < div))
        {
            return value;
        }
        String result = value;
        while (true)
        {
            // Long division on the leading digits: take div_size digits, or one more when they are
            // below div. Example: "100" % 7 takes "10" and leaves 3, giving "30"; then "30" leaves
            // 2, so the result is "2".
            int num = Integer.parseInt(StringHelper.substring(result, 0, div_size));
            int division = num / div;
            String remains;
            if (division > 0)
            {
                remains = result.substring(div_size);
            }
            else
            {
                // This slice is below 10 * div, so it fits an int only while div is under about
                // 214,748,364.
                num = Integer.parseInt(StringHelper.substring(result, 0, div_size + 1));
                remains = result.substring(div_size + 1);
            }
            int modulo = num % div;
            //add remainders
            result = NumberUtil.intToString(modulo) + remains;

            if (result.length() <= div_size && Integer.parseInt(result) < div)
            {   // if the result is less than the div value then we're done
                break;
            }
            if (StringHelper.isNullOrEmpty(remains))
            {   // if all of the parts of the number are consumed then we're done
                result = remains;
                break;
            }
        }
        return result;
    }

    /**
     * divides value by div and returns the result but it is able to
     * handle large numbers so they won't lose precision.
     */
    public static String getDivisor(String value, int div)
    {
        // Div 0 or an empty value gives an empty string; a value below div gives "0".
        if(div == 0 || StringHelper.isNullOrEmpty(value))
        {
            return "";
        }
        int div_size = NumberUtil.intToString(div).length();
        if (value.length() < div_size || (value.length() == div_size && Integer.parseInt(value) < div))
        {
            return "0";
        }

        // track the number of consecutive zero numbers in the result
        // these can a appear when the remainder result is smaller than the div size
        // because we skip any leading zeros when getting the next number to divide by
        // but we only want to apply those leading zeros to the result if there are non-zero parts
        // after the remaider gets larger again
        int zeroCount = 0;

        IGStringBuilder result = new IGStringBuilder();
        int i;
        String result2 = value;
        // Example "1000" / 7: windows "10", "30" and "20" give quotient digits 1, 4 and 2, leaving
        // remainder 6.
        while (true)
        {
            int num = 0;
            String remains = "";
            int div_size2 = div_size;
            num = Integer.parseInt(StringHelper.substring(result2, 0, div_size2));
            // after the remainder result is smaller than the div value then
            // we need pull in larger fragments of the original value in order to divide it
            if (num / div > 0)
            {
                remains = result2.substring(div_size);
                if(zeroCount > 1)
                {
                    for (i = 1; i < zeroCount; i++)
                    {
                        result.append("0");
                    }
                }
            }
            else
            {
                // Example "1326" / 13: remainder 0 is one digit short of div_size, so zeroCount is
                // 1. The next window "02" is below 13, so one "0" is emitted and the window widens
                // to "026", giving "102".
                if(zeroCount > 0)
                {
                    for (i = 0; i < zeroCount; i++)
                    {
                        result.append("0");
                    }
                    div_size2 += zeroCount;
                    // The clamp keeps the slice within bounds when fewer digits remain than the
                    // widened window asks for.
                    if (div_size2 > result2.length())
                        div_size2 = result2.length();
                    num = Integer.parseInt(StringHelper.substring(result2, 0, div_size2));
                    remains = result2.substring(div_size2);
                }
                else
                {
                    // The slice is below 10 * div and must fit an int, as in getRemainder.
                    num = Integer.parseInt(StringHelper.substring(result2, 0, div_size + 1));
					remains = result2.substring(div_size + 1);
				}
            }
            int division = num / div;
            result.append(NumberUtil.intToString(division));

            int modulo = num % div;

            // Always consume all of the digits in buffer even if the num is zero
            // convert buffer to string and compute the number of leading zeros if any
            zeroCount = 0;
            String modStr = NumberUtil.intToString(modulo);
            if(modStr.length() != div_size)
				zeroCount = div_size - modStr.length();
            
            //add remainders
            result2 = NumberUtil.intToString(modulo) + remains;

            if (result2.length() <= div_size && Integer.parseInt(result2) < div)
            {
                // Example "130" / 13: after quotient digit 1, result2 is "00" with zeroCount 1, so
                // 2 + 1 - 2 = 1 zero is appended, giving "10".
                int trailingZeros = result2.length() + zeroCount - div_size;

                // if the result is less than the div value then we're done
                if(trailingZeros > 0)
                {
                    // if there are any leading zeros left then apply them to the result
                    // this handles the case where the result has leading zeros 
                    // but it should only be done if there is not any remainer
                    // because when we are at the end of the buffer we need to
                    // track the leading zeros for the code to detect end of buffer
                    for (i = 0; i < trailingZeros; i++)
                    {
                        result.append("0");
                    }
                }
                break;
            }
            if (StringHelper.isNullOrEmpty(remains))
            {
                // if all of the parts of the number are consumed then we're done
                break;
            }
        }
        return result.toString();
    }

    /**
     * Returns true if the value characters are all in the valid characters
     *
     * @param value      Characters to be validated
     * @param validChars Valid characters
     * @return Returns true if all the characters of value found in the ValidChars , otherwise it returns false
     */
    public static boolean areCharsValid(String value, String validChars)
    {
        // An empty value counts as invalid.
        if (StringHelper.isNullOrEmpty(value) || StringHelper.isNullOrEmpty(validChars))
        {
            return false;
        }

        boolean found;
        for(int i=0; i<value.length(); i++)
        {
            found = false;
            for(int j=0; j<validChars.length(); j++)
            {
                if(CharHelper.equals(value.charAt(i), validChars.charAt(j)))
                {
                    found = true;
                    break;
                }
            }
            if (!found)
                return false;
        }
        return true;
    }
    
     /**
     * Returns true if the value bytes are all in the encoded valid characters
     *
     * @param value      Bytes to be validated
     * @param validChars Valid characters
     * @param encoding   Encoding used to convert the valid characters to bytes
     * @return Returns true if all the bytes of value found in the encoded ValidChars , otherwise it returns false
     */
    public static boolean areCharsValid(byte[] value, String validChars, Encoding encoding)
    {
        byte[] validCharsBytes;

        boolean found;
        // An empty array returns true, unlike the String overload. A null array throws, as
        // value.length is read first.
        for (int i = 0; i < value.length; i++)
        {
            found = false;
            // Each byte is matched on its own, so with a multi-byte encoding a byte passes if it
            // appears anywhere in the encoded validChars.
            for (int j = 0; j < (validCharsBytes = encoding.getBytes(validChars)).length; j++)
            {
                if (ByteHelper.equals(value[i], validCharsBytes[j]))
                {
                    found = true;
                    break;
                }
            }
            if (!found)
                return false;
        }
        return true;
    }

    /**
     * Validates that the value has the given length and only numeric characters
     */
    public static boolean validateNumericCodeLength(String value, int length)
    {
        // Length is checked before characters, and only '0' to '9' pass.
        if (StringHelper.isNullOrEmpty(value) || value.length() != length)
        {
            return false;
        }
        return areCharsValid(value, NumericChars);
    }

    public static int countConsecutiveDigits(String code, int startPosition)
    {
        int result = 0;
        int i = startPosition;

        // A startPosition at or past the end gives 0; a negative one throws from charAt.
        if (i < code.length())
        {
            do
            {
                // Character.isDigit also accepts non-ASCII Unicode digits, so the count can
                // include characters NumericChars rejects. Example: "AB123C" from 2 gives 3.
                if(!(Character.isDigit(code.charAt(i))))
                {
                    break;
                }
                if(i >= code.length())
                {
                    break;
                }
                result++;
                i++;
            } while (i != code.length());
        }
        return result;
    }

    /**
     * An exp of 0 or less gives 1. The product wraps on int overflow, for example pow(10, 10).
     */
    public static int pow(int base, int exp)
    {
        int result = 1;
        while (exp > 0)
        {
            result *= base;
            exp--;
        }
        return result;
    }

    // reverses the order of the lowest 16 bits
    public static int reverseInt(int x)
    {
        // Example: 1 gives 0x8000 and 0x0003 gives 0xC000. Bits above the lowest 16 never reach
        // the result, so it stays in 0 to 0xFFFF.
        int result = 0;
        for (int i = 0; i < 16; i++)
        {
            result <<= 1;
            result |= x & 1;
            x >>= 1;
        }
        return result;
    }
}
