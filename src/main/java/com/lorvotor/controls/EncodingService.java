/*
 * Lookup point for text encodings: a static table from charset names to display names, and a
 * resolver that returns an Encoding for two names. The table is filled once by the static
 * initializer when the class loads.
 */
package com.lorvotor.controls;

class EncodingService
{
	/**
	 * Keyed by charset name, with the display spelling as the value; some entries, such as UTF-8,
	 * map to themselves.
	 */
	public static Dictionary__2<String, String> encodingFriendlyNames = new Dictionary__2<String, String>(new TypeInfo(String.class), new TypeInfo(String.class));

	static {

		encodingFriendlyNames.setItem("Cp437", "CP437");
		encodingFriendlyNames.setItem("iso-8859-1", "ISO-8859-1");
		encodingFriendlyNames.setItem("iso-8859-2", "ISO-8859-2");
		encodingFriendlyNames.setItem("iso-8859-3", "ISO-8859-3");
		encodingFriendlyNames.setItem("iso-8859-4", "ISO-8859-4");
		encodingFriendlyNames.setItem("iso-8859-5", "ISO-8859-5");
		encodingFriendlyNames.setItem("iso-8859-6", "ISO-8859-6");
		encodingFriendlyNames.setItem("iso-8859-7", "ISO-8859-7");
		encodingFriendlyNames.setItem("iso-8859-8", "ISO-8859-8");
		encodingFriendlyNames.setItem("iso-8859-9", "ISO-8859-9");
		encodingFriendlyNames.setItem("iso-8859-11", "ISO-8859-11");
		encodingFriendlyNames.setItem("iso-8859-13", "ISO-8859-13");
		encodingFriendlyNames.setItem("iso-8859-15", "ISO-8859-15");
		encodingFriendlyNames.setItem("shift_jis", "Shift_JIS");
		encodingFriendlyNames.setItem("windows-1250", "Windows-1250");
		encodingFriendlyNames.setItem("windows-1251", "Windows-1251");
		encodingFriendlyNames.setItem("windows-1252", "Windows-1252");
		encodingFriendlyNames.setItem("windows-1256", "Windows-1256");
		encodingFriendlyNames.setItem("ISO-10646-UCS-2", "ISO-10646-UCS-2");//UTF-16
		encodingFriendlyNames.setItem("UTF-8", "UTF-8");
		encodingFriendlyNames.setItem("ISO646-US", "ISO646-US");
		encodingFriendlyNames.setItem("Big5", "Big5");
		encodingFriendlyNames.setItem("gb2312", "GB2312");
		encodingFriendlyNames.setItem("KSC5601", "KSC5601");
	}

	/**
	 * Only exact, case-sensitive matches of UTF-8 and ISO-10646-UCS-2 resolve, the latter to the
	 * cached UTF-16 Encoding. Every other name returns null, including null itself and the other
	 * keys in the table.
	 */
	public static Encoding getEncoding(String encodingName) {

		if ("UTF-8".equals(encodingName)) {
			return Encoding.getUTF8();
		}
		else if ("ISO-10646-UCS-2".equals(encodingName)) {
			return Encoding.getUnicode();
		}
		else {
			return null;
		}
	}

}
