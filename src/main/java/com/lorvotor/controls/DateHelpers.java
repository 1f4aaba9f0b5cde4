/*
 * Calendar helpers that take and return one-based months, compare and subtract dates by their
 * millisecond instants, and produce shifted copies. Formatting and parsing go through
 * DateFormatter, with a CultureInfo reduced to its Locale or to null. Time spans are plain
 * millisecond longs. In greaterThan and lessThan, a null date sorts after every non-null date.
 */
package com.lorvotor.controls;

import java.util.Calendar;

public class DateHelpers {

	public static Calendar getDate(long milliseconds) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(milliseconds);
		return c;
	}

	public static Calendar getDate(int year, int month, int day) {
		return getDate(year, month, day, 0, 0, 0);
	}

	public static Calendar getDate(int year, int month, int day, int hour,
			int minute, int second) {
		return getDate(year, month, day, hour, minute, second, 0);
	}

	public static Calendar getDate(int year, int month, int day, int hour,
			int minute, int second, int millisecond) {

		Calendar c = Calendar.getInstance();

		// The month is one-based here and shifted to Calendar's zero-based field, so month 1
		// becomes 0, January. Every time field is then set, so nothing of the current time
		// remains.
		c.set(year, month - 1, day, hour, minute, second);
		c.set(Calendar.MILLISECOND, millisecond);

		return c;
	}

	public static Calendar getMinValue() {
		Calendar c = Calendar.getInstance();
		// Sets January with the calendar's smallest year and day of month. Only those three fields
		// are set, so the current time of day carries over.
		c.set(c.getMinimum(Calendar.YEAR), 0, c.getMinimum(Calendar.DAY_OF_MONTH));
		return c;
	}

	public static Calendar getMaxValue() {
		Calendar c = Calendar.getInstance();
		c.set(c.getMaximum(Calendar.YEAR), 0, c.getMaximum(Calendar.DAY_OF_MONTH));
		return c;
	}

	public static String dateToString(Calendar date) {

		String format = "M/d/yyyy hh:mm:ss tt";

		return DateFormatter.format(date, format);
	}

	public static String dateToString(Calendar date, String format) {
		return DateFormatter.format(date, format);
	}

	public static String dateToString(Calendar date, String format,
			CultureInfo culture) {
		return DateFormatter.format(date, format,
				culture == null ? null : culture.getLocale());
	}

	public static Calendar parseDate(String s, String format,
			com.lorvotor.controls.CultureInfo culture) {

		Calendar date = DateFormatter.parse(s, format,
				culture == null ? null : culture.getLocale());
		// DateFormatter returns null for any parse failure, and this turns that null into an
		// exception.
		if (date == null) {
			throw new RuntimeException(
					"String was not recognized as a valid DateTime");
		}

		return date;
	}

	public static boolean tryParseDate(String s, String format,
			com.lorvotor.controls.CultureInfo culture,
			com.lorvotor.controls.DateTimeStyles dateTimeStyles,
			com.lorvotor.controls.ByRefParam<Calendar> date) {

		// The out parameter is always written, with null on failure, and the return value only
		// says whether it holds a date.
		date.value = DateFormatter.parse(s, format,
				culture == null ? null : culture.getLocale());
		return date.value != null;
	}

	public static boolean areEqual(Calendar x, Calendar y) {
		// Two nulls are equal, and a null never equals a date; otherwise instants are compared, so
		// calendars in different zones at the same moment are equal.
		if (x == null && y != null)
			return false;

		if (x != null && y == null)
			return false;

		if (x == null && y == null)
			return true;

		return x.getTimeInMillis() == y.getTimeInMillis();
	}

	public static boolean areNotEqual(Calendar x, Calendar y) {
		if (x == null && y != null)
			return true;

		if (x != null && y == null)
			return true;

		if (x == null && y == null)
			return false;

		return x.getTimeInMillis() != y.getTimeInMillis();
	}

	public static boolean greaterThan(Calendar x, Calendar y) {
		// A null x counts as later than any date, mirroring lessThan, where a null y makes any
		// date earlier.
		if (x == null && y != null)
			return true;

		if (x != null && y == null)
			return false;

		if (x == null && y == null)
			return false;

		return x.getTimeInMillis() > y.getTimeInMillis();
	}

	public static boolean lessThan(Calendar x, Calendar y) {
		if (x == null && y != null)
			return false;

		if (x != null && y == null)
			return true;

		if (x == null && y == null)
			return false;

		return x.getTimeInMillis() < y.getTimeInMillis();
	}

	public static long subtract(Calendar x, Calendar y) {
		// Any null operand yields 0, the same as two equal instants; otherwise the result is x
		// minus y in milliseconds.
		if (x == null && y != null)
			return 0L;

		if (x != null && y == null)
			return 0L;

		if (x == null && y == null)
			return 0L;

		return x.getTimeInMillis() - y.getTimeInMillis();
	}

	public static Calendar getDate(Calendar dateTime) {
		Calendar c = Calendar.getInstance();
		// clear() zeroes the time fields before the date is set, so the result is midnight of
		// dateTime's calendar day, built in the default zone.
		c.clear();
		c.set(dateTime.get(Calendar.YEAR), dateTime.get(Calendar.MONTH),
				dateTime.get(Calendar.DAY_OF_MONTH));
		return c;
	}

	public static int getYear(Calendar dateTime) {
		return dateTime.get(Calendar.YEAR);
	}

	public static int getMonth(Calendar dateTime) {
		return dateTime.get(Calendar.MONTH) + 1;
	}

	public static int getDay(Calendar dateTime) {
		return dateTime.get(Calendar.DAY_OF_MONTH);
	}

	public static int getDayOfYear(Calendar dateTime) {
		return dateTime.get(Calendar.DAY_OF_YEAR);
	}

	public static int getHour(Calendar dateTime) {
		return dateTime.get(Calendar.HOUR_OF_DAY);
	}

	public static int getMinute(Calendar dateTime) {
		return dateTime.get(Calendar.MINUTE);
	}

	public static int getSecond(Calendar dateTime) {
		return dateTime.get(Calendar.SECOND);
	}

	public static int getMillisecond(Calendar dateTime) {
		return dateTime.get(Calendar.MILLISECOND);
	}

	public static Calendar addYears(Calendar dateTime, int years) {
		return addInField(dateTime, Calendar.YEAR, years);
	}

	public static Calendar addMonths(Calendar dateTime, int months) {
		return addInField(dateTime, Calendar.MONTH, months);
	}

	public static Calendar addDays(Calendar dateTime, int days) {
		return addInField(dateTime, Calendar.DAY_OF_MONTH, days);
	}

	public static Calendar addHours(Calendar dateTime, int hours) {
		return addInField(dateTime, Calendar.HOUR, hours);
	}

	public static Calendar addMinutes(Calendar dateTime, int minutes) {
		return addInField(dateTime, Calendar.MINUTE, minutes);
	}

	public static Calendar addSeconds(Calendar dateTime, int seconds) {
		return addInField(dateTime, Calendar.SECOND, seconds);
	}

	public static Calendar addTimeSpan(Calendar dateTime, long timeSpan) {
		// Unlike addInField, this builds a fresh Calendar in the default zone, so dateTime's own
		// zone is not kept.
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(dateTime.getTimeInMillis() + timeSpan);
		return c;
	}
	private static Calendar addInField(Calendar dateTime, int field, int value) {
		// Works on a clone, so the argument is left unchanged and its zone is kept. Calendar.add
		// carries into larger fields and clamps the day: day 31 of January plus one month gives
		// the last day of February.
		Calendar c = (Calendar) dateTime.clone();
		c.add(field, value);
		return c;
	}

	public static long getTimeSpanFromMilliseconds(long value) {
		return value;
	}

}
