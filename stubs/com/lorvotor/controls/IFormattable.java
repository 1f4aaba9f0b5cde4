// Stand-in for a part of the bundled chart library that the first commit lacks.
package com.lorvotor.controls;

/**
 * A value that formats itself with a format string, as FormatHelper's "{0:format}" items ask.
 */
public interface IFormattable
{
	String toString(String format, java.util.Locale formatProvider);
}
