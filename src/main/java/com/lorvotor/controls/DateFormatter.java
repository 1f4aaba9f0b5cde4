/*
 * Formats and parses Calendar values with SimpleDateFormat after rewriting the caller's pattern.
 * resolveFormat expands a one-character code into a full pattern, then renames the tt, dddd and
 * ddd tokens to aa, EEEE and EEE. A null locale selects the formatter's default locale. Parsing is
 * strict and signals failure with null.
 */
package com.lorvotor.controls;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

	public static String format(Calendar c, String format) {
		return format(c, format, Locale.getDefault());
	}

	public static String format(Calendar c, String format, Locale locale) {
		format = resolveFormat(format);

		SimpleDateFormat df;
		if (locale == null) {
			df = new SimpleDateFormat(format);
		} else {
			df = new SimpleDateFormat(format, locale);
		}

		// SimpleDateFormat uses the default time zone, so the output shows c's instant in that
		// zone rather than in c's own zone.
		return df.format(c.getTime());
	}

	public static Calendar parse(String value, String format, Locale locale) {
		format = resolveFormat(format);

		SimpleDateFormat df;
		if (locale == null) {
			df = new SimpleDateFormat(format);
		} else {
			df = new SimpleDateFormat(format, locale);
		}

		Date date;
		try {
			// Strict mode rejects out-of-range fields such as month 13 instead of rolling them
			// over.
			df.setLenient(false);

			ParsePosition pp = new ParsePosition(0);
			date = df.parse(value, pp);

			// The ParsePosition overload stops at the first unusable character instead of
			// throwing, so leftover text must be checked here. For example, a valid M/d/yyyy date
			// followed by an extra x leaves the index one short of the length.
			if (pp.getIndex() < value.length() || date == null) {
				String message;
				if (date == null) {
					message = "Unable to parse " + value + " with date format '"
							+ format + "'";
					throw new ParseException(message, pp.getErrorIndex());
				} else {
					message = "Remaining text after date parsing: '"
							+ value.substring(pp.getIndex())
							+ "', at index: " + pp.getIndex();
					throw new ParseException(message, pp.getIndex());
				}
			}
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			return c;
		} catch (ParseException pe) {
			return null;
		}
	}

	private static String resolveFormat(String format) {

		// The format must not be null. Only one-character patterns are looked up as standard
		// codes, and unknown codes come back unchanged.
		if (format.length() == 1) {
			format = resolveStandardFormat(format);
		}

		if (format.indexOf("tt") != -1) {
			format = format.replaceAll("tt", "aa");
		}
		if (format.indexOf("ddd") != -1) {
			if (format.indexOf("dddd") != -1) {
				format = format.replaceAll("dddd", "EEEE");
			} else {
				format = format.replaceAll("ddd", "EEE");
			}
		}
		return format;
	}

	private static String resolveStandardFormat(String format) {
		String result;

		if (format.equals("d")) {
			result = "M/d/yyyy";
		} else if (format.equals("D")) {
			result = "EEEE, MMMM d, yyyy";
		} else if (format.equals("f")) {

			String dayString = resolveStandardFormat("D");
			String timeString = resolveStandardFormat("t");
			result = dayString + " " + timeString;

		} else if (format.equals("F") || format.equals("U")) {
			result = "EEEE, MMMM d, yyyy h:m:s aa";
		} else if (format.equals("g")) {

			String dateString = resolveStandardFormat("d");
			String timeString = resolveStandardFormat("t");
			result = dateString + " " + timeString;

		} else if (format.equals("G")) {

			String dateString = resolveStandardFormat("d");
			String timeString = resolveStandardFormat("T");
			result = dateString + " " + timeString;

		} else if (format.equals("M") || format.equals("m")) {
			result = "MMMM d";
		} else if (format.equals("R") || format.equals("r")) {
			// The ddd here becomes EEE in resolveFormat, which runs after this lookup.
			result = "ddd, dd MMM yyyy HH':'mm':'ss 'GMT'";
		} else if (format.equals("s")) {
			result = "yyyy'-'MM'-'dd'T'HH':'mm':'ss";
		} else if (format.equals("t")) {
			result = "h:m aa";
		} else if (format.equals("T")) {
			result = "h:m:s aa";
		} else if (format.equals("u")) {
			result = "yyyy'-'MM'-'dd HH':'mm':'ss'Z'";
		} else if (format.equals("Y") || format.equals("y")) {
			result = "yyyy MMMM";
		} else {
			result = format;
		}
		return result;
	}
}
